/*
 * Provides the Norwegian wording for the same message keys as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for locales that resolve to the _no suffix. getContents returns
 * the static contents table, and ListResourceBundle turns that table into a key map on first use.
 * Numeric keys carry error and warning texts, and t-prefixed keys carry the startup banner and the
 * option help listing.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * Any key missing from this table is resolved through the parent bundle chain that ResourceBundle
 * sets up. A lookup that fails in every bundle throws MissingResourceException.
 */
public class OTTMessagesText_no extends ListResourceBundle
{
   /**
    * Gives ListResourceBundle direct access to the static table instead of a copy. Every row must
    * therefore hold a non-null key and value, or loading the lookup map fails with
    * NullPointerException.
    */
   public Object[][] getContents ()
   {
      return contents;
   }

   /**
    * The source holds non-ASCII letters such as ø and å, so the compiler must read this file in
    * the encoding it was saved in, or these strings come out garbled. Message 1117 embeds a
    * newline, so the subsystem error passed as {0} prints on its own line below the heading. In
    * the help rows, the default-value column translates some entries, such as *ingen* and alltid,
    * while the option names and the code values protected, false and true stay as they are. The
    * column alignment depends entirely on the spaces stored in each string.
    */
   static final Object[][]  contents =
   {
      { "1101", "FEIL: Ingen CODE er angitt" },
      { "1102", "FEIL: Ingen OUTTYPE-fil er angitt" },
      { "1103", "FEIL: Parameteren {0}={1} er ugyldig" },
      { "1104", "FEIL: Kan ikke lese Configuration-filen {0}" },
      { "1105", "Attributtnavnet {0} som skal oversettes, ble ikke funnet i typen {1}" },
      { "1106", "Det angitte typenavnet er for langt" },
      { "1107", "FEIL: Ingen angivelser ble sett i INTYPE-filen" },
      { "1108", "ADVARSEL: {0} ble oversett. Kan bare brukes med CODE=CPP" },
      { "1109", "FEIL: CODE=CPP og den nødvendige parameteren MAPFILE mangler" },
      { "1110", "FEIL: Den nødvendige parameteren HFILE mangler" },
      { "1113", "FEIL: Ingen typer ble funnet i skjemaet" },
      { "1114", "FEIL: Den nødvendige parameteren CPPFILE mangler" },
      { "1115", "FEIL: Parameteren {0}={1} er ugyldig" },
      { "1116", "FEIL: Du må angi en INTYPE-fil med SCHEMA_NAMES=FROM_INTYPE" },
      { "1117", "Det ble rapportert om en feil av delsystemet:\n{0} " },
      { "1118", "Kan ikke registrere tilkoblingen" },
      { "1119", "Ett eller flere tegn i navnet {0} var ikke lovlige ID-tegn" },
      { "1120", "Ingen av tegnene i navnet {0} var lovlige ID-tegn" },
      { "1121", "Ett eller flere tegn i attributtnavnet {0} var ikke lovlige ID-tegn" },

      // Banner and option help text:
      { "t1100", "OTT: Utgave 9.2.0.1.0 - Produksjon {0}" },
      { "t1101", "Copyright (c) 1998, 2002, Sample Vendor Ltd. Med enerett." },
      { "t1102", "Systemets standard parameterverdier er tatt fra: {0}" },
      { "t1103", "Parameternavn  Gjeld. verdi   Beskrivelse" },
      { "t1104", "-------------------------------------------------------------------------------" },
      { "t1105", "case           same           hvilken type case-konvertering skal utføres ved oversetting av databasenavn" },
      { "t1107", "code           *ingen*        vertsspråket som koden skal genereres for" },
      { "t1109", "config         *ingen*        navnet på konfigurerings- og parameterangivelsesfilen" },
      { "t1111", "errtype        *ingen*        navnet på listetypen for skriving av filfeilmeldinger" },
      { "t1113", "hfile          *ingen*        navnet på standard inkluderingsfil for genererte deklarasjoner" },
      { "t1115", "initfile       *ingen*        navnet på kildefilen for initialiseringsfunksjonen" },
      { "t1117", "initfunc       *ingen*        navnet på initialiseringsfunksjonen" },
      { "t1118", "intype         *ingen*         navnet på inndatafilen for typeinformasjon" },
      { "t1119", "outdir         *ingen*        katalogen der de genererte kildefilene plasseres" },
      { "t1121", "outtype        *ingen*         navnet på utdatafilen for typeinformasjon" },
      { "t1122", "schema_names   alltid         når skjemanavn skal skrives i outtype-filen" },
      { "t1123", "userid         *ingen*        brukernavn/passord [@dbnavn] tilkoblingsstreng" },

      // Options marked [*] apply to CODE=CPP only:
      { "t1124", "attraccess     protected      tilgang for genererte attributter [*]" },
      { "t1125", "cppfile        *ingen*        navnet på kildefilen for implementeringer av metoden C++ [*]" },
      { "t1127", "mapfile        *ingen*        navnet på kildefilen for tilordningsregistreringsfunksjonen [*]" },
      { "t1129", "mapfunc        *ingen*        navnet på tilordningsregistreringsfunksjonen [*]" },
      { "t1130", "unicode        false          skal unicode-typer brukes til tegndatatyper [*]" },

      { "t1132", "[*] angir at denne parameteren er lovlig bare for vertsspråket C++ (code=cpp)" },

      { "t1133", "transitive     true           skal avhengigheter som ikke er nevnt i intype-filen, oversettes" },
      { "t1134", "url            jdbc:oracle:oci8:@ URLen som skal brukes til å koble til databasen" },
   };
}
