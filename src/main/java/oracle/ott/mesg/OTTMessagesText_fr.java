package oracle.ott.mesg;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle reaches this class for locales with language fr, such as fr_FR, when no
 * more specific bundle answers; it needs the implicit public no-argument constructor to
 * instantiate the class reflectively.
 */
public class OTTMessagesText_fr  extends ListResourceBundle
{

    /**
     * Invoked once by ListResourceBundle on the first lookup; every key must be a non-null String
     * and every text non-null, and a repeated key would leave only its last text in the map.
     */
    public Object[][] getContents()
    {
        // Returns the static table directly, so all instances read the same rows.
        return contents;
    }

    /**
     * Rows pair a key with its text. The numbered messages follow MessageFormat syntax, where {0}
     * and {1} are arguments and a doubled apostrophe yields one literal apostrophe; e.g.
     * d''identificateur prints as d'identificateur. Message 1117 places a newline before {0}. Help
     * rows put the option name in a 15-column field, e.g. hfile (5 letters) plus 10 spaces, before
     * the default value and the description. A trailing [*] refers to the t1132 note that such
     * options apply only with code=cpp.
     */
    static final Object[][] contents = {
        // Run-time errors
        {"1101", "ERREUR : aucun CODE indiqu\u00e9"},
        {"1102", "ERREUR : aucun fichier OUTTYPE indiqu\u00e9"},
        {"1103", "ERREUR : Option {0}={1} non valide"},
        {"1104", "ERREUR : lecture impossible du fichier de configuration \"{0}\""},
        {"1105", "Nom d''attribut {0} \u00e0 convertir introuvable dans le type {1}"},
        {"1106", "Nom de type indiqu\u00e9 trop long"},
        {"1107", "ERREUR : aucune sp\u00e9cification de type ne figure dans le fichier INTYPE"},
        {"1108", "AVERTISSEMENT : {0} n''a pas \u00e9t\u00e9 pris en compte. Il ne peut \u00eatre utilis\u00e9 qu''avec CODE=CPP"},
        {"1109", "ERREUR : CODE=CPP et le param\u00e8tre obligatoire MAPFILE est absent"},
        {"1110", "ERREUR : param\u00e8tre obligatoire HFILE absent"},
        {"1113", "ERREUR : type introuvable dans le sch\u00e9ma"},
        {"1114", "ERREUR : param\u00e8tre obligatoire CPPFILE absent"},
        {"1115", "ERREUR : option {0}={1} non valide"},
        {"1116", "ERREUR : vous devez indiquer un fichier INTYPE avec SCHEMA_NAMES=FROM_INTYPE"},
        {"1117", "Erreur signal\u00e9e par le sous-syst\u00e8me :\n{0} "},
        {"1118", "Inscription impossible de la connexion"},
        {"1119", "Un ou plusieurs caract\u00e8res du nom {0} ne sont pas des caract\u00e8res d''identificateur autoris\u00e9s"},
        {"1120", "Aucun des caract\u00e8res du nom {0} ne sont des caract\u00e8res d''identificateur autoris\u00e9s"},
        {"1121", "Un ou plusieurs caract\u00e8res du nom d''attribut {0} ne sont pas des caract\u00e8res d''identificateur autoris\u00e9s"},

        // Option and options description messages
        {"t1100", "OTT : Version 9.2.0.1.0 - Production ({0})"}, 
        {"t1101", "Copyright (c) 1998, 2002, Oracle Corporation. Tous droits r\u00e9serv\u00e9s."},
        {"t1102", "Valeurs syst\u00e8me des options par d\u00e9faut de : {0}"},
        {"t1103", "Nom d'option    Valeur en cours  Description"},
        {"t1104", "-------------------------------------------------------------------------------"}, 
        {"t1105", "case           same           type de conversion de casse \u00e0 effectuer lors de la conversion des noms de BdD"},
        {"t1107", "code           *none*         langage h\u00f4te pour le lequel le code est g\u00e9n\u00e9r\u00e9"},
        {"t1109", "config         *none*         nom du fichier de configuration et de sp\u00e9cification de param\u00e8tres"},
        {"t1111", "errtype        *none*         nom du fichier de listage pour les messages d'erreur de fichier de type"},
        {"t1113", "hfile          *none*         nom du fichier include par d\u00e9faut pour les d\u00e9clarations g\u00e9n\u00e9r\u00e9es"},
        {"t1115", "initfile       *none*         nom du fichier source pour la fonction d'initialisation"},
        {"t1117", "initfunc       *none*         nom de la fonction d'initialisation"},
        {"t1118", "intype         *none*         nom du fichier en entr\u00e9e pour informations de type"},
        {"t1119", "outdir         *none*         r\u00e9pertoire dans lequel sont plac\u00e9s les fichiers source g\u00e9n\u00e9r\u00e9s"},
        {"t1121", "outtype        *none*         nom du fichier en sortie pour informations"},
        {"t1122", "schema_names   always         quand \u00e9crire les noms de sch\u00e9ma dans le fichier outtype"},
        {"t1123", "userid         *none*         nom-utilisateur/mot-passe [@nom-bdd] cha\u00eene de connexion"},
        {"t1124", "attraccess     protected      acc\u00e8s pour les attributs g\u00e9n\u00e9r\u00e9s [*]"},
        {"t1125", "cppfile        *none*         nom du fichier source pour les mises en oeuvre de la m\u00e9thode C++ [*]"},
        {"t1127", "mapfile        *none*         nom du fichier source pour la fonction d'inscription des correspondances [*]"},
        {"t1129", "mapfunc        *none*         nom de la fonction d'inscription des correspondances [*]"},
        {"t1130", "unicode        false          si les types unicode doivent \u00eatre utilis\u00e9s pour les types de donn\u00e9es character [*]"},  
        {"t1132", "\"[*]\" indique que cette option n'est autoris\u00e9e que pour le langage h\u00f4te C++ (code=cpp)"},
        {"t1133", "transitive     true           si les d\u00e9pendances de type ne doivent pas \u00eatre mentionn\u00e9es dans le fichier intype \u00e0 convertir"},
        {"t1134", "url            jdbc:oracle:oci8:@  URL de connexion \u00e0 la base de donn\u00e9es"},
    };
}
