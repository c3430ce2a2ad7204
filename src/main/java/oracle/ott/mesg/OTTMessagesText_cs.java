/*
 * Holds the Czech OTT messages as a ListResourceBundle, which ResourceBundle selects for a Czech
 * locale through the _cs class-name suffix. Error and warning texts sit under numeric keys, while
 * keys starting with "t" carry the banner, the option-table header and one help line per option. A
 * key absent here, such as t1106, is resolved through the parent bundle chain, and if no bundle
 * has it, getString throws MissingResourceException.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

////////////////////////////////////////////////////////////////////////////////////////////////////////
// The following section defines prompts, error numbers and text associated with OTT (Czech Version). //
////////////////////////////////////////////////////////////////////////////////////////////////////////

public class OTTMessagesText_cs extends ListResourceBundle
{
  /**
   * ListResourceBundle requires this method. It loads the result lazily into a key-to-text map on
   * the first lookup and does not consult the method again for that instance.
   */
  public Object[][] getContents() 
  {
    // Returns the static table directly; no copy is made.
    return contents;
  }
  /**
   * Keys are matched as exact strings, so "1103" and "1115" are separate entries even though their
   * texts are equal. Placeholders are numbered from zero: in "CHYBA: Volba {0}={1} je neplatná",
   * the arguments "case" and "upper" give "CHYBA: Volba case=upper je neplatná". Key 1117 contains
   * a newline, so the subsystem's own text appears on a second line. Letters with diacritics are
   * written directly, so the source must be compiled with an encoding that keeps them.
   */
  static final Object[][] contents = {
    // LOCALIZE THIS
    {"1101", "CHYBA: Nezadán CODE"},
    {"1102", "CHYBA: Nezadán soubor OUTTYPE"},
    {"1103", "CHYBA: Volba {0}={1} je neplatná"},
    {"1104", "CHYBA: Nelze číst soubor Configuration \"{0}\""},
    {"1105", "Název atributu {0}, který má být přeložen, nebyl v typu {1} nalezen"},
    {"1106", "Zadaný název typu je příliš dlouhý"},
    {"1107", "CHYBA: V souboru INTYPE nebyly zjištěny žádné specifikace typu"},
    {"1108", "VAROVÁNÍ: {0} byl ignorován. Může se použít pouze při CODE=CPP"},
    {"1109", "CHYBA: CODE=CPP a požadovaný parametr MAPFILE chybí"},
    {"1110", "CHYBA: Požadovaný parametr HFILE chybí"},
    {"1113", "CHYBA: Ve schématu nenalezeny žádné typy"},
    {"1114", "CHYBA: Požadovaný parametr CPPFILE chybí"},

    {"1115", "CHYBA: Volba {0}={1} je neplatná"},

    {"1116", "CHYBA: Musíte zadat soubor INTYPE se SCHEMA_NAMES=FROM_INTYPE"},
    {"1117", "Subsystém hlásí chybu:\n{0} "},
    {"1118", "Nelze registrovat připojení"},
    {"1119", "Jeden nebo více znaků v názvu {0} nebyly správné identifikační znaky"},
    {"1120", "Žádný znak v názvu {0} nebyl správný identifikační znak"},
    {"1121", "Jeden nebo více znaků v názvu atributu {0} nebyly správné identifikační znaky"},

    {"t1100", "OTT: Verze 9.2.0.1.0 - vyrobeno {0}"},
    {"t1101", "Copyright (c) 1998, 2002, Example Software Ltd.  Všechna práva vyhrazena."},
    {"t1102", "Výchozí systémové hodnoty voleb čerpány z: {0}"},
    {"t1103", "Název volby    Aktuální hodnota  Popis"},
    {"t1104", "-------------------------------------------------------------------------------"},
    {"t1105", "case           same           jakou konverzi velkých a malých písmen použít při překladu databázových jmen"},
    {"t1107", "code           *none*         hostitelský jazyk, pro který má být generován kód"},
    {"t1109", "config         *none*         název konfiguračního souboru a souboru pro specifikaci parametrů"},
    {"t1111", "errtype        *none*         název souboru seznamu pro chybové zprávy typu soubor"},
    {"t1113", "hfile          *none*         název výchozího vkládaného souboru pro generované deklarace"},
    {"t1115", "initfile       *none*         název zdrojového souboru pro inicializační funkci"},
    {"t1117", "initfunc       *none*         název inicializační funkce"},
    {"t1118", "intype         *none*         název vstupního souboru pro informace o typu"},
    {"t1119", "outdir         *none*         adresář, do kterého jsou umísťovány generované zdrojové soubory"},
    {"t1121", "outtype        *none*         název výstupního souboru pro informace o typu"},
    {"t1122", "schema_names   always         kdy zapisovat názvy schémat do souboru outtype"},
    {"t1123", "userid         *none*         připojovací řetězec uživatelské jméno/heslo [@názevdb]"},
    {"t1124", "attraccess     protected      přístup pro generované atributy [*]"},
    {"t1125", "cppfile        *none*         název zdrojového souboru pro implementace metod C++ [*]"},
    {"t1127", "mapfile        *none*         název zdrojového souboru pro funkci registrace mapy [*]"},
    {"t1129", "mapfunc        *none*         název funkce registrace mapy [*]"},
    {"t1130", "unicode        false          pokud mají být typy unicode používány pro znakové datové typy [*]"},
    {"t1132", "\"[*]\" označuje tuto volbu jako správnou pouze pro hostitelský jazyk C++ (code=cpp)"},
    {"t1133", "transitive     true           pokud jsou překládány typové závislosti neuvedené v souboru intype"},
    {"t1134", "url            jdbc:oracle:oci8:@  adresa URL, která má být použita k připojení do databáze"}
 };
}
