/*
 * Defines the German OTT texts as a ListResourceBundle, which ResourceBundle picks for a German
 * locale because of the _de suffix on the base name. Numeric keys map to error and warning
 * messages. Keys prefixed with "t" map to the banner, the option-table heading and divider, and
 * one description line per command-line option. Keys not listed here fall back to the parent
 * bundle.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

////////////////////////////////////////////////////////////////////////////////////////////////////////
// The following section defines prompts, error numbers and text associated with OTT (German Version). //
////////////////////////////////////////////////////////////////////////////////////////////////////////

public class OTTMessagesText_de extends ListResourceBundle
{
  /**
   * This is the only method ListResourceBundle requires. The base class calls it on the first
   * lookup, stores the pairs in its map, and serves getString, getObject and getKeys from there.
   */
  public Object[][] getContents() 
  {
    // The static array is returned as is, so one copy of the data is shared by every instance.
    return contents;
  }
  /**
   * Umlauts are written directly in the strings, so the source must be compiled with an encoding
   * that preserves them. Placeholder {0} in 1104 sits inside escaped double quotes, so a file name
   * ott.cfg prints as FEHLER: Configuration-Datei "ott.cfg" kann nicht gelesen werden. In the
   * option rows the first column is the option name and the second is its default; for example,
   * schema_names defaults to always. Key t1132 explains that options marked [*] are valid only
   * with code=cpp.
   */
  static final Object[][] contents = {
    // LOCALIZE THIS
    {"1101", "FEHLER: Kein CODE angegeben"},
    {"1102", "FEHLER: Keine OUTTYPE-Datei angegeben"},
    {"1103", "FEHLER: Option {0}={1} ist ungültig"},
    {"1104", "FEHLER: Configuration-Datei \"{0}\" kann nicht gelesen werden"},
    {"1105", "Zu übersetzender Attributname {0} wurde in Typ {1} nicht gefunden"},
    {"1106", "Angegebener typename ist zu lang"},
    {"1107", "FEHLER: In der INTYPE-Datei wurden keine Typspezifikationen gefunden"},
    {"1108", "WARNUNG: {0} wurde ignoriert. Kann nur mit CODE=CPP benutzt werden"},
    {"1109", "FEHLER: CODE=CPP und obligatorischer Parameter MAPFILE fehlen"},
    {"1110", "FEHLER: Obligatorischer Parameter HFILE fehlt"},
    {"1113", "FEHLER: Keine Typen in Schema gefunden"},
    {"1114", "FEHLER: Obligatorischer Parameter CPPFILE fehlt"},

    {"1115", "FEHLER: Option {0}={1} ist ungültig"},

    {"1116", "FEHLER: Sie müssen eine INTYPE-Datei mit SCHEMA_NAMES=FROM_INTYPE angeben"},
    {"1117", "Fehler vom Subsystem berichtet:\n{0} "},
    {"1118", "Verbindung kann nicht registriert werden"},
    {"1119", "Ein oder mehrere Zeichen in dem Namen {0} waren keine zulässigen Zeichen für Bezeichner"},
    {"1120", "Keines der Zeichen in dem Namen {0} war ein zulässiges Zeichen für Bezeichner"},
    {"1121", "Ein oder mehrere Zeichen in dem Attributnamen {0} waren keine zulässigen Zeichen für Bezeichner"},

    {"t1100", "OTT: Release 9.2.0.1.0 - Production am {0}"},
    {"t1101", "Copyright (c) 1998, 2002, Example Software Ltd.  Alle Rechte vorbehalten."},
    {"t1102", "Standardoptionswerte des Systems aus: {0}"},
    {"t1103", "Option Name    Aktueller Wert  Beschreibung"},
    {"t1104", "-------------------------------------------------------------------------------"},
    {"t1105", "case           same           erforderliche Konvertierung der Schreibweise bei Übersetzung von Datenbanknamen"},
    {"t1107", "code           *none*         Host-Sprache, für die Code generiert werden soll"},
    {"t1109", "config         *none*          Name der Konfigurations- und Parameter-Spezifikationsdatei"},
    {"t1111", "errtype        *none*         Name der Listendatei für Dateityp-Fehlermeldungen"},
    {"t1113", "hfile          *none*         Name der standardmäßigen include-Datei für generierte Deklarationen"},
    {"t1115", "initfile       *none*        Name der Quelldatei für die Initialisierungsfunktion"},
    {"t1117", "initfunc       *none*         Name der Initialisierungsfunktion"},
    {"t1118", "intype         *none*         Name der Eingabedatei für Typ-Informationen"},
    {"t1119", "outdir         *none*         Verzeichnis, in dem generierte Quelldateien gespeichert sind"},
    {"t1121", "outtype        *none*         Name der Ausgabedatei für Typ-Informationen"},
    {"t1122", "schema_names   always         Angabe, wann Schemanamen in outtype-Datei geschrieben werden"},
    {"t1123", "userid         *none*         DB-Adresse in Form von Benutzername/Kennwort [@dbname]"},
    {"t1124", "attraccess     protected      Zugriff für generierte Attribute [*]"},
    {"t1125", "cppfile        *none*         Name der Quelldatei für Implementierungen der  C++ Methode [*]"},
    {"t1127", "mapfile        *none*        Name der Quelldatei für Map-Registrierungsfunktion [*]"},
    {"t1129", "mapfunc        *none*         Name der Map-Registrierungsfunktion [*]"},
    {"t1130", "unicode        false          Angabe, ob Unicode-Typen für Zeichen-Datentypen  [*] benutzt werden sollen"},
    {"t1132", "\"[*]\" gibt an, dass diese Option nur für die C++ Host-Sprache (code=cpp) zulässig ist"},
    {"t1133", "transitive     true           Angabe, ob Typ-Abhängigkeiten, die nicht in der Intype-Datei erwähnt werden, übersetzt werden sollen"},
    {"t1134", "url            jdbc:oracle:oci8:@  URL für die Verbindung mit der Datenbank"}

  };
}
