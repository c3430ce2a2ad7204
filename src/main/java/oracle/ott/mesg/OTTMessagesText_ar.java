/*
 * Supplies Arabic text for the same OTT error and help keys as the base OTTMessagesText bundle,
 * and is selected by the _ar suffix when the requested locale's language is Arabic. Keys present
 * in the base bundle but absent here (1122 to 1125 and t1135) are resolved from the base bundle
 * through the ResourceBundle parent chain, so those messages appear in English.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

public class OTTMessagesText_ar extends ListResourceBundle
{
  // methods
  public Object[][] getContents()
  {
    // Hands ListResourceBundle the static array directly, so this bundle's lookup table reflects
    // exactly the rows listed below.
    return contents;
  }

  /**
   * Every key must match a base-bundle key exactly, and each translation must keep the same
   * placeholder numbers as the English text, for example {0} and {1} in 1103 and 1115, because
   * callers fill them by position. In the help rows, option names, default values such as same,
   * always and protected, and the [*] marker stay in English since they are literal option syntax;
   * only the descriptions and *none* are translated. Padding after the translated *لا شيء* is
   * copied from the English rows.
   */
  static final Object[][] contents =
  {
    // LOCALIZE THIS
    // Error Messages

    { "1101",   "خطأ: لم يتم تحديد CODE"},
    { "1102",   "خطأ: لم يتم تحديد ملف OUTTYPE"},
    { "1103",   "خطأ: الخيار {0} ={1} غير صالح"},
    { "1104",   "خطأ: غير قادر على قراءة ملف التكوين \"{0}\""},
    { "1105",   "لم يتم العثور على اسم السمة {0} الذي سيتم ترجمته {1}"},
    { "1106",   "اسم النوع المحدد طويل للغاية"},
    { "1107",   "خطأ: لم يتم مشاهدة أية مواصفات النوع في ملف INTYPE"},
    { "1108",   "تحذير: تم إهمال {0}. يمكن الاستخدام مع CODE=CPP فقط"},
    { "1109",   "خطأ: CODE =CPP والمعلمة المطلوبة MAPFILE مفقودة"},
    { "1110",   "خطأ: المعلمة المطلوبة HFILE مفقودة"},
    { "1113",   "خطأ: لم يتم العثور على أنواع في مخطط قاعدة البيانات"},
    { "1114",   "خطأ: المعلمة المطلوبة CPPFILE مفقودة"},
    { "1115",   "خطأ: الخيار {0} ={1} غير صالح"},
    { "1116",   "خطأ: يجب تحديد ملف INTYPE بواسطة SCHEMA_NAMES =FROM_INTYPE"},
    { "1117",   "تسجيل خطأ من النظام الفرعي:\n{0} "},
    { "1118",   "غير قادر على تسجيل الاتصال"},
    { "1119",   "حرف واحد أو أكثر في الاسم {0} ليست حروف معُرف قانونية"},
    { "1120",   "لا حرف في الاسم {0} يعتبر حرف معُرف قانوني"},
    { "1121",   "حرف واحد أو أكثر في اسم السمة {0} ليست حروف معُرف قانونية"},


    // TRANSLATE THIS
    // text for the help message

    { "t1100",	"OTT: النسخة 9.2.0.1.0 - تم الإنتاج في {0}"},
    { "t1101",	"حقوق النسخ (c) 1998, 2002, محفوظة لشركة Example Vendor Inc.. جميع الحقوق محفوظة."},
    { "t1102",	"تم أخذ قيم خيار النظام الافتراضي من: {0}"},
    { "t1103",	"اسم الخيار    القيمة الحالية الوصف"},
    { "t1104",	"-------------------------------------------------------------------------------"},
    { "t1105",	"case           same           ما نوع تحويل الحالة الذي سيحدث عند ترجمة أسماء قاعدة البيانات"},
    { "t1107",	"code           *لا شيء*         لغة المضيف الذي سيتم توليد التعليمات البرمجية لها"},
    { "t1109",	"config         *لا شيء*         اسم التكوين وملف مواصفات المعلمة"},
    { "t1111",	"errtype        *لا شيء*         اسم ملف قائمة الرسائل أخطاء الخاصة بنوع الملف"},
    { "t1113",	"hfile          *لا شيء*         اسم ملف الإدراج الافتراضي للتعريفات المولدة"},
    { "t1115",	"initfile       *لا شيء*         اسم ملف مصدر وظيفة البدء"},
    { "t1117",	"initfunc       *لا شيء*         اسم وظيفة البدء"},
    { "t1118",	"intype         *لا شيء*         اسم ملف المدخلات لمعلومات النوع"},
    { "t1119",	"outdir         *لا شيء*         الدليل الذي سيتم فيه إحلال ملفات المصدر المولدة"},
    { "t1121",	"outtype        *لا شيء*         اسم ملف المخرجات لمعلومات النوع"},
    { "t1122",	"schema_names   always         عند كتابة أسماء مخطط قاعدة البيانات في ملف النوع الخارجي"},
    { "t1123",	"userid         *لا شيء*         اسم مستخدم/كلمة السر [@dbname] سلسلة اتصال"},

    { "t1124",	"attraccess     protected      الوصول للسمات المولدة [*]"},
    { "t1125",	"cppfile        *لا شيء*         اسم ملف المصدر لتنفيذ أسلوب C++ [*]"},
    { "t1127",	"mapfile        *لا شيء*         اسم ملف المصدر لدالة تسجيل التخطيط [*]"},
    { "t1129",	"mapfunc        *لا شيء*         اسم دالة تسجيل التخطيط [*]"},
    { "t1130",	"unicode        false          هل من الأفضل لأنواع        unicode أن تستخدم كحروف أنواع البيانات [*]"},
    { "t1132",	"\"[*]\" تشير إلى قانونية هذا الخيار فقط لمضيف لغة C++ (الرمز =cpp)"},
    { "t1133",	"transitive     true           هل من الأفضل أن لا يتم ذكر تبعيات النوع في ملف النوع الداخلي الذي سيتم ترجمته"},
    { "t1134",	"url            jdbc:oracle:oci8:@  عنوان URL اللازم استخدامه للاتصال بقاعدة البيانات"}
  };
}
