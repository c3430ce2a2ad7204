/*
 * Abstract base for the tool's message sets. It holds the error prefix that each subclass
 * constructor sets, a static slot for the active instance, and the lookup of numbered keys in the
 * MessagesText bundle. Subclasses supply the printError, handleException, regErr and cannotReg
 * bodies. A ParseException is routed to printLocError, which parses its line and column from the
 * message text before calling printError.
 */
package oracle.ott.mesg;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ott.c.ParseException;

public abstract class Messages {


        /**
         * Returned by getMessages; it stays null until setMessages installs an instance.
         */
        public static Messages m_messages = null;

        private static ResourceBundle b;
        private static final String fileName = "oracle" + ".ott" + ".mesg"
                        + ".MessagesText";

        protected static String m_errorPrefix;

        public Messages(String errorPrefix) {
                m_errorPrefix = errorPrefix;
        }

        /**
         * Same lazy, retry-on-failure loading as in the subclasses, but with this class's own
         * cache.
         */
        protected static String msg(String res, String key, Object[] args) {

                if (b == null)
                        try {
                                b = ResourceBundle.getBundle(res);
                        } catch (Exception e) {
                                return "Error: file '" + res + "' is missing.";
                        }

                return Messages.getMessage(b, key, args, res);
        }

        protected static String getMessage(ResourceBundle bundle, String key, Object[] args,
                        String res) {
                try {
                        // A key absent from the bundle or a malformed pattern lands in the catch
                        // and yields a readable "not found" line instead of an exception; in
                        // MessageFormat patterns a single apostrophe acts as a quote.
                        return MessageFormat.format(bundle.getString(key), args);
                } catch (Exception e) {
                        return "Message [" + key + "] not found in file '" + res + "'.";
                }
        }

        private static String msg(String key, Object[] args) {
                // Every key here gets the prefix, for example noUser under "J2T-" returns
                // "J2T-101, ERROR: Required parameter -user is missing".
                return m_errorPrefix + key + ", " + (Messages.msg(fileName, key, args));
        }

        public static void setMessages(Messages messages) {
                m_messages = messages;
        }

        public static Messages getMessages() {
                return m_messages;
        }

        public abstract void printError(String message, int line, int col);

        public abstract void handleException(Exception ex, int line, int col);

        public void printError(String message) {
                // With no source position, 0 is passed for both line and column.
                printError(message, 0, 0);
        }

        public void handleException(Exception e) {
                if (e instanceof ParseException) {
                        printLocError(e.getMessage());
                } else {
                        handleException(e, 0, 0);
                }
        }

        public void printLocError(String message) {
                int lineStart = message.indexOf("at line ") + 8;
                int columnStart = message.indexOf(", column ") + 9;
                int columnEnd = message.indexOf(".", columnStart);

                String lineText = message.substring(lineStart, message
                                .indexOf(", column "));
                String columnText = message.substring(columnStart, columnEnd);

                Integer line = Integer.valueOf(lineText);
                Integer column = Integer.valueOf(columnText);

                printError(message, line.intValue(), column.intValue());
        }

        public abstract String regErr(String message, String driver);

        public abstract String cannotReg(String driver);

        // put all the error messages below
        public String noUser() {
                return Messages.msg("101", new Object[] {});
        }

        public String cantConnect(String schemaName) {
                return Messages.msg("102", new Object[] { schemaName });
        }

        public String unsupportedType(String typeName) {
                return Messages.msg("103", new Object[] { typeName });
        }

        public String duplicateType(String typeName) {
                return Messages.msg("104", new Object[] { typeName });
        }

        public String internalError(Exception e) {
                // The stack trace is printed as a side effect before the message is built.
                e.printStackTrace();
                return Messages.msg("106", new Object[] { e.toString() });
        }

        public String cantGetSchemaName() {
                return Messages.msg("111", new Object[] {});
        }

        public String cantOpenForOutput(String file) {
                return Messages.msg("115", new Object[] { file });
        }

        public String tpNotFound(String typeOrPackage) {
                return Messages.msg("116", new Object[] { typeOrPackage });
        }

        public String typeNotFound(String typeName) {
                return Messages.msg("118", new Object[] { typeName });
        }

        public String badOption(String option) {
                return Messages.msg("120", new Object[] { option });
        }

        public String inputfileNotFound(String inputFile) {
                return Messages.msg("123", new Object[] { inputFile });
        }

        public String noSQLData() {
                return Messages.msg("124", new Object[] {});
        }

        public String noLobTypes() {
                return Messages.msg("125", new Object[] {});
        }

        public String fieldIndexMismatch(String typeName, int expected, int found) {
                Object[] args = { typeName, new Integer(expected), new Integer(found) };
                return Messages.msg("127", args);
        }

        public String badArgument(int argument) {
                Object[] objs = { new Integer(argument) };
                return Messages.msg("128", objs);
        }

        public String memberWOType(String memberName) {
                Object[] objs = { memberName };
                return Messages.msg("129", objs);
        }

        public String collectionFound(String typeName) {
                // Keys 131 and 132 here are looked up in MessagesText; the subclasses' regErr and
                // cannotReg use the same numbers in their own bundles.
                return Messages.msg("131", new Object[] { typeName });
        }

        public String packNotFound(String packageName) {
                return Messages.msg("132", new Object[] { packageName });
        }

        public String IncompleteType(String typeName) {
                return Messages.msg("133", new Object[] { typeName });
        }
}
