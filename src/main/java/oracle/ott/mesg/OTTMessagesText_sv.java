/*
 * Supplies Swedish text for the translator's messages as a list resource bundle, with the same
 * keys as the Slovak table. The standard ResourceBundle machinery calls getContents once to fill
 * its lookup map, and getString then returns the text for a code. Codes absent here are looked up
 * in the parent bundle. Numeric codes hold error and warning texts, and codes prefixed with "t"
 * hold the banner and the column-aligned option help lines.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Swedish locale because of the _sv suffix on the
 * base bundle name.
 */
public class OTTMessagesText_sv extends ListResourceBundle
{
    /**
     * Keys must match the codes the program asks for, or lookups fall through to the parent
     * bundle. Every key and value must be non-null for the loader to accept the table. Argument
     * slots such as {0} in 1104 or {0} and {1} in 1103 have to stay in the translated text so
     * formatting still inserts the option name and value. Help rows from t1105 on keep their fixed
     * spacing so the columns stay aligned under t1103 and the dashed line at t1104.
     */
    static final Object[][] contents =
    {
// E R R O R     M E S S A G E S

        {"1101", "FEL: Ingen CODE har angetts"},
        {"1102", "FEL: Ingen fil för OUTTYPE har angetts"},
        {"1103", "FEL: Alternativet {0}={1} är ogiltigt"},
        {"1104", "FEL: Kunde inte läsa filen Configuration \"{0}\""},
        {"1105", "Attributnamnet {0} som ska översättas hittades inte i typen {1}"},
        {"1106", "Det angivna typnamnet är för långt"},
        {"1107", "FEL: Inga typspecifikationer visades i filen INTYPE"},
        {"1108", "VARNING: {0} ignorerades. Det kan bara användas med CODE=CPP"},
        {"1109", "FEL: CODE=CPP och den obligatoriska parametern MAPFILE saknas"},
        {"1110", "FEL: Den obligatoriska parametern HFILE saknas"},
        {"1113", "FEL: Inga typer hittades i schemat"},
        {"1114", "FEL: Den obligatoriska parametern CPPFILE saknas"},
        {"1115", "FEL: Alternativet {0}={1} är ogiltigt"},
        {"1116", "FEL: Du måste ange en INTYPE-fil med SCHEMA_NAMES=FROM_INTYPE"},
        {"1117", "Fel har rapporterats av delsystemet:\n{0} "},
        {"1118", "Kunde inte registrera anslutningen"},
        {"1119", "Ett eller flera tecken i namnet {0} var inte tillåtna id-tecken"},
        {"1120", "Inga av tecknen i namnet {0} var tillåtna id-tecken"},
        {"1121", "Ett eller flera tecken i attributnamnet {0} var inte tillåtna id-tecken"},

// S T A N D A R D     M E S S A G E S

        {"t1100", "OTT: Version 9.2.0.1.0 - Produktion för {0}"},
        {"t1101", "Copyright (c) 1998, 2002, Oracle Corporation.  Med ensamrätt."},
        {"t1102", "Systemets standardvärden hämtas från: {0}"},
        {"t1103", "Namn på alternativ    Aktuellt värde  Beskrivning"},
        {"t1104", "-------------------------------------------------------------------------------"},
        {"t1105", "case           same           den typ av CASE-konvertering som utförs vid översättning av databasnamn"},
        {"t1107", "code           *none*         det värdspråk för vilket koden ska genereras"},
        {"t1109", "config         *none*         namnet på konfigurations- och parameterspecifikationsfilen"},
        {"t1111", "errtype        *none*         namnet på listfilen för typfilsfelmeddelanden"},
        {"t1113", "hfile          *none*         namnet på INCLUDE-filen som är standard för genererade deklarationer"},
        {"t1115", "initfile       *none*         namnet på källfilen för initieringsfunktionen"},
        {"t1117", "initfunc       *none*         namnet på initieringsfunktionen"},
        {"t1118", "intype         *none*         namnet på indatafilen för typinformation"},
        {"t1119", "outdir         *none*         den katalog där de genererade källfilerna placeras"},
        {"t1121", "outtype        *none*         namnet på utdatafilen för typinformation"},
        {"t1122", "schema_names   always         när schemanamn ska sparas i OUTTYPE-filen"},
        {"t1123", "userid         *none*         en anslutningssträng för användarnamn/lösenord [@dbname]"},
        {"t1124", "attraccess     protected     åtkomst till genererade attribut [*]"},
        {"t1125", "cppfile        *none*         namnet på källfilen för metodimplementationer i C++ [*]"},
        {"t1127", "mapfile        *none*         namnet på källfilen för mappningsregistrering [*]"},
        {"t1129", "mapfunc        *none*         namnet på funktionen för mappningsregistrering [*]"},
        {"t1130", "unicode        false          ska Unicode-typer användas för teckendatatyper [*]"},
        {"t1132", "\"[*]\" visar att alternativet bara är tillåtet för värdspråket C++ (code=cpp)"},
        {"t1133", "transitive     true           ska typberoenden som inte nämns i INTYPE-filen översättas"},
        {"t1134", "url            jdbc:oracle:oci8:@  den URL som ska användas för att ansluta till databasen"}

    };

    /**
     * This is the required interface implementation for a ListResourceBundle
     * out of which the contents are returned.
     * @return contents - The contents of this object.
     */
    public Object[][] getContents()
    {
        // Returns the one static array without copying it, so any write through the returned
        // reference alters the table for all instances.
        return contents;
    }
}
