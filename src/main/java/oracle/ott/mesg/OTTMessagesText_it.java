/*
 * Supplies the same message keys in Italian as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for an Italian locale through the _it suffix. getContents passes the
 * static contents table to the superclass, which builds its key lookup from these rows on first
 * use. Error and warning texts use numeric keys, and banner and help-table lines use t-prefixed
 * keys.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * All instances share one static table. Keys absent here fall back to the parent bundle, as in any
 * ResourceBundle chain.
 */
public class OTTMessagesText_it
  extends ListResourceBundle
{
  /**
   * Only the ListResourceBundle superclass uses this method, to fill its lookup map.
   */
  public Object[][] getContents()
  {
    // Hands back the same static array on every call.
    return contents;
  }

  /**
   * Rows pair a key with text, and neither may be null. In MessageFormat syntax a single quote
   * opens quoted text, so the doubled quote in 1105 is what yields one apostrophe in
   * dell'attributo when that pattern is formatted. 1103 and 1115 carry identical text under
   * separate keys. 1117 puts the subsystem's message on its own line after the \n. The help rows
   * keep English option names and defaults padded to 15-character columns, so any translated
   * description must be edited without disturbing the leading padding.
   */
  final static Object[][] contents =
  {
    {"1101", "ERRORE: nessun CODE specificato"}, 
    {"1102", "ERRORE: nessun file OUTTYPE specificato"}, 
    {"1103", "ERRORE: opzione {0}={1} non valida"}, 
    {"1104", "ERRORE: impossibile leggere il file di configurazione \"{0}\""}, 
    {"1105", "Nome dell''attributo {0} da tradurre non trovato nel tipo {1}"}, 
    {"1106", "Il nome tipo specificato \u00e8 troppo lungo"}, 
    {"1107", "ERRORE: nessuna specifica tipo visualizzata nel file INTYPE"}, 
    {"1108", "AVVERTENZA: {0} ignorato. Pu\u00f2 essere utilizzato solo con CODE=CPP"}, 
    {"1109", "ERRORE: CODE=CPP e parametro MAPFILE richiesto mancanti"}, 
    {"1110", "ERRORE: parametro richiesto HFILE mancante"}, 
    {"1113", "ERRORE: nessun tipo rilevato nello schema"}, 
    {"1114", "ERRORE: parametro richiesto CPPFILE mancante"}, 
    {"1115", "ERRORE: opzione {0}={1} non valida"}, 
    {"1116", "ERRORE: specificare il file INTYPE con SCHEMA_NAMES=FROM_INTYPE"}, 
    {"1117", "Errore riportato dal sottosistema:\n{0} "}, 
    {"1118", "Impossibile registrare la connessione"}, 
    {"1119", "Uno o pi\u00f9 caratteri nel nome {0} non sono caratteri identificativi validi"}, 
    {"1120", "Nessun carattere nel nome {0} \u00e8 un carattere identificativo valido"}, 
    {"1121", "Uno o pi\u00f9 caratteri nel nome attributo {0} sono caratteri identificativi non validi"}, 
    {"t1100", "OTT: Release 9.2.0.1.0 - Production del {0}"}, 
    {"t1101", "Copyright (c) 1998, 2002, Acme Vendor Ltd.  Tutti i diritti riservati."}, 
    {"t1102", "Valori opzionali predefiniti di sistema ottenuti da: {0}"}, 
    {"t1103", "Nome opzione    Valore corrente  Descrizione"}, 
    {"t1104", "-------------------------------------------------------------------------------"}, 
    {"t1105", "case           same           tipo di conversione maiuscole/minuscole. da adottare nella traduzione dei nomi di database"}, 
    {"t1107", "code           *none*         linguaggio host per il quale generare il codice"}, 
    {"t1109", "config         *none*         nome del file di specifica dei parametri e della configurazione"}, 
    {"t1111", "errtype        *none*         nome del file di lista per i messaggi di errore relativi ai tipi di file"}, 
    {"t1113", "hfile          *none*         nome del file predefinito Include per le dichiarazioni generate"}, 
    {"t1115", "initfile       *none*         nome del file origine per la funzione di inizializzazione"}, 
    {"t1117", "initfunc       *none*         nome della funzione di inizializzazione"}, 
    {"t1118", "intype         *none*         nome del file di input per informazioni sul tipo"}, 
    {"t1119", "outdir         *none*         directory di ubicazione dei file origine"}, 
    {"t1121", "outtype        *none*         nome del file di output per informazioni sul tipo file"}, 
    {"t1122", "schema_names   always         quando scrivere i nomi degli schemi nel file outtype"}, 
    {"t1123", "userid         *none*         stringa di connessione [@dbname] nome utente/password"}, 
    {"t1124", "attraccess     protected      accesso agli attributi generati [*]"}, 
    {"t1125", "cppfile        *none*         nome del file origine per le implementazioni di metodi C++ [*]"}, 
    {"t1127", "mapfile        *none*         nome del file origine per la funzione di registrazione della mappa [*]"}, 
    {"t1129", "mapfunc        *none*         nome della funzione di registrazione della mappa [*]"}, 
    {"t1130", "unicode        false          se i tipi Unicode devono essere utilizzati per i tipi di dati carattere [*]"}, 
    {"t1132", "\"[*]\" indica la validit\u00e0 dell'opzione solo per il linguaggio host C++ (code=cpp)"}, 
    {"t1133", "transitive     true           se tradurre le dipendenze tra i tipi non nominate nel file intype"}, 
    {"t1134", "url            jdbc:oracle:oci8:@  l'URL da utilizzare per connettersi al database"} 
  };

}
