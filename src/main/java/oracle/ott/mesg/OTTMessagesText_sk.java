/*
 * Supplies Slovak text for the translator's error, warning and informational messages as a list
 * resource bundle keyed by string codes. The standard ResourceBundle machinery reads the pairs
 * from getContents once, builds its key map from them, and then answers getString calls by code.
 * Keys not found here fall back through the bundle's parent chain. Numeric keys hold error and
 * warning texts. Keys starting with "t" hold the banner and an option help table whose rows are
 * padded into fixed columns under the header at t1103.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Slovak locale because its name is the base
 * bundle name plus the _sk suffix.
 */
public class OTTMessagesText_sk extends ListResourceBundle
{
    /**
     * Each row pairs a key with its text. No key or value may be null, because ListResourceBundle
     * rejects nulls when it loads the table. Keys should not repeat, since a later duplicate
     * replaces an earlier one in the loaded map. Texts such as 1103 and 1104 keep numbered slots
     * like {0} and {1} for values supplied when the message is formatted. Help rows such as t1105
     * must keep their spacing so the name, default and description columns line up with t1103 and
     * the dashed rule at t1104.
     */
    static final Object[][] contents =
    {
// E R R O R     M E S S A G E S

        {"1101", "CHYBA: Nebol zadaný žiadny CODE"},
        {"1102", "CHYBA: Nebol zadaný žiadny súbor OUTTYPE"},
        {"1103", "CHYBA: Voľba {0}={1} je neplatná"},
        {"1104", "CHYBA: Nie je možné čítať konfiguračný súbor \"{0}\""},
        {"1105", "Názov atribútu {0}, ktorý sa má prekladať, sa nenašiel v type {1}"},
        {"1106", "Zadaný názov typu je pridlhý"},
        {"1107", "CHYBA: V súbore INTYPE sa nenašli žiadne špecifikácie typu"},
        {"1108", "UPOZORNENIE: {0} bolo ignorované. Možno použiť len s CODE=CPP"},
        {"1109", "CHYBA: CODE=CPP a vyžadovaný parameter MAPFILE chýba"},
        {"1110", "CHYBA: Chýba vyžadovaný parameter HFILE"},
        {"1113", "CHYBA: V schéme sa nenašli žiadne typy"},
        {"1114", "CHYBA: Chýba vyžadovaný parameter CPPFILE"},
        {"1115", "CHYBA: Voľba {0}={1} je neplatná"},
        {"1116", "CHYBA: Pri SCHEMA_NAMES=FROM_INTYPE musíte zadať súbor INTYPE"},
        {"1117", "Chyba hlásená podsystémom:\n{0} "},
        {"1118", "Nie je možné zaregistrovať spojenie"},
        {"1119", "Jeden alebo viacero znakov v názve {0} neboli prípustné znaky identifikátora"},
        {"1120", "Žiadne znaky v názve {0} neboli prípustné znaky identifikátora"},
        {"1121", "Jeden alebo viacero znakov v názve atribútu {0} neboli prípustné znaky identifikátora"},

// S T A N D A R D     M E S S A G E S

        {"t1100", "OTT: Verzia 9.2.0.1.0 - produkcia {0}"},
        {"t1101", "Copyright (c) 1998, 2002, Oracle Corporation. Všetky práva vyhradené."},
        {"t1102", "Predvolené hodnoty systémových volieb vzaté z: {0}"},
        {"t1103", "Názov voľby    Aktuálna hodnota Popis"},
        {"t1104", "-------------------------------------------------------------------------------"},
        {"t1105", "case           same           aký druh konverzie veľkých/malých písmen sa má urobiť pri preklade databázových názvov"},
        {"t1107", "code           *žiadna*       jazyk hostiteľa, pre ktorý sa má generovať kód"},
        {"t1109", "config         *žiadna*       názov súboru špecifikácií konfigurácie a parametrov"},
        {"t1111", "errtype        *žiadna*       názov výpisového súboru pre chybové hlásenia typového súboru"},
        {"t1113", "hfile          *žiadna*       názov predvoleného súboru zahrnutých položiek pre generované deklarácie"},
        {"t1115", "initfile       *žiadna*       názov zdrojového súboru pre iniciačnú funkciu"},
        {"t1117", "initfunc       *žiadna*       názov iniciačnej funkcie"},
        {"t1118", "intype         *žiadna*       názov vstupného súboru pre informácie o type"},
        {"t1119", "outdir         *žiadna*       adresár, kam sa umiestňujú generované zdrojové súbory"},
        {"t1121", "outtype        *žiadna*       názov výstupného súboru pre informácie o type"},
        {"t1122", "schema_names   always         kedy sa majú zapisovať názvy schém do súboru outtype"},
        {"t1123", "userid         *žiadna*       pripojovací reťazec typu meno používateľa/heslo [@názovdb]"},
        {"t1124", "attraccess     protected      prístup pre generované atribúty [*]"},
        {"t1125", "cppfile        *žiadna*       názov zdrojového súboru pre implementácie metódy C++ [*]"},
        {"t1127", "mapfile        *žiadna*       názov zdrojového súboru pre funkciu registrácie máp [*]"},
        {"t1129", "mapfunc        *žiadna*       názov funkcie registrácie máp [*]"},
        {"t1130", "unicode        false          mali by sa typy unicode používať pre znakové dátové typy [*]"},
        {"t1132", "\"[*]\" indikuje, že táto voľba je prípustná len pre hostiteľský jazyk C++ (code=cpp)"},
        {"t1133", "transitive     true           mali by sa prekladať typové závislosti neuvedené v súbore intype"},
        {"t1134", "url            jdbc:oracle:oci8:@  URL, ktoré sa má použiť na pripojenie k databáze"}

    };

    /**
     * This is the required interface implementation for a ListResourceBundle
     * out of which the contents are returned.
     * @return contents - The contents of this object.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so a caller that writes into
        // it changes the table for every instance of this bundle.
        return contents;
    }
}
