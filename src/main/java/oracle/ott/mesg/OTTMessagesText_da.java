/*
 * Provides the Danish OTT message texts as a ListResourceBundle, chosen for a Danish locale by the
 * _da suffix on the class name. Numeric keys hold errors and warnings, and keys with a "t" prefix
 * hold the banner plus the rows of the option help table. A program obtains a message by key and
 * then substitutes its arguments for the numbered placeholders.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

////////////////////////////////////////////////////////////////////////////////////////////////////////
// The following section defines prompts, error numbers and text associated with OTT (Danish Version). //
////////////////////////////////////////////////////////////////////////////////////////////////////////

public class OTTMessagesText_da extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when the bundle first needs its data, and the returned pairs
   * become its lookup map. After that, getString and getKeys answer from that map, not from this
   * method.
   */
  public Object[][] getContents() 
  {
    // The static array itself is returned; no copy is made.
    return contents;
  }
  static final Object[][] contents = {
    // LOCALIZE THIS
    {"1101", "FEJL: Ingen CODE angivet"},
    {"1102", "FEJL: Ingen OUTTYPE-fil angivet"},
    {"1103", "FEJL: Valg {0}={1} er ugyldigt"},
    {"1104", "FEJL: Kan ikke l\u00e6se konfigurationsfil \"{0}\""},
    {"1105", "Attributnavn {0}, der skal overs\u00e6ttes, blev ikke fundet i type {1}"},
    {"1106", "Angivet typenavn er for langt"},
    {"1107", "FEJL: Ingen typeangivelser blev fundet i INTYPE-filen"},
    {"1108", "ADVARSEL: {0} blev ignoreret. Kan kun bruges med CODE=CPP"},
    {"1109", "FEJL: CODE=CPP og p\u00e5kr\u00e6vet parameter-MAPFILE mangler"},
    {"1110", "FEJL: P\u00e5kr\u00e6vet parameter-HFILE mangler"},
    {"1113", "FEJL: Ingen typer fundet i skema"},
    {"1114", "FEJL: P\u00e5kr\u00e6vet parameter-CPPFILE mangler"},

    {"1115", "FEJL: Valg {0}={1} er ugyldigt"},

    {"1116", "FEJL: Du skal angive en INTYPE-fil med SCHEMA_NAMES=FROM_INTYPE"},
    {"1117", "Fejl rapporteret af undersystem:\n{0} "},
    {"1118", "Kan ikke registrere forbindelsen"},
    {"1119", "Et eller flere tegn i navnet {0} var ikke gyldige identifikatortegn"},
    {"1120", "Ingen af tegnene i navnet {0} var gyldige identifikatortegn"},
    {"1121", "Et eller flere tegn i attributnavnet {0} var ikke gyldige identifikatortegn"},

    {"t1100", "OTT: Release 9.2.0.1.0 - I produktion den {0}"},
    {"t1101", "Copyright (c) 1998, 2002, Example Software Ltd. Alle rettigheder forbeholdes."},
    {"t1102", "Valgv\u00e6rdier for systemstandard taget fra: {0}"},
    {"t1103", "Valg Navn    Aktuel v\u00e6rdi  Beskrivelse"},
    {"t1104", "-------------------------------------------------------------------------------"},
    {"t1105", "case           same           hvilken type case-konvertering skal udf\u00f8res ved overs\u00e6ttelse af databasenavne"},
    {"t1107", "code           *none*         det v\u00e6rtssprog, som kode genereres til"},
    {"t1109", "config         *none*         navnet p\u00e5 konfigurationen og parameterangivelsesfilen"},
    {"t1111", "errtype        *none*         navnet p\u00e5 listefilen for typefilfejlmeddelelser"},
    {"t1113", "hfile          *none*         navnet p\u00e5 standard-include-filen for genererede erkl\u00e6ringer"},
    {"t1115", "initfile       *none*         navnet p\u00e5 kildefilen for initialiseringsfunktionen"},
    {"t1117", "initfunc       *none*         navnet p\u00e5 initialiseringsfunktionen"},
    {"t1118", "intype         *none*         navnet p\u00e5 inputfilen for typeoplysninger"},
    {"t1119", "outdir         *none*         det katalog, hvor genererede kildefiler placeres"},
    {"t1121", "outtype        *none*         navnet p\u00e5 outputfilen for typeoplysninger"},
    {"t1122", "schema_names   always         hvorn\u00e5r skemanavne skal skrives i outtypefilen"},
    {"t1123", "userid         *none*         en brugernavn/adgangskode [@dbname]-forbindelsesstreng"},
    {"t1124", "attraccess     protected      adgang for genererede attributter [*]"},
    {"t1125", "cppfile        *none*         navnet p\u00e5 kildefilen for C++-metodeimplementeringer [*]"},
    {"t1127", "mapfile        *none*         navnet p\u00e5 kildefilen for map-registreringsfunktionen [*]"},
    {"t1129", "mapfunc        *none*         navnet p\u00e5 map-registreringsfunktionen [*]"},
    {"t1130", "unicode        false          om unicode-typer skal bruges til tegndatatyper [*]"},
    {"t1132", "\"[*]\" angiver, at valget kun er gyldigt for v\u00e6rtssproget C++ (code=cpp)"},
    {"t1133", "transitive     true           skal typeafh\u00e6ngigheder, der ikke er angivet i intype-filen, overs\u00e6ttes"},
    {"t1134", "url            jdbc:oracle:oci8:@ den URL, der skal bruges til at oprette forbindelse til databasen"}

  };
}
