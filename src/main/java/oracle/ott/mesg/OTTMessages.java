/*
 * Supplies the OTT tool's message texts. Error methods look up numbered keys in the
 * OTTMessagesText bundle and return them behind the "O2T-" prefix. The static help and banner
 * methods ask for "t" keys directly and get the bare formatted text. The bundle is loaded on first
 * use and cached in this class's own static field. Errors print to standard output between blank
 * lines and go, with their line and column, to OttError.addError; handleException reduces an
 * exception to its message and follows the same path.
 */
package oracle.ott.mesg;

import java.util.ResourceBundle;

import oracle.ott.c.OttError;

public class OTTMessages extends Messages {
        /**
         * Separate from the caches in Messages and JPubMessages; null until a lookup succeeds, so
         * a failed load is retried on the next call.
         */
        private static ResourceBundle b;

        private static final String fileName = "oracle" + ".ott" + ".mesg"
                        + ".OTTMessagesText";

        public OTTMessages() {
                // Sets the static prefix shared by all Messages subclasses, replacing one set by a
                // JPubMessages created earlier.
                super("O2T-");
        }

        protected static String msg(String res, String key, Object[] args) {

                if (b == null)
                        try {
                                b = ResourceBundle.getBundle(res);
                        } catch (Exception e) {
                                return "Error: file '" + res + "' is missing.";
                        }

                return Messages.getMessage(b, key, args, res);
        }

        private static String msg(String key, Object[] args) {
                // Example: badValue with a name and a value gives "O2T-1103, " plus pattern 1103
                // with both filled in; a key starting with t would come back without the prefix.
                if (key.startsWith("t"))
                        return OTTMessages.msg(fileName, key, args);
                else
                        return m_errorPrefix + key + ", "
                                        + (OTTMessages.msg(fileName, key, args));
        }

        public void printError(String message, int line, int column) {

                System.out.println("");

                try {
                        // The text is encoded as ISO8859_1 and written as raw bytes, so characters
                        // outside that set become '?'; if this throws, including for a null
                        // message, the catch prints it with println, where null shows as "null".
                        System.out.write(message.getBytes("ISO8859_1"));
                        System.out.println();
                } catch (Exception e) {
                        System.out.println(message);
                }

                System.out.println("");
                // Runs after printing, with the position as given; for a ParseException this
                // receives the line and column that printLocError parsed.
                OttError.addError(line, column, message);
        }

        public void handleException(Exception e, int line, int column) {
                // Only getMessage is kept; the exception's type and stack trace are not printed.
                printError(e.getMessage(), line, column);
        }

        // put the various OTT error messages below
        public String noCode() {
                return OTTMessages.msg("1101", new Object[] {});
        }

        public String noOuttype() {
                return OTTMessages.msg("1102", new Object[] {});
        }

        public String badValue(String name, String value) {
                return OTTMessages.msg("1103", new Object[] { name, value });
        }

        public String configRead(String configFile) {
                return OTTMessages.msg("1104", new Object[] { configFile });
        }

        public String attribNotFound(String typeName, String attribName) {
                return OTTMessages.msg("1105", new Object[] { typeName,
                                attribName });
        }

        public String typeNameTooLong() {
                return OTTMessages.msg("1106", new Object[] {});
        }

        public String noType() {
                return OTTMessages.msg("1107", new Object[] {});
        }

        public String cppOptionWoCPP(String option) {
                return OTTMessages
                                .msg("1108", new Object[] { option });
        }

        public String noMapfile() {
                return OTTMessages.msg("1109", new Object[] {});
        }

        public String noHfile() {
                return OTTMessages.msg("1110", new Object[] {});
        }

        public String noTypesInSchema() {
                return OTTMessages.msg("1113", new Object[] {});
        }

        public String noCPPfile() {
                return OTTMessages.msg("1114", new Object[] {});
        }

        public String badBoolean(String name, String value) {
                return OTTMessages.msg("1115", new Object[] { name, value });
        }

        public String noIntype() {
                return OTTMessages.msg("1116", new Object[] {});
        }

        public String regErr(String mess, String driver) {
                // Implements the abstract regErr and cannotReg with keys 1117 and 1118 of the OTT
                // bundle.
                return OTTMessages.msg("1117", new Object[] { mess, driver });
        }

        public String cannotReg(String driver) {
                return OTTMessages.msg("1118", new Object[] { driver });
        }

        public String illegalChars(String chars) {
                return OTTMessages.msg("1119", new Object[] { chars });
        }

        public String illegalId(String id) {
                return OTTMessages.msg("1120", new Object[] { id });
        }

        public String illegalAttrChars(String chars) {
                return OTTMessages.msg("1121", new Object[] { chars });
        }

        public String parseExcp(String message) {
                return OTTMessages.msg("1122", new Object[] { message });
        }

        public String nonesting(String tag, int line, int column) {
                // Line and column go in as strings, so MessageFormat inserts the digits unchanged;
                // a boxed Integer such as 1234 could appear as "1,234" in the default locale.
                return OTTMessages.msg("1123", new Object[] { tag,
                                String.valueOf(line), String.valueOf(column) });
        }

        public String missingtag(String tag, int line, int column) {
                return OTTMessages.msg("1124", new Object[] { tag,
                                String.valueOf(line), String.valueOf(column) });
        }

        public String blocklimit(String name) {
                // The constant 255 is supplied as the second argument in string form, like the
                // positions above.
                return OTTMessages.msg("1125", new Object[] { name,
                                String.valueOf(255) });
        }

        // Messages below this line are not errors
        public static String version(String version) {
                // Text methods call the three-argument msg directly and skip the prefix check, so
                // their keys never get the error prefix.
                return OTTMessages.msg(fileName, "t1100", new Object[] { version });
        }

        public static String copyright() {
                return OTTMessages.msg(fileName, "t1101", new Object[] {});
        }

        public static String systemDef(String name) {
                return OTTMessages.msg(fileName, "t1102", new Object[] { name });
        }

        public static String heading() {
                return OTTMessages.msg(fileName, "t1103", new Object[] {});
        }

        public static String headingLine() {
                return OTTMessages.msg(fileName, "t1104", new Object[] {});
        }

        // use these for usage output
        public static String access() {
                // If the bundle cannot be loaded, these return the "Error: file ... is missing."
                // string rather than throwing, and usage output shows that line instead.
                return OTTMessages.msg(fileName, "t1124", new Object[] {});
        }

        public static String kase() {
                return OTTMessages.msg(fileName, "t1105", new Object[] {});
        }

        public static String code() {
                return OTTMessages.msg(fileName, "t1107", new Object[] {});
        }

        public static String config() {
                return OTTMessages.msg(fileName, "t1109", new Object[] {});
        }

        public static String cppfile() {
                return OTTMessages.msg(fileName, "t1125", new Object[] {});
        }

        public static String errtype() {
                return OTTMessages.msg(fileName, "t1111", new Object[] {});
        }

        public static String hfile() {
                return OTTMessages.msg(fileName, "t1113", new Object[] {});
        }

        public static String initfile() {
                return OTTMessages.msg(fileName, "t1115", new Object[] {});
        }

        public static String initfunc() {
                return OTTMessages.msg(fileName, "t1117", new Object[] {});
        }

        public static String intype() {
                return OTTMessages.msg(fileName, "t1118", new Object[] {});
        }

        public static String mapfile() {
                return OTTMessages.msg(fileName, "t1127", new Object[] {});
        }

        public static String mapfunc() {
                return OTTMessages.msg(fileName, "t1129", new Object[] {});
        }

        public static String outdir() {
                return OTTMessages.msg(fileName, "t1119", new Object[] {});
        }

        public static String outtype() {
                return OTTMessages.msg(fileName, "t1121", new Object[] {});
        }

        public static String schemaNames() {
                return OTTMessages.msg(fileName, "t1122", new Object[] {});
        }

        public static String transitive() {
                return OTTMessages.msg(fileName, "t1133", new Object[] {});
        }

        public static String unicode() {
                return OTTMessages.msg(fileName, "t1130", new Object[] {});
        }

        public static String url() {
                return OTTMessages.msg(fileName, "t1134", new Object[] {});
        }

        public static String usemarker() {
                return OTTMessages.msg(fileName, "t1135", new Object[] {});
        }

        public static String userid() {
                return OTTMessages.msg(fileName, "t1123", new Object[] {});
        }

        public static String cppnote() {
                return OTTMessages.msg(fileName, "t1132", new Object[] {});
        }

}
