/*
 * Supplies the Catalan texts for the OTT messages as a ListResourceBundle. ResourceBundle lookup
 * for a Catalan locale picks this class by its _ca suffix, and any key it lacks is looked up in
 * its parent bundle. Numeric keys (1101 to 1121) map to error and warning texts, and keys prefixed
 * with "t" map to banner and option-help lines. Callers fetch an entry by its exact key, then fill
 * any {0} or {1} placeholders with their own values.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

////////////////////////////////////////////////////////////////////////////////////////////////////////
// The following section defines prompts, error numbers and text associated with OTT (Catalan Version). //
////////////////////////////////////////////////////////////////////////////////////////////////////////

public class OTTMessagesText_ca extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this the first time a key is requested and copies the pairs into its
   * own lookup map, so the array is read once per loaded bundle.
   */
  public Object[][] getContents() 
  {
    // Hands back the shared static array itself rather than a copy, so every instance sees the
    // same pairs.
    return contents;
  }
  /**
   * Each row is a {key, text} pair, and ListResourceBundle rejects a null key or null text with
   * NullPointerException. In texts with placeholders, MessageFormat reads '' as one apostrophe, so
   * "L''opció {0}={1}" with the arguments "code" and "x" formats to "L'opció code=x". The "t11xx"
   * option lines are fixed-width columns (name, default, description), and a trailing [*] ties the
   * option to the note under key t1132.
   */
  static final Object[][] contents = {
    // LOCALIZE THIS
    {"1101", "ERROR: No hi ha cap CODE especificat"},
    {"1102", "ERROR: No hi ha cap fitxer OUTTYPE especificat"},
    {"1103", "ERROR: L''opció {0}={1} és incorrecta"},
    {"1104", "ERROR: No es pot llegir el fitxer de Configuració \"{0}\""},
    {"1105", "El nom d''atribut {0} que es convertirà no s''ha trobat al tipus {1}"},
    {"1106", "El nom de tipus especificat és massa llarg"},
    {"1107", "ERROR: No s'han trobat especificacions de tipus al fitxer INTYPE"},
    {"1108", "AVÍS: {0} s''ha ignorat. Només es pot utilitzar amb CODE=CPP"},
    {"1109", "ERROR: Falta CODE=CPP i el paràmetre obligatori MAPFILE"},
    {"1110", "ERROR: Falta el paràmetre obligatori HFILE"},
    {"1113", "ERROR: No s'han trobat tipus a l'esquema"},
    {"1114", "ERROR: Falta el paràmetre obligatori CPPFILE"},

    {"1115", "ERROR: L''opció {0}={1} és incorrecta"},
    {"1116", "ERROR: Heu d'especificar un fitxer INTYPE amb SCHEMA_NAMES=FROM_INTYPE"},
    {"1117", "Error indicat pel subsistema:\n{0} "},
    {"1118", "No es pot registrar la connexió"},
    {"1119", "Un o més caràcters del nom {0} no eren caràcters d''identificador legals"},
    {"1120", "Cap dels caràcters del nom {0} eren caràcters d''identificador legals"},
    {"1121", "Un o més caràcters del nom d''atribut {0} no eren caràcters d''identificador legals"},

    {"t1100", "OTT: Release 9.2.0.1.0 - Producció el {0}"},
    {"t1101", "Copyright (c) 1998, 2002, Example Software Ltd.  Reservats tots els drets."},
    {"t1102", "Valors predeterminats d''opcions del sistema extrets de: {0}"},
    {"t1103", "Opció  Nom     Actual Valor  Descripció"},
    {"t1104", "-------------------------------------------------------------------------------"},
    {"t1105", "case           same           quin tipus de conversió de casos es realitzarà quan es converteixin noms de base de dades"},
    {"t1107", "code           *none*         el llenguatge de host per al qual es genera el codi"},
    {"t1109", "config         *none*         el nom del fitxer d'especificació de paràmetres i de configuració"},
    {"t1111", "errtype        *none*         el nom del fitxer de llista per als missatges d'error dels fitxers de tipus"},
    {"t1113", "hfile          *none*         el nom del fitxer include predeterminat per a les declaracions generades"},
    {"t1115", "initfile       *none*         el nom del fitxer d'origen per a la funció d'inicialització"},
    {"t1117", "initfunc       *none*         el nom de la funció d'inicialització"},
    {"t1118", "intype         *none*         el nom del fitxer input per a la informació de tipus"},
    {"t1119", "outdir         *none*         el directori on es col\u00b7loquen els fitxers d'origen generats"},
    {"t1121", "outtype        *none*         el nom del fitxer de sortida per a la informació de tipus"},
    {"t1122", "schema_names   always         quan s'han d'escriure noms d'esquema al fitxer outtype"},
    {"t1123", "userid         *none*         una cadena de connexió de username/password [@dbname]"},
    {"t1124", "attraccess     protected      accés per als atributs generats [*]"},
    {"t1125", "cppfile        *none*         el nom del fitxer d'origen per a implementacions de mètode C++ [*]"},
    {"t1127", "mapfile        *none*         el nom del fitxer d'origen per a la funció de registre d'assignacions [*]"},
    {"t1129", "mapfunc        *none*         el nom de la funció de registre d'assignacions [*]"},
    {"t1130", "unicode        false          s'han d'utilitzar tipus unicode per als tipus de dades de caràcters [*]"},
    {"t1132", "\"[*]\" indica aquesta opció legal només per al llenguatge de host C++ (code=cpp)"},
    {"t1133", "transitive     true           s'han de convertir les dependències de tipus no mencionades al fitxer intype"},
    {"t1134", "url            jdbc:oracle:oci8:@  la URL per connectar-se a la base de dades"}
  };
}
