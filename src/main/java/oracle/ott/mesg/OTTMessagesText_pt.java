package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * A lookup for a key that is not in this table continues in the parent bundle chain. If no bundle
 * in that chain has the key, the lookup throws MissingResourceException.
 */
public class OTTMessagesText_pt extends ListResourceBundle
{
   /**
    * Returns the static array directly, so every instance shares one table. Its rows must not
    * contain a null key or value, because ListResourceBundle throws NullPointerException while
    * indexing them.
    */
   public Object[][] getContents ()
   {
      return contents;
   }

   /**
    * Letters such as ã, ç and é are written directly in the source, so javac must use the encoding
    * the file was saved in for these strings to survive. The escaped quotes in 1104 and t1132
    * become literal quotation marks, for example around the configuration file name that fills
    * {0}. Under java.text.MessageFormat, formatting 1103 with the arguments code and x produces
    * "ERRO: A opção code=x é inválida". Message 1117 splits at its newline, so the subsystem's
    * text follows on the next line. The help rows keep English option names and defaults, with
    * column spacing stored inside each string.
    */
   static final Object[][]  contents =
   {
      { "1101", "ERRO: Não foi especificado CODE" },
      { "1102", "ERRO: Não foi especificado nenhum ficheiro OUTTYPE" },
      { "1103", "ERRO: A opção {0}={1} é inválida" },
      { "1104", "ERRO: Incapaz de ler o ficheiro Configuration \"{0}\"" },
      { "1105", "O nome do atributo {0} para conversão não foi encontrado no tipo {1}" },
      { "1106", "O nome do tipo especificado é demasiado extenso" },
      { "1107", "ERRO: Não foram encontradas especificações de tipo no ficheiro INTYPE" },
      { "1108", "AVISO: {0} foi ignorado. Só é possível utilizar com CODE=CPP" },
      { "1109", "ERRO: Falta CODE=CPP e o parâmetro necessário MAPFILE" },
      { "1110", "ERRO: Falta o parâmetro necessário HFILE" },
      { "1113", "ERRO: Não foram encontrados tipos no schema" },
      { "1114", "ERRO: Falta o parâmetro necessário CPPFILE" },
      { "1115", "ERRO: A opção {0}={1} é inválida" },
      { "1116", "ERRO: É necessário especificar um ficheiro INTYPE com SCHEMA_NAMES=FROM_INTYPE" },
      { "1117", "Erro comunicado pelo subsistema:\n{0} " },
      { "1118", "Incapaz de registar a ligação" },
      { "1119", "Um ou vários caracteres no nome {0} não eram caracteres identificadores legais" },
      { "1120", "Nenhum dos caracteres no nome {0} era um carácter identificador legal" },
      { "1121", "Um ou vários caracteres no nome do atributo {0} não eram caracteres identificadores legais" },

      // Banner and option help text:
      { "t1100", "OTT: Versão revista 9.2.0.1.0 - Produção em {0}" },
      { "t1101", "Copyright (c) 1998, 2002, Sample Vendor Ltd. Todos os direitos reservados." },
      { "t1102", "Valores das opções por omissão do sistema provenientes de: {0}" },
      { "t1103", "Nome da Opção    Valor Actual  Descrição" },
      { "t1104", "-------------------------------------------------------------------------------" },
      { "t1105", "case           same           tipo de conversão entre maiúsculas e minúsculas efectuado na conversão dos nomes das bases de dados" },
      { "t1107", "code           *none*         linguagem do host para a qual será gerado o código" },
      { "t1109", "config         *none*         nome do ficheiro de configuração e especificação de parâmetros" },
      { "t1111", "errtype        *none*         nome do ficheiro de lista das mensagens de erro do ficheiro do tipo" },
      { "t1113", "hfile          *none*         nome do ficheiro de inclusão por omissão das declarações geradas" },
      { "t1115", "initfile       *none*         nome do ficheiro de origem da função de inicialização" },
      { "t1117", "initfunc       *none*         nome da função de inicialização" },
      { "t1118", "intype         *none*         nome do ficheiro de entrada de dados de informações do tipo" },
      { "t1119", "outdir         *none*         directório no qual são colocados os ficheiros de origem gerados" },
      { "t1121", "outtype        *none*         nome do ficheiro de saída de dados de informações do tipo" },
      { "t1122", "schema_names   always         quando devem ser escritos os nomes dos schemas no ficheiro outtype" },
      { "t1123", "userid         *none*         cadeia de caracteres de ligação de nome de utilizador/senha [@nomebd]" },

      // Options marked [*] apply to CODE=CPP only:
      { "t1124", "attraccess     protected      acesso aos atributos gerados [*]" },
      { "t1125", "cppfile        *none*         nome do ficheiro de origem das implementações de métodos de C++ [*]" },
      { "t1127", "mapfile        *none*         nome do ficheiro de origem da função de registo de correspondências [*]" },
      { "t1129", "mapfunc        *none*         nome da função de registo de correspondências [*]" },
      { "t1130", "unicode        false          se devem ser utilizados tipos unicode para tipos de dados de carácter [*]" },

      { "t1132", "\"[*]\"indica que a opção só é legal para a linguagem do host C++ (code=cpp)" },

      { "t1133", "transitive     true           se as dependências do tipo não mencionadas no ficheiro intype devem ser convertidas" },
      { "t1134", "url            jdbc:oracle:oci8:@  o URL que deve ser utilizado na ligação à base de dados" },
   };
}
