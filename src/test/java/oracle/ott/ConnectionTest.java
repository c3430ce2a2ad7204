/*
 * Checks a log-on failure, an empty schema reached through a JDBC URL, and an INTYPE file read in
 * the character set that NLS_LANG names.
 */
package oracle.ott;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;

/**
 * The log-on, the schema it finds, and the character set of the INTYPE file.
 */
public class ConnectionTest extends OttTestCase
{
  @Test
  public void wrongPasswordCannotConnect() throws Exception
  {
    // A failed log-on reports the server's message and O2T-102, and writes no header.
    String out = ott("userid=scott/wrong@OTT_TEST", "code=c", "hfile=x.h");
    assertTrue(out.contains("password authentication failed for user \"SCOTT\""));
    assertTrue(out.contains("O2T-102, ERROR: Unable to connect to schema \"scott\""));
    assertFalse(file("x.h").exists());
  }

  @Test
  public void emptySchemaThroughAnUrl() throws Exception
  {
    // With all_types emptied, the log-on succeeds but finds nothing to translate.
    sql("DELETE FROM all_types");
    String out = ott("userid=scott/tiger", "url=jdbc:oracle:thin:@localhost:5432:OTT_TEST",
                     "code=c", "hfile=x.h");
    assertTrue(out.contains("O2T-1113, ERROR: No types found in schema"));
  }

  @Test
  public void intypeFileInTheCharacterSetOfNlsLang() throws Exception
  {
    sql("INSERT INTO all_types (owner, type_name, typecode) VALUES ('SCOTT', 'CAF\u00c9', 'OBJECT');"
        + "INSERT INTO all_type_attrs (owner, type_name, attr_name, attr_type_name, attr_no)"
        + " VALUES ('SCOTT', 'CAF\u00c9', 'PRICE', 'NUMBER', 1)");
    // The file holds the last letter as one raw byte, 0xC9, which ISO 8859-1, the set named by
    // NLS_LANG, reads as É.
    Files.write(file("in.typ").toPath(), new byte[] { 'T', 'Y', 'P', 'E', ' ', 'C', 'A', 'F',
                                                       (byte) 0xC9, '\n' });
    String out = ottWith(Map.of("NLS_LANG", "AMERICAN_AMERICA.WE8ISO8859P1"),
                         USERID, "intype=in.typ", "code=c", "hfile=l.h");
    assertTrue(out.contains("O2T-1119, One or more characters in the name CAF\u00c9"));
    // The letter is no character of a C name, so it becomes an underscore and message O2T-1119 is
    // reported.
    assertTrue(read("l.h").contains("struct CAF_\n{\n   OCINumber PRICE;\n};"));

    // In 7-bit ASCII, the default, the letter is no character of a name.
    out = ott(USERID, "intype=in.typ", "code=c", "hfile=a.h");
    // Column 9 is that byte, after the eight characters of TYPE CAF.
    assertTrue(out.contains("Lexical error at line 1, column 9."));
    assertFalse(file("a.h").exists());
  }
}
