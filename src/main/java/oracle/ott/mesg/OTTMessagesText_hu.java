/*
 * Supplies the tool's Hungarian message text as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for a Hungarian locale from the _hu suffix on the base bundle
 * name. The static contents table holds all the data. getContents hands it to the
 * ListResourceBundle superclass, which turns each key/value row into its lookup map the first time
 * any key is requested. Plain numeric keys carry error and warning text, and t-prefixed keys carry
 * the banner and option-help lines.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * Instances hold no state of their own, so every instance serves the same static table. A key with
 * no row here, such as 1111 or t1106, is looked up by ResourceBundle in the parent bundle chain,
 * and getString throws MissingResourceException if no bundle in that chain has it.
 */
public class OTTMessagesText_hu
  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it builds its lookup map; users of the bundle never call it
   * directly.
   */
  public Object[][] getContents()
  {
    // The shared static array itself is returned, not a copy, so the superclass reads exactly the
    // rows declared below.
    return contents;
  }

  /**
   * Each row is a key/value pair whose key and value must be non-null, because ListResourceBundle
   * rejects nulls while building its map, and a repeated key would replace the earlier row. The
   * {0} and {1} markers are positional slots in java.text.MessageFormat syntax, so 1103 formatted
   * with "CODE" and "XYZ" reads A(z) CODE=XYZ. Rows t1105 to t1134 form a help table aligned only
   * by embedded spaces: the name and default columns each take 15 characters, as in case plus 11
   * spaces. Only the description column is translated, and rows marked [*] are the ones t1132
   * limits to code=cpp.
   */
  final static Object[][] contents =
  {
    {"1101", "HIBA: Nincs CODE megadva."}, 
    {"1102", "HIBA: Nincs OUTTYPE f\u00e1jl megadva."}, 
    {"1103", "HIBA: A(z) {0}={1} be\u00e1ll\u00edt\u00e1s \u00e9rv\u00e9nytelen."}, 
    {"1104", "HIBA: Nem lehet olvasni a(z) \"{0}\" Konfigur\u00e1ci\u00f3s f\u00e1jlt."}, 
    {"1105", "A ford\u00edtand\u00f3 attrib\u00fatumn\u00e9v {0} nem tal\u00e1lhat\u00f3 a(z) {1} t\u00edpusban."}, 
    {"1106", "A megadott t\u00edpusn\u00e9v t\u00fal hossz\u00fa."}, 
    {"1107", "HIBA: Nem tal\u00e1lhat\u00f3 t\u00edpusmeghat\u00e1roz\u00e1s az INTYPE f\u00e1jlban."}, 
    {"1108", "FIGYELMEZTET\u00c9S: {0} figyelmen k\u00edv\u00fcl hagyva. Csak CODE=CPP be\u00e1ll\u00edt\u00e1ssal haszn\u00e1lhat\u00f3."}, 
    {"1109", "HIBA: A CODE=CPP be\u00e1ll\u00edt\u00e1s \u00e9s a MAPFILE param\u00e9ter hi\u00e1nyzik."}, 
    {"1110", "HIBA: A sz\u00fcks\u00e9ges HFILE param\u00e9ter hi\u00e1nyzik."}, 
    {"1113", "HIBA: Nem tal\u00e1lhat\u00f3 t\u00edpus a s\u00e9m\u00e1ban."}, 
    {"1114", "HIBA: A sz\u00fcks\u00e9ge CPPFILE param\u00e9ter hi\u00e1nyzik."},
    {"1115", "HIBA: A(z) {0}={1} be\u00e1ll\u00edt\u00e1s \u00e9rv\u00e9nytelen"},
    {"1116", "HIBA: Meg kell adni egy INTYPE f\u00e1jlt SCHEMA_NAMES=FROM_INTYPE be\u00e1ll\u00edt\u00e1ssal."},
    {"1117", "Alrendszer \u00e1ltal jelentett hiba:\n{0} "},
    {"1118", "Nem lehet regisztr\u00e1lni a kapcsolatot."}, 
    {"1119", "A(z) {0} n\u00e9vben egy vagy t\u00f6bb karakter nem szab\u00e1lyos azonos\u00edt\u00f3."},
    {"1120", "A(z) {0} n\u00e9vben egyik karakter sem szab\u00e1lyos azonos\u00edt\u00f3."}, 
    {"1121", "A(z) {0} attrib\u00fatumn\u00e9vben egy vagy t\u00f6bb karakter nem szab\u00e1lyos azonos\u00edt\u00f3."}, 
    {"t1100", "OTT: 9.2.0.1.0-s kiad\u00e1s - Kereskedelmi v\u00e1ltozat : {0}"}, 
    {"t1101", "Copyright (c) 1998, 2002, Acme Vendor Ltd.  Minden jog fenntartva."}, 
    {"t1102", "A rendszer alap\u00e9rtelmezett be\u00e1ll\u00edt\u00e1si \u00e9rt\u00e9keinek sz\u00e1rmaz\u00e1si helye: {0}"}, 
    {"t1103", "Be\u00e1ll\u00edt\u00e1s neve    Aktu\u00e1lis \u00e9rt\u00e9k  Le\u00edr\u00e1s"}, 
    {"t1104", "-------------------------------------------------------------------------------"}, 
    {"t1105", "case           same           adatb\u00e1zisnevek ford\u00edt\u00e1sakor haszn\u00e1lt kis- \u00e9s nagybet\u0171k k\u00f6z\u00f6tti konverzi\u00f3 t\u00edpusa"}, 
    {"t1107", "code           *none*         a gazdanyelv, amelyhez a k\u00f3dot gener\u00e1lni kell"}, 
    {"t1109", "config         *none*         a konfigur\u00e1ci\u00f3- \u00e9s param\u00e9terspecifik\u00e1ci\u00f3s f\u00e1jl neve"}, 
    {"t1111", "errtype        *none*         a t\u00edpusf\u00e1jl hiba\u00fczenetek listaf\u00e1jlj\u00e1nak neve"}, 
    {"t1113", "hfile          *none*         a gener\u00e1lt deklar\u00e1ci\u00f3k alap\u00e9rtelmezett befoglaland\u00f3f\u00e1jlj\u00e1nak neve"}, 
    {"t1115", "initfile       *none*         az inicializ\u00e1ci\u00f3s funkci\u00f3 forr\u00e1sf\u00e1jlj\u00e1nak neve"}, 
    {"t1117", "initfunc       *none*         az inicializ\u00e1ci\u00f3s funkci\u00f3 neve"}, 
    {"t1118", "intype         *none*         a t\u00edpusinform\u00e1ci\u00f3k bemeneti f\u00e1jlj\u00e1nak neve"}, 
    {"t1119", "outdir         *none*         a gener\u00e1lt forr\u00e1sf\u00e1jlok elhelyez\u00e9s\u00e9re szolg\u00e1l\u00f3 k\u00f6nyvt\u00e1r"}, 
    {"t1121", "outtype        *none*         a t\u00edpusinform\u00e1ci\u00f3k kimeneti f\u00e1jlj\u00e1nak neve"}, 
    {"t1122", "schema_names   always         a s\u00e9manevek outtype f\u00e1jlba \u00edr\u00e1s\u00e1nak felt\u00e9tele"}, 
    {"t1123", "userid         *none*         felhaszn\u00e1l\u00f3n\u00e9v/jelsz\u00f3 [@dbname] kapcsolat-karakterl\u00e1nc"}, 
    {"t1124", "attraccess     protected      hozz\u00e1f\u00e9r\u00e9s a gener\u00e1lt attrib\u00fatumokhoz [*]"}, 
    {"t1125", "cppfile        *none*         a C++ met\u00f3dusimplement\u00e1ci\u00f3k forr\u00e1sf\u00e1jlj\u00e1nak neve [*]"}, 
    {"t1127", "mapfile        *none*         a lek\u00e9pz\u00e9sregisztr\u00e1l\u00f3 funkci\u00f3 forr\u00e1sf\u00e1jlj\u00e1nak neve [*]"}, 
    {"t1129", "mapfunc        *none*         a lek\u00e9pz\u00e9sregisztr\u00e1l\u00f3 funkci\u00f3 neve [*]"}, 
    {"t1130", "unicode        false          unicode t\u00edpusok haszn\u00e1lata karakteres adatt\u00edpusok eset\u00e9n [*]"}, 
    {"t1132", "\"[*]\" jel\u00f6l\u00e9s azt jelenti, hogy ez a be\u00e1ll\u00edt\u00e1s csak C++ gazdanyelv (code=cpp) eset\u00e9n haszn\u00e1lhat\u00f3"}, 
    {"t1133", "transitive     true           az intype f\u00e1jlban nem szerepl\u0151 t\u00edpusf\u00fcgg\u0151s\u00e9gek ford\u00edt\u00e1sa"}, 
    {"t1134", "url            jdbc:oracle:oci8:@  az adatb\u00e1zishoz val\u00f3 kapcsol\u00f3d\u00e1shoz haszn\u00e1land\u00f3 URL"} 
  };

}
