/*
 * Supplies Turkish text for the tool's messages as a constant table of key and string pairs, which
 * java.util.ResourceBundle serves when Turkish is requested. No code runs per lookup here:
 * ListResourceBundle reads the table from getContents once and then answers by key. Plain numeric
 * keys hold error and warning texts. Keys prefixed with "t" hold the banner, the option help
 * header and one help line per option. Entries that contain {0} or {1} are patterns a caller fills
 * in before display.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by the "_tr" suffix on the base bundle name, so the
 * class name and package decide whether it is found at all. A key that is not in the table is
 * looked up in the parent bundle, if one is linked, and getString throws MissingResourceException
 * only when no bundle in the chain has it.
 */
public class OTTMessagesText_tr extends ListResourceBundle {

    public Object[][] getContents() {
        // Returns the same static array on every call rather than building a new one, which is
        // enough because the superclass reads it only once, on the first lookup.
        return contents;
    }

    /**
     * Keys are compared as exact strings, so gaps such as 1111, 1112 or t1106 just mean those keys
     * have no Turkish entry. A repeated key would be silently replaced by the later row when the
     * lookup table is built. The help rows pad the option name and the default into columns so
     * they line up under the t1103 header and the t1104 rule. Key "1117" uses \n to put the
     * reported text on its own line.
     */
    static final Object[][] contents = {

        {"1101", "HATA: CODE belirtilmedi"},
        {"1102", "HATA: OUTTYPE dosyas\u0131 belirtilmedi"},
        {"1103", "HATA: {0}={1} se\u00e7ene\u011fi ge\u00e7ersiz"},
        {"1104", "HATA: \"{0}\" konfig\u00fcrasyon dosyas\u0131 okunamad\u0131"},
        {"1105", "\u00c7evrilecek {0} \u00f6zellik ad\u0131, {1} t\u00fcr\u00fcnde bulunamad\u0131"},
        {"1106", "Belirtilen typename \u00e7ok uzun"},
        {"1107", "HATA: INTYPE dosyas\u0131nda t\u00fcr belirtimiyle kar\u015f\u0131la\u015f\u0131lmad\u0131"},
        {"1108", "UYARI: {0} yoksay\u0131ld\u0131. Yaln\u0131zca CODE=CPP ile kullan\u0131labilir"},
        {"1109", "HATA: CODE=CPP ve gerekli MAPFILE parametresi eksik"},
        {"1110", "HATA: Gerekli HFILE parametresi eksik"},
        {"1113", "HATA: \u015eemada t\u00fcr bulunamad\u0131"},
        {"1114", "HATA: Gerekli CPPFILE parametresi eksik"},
        {"1115", "HATA: {0}={1} se\u00e7ene\u011fi ge\u00e7ersiz"},
        {"1116", "HATA: SCHEMA_NAMES=FROM_INTYPE ifadesini kullanarak bir INTYPE dosyas\u0131 belirlemelisiniz"},
	{"1117", "Alt sistem taraf\u0131ndan hata bildirildi:\n{0} "},
	{"1118", "Ba\u011flant\u0131 kaydedilemedi"},
	{"1119", "{0} ad\u0131ndaki bir veya daha \u00e7ok karakter ge\u00e7erli belirleyici karakter de\u011fil"},
	{"1120", "{0} ad\u0131ndaki karakterlerin hi\u00e7biri ge\u00e7erli belirleyici karakter de\u011fil"},
	{"1121", "{0} \u00f6zellik ad\u0131ndaki bir veya daha fazla karakter, ge\u00e7erli belirleyici karakter de\u011fil "},

        // Common messages (all with 't' prefix)

        {"t1100", "OTT: S\u00fcr\u00fcm 9.2.0.1.0 - \u00dcretim {0}"},
        {"t1101", "Telif Hakk\u0131 (c) 1998, 2002, Oracle Corporation.  T\u00fcm haklar\u0131 sakl\u0131d\u0131r."},
        {"t1102", "Sistemin se\u00e7enek \u00f6nde\u011ferlerinin al\u0131nd\u0131\u011f\u0131 kaynak: {0}"},
        {"t1103", "Se\u00e7enek Ad\u0131    Ge\u00e7erli De\u011fer   A\u00e7\u0131klama"},
        {"t1104", "-------------------------------------------------------------------------------"},
        {"t1105", "case           same           veritaban\u0131 adlar\u0131n\u0131 \u00e7evirirken yap\u0131lacak b\u00fcy\u00fck k\u00fc\u00e7\u00fck harf d\u00f6n\u00fc\u015f\u00fcm\u00fc cinsi"},
        {"t1107", "code           *none*         kodun olu\u015fturulaca\u011f\u0131 ana bilgisayar dili"},
        {"t1109", "config         *none*         konfig\u00fcrasyon ve parametre belirleme dosyas\u0131 ad\u0131"},
        {"t1111", "errtype        *none*         dosya hatas\u0131 mesajlar\u0131n\u0131n listelenece\u011fi dosyan\u0131n ad\u0131"},
        {"t1113", "hfile          *none*         olu\u015fturulan tan\u0131mlamalar\u0131n dahil edildi\u011fi dosya ad\u0131 \u00f6nde\u011feri"},
        {"t1115", "initfile       *none*         ba\u015flatma fonksiyonu kaynak dosyas\u0131 ad\u0131"},
        {"t1117", "initfunc       *none*         ba\u015flatma fonksiyonu ad\u0131"},
        {"t1118", "intype         *none*         t\u00fcr bilgilerinin girdi dosyas\u0131 ad\u0131"},
        {"t1119", "outdir         *none*         olu\u015fturulan kaynak dosyalar\u0131n i\u00e7ine yerle\u015ftirilece\u011fi dizin"},
        {"t1121", "outtype        *none*         t\u00fcr bilgilerinin \u00e7\u0131kt\u0131 dosyas\u0131 ad\u0131"},
        {"t1122", "schema_names   always         \u015fema adlar\u0131n\u0131n outtype dosyas\u0131na yaz\u0131lma zaman\u0131"},
        {"t1123", "userid         *none*         kullan\u0131c\u0131 ad\u0131/parola [@dbname] ba\u011flant\u0131 dizesi"},
        {"t1124", "attraccess     protected      olu\u015fturulan \u00f6zelliklere eri\u015fim [*]"},
        {"t1125", "cppfile        *none*         C++ y\u00f6ntemi uygulamalar\u0131n\u0131n kaynak dosya ad\u0131 [*]"},
        {"t1127", "mapfile        *none*         e\u015fleme kayd\u0131 fonksiyonu i\u00e7in kaynak dosya ad\u0131 [*]"},
        {"t1129", "mapfunc        *none*         e\u015fleme kayd\u0131 fonksiyonunun ad\u0131 [*]"},
        {"t1130", "unicode        false          karakter veri t\u00fcrleri i\u00e7in unicode t\u00fcrleri kullan\u0131m\u0131 [*]"},
        {"t1132", "\"[*]\", bu se\u00e7ene\u011fin sadece C++ ana bilgisayar dili (code=cpp) i\u00e7in ge\u00e7erli oldu\u011funu belirtir"},
        {"t1133", "transitive     true           bu intype dosyas\u0131nda bahsedilmeyen ba\u011f\u0131ml\u0131l\u0131klar\u0131n \u00e7evrilmesi"},
        {"t1134", "url            jdbc:oracle:oci8:@  veritaban\u0131na ba\u011flanmak i\u00e7in kullan\u0131lacak URL"}
    };

}
