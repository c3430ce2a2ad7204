/*
 * Supplies Romanian text for the same keys as the Brazilian Portuguese bundle: numbered error and
 * warning codes plus t-prefixed banner and help lines. ResourceBundle.getBundle chooses it for
 * locale ro under the base name that this class name carries before _ro. The static contents table
 * is the only state. getContents passes that table to ListResourceBundle, which turns it into a
 * lookup map on first use, and any key missing here falls back through the parent chain.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * Lookups through getString or getObject resolve against the rows of contents. The implicit public
 * no-argument constructor lets getBundle create the class reflectively.
 */
public class OTTMessagesText_ro extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle when it first loads its lookup table. Keys must be unique within
   * the table, since a repeated key would leave only the later row reachable.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself, not a copy, so edits through the returned reference
    // would change what every later load sees.
    return contents;
  }

  static final Object[][] contents =
  {
      {"1101", "EROARE: Nu a fost specificat nici un CODE"},
      {"1102", "EROARE: Nu a fost specificat nici un fi\u015Fier OUTTYPE"},
      {"1103", "EROARE: Op\u0163iunea {0}={1} nu este valid\u0103"},
      {"1104", 
       "EROARE: Nu s-a putut citi fi\u015Fierul de configurare \"{0}\""},
      {"1105", 
       "Numele atributului {0} de tradus nu a fost g\u0103sit \u00EEn tipul {1}"},
      {"1106", "NumeTip specificat este prea lung"},
      {"1107", 
       "EROARE: Nu a fost g\u0103sit\u0103 nici o specifica\u0163ie de tip \u00EEn fi\u015Fierul INTYPE"},
      {"1108", 
       "AVERTISMENT: {0} a fost ignorat. Poate fi utilizat numai cu CODE=CPP"},
      {"1109", 
       "EROARE: CODE=CPP \u015Fi parametrul obligatoriu MAPFILE lipsesc"},
      {"1110", "EROARE: Parametrul obligatoriu HFILE lipse\u015Fte"},
      {"1113", "EROARE: Nu a fost g\u0103sit nici un tip \u00EEn schem\u0103"},
      {"1114", "EROARE: Parametrul obligatoriu CPPFILE lipse\u015Fte"},
      {"1115", "EROARE: Op\u0163iunea {0}={1} nu este valid\u0103"},
      {"1116", 
       "EROARE: Trebuie specificat mai \u00EEnt\u00E2i un fi\u015Fier INTYPE cu SCHEMA_NAMES=FROM_INTYPE"},
      {"1117", 
       "Eroare raportat\u0103 de subsistem:\n{0} "},
      {"1118", "Nu s-a putut \u00EEnregistra conexiunea"},
      {"1119",
       "Unul sau mai multe caractere din numele {0} nu au fost caractere de identificare legale"},
      {"1120",
       "Nici unul din caracterele din numele {0} nu au fost caractere de identificare legale"},
      {"1121",
       "Unul sau mai multe caractere din numele atributului {0} nu au fost caractere de identificare legale"},

/* Text strings to be used */
      {"t1100", 
       "OTT: Edi\u0163ia 9.2.0.1.0 - Produc\u0163ie pe {0}"},
      {"t1101", 
       "Copyright (c) 1998, 2002, Oracle Corporation.  Toate drepturile rezervate."},
      {"t1102", 
       "Valorile op\u0163iunilor prestabilite ale sistemului au fost preluate din: {0}"},
      {"t1103", "Nume op\u0163iune    Descrierea valorii curente"},
      {"t1104", "-------------------------------------------------------------------------------"},
      {"t1105", 
       "case           same           tipul de conversie de caractere ce trebuie f\u0103cut\u0103 la "
       + "traducerea numelor BD"},
      {"t1107", 
       "code           *none*         limba gazd\u0103 pentru care va fi generat codul"},
      {"t1109", 
       "config         *none*         numele configura\u0163iei \u015Fi parametrul "
       + "fi\u015Fierului specifica\u0163ie"},
      {"t1111", 
       "errtype        *none*         numele fi\u015Fierului de listare a mesajelor de eroare ale "
       + "fi\u015Fierului tip"},
      {"t1113", 
       "hfile          *none*         numele fi\u015Fierului implicit de includeri pentru "
       + "declara\u0163iile generate"},
      {"t1115", 
       "initfile       *none*         numele fi\u015Fierului surs\u0103 pentru func\u0163ia de "
       + "ini\u0163ializare"},
      {"t1117", 
       "initfunc       *none*         numele func\u0163iei de ini\u0163ializare"},
      {"t1118", 
       "intype         *none*         numele fi\u015Fierului de intrare pentru informa\u0163ii de tip"},
      {"t1119", 
       "outdir         *none*         directorul \u00EEn care se plaseaz\u0103 fi\u015Fierele surs\u0103 generate"},
      {"t1121", 
       "outtype        *none*         numele fi\u015Fierului destina\u0163ie pentru informa\u0163ii tip"},
      {"t1122", 
       "schema_names   always         c\u00E2nd s\u0103 fie scrise numele de scheme \u00EEn fi\u015Fierul"
       + " outtype"},
      {"t1123", 
       "userid         *none*         un NumeUtilizator/parol\u0103 [@dbname] \u015Fir de conectare"},
      {"t1124", 
       "attraccess     protected      accesul pentru atributele generate [*]"},
      {"t1125", 
       "cppfile        *none*         numele fi\u015Fierului surs\u0103 pentru metoda de "
       + "implement\u0103ri C++ [*]"},
      {"t1127", 
       "mapfile        *none*         numele fi\u015Fierului surs\u0103 pentru func\u0163ia de "
       + "\u00EEnregistrare a h\u0103r\u0163ilor [*]"},
      {"t1129", 
       "mapfunc        *none*         numele func\u0163iei de \u00EEnregistrare a h\u0103r\u0163ilor [*]"},
      {"t1130", 
       "unicode        false          ar trebui utilizate tipurile unicode pentru tipuri de "
       + "date caracter [*]"},
      {"t1132", 
       "\"[*]\" indic\u0103 faptul c\u0103 aceast\u0103 op\u0163iune este permis\u0103 numai pentru "
       + "limbajul gazd\u0103 C++ (code=cpp)"},
      {"t1133",
       "transitive     true           ar trebui traduse dependen\u0163ele tipului care nu sunt "
       + "men\u0163ionate \u00EEn fi\u015Fierul intype"},
      {"t1134", 
       "url            jdbc:oracle:oci8:@  URL-ul de utilizat pentru conectarea la BD"}
  };
}
