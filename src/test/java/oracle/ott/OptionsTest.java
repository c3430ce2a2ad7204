/*
 * Checks what bin/ott prints for each of these cases. It covers the usage table and the option
 * errors that stop a run before the log-on. It also covers the options legal only with CODE=CPP,
 * options read from a config file, and messages translated through the JVM's user.language. Runs
 * using NO_DB use the absence of O2T-102 to show that the log-on was never attempted.
 */
package oracle.ott;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

/**
 * The usage, the options and their checks, the configuration files and the messages' language.
 */
public class OptionsTest extends OttTestCase
{
  /** A log-on through this URL fails, so a run that reaches the log-on says so. */
  private static final String NO_DB = "url=jdbc:oracle:thin:@localhost:1:NONE";

  @Test
  public void usageWithoutOptions() throws Exception
  {
    // With no options, the banner and the option table are printed, and no error.
    String out = ott();
    assertInOrder(out, "Release 9.2.0.1.0", "Copyright", "System default option values taken from: ",
                  "precomp/admin/ottcfg.cfg", "Option Name    Current Value  Description",
                  "attraccess", "code", "unicode", "userid",
                  "\"[*]\" indicates this option legal only for the C++ host language");
    assertFalse(out.contains("O2T-"));
  }

  @Test
  public void fatalOptionsStopBeforeTheLogOn() throws Exception
  {
    // An unknown option is fatal: its message and the option table are printed, and the run stops
    // before the log-on.
    String out = ott(USERID, NO_DB, "code=c", "hfile=x.h", "foo=1");
    assertTrue(out.contains("O2T-120, ERROR: Illegal option \"foo=1\" ignored"));
    assertTrue(out.contains("Option Name"));
    assertFalse(out.contains("O2T-102"));

    out = ott(USERID, NO_DB, "code=c", "hfile=x.h", "case=sideways");
    assertTrue(out.contains("O2T-1103, ERROR: Option case=sideways is invalid"));
    assertFalse(out.contains("O2T-102"));

    // Without CODE nothing is generated, so x.h stays absent.
    out = ott(USERID, NO_DB, "hfile=x.h");
    assertTrue(out.contains("O2T-1101, ERROR: No CODE specified"));
    assertFalse(out.contains("O2T-102"));
    assertFalse(file("x.h").exists());
  }

  @Test
  public void cppOptionsWithoutCppAndMissingMapfile() throws Exception
  {
    // cppfile with code=c only warns, so the header is still generated.
    String out = ott(USERID, "code=c", "hfile=c.h", "cppfile=c.cpp", "unicode=true");
    assertTrue(out.contains("O2T-1108, WARNING: CPPFILE was ignored. It can only be used with CODE=CPP"));
    assertTrue(read("c.h").contains("struct PERSON"));
    // the ignored unicode=true leaves the C type map
    assertTrue(read("c.h").contains("   OCIString * NAME;\n   OCIDate BIRTH;\n   OCINumber SALARY;"));

    // This error comes before any output, so neither the header nor the OUTTYPE file exists.
    out = ott(USERID, "code=cpp", "hfile=p.h", "outtype=p.typ");
    assertTrue(out.contains("O2T-1109, ERROR: CODE=CPP and required parameter MAPFILE is missing"));
    assertFalse(file("p.h").exists());
    assertFalse(file("p.typ").exists());
  }

  @Test
  public void optionsFromAConfigFile() throws Exception
  {
    // The blank line and the spaces around "hfile=cfg.h" are tolerated; code and hfile come only
    // from this file.
    write("my.cfg", "code=c\n\n  hfile=cfg.h  \ncase=lower\n");
    String out = ott(USERID, "config=my.cfg");
    assertFalse(out.contains("Unable to read Configuration file"));
    assertTrue(read("cfg.h").contains("struct person\n{\n   OCIString * name;"));
  }

  @Test
  public void messagesInTheUsersLanguage() throws Exception
  {
    // ottWith first drops the inherited locale variables, so this JAVA_TOOL_OPTIONS alone sets the
    // JVM's language.
    Map<String, String> german = Map.of("JAVA_TOOL_OPTIONS", "-Duser.language=de");
    assertTrue(ottWith(german).contains("Option Name    Aktueller Wert  Beschreibung"));
    assertTrue(ottWith(german, USERID, "hfile=x.h")
               .contains("O2T-1101, FEHLER: Kein CODE angegeben"));

    // the option names and values that a user types stay untranslated
    assertInOrder(ottWith(Map.of("JAVA_TOOL_OPTIONS", "-Duser.language=ar")),
                  "\nattraccess     protected      ", "\ncase           same           ",
                  "\ncode           *", "\nconfig         *", "\nmapfile        *",
                  "\nmapfunc        *", "\nouttype        *", "\nschema_names   always         ",
                  "\ntransitive     true           ", "\nunicode        false          ",
                  "\nuserid         *");
    Map<String, String> brazilian = Map.of("JAVA_TOOL_OPTIONS",
                                           "-Duser.language=pt -Duser.country=BR");
    assertTrue(ottWith(brazilian, USERID, "code=c", "hfile=x.h", "cppfile=x.cpp")
               .contains("CPPFILE foi ignorado. Ele s\u00F3 pode ser usado com CODE=CPP"));
  }
}
