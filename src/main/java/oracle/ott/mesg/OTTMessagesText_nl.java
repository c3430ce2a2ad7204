/*
 * Supplies the Dutch text for the tool's error messages, banner and option help as a
 * ListResourceBundle. ResourceBundle.getBundle selects this class by its _nl locale suffix, and
 * callers then fetch strings by key. The only state is the static contents table. getContents
 * hands that table back as is, and ListResourceBundle builds its own key lookup from it the first
 * time any key is requested. Purely numeric keys hold errors and warnings, and keys starting with
 * t hold the banner lines and the option help table.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * Lookups through getString or getObject check these entries first. A key that is not listed here
 * falls through to the parent bundle that ResourceBundle.getBundle links in for the less specific
 * locale.
 */
public class OTTMessagesText_nl extends ListResourceBundle
{
   /**
    * Returns the shared static array itself, not a copy, so a change to its rows would alter the
    * Dutch text for any bundle loaded afterwards. ListResourceBundle throws NullPointerException
    * while loading if any key or value in a row is null.
    */
   public Object[][] getContents ()
   {
      return contents;
   }

   /**
    * Each row pairs a lookup key with its text, and the same keys appear in the other language
    * bundles. Markers such as {0} and {1} follow java.text.MessageFormat argument syntax, so
    * formatting 1103 with the arguments case and x gives "FOUT: optie case=x is ongeldig.". The
    * help rows build their columns from spaces inside each string: "case" and "same" are each
    * padded to fifteen characters before the description. The option names and default values stay
    * in English and only the descriptions are translated.
    */
   static final Object[][]  contents =
   {
      { "1101", "FOUT: er is geen CODE opgegeven." },
      { "1102", "FOUT: er is geen bestand OUTTYPE opgegeven." },
      { "1103", "FOUT: optie {0}={1} is ongeldig." },
      { "1104", "FOUT: kan configuratiebestand \"{0}\" niet lezen." },
      { "1105", "De om te zetten attribuutnaam {0} is niet gevonden in type {1}." },
      { "1106", "Opgegeven typenaam is te lang." },
      { "1107", "FOUT: er staan geen typespecificaties in het bestand INTYPE." },
      { "1108", "WAARSCHUWING: {0} is genegeerd. Deze kan alleen worden gebruikt met CODE=CPP." },
      { "1109", "FOUT: CODE=CPP en vereiste parameter MAPFILE ontbreekt." },
      { "1110", "FOUT: vereiste parameter HFILE ontbreekt." },
      { "1113", "FOUT: geen typen gevonden in schema." },
      { "1114", "FOUT: vereiste parameter CPPFILE ontbreekt." },
      { "1115", "FOUT: optie {0}={1} is ongeldig." },
      { "1116", "FOUT: u moet een INTYPE-bestand opgeven met SCHEMA_NAMES=FROM_INTYPE." },
      { "1117", "Fout gemeld door subsysteem:\n{0} " },
      { "1118", "Kan de verbinding niet registreren." },
      { "1119", "Een of meer tekens in de naam {0} zijn geen geldige ID-tekens" },
      { "1120", "Geen enkel teken in de naam {0} als een geldig ID-teken." },
      { "1121", "Een of meer tekens in de attribuutnaam {0} waren geen geldige ID-tekens." },

      // Banner and option help text:
      { "t1100", "OTT: versie 9.2.0.1.0 - Productie op {0}" },
      { "t1101", "Copyright (c) 1998, 2002, Sample Vendor Ltd. Alle rechten voorbehouden." },
      { "t1102", "Waarde van standaardsysteemopties genomen van: {0}" },
      { "t1103", "Optienaam    Huidige waarde  Beschrijving" },
      { "t1104", "-------------------------------------------------------------------------------" },
      { "t1105", "case           same           welk type letteromzetting wordt gebruikt bij het omzetten van databasenamen" },
      { "t1107", "code           *none*         de hosttaal waarvoor code moet worden gegenereerd" },
      { "t1109", "config         *none*         de naam van het configuratie- en parameterspecificatiebestand" },
      { "t1111", "errtype        *none*         de naam van het overzichtsbestand voor foutberichten van type bestand" },
      { "t1113", "hfile          *none*         de naam van het standaard include-bestand voor gegenereerde declaraties" },
      { "t1115", "initfile       *none*         de naam van het bronbestand voor de initialisatiefunctie" },
      { "t1117", "initfunc       *none*         de naam van de initialisatiefunctie" },
      { "t1118", "intype         *none*         de naam van het invoerbestand voor de type-informatie" },
      { "t1119", "outdir         *none*         de directory waarin gegenereerde bronbestanden worden geplaatst" },
      { "t1121", "outtype        *none*         de naam van het uitvoerbestand voor type-informatie" },
      { "t1122", "schema_names   always         tijdstip wanneer schemanamen in het outtype-bestand worden weggeschreven" },
      { "t1123", "userid         *none*         een verbindingsstring met gebruikersnaam/wachtwoord [@dbname]" },

      // Options marked [*] apply to CODE=CPP only:
      { "t1124", "attraccess     protected      toegang voor gegenereerde attributen [*]" },
      { "t1125", "cppfile        *none*         de naam van het bronbestand voor implementatie van C++-methode [*]" },
      { "t1127", "mapfile        *none*         de naam van het bronbestand voor de toewijzingsregistratiefunctie [*]" },
      { "t1129", "mapfunc        *none*         de naam van de toewijzingsregistratiefunctie [*]" },
      { "t1130", "unicode        false          of unicode-typen moeten worden gebruikt voor tekengegevenstypen [*]" },

      { "t1132", "\"[*]\" geeft aan dat deze optie alleen kan worden gebruikt voor de C++-hosttaal (code=cpp)" },

      { "t1133", "transitive     true           of typeafhankelijkheden ook moeten worden omgezet die niet in het intype-bestand worden genoemd" },
      { "t1134", "url            jdbc:oracle:oci8:@ de URL die wordt gebruikt om verbinding te maken met de database" },
   };
}
