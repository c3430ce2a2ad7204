/*
 * Holds the Polish versions of the message and help strings in a ListResourceBundle, which
 * ResourceBundle.getBundle chooses for locales that resolve to the _pl suffix. The static contents
 * table is the only data, and getContents exposes it so that ListResourceBundle can index it
 * lazily by key. Keys made only of digits are error and warning messages, and keys starting with t
 * make up the banner and the column-formatted option help.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * Keys absent here are searched for in the parent bundle linked by ResourceBundle.getBundle, so
 * this class needs to list only the entries it overrides.
 */
public class OTTMessagesText_pl extends ListResourceBundle
{
   /**
    * Hands out the single static array shared by every instance of this bundle. ListResourceBundle
    * reads it once into its own map, and it rejects a null key or value with NullPointerException.
    */
   public Object[][] getContents ()
   {
      return contents;
   }

   /**
    * Polish diacritics such as ł, ą and ż appear directly in the source, so the file's encoding
    * must match the one the compiler reads it with. Placeholders follow java.text.MessageFormat
    * syntax. Formatting 1105 with the arguments NAME and EMP gives "Nazwy atrybutu NAME do
    * przetłumaczenia nie znaleziono w typie EMP". Message 1117 contains a newline, so the
    * subsystem error shown in {0} starts a new line. In the help rows, the translated default
    * *brak* sits in the value column, and spaces inside each string keep the description column
    * aligned.
    */
   static final Object[][]  contents =
   {
      { "1101", "BŁĄD: Nie podano CODE" },
      { "1102", "BŁĄD: Nie podano pliku OUTTYPE" },
      { "1103", "BŁĄD: opcja {0}={1} jest niepoprawna" },
      { "1104", "BŁĄD: Nie można odczytać pliku konfiguracji \"{0}\"" },
      { "1105", "Nazwy atrybutu {0} do przetłumaczenia nie znaleziono w typie {1}" },
      { "1106", "Podana nazwa typu jest zbyt długa" },
      { "1107", "BŁĄD: W pliku INTYPE nie znaleziono żadnej specyfikacji typu" },
      { "1108", "OSTZREŻENIE: {0} zostało zignorowane. Może być użyte tylko z CODE=CPP" },
      { "1109", "BŁĄD: Brakuje CODE=CPP i wymaganego parametru MAPFILE" },
      { "1110", "BŁĄD: Brakuje wymaganego parametru HFILE" },
      { "1113", "BŁĄD: W schemacie nie znaleziono żadnego typu" },
      { "1114", "BŁĄD: Brakuje wymaganego parametru CPPFILE" },
      { "1115", "BŁĄD: opcja {0}={1} jest niepoprawna" },
      { "1116", "BŁĄD: Trzeba podać plik INTYPE z SCHEMA_NAMES=FROM_INTYPE" },
      { "1117", "Błąd zgłoszony przez podsystem:\n{0} " },
      { "1118", "Nie można zarejestrować połączenia" },
      { "1119", "Jeden lub więcej znaków w nazwie {0} nie były znakami dozwolonymi w identyfikatorze" },
      { "1120", "Żaden ze znaków w nazwie {0} nie był znakiem dozwolonym w identyfikatorze" },
      { "1121", "Jeden lub więcej znaków w nazwie atrybutów {0} nie były znakami dozwolonymi w identyfikatorze" },

      // Banner and option help text:
      { "t1100", "OTT: Wydanie 9.2.0.1.0 - wersja produkcyjna {0}" },
      { "t1101", "Copyright (c) 1998, 2002, Sample Vendor Ltd.  Wszelkie prawa zastrzeżone." },
      { "t1102", "Domyślne wartości opcji systemowych pobrano z: {0}" },
      { "t1103", "Nazwa opcji    Bieżąca wartość  Opis" },
      { "t1104", "-------------------------------------------------------------------------------" },
      { "t1105", "case           same           jaki przyjąć rodzaj konwersji wielkości liter podczas tłumaczenia nazw baz danych" },
      { "t1107", "code           *brak*         język hosta, dla którego ma być wygenerowany kod" },
      { "t1109", "config         *brak*         nazwa pliku konfiguracyjnego i zawierającego specyfikację parametrów" },
      { "t1111", "errtype        *brak*         nazwa pliku z komunikatami dotyczącymi błędów odnośnie typu plików" },
      { "t1113", "hfile          *brak*         nazwa domyślnego pliku \"include\" dla generowanych deklaracji" },
      { "t1115", "initfile       *brak*         nazwa pliku źródłowego dla funkcji inicjalizacyjnej" },
      { "t1117", "initfunc       *brak*         nazwa funkcji inicjalizacyjnej" },
      { "t1118", "intype         *brak*         nazwa pliku wejściowego z informacjami o typie" },
      { "t1119", "outdir         *brak*         katalog, w którym są umieszczane wygenerowane pliki źródłowe" },
      { "t1121", "outtype        *brak*         nazwa pliku wyjściowego z informacjami o typie" },
      { "t1122", "schema_names   always         kiedy zapisywać nazwy schematów w pliku outtype" },
      { "t1123", "userid         *brak*         opis połączenia: nazwa-użytkownika/hasło [@nazwa-bd]" },

      // Options marked [*] apply to CODE=CPP only:
      { "t1124", "attraccess     protected      dostęp do wygenerowanych atrybutów [*]" },
      { "t1125", "cppfile        *brak*         nazwa pliku źródłowego dla implementacji metod C++ [*]" },
      { "t1127", "mapfile        *brak*         nazwa pliku źródłowego dla funkcji rejestracji odwzorowań [*]" },
      { "t1129", "mapfunc        *brak*         nazwa funkcji rejestracji odwzorowań [*]" },
      { "t1130", "unicode        false          czy typ unicode powinien być używany danych o typie znakowym [*]" },

      { "t1132", "\"[*]\" wskazuje, że opcja ta jest dozwolona jedynie dla języka hosta C++ (code=cpp)" },

      { "t1133", "transitive     true           czy zależności typów, nie wymienione w pliku intype, powinny być tłumaczone" },
      { "t1134", "url            jdbc:oracle:oci8:@  URL używany do nawiązania połączenia z bazą danych" },
   };
}
