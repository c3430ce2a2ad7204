/*
 * Supplies the JPub tool's message texts. The message methods put their arguments in an array and
 * look up a numbered key in the JPubMessagesText resource bundle, which is loaded on first use and
 * kept in a static field. Keys that begin with "m" are help and usage texts and come back as
 * stored. Any other key is an error or warning and comes back as the shared prefix, the key, a
 * comma and the formatted text. Building an instance sets that prefix to "J2T-" in the base class,
 * and errors are written to standard error without using the line and column.
 */
package oracle.ott.mesg;

import java.util.ResourceBundle;

public class JPubMessages extends Messages {
  /**
   * Bundle cache for this class only, separate from the fields of the same name in Messages and
   * OTTMessages; it stays null until a load succeeds.
   */
  private static ResourceBundle b;
  private static final String fileName = "oracle" + ".ott" + ".mesg" + ".JPubMessagesText";

  public JPubMessages() {
    // m_errorPrefix is static in Messages, so this sets the prefix for every Messages subclass; an
    // OTTMessages built later replaces it for JPub errors too.
    super ("J2T-");
  }

  protected static String msg(String res, String key, Object[] args) {

    // The first bundle that loads is cached and reused on later calls whatever res is; a failed
    // load leaves b null so the next call tries again, and this call returns a plain error string
    // instead of throwing.
    if (b == null)
      try {
        b = ResourceBundle.getBundle(res);
      } catch (Exception e) {
          return "Error: file '" + res + "' is missing.";
      }

    return Messages.getMessage(b, key, args, res);
  }

  private static String msg(String key, Object[] args) {
    // Example: with prefix "J2T-", key "107" and args {"x"} gives "J2T-107, " followed by pattern
    // 107 with x in place of {0}, while "m1110" gives only the stored text; if the bundle cannot
    // load, error keys still get the prefix in front of the "Error: file ... is missing." text.
    if (key.startsWith ("m"))
      return JPubMessages.msg (fileName, key, args);
    else
      return m_errorPrefix + key + ", " +
             (JPubMessages.msg (fileName, key, args));
  }

  /**
   * Only the text is printed; line and col are there to match the abstract signature and are not
   * used.
   */
  public void printError(String err, int line, int col) {
      System.err.println( err );
  }

  /**
   * Prints the full stack trace and then the exception's one-line toString form, both on standard
   * error, ignoring the position.
   */
  public void handleException(Exception ex, int line, int col) {
    ex.printStackTrace();
    System.err.println(ex);
  }
  public String methodNotGenerated (String methodName) {
    Object[] args = {methodName};
    String res = JPubMessages.msg ("105", args);
    if (res.startsWith ("ERROR"))
      res = "WARNING: method \"" + methodName + "\" was not generated " +
            "because it uses a type that is not currently supported";
    return res;
  }
  public String badMethods (String methods) {
    Object[] args = {methods};
    return JPubMessages.msg ("107", args);
  }
  public String badCase (String kase) {
    Object[] args = {kase};
    return JPubMessages.msg ("108", args);
  }
  public String badImplements (String implementedInterface) {
    Object[] args = {implementedInterface};
    return JPubMessages.msg ("109", args);
  }
  public String badMapping (String mapping) {
    Object[] args = {mapping};
    return JPubMessages.msg ("110", args);
  }
  public String badNumberTypes (String numberTypes) {
    Object[] args = {numberTypes};
    return JPubMessages.msg ("112", args);
  }
  public String badLobTypes (String lobTypes) {
    Object[] args = {lobTypes};
    return JPubMessages.msg ("113", args);
  }
  public String badBuiltinTypes (String builtinTypes) {
    Object[] args = {builtinTypes};
    return JPubMessages.msg ("114", args);
  }
  public String methodsFalse (String packageName) {
    Object[] args = {packageName};
    return JPubMessages.msg ("117", args);
  }
  public String badUserTypes (String userTypes) {
    Object[] args = {userTypes};
    return JPubMessages.msg ("119", args);
  }
  public String propRead (String propertiesFile) {
    Object[] args = {propertiesFile};
    return JPubMessages.msg ("121", args);
  }
  public String nonPortableSQLDataNotUsed () {
    Object[] args = {};
    return JPubMessages.msg ("122", args);
  }
  public String methodIndexMismatch (String typename, int actual, int found) {
    // The counts are boxed as Integer, so MessageFormat formats them as numbers in the default
    // locale, which can add grouping (1500 as "1,500").
    Object[] args = {typename, new Integer (actual), new Integer (found)};
    return JPubMessages.msg ("126", args);
  }
  public String badArrayEltType (String arrayEltType) {
    Object[] args = {arrayEltType};
    return JPubMessages.msg ("130", args);
  }
  public String regErr (String mess, String driver) {
    Object [] args = {mess, driver};
    // Unqualified msg resolves to this class's private two-argument msg, because the one in
    // Messages is private; key 131 here is read from the JPub bundle, not the key 131 in
    // MessagesText.
    return msg("131", args);
  }
  public String cannotReg (String driver) {
    Object [] args = {driver};
    return msg("132", args);
  }
  public String badCompatibility (String compat) {
    Object [] args = {compat};
    return msg("150", args);
  }
  public String badAccess (String access) {
    Object [] args = {access};
    return msg("151", args);
  }
  /**
   * Static, so it can run before any instance exists; the prefix is whatever the last Messages
   * constructor set, and if none has run the null prefix is joined in as the text "null".
   */
  public static String notORADataCompatible () {
    Object [] args = {};
    return msg("152", args);
  }
  public String badContext (String context) {
    Object [] args = {context};
    return msg("153", args);
  }

  // ---------------------------------------------------------------------------
  // JPub help messages (looked up without the error prefix).
  // ---------------------------------------------------------------------------

  public static String types2NotUsed () {
    Object [] args = {};
    return msg("m1092", args);
  }
  public static String types3NotUsed () {
    Object [] args = {};
    return msg("m1093", args);
  }
  public static String types4NotUsed () {
    Object [] args = {};
    return msg("m1094", args);
  }
  public static String types5NotUsed () {
    Object [] args = {};
    return msg("m1095", args);
  }
  public static String types6NotUsed () {
    Object [] args = {};
    return msg("m1096", args);
  }
  public static String types7NotUsed () {
    Object [] args = {};
    return msg("m1097", args);
  }
  public static String types8NotUsed () {
    Object [] args = {};
    return msg("m1098", args);
  }
  public static String encoding () {
    Object [] args = {};
    return msg("m1099", args);
  }
  public static String version () {
    Object [] args = {};
    String res = msg("m1100", args);
    if (res.indexOf("9.0.0.0") > 0)
      res = "JPub: Java Object Type Publisher, version 9.0.1.0.0 Production";
    return res;
  }
  public static String invocation () {
    Object [] args = {};
    return msg("m1101", args);
  }
  public static String jpubOptions () {
    Object [] args = {};
    return msg("m1102", args);
  }
  public static String typeDotJava () {
    Object [] args = {};
    return msg("m1103", args);
  }
  public static String refDotJava () {
    Object [] args = {};
    return msg("m1104", args);
  }
  public static String inputfile2 () {
    Object [] args = {};
    return msg("m1105", args);
  }
  public static String requiredOption () {
    Object [] args = {};
    return msg("m1106", args);
  }
  public static String props () {
    Object [] args = {};
    return msg("m1107", args);
  }
  public static String driver () {
    Object [] args = {};
    return msg("m1108", args);
  }
  public static String inputfile () {
    Object [] args = {};
    return msg("m1109", args);
  }
  public static String types () {
    Object [] args = {};
    return msg("m1110", args);
  }
  public static String otherOptions () {
    Object [] args = {};
    return msg("m1111", args);
  }
  public static String caise () {
    Object [] args = {};
    return msg("m1112", args);
  }
  public static String errors () {
    Object [] args = {};
    return msg("m1113", args);
  }
  public static String dbinterfaceNotUsed () {
    Object [] args = {};
    return msg("m1114", args);
  }
  public static String dbinterface2NotUsed () {
    Object [] args = {};
    return msg("m1115", args);
  }
  public static String mappingNotUsed () {
    Object [] args = {};
    return msg("m1116", args);
  }
  public static String dir () {
    Object [] args = {};
    return msg("m1117", args);
  }
  public static String outtypes () {
    Object [] args = {};
    return msg("m1118", args);
  }
  public static String pakkage () {
    Object [] args = {};
    return msg("m1119", args);
  }
  public static String omitSchemaNames () {
    Object [] args = {};
    return msg("m1120", args);
  }
  public static String url () {
    Object [] args = {};
    return msg("m1121", args);
  }
  public static String user () {
    Object [] args = {};
    return msg("m1122", args);
  }
  public static String inputfile3 () {
    Object [] args = {};
    return msg("m1123", args);
  }
  public static String inputfile4 () {
    Object [] args = {};
    return msg("m1124", args);
  }
  public static String inputfile5 () {
    Object [] args = {};
    return msg("m1125", args);
  }
  public static String types2 () {
    Object [] args = {};
    return msg("m1126", args);
  }
  public static String types3 () {
    Object [] args = {};
    return msg("m1127", args);
  }
  public static String types4 () {
    Object [] args = {};
    return msg("m1128", args);
  }
  public static String types5 () {
    Object [] args = {};
    return msg("m1129", args);
  }
  public static String types6 () {
    Object [] args = {};
    return msg("m1130", args);
  }
  public static String defaultDriver () {
    Object [] args = {};
    return msg("m1131", args);
  }
  public static String defaultUrl () {
    Object [] args = {};
    return msg("m1132", args);
  }
  public static String methods () {
    Object [] args = {};
    return msg("m1133", args);
  }
  public static String builtintypes () {
    Object [] args = {};
    return msg("m1134", args);
  }
  public static String lobtypes () {
    Object [] args = {};
    return msg("m1135", args);
  }
  public static String numbertypes () {
    Object [] args = {};
    return msg("m1136", args);
  }
  public static String usertypes () {
    Object [] args = {};
    return msg("m1137", args);
  }
  public static String mappings () {
    Object [] args = {};
    return msg("m1138", args);
  }
  public static String mappings2 () {
    Object [] args = {};
    return msg("m1139", args);
  }
  public static String compatibility () {
    // m1150 to m1152 share their digits with the error keys 150 to 152 used above, but the leading
    // m makes them separate entries returned without the prefix.
    Object [] args = {};
    return msg("m1150", args);
  }
  public static String access () {
    Object [] args = {};
    return msg("m1151", args);
  }
  public static String context () {
    Object [] args = {};
    return msg("m1152", args);
  }

}
