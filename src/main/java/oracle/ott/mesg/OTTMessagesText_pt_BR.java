/*
 * Supplies Brazilian Portuguese text for a message catalog keyed by string codes: numbered keys
 * hold error and warning texts, and keys starting with t hold banner and option-help lines.
 * ResourceBundle.getBundle picks this class when the requested locale is pt_BR and the base name
 * matches this class name without its _pt_BR suffix. The only state is the static contents table,
 * which getContents hands to the ListResourceBundle machinery. Keys absent here are looked up in
 * the parent bundles of the locale chain.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, getString and getObject on it are answered from
 * the rows of contents. The implicit public no-argument constructor is what
 * ResourceBundle.getBundle needs to instantiate the class by name.
 */
public class OTTMessagesText_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when the bundle first needs a lookup and builds its key map from
   * the returned rows. So every row must be a key and a value, and a null key or value makes that
   * load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so a caller that writes into it
    // alters the table for every later call.
    return contents;
  }

  /**
   * Each row is a key and its text. Braces such as {0} and {1} are placeholders in MessageFormat
   * syntax; getString returns them unfilled, so the caller substitutes the arguments. Help rows
   * from t1105 onward pad the option name and default value with spaces so the columns line up
   * under the t1103 header and the t1104 rule. Adjacent literals joined with + form one constant
   * with nothing inserted, so the two t1115 pieces split inside one word rejoin into that word,
   * while a split between words needs its own leading space, as in t1105.
   */
  static final Object[][] contents =
  {
      {"1101", "ERRO: Nenhum CODE especificado"},
      {"1102", "ERRO: Nenhum arquivo OUTTYPE especificado"},
      {"1103", "ERRO: A op\u00E7\u00E3o {0}={1} \u00E9 inv\u00E1lida"},
      {"1104", 
       "ERRO: N\u00E3o \u00E9 poss\u00EDvel ler o arquivo de Configura\u00E7\u00E3o \"{0}\""},
      {"1105", 
       "O nome de atributo {0} a ser traduzido n\u00E3o foi encontrado no tipo {1}"},
      {"1106", "O nome de tipo especificado \u00E9 muito longo"},
      {"1107", "ERRO: Nenhuma especifica\u00E7\u00E3o de tipo foi vista no arquivo INTYPE"},
      {"1108", 
       "ADVERT\u00CANCIA: {0} foi ignorado. Ele s\u00F3 pode ser usado com CODE=CPP"},
      {"1109", 
       "ERRO: CODE=CPP e o par\u00E2metro necess\u00E1rio MAPFILE est\u00E1 ausente"},
      {"1110", "ERRO: O par\u00E2metro necess\u00E1rio HFILE est\u00E1 ausente"},
      {"1113", "ERRO: Nenhum tipo encontrado no esquema"},
      {"1114", "ERRO: O par\u00E2metro necess\u00E1rio CPPFILE est\u00E1 ausente"},
      {"1115", "ERRO: A op\u00E7\u00E3o {0}={1} \u00E9 inv\u00E1lida"},
      {"1116", 
       "ERRO: Voc\u00EA deve especificar um arquivo INTYPE com SCHEMA_NAMES=FROM_INTYPE"},
      {"1117", "Erro informado pelo subsistema:\n{0} "},
      {"1118", "N\u00E3o foi poss\u00EDvel registrar a conex\u00E3o"},
      {"1119", 
       "Um ou mais caracteres do nome {0} n\u00E3o eram caracteres identificadores legais"},
      {"1120", 
       "Nenhum dos caracteres do nome {0} eram caracteres identificadores legais"},
      {"1121",
       "Um ou mais caracteres do nome de atributo {0} n\u00E3o eram caracteres identificadores legais"},

/* Text strings to be used */
      {"t1100", "OTT: Release 9.2.0.1.0 - Produ\u00E7\u00E3o em {0}"},
      {"t1101", 
       "Copyright (c) 1998, 2002, Oracle Corporation.  Todos os direitos reservados."},
      {"t1102", "Valores de op\u00E7\u00F5es default do sistema retirados de: {0}"},
      {"t1103", "Nome da Op\u00E7\u00E3o    Valor Atual  Descri\u00E7\u00E3o"},
      {"t1104", "-------------------------------------------------------------------------------"},
      {"t1105", 
       "case           same           o tipo de convers\u00E3o de mai\u00FAsc./min\u00FAsc. a ser feita"
       + " ao traduzir nomes de bancos de dados"},
      {"t1107", 
       "code           *none*         a linguagem de host para o qual o c\u00F3digo deve ser gerado"},
      {"t1109", 
       "config         *none*         o nome do arquivo de especifica\u00E7\u00E3o de configura\u00E7\u00E3o e "
       + "par\u00E2metros"},
      {"t1111", 
       "errtype        *none*         o nome do arquivo de listagem de mensagens de erro de arquivos de "
       + "tipo"},
      {"t1113", 
       "hfile          *none*         o nome do arquivo de inclus\u00E3o default para declara\u00E7\u00F5es "
       + "geradas"},
      {"t1115", 
       "initfile       *none*         o nome do arquivo de origem para a fun\u00E7\u00E3o de inicializa\u00E7"
       + "\u00E3o"},
      {"t1117", 
       "initfunc       *none*         o nome da fun\u00E7\u00E3o de inicializa\u00E7\u00E3o"},
      {"t1118", 
       "intype         *none*         o nome do arquivo de entrada para informa\u00E7\u00F5es sobre tipo"},
      {"t1119", 
       "outdir         *none*         o diret\u00F3rio no qual os arquivos de origem gerados"
       + " s\u00E3o colocados"},
      {"t1121", 
       "outtype        *none*         o nome do arquivo de sa\u00EDda para informa\u00E7\u00F5es sobre tipo"},
      {"t1122",
       "schema_names   always         quando gravar nomes de esquema no arquivo outtype"},
      {"t1123", 
       "userid         *none*         uma string de conex\u00E3o de nome de usu\u00E1rio/senha"
       + " [@nome do banco dados]"},
      {"t1124",
       "attraccess     protected      acesso para atributos gerados [*]"},
      {"t1125", 
       "cppfile        *none*         o nome do arquivo de origem para implementa\u00E7\u00F5es de m\u00E9todo"
       + " C++ [*]"},
      {"t1127", 
       "mapfile        *none*         o nome do arquivo de origem para a fun\u00E7\u00E3o de registro"
       + " de mapa [*]"},
      {"t1129", 
       "mapfunc        *none*         o nome da fun\u00E7\u00E3o de registro de mapa [*]"},
      {"t1130",
       "unicode  falso - os tipos de unicode devem ser utilizados para os tipos de dados "
       + "de caracteres [*]"},
      {"t1132", 
       "\"[*]\" indica que esta op\u00E7\u00E3o \u00E9 v\u00E1lida apenas para a linguagem de host"
       + " C++ (code=cpp)"},
      {"t1133",
       "transitive     verdadeiro - as depend\u00EAncias de tipo n\u00E3o devem ser mencionadas no"
       + " arquivo intype a ser traduzido"},
      {"t1134", 
       "url            jdbc:oracle:oci8:@  o URL a ser utilizado para conectar o banco de dados"}
  };
}
