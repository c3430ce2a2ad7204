package oracle.ott;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Runs bin/ott as a user does, one JVM a run, in a folder of its own, against the database
 * OTT_TEST of the stand-in (made by stubs/start-db.sh OTT_TEST), whose dictionary holds the
 * types of schema.sql.
 */
public abstract class OttTestCase
{
  protected static final String USERID = "userid=scott/tiger@OTT_TEST";

  /**
   * Each test gets a new, empty folder, removed after it.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  protected File dir;

  @Before
  public void loadSchema() throws Exception
  {
    dir = folder.getRoot();
    // schema.sql runs before every test, so each test starts from the same types.
    try (InputStream in = OttTestCase.class.getResourceAsStream("/schema.sql"))
    {
      sql(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
  }

  /** Runs SQL in the stand-in's database as SCOTT. */
  protected static void sql(String statements) throws Exception
  {
    // This goes straight to PostgreSQL, past the jdbc:oracle driver, so the SQL runs as written.
    try (Connection conn = DriverManager.getConnection("jdbc:postgresql://localhost:5432/OTT_TEST",
                                                       "SCOTT", "tiger");
         Statement stmt = conn.createStatement())
    {
      stmt.execute(statements);
    }
  }

  /** Runs bin/ott with these options; gives what it printed. */
  protected String ott(String... options) throws Exception
  {
    return ottWith(Map.of(), options);
  }

  /** Runs bin/ott with these environment variables set. */
  protected String ottWith(Map<String, String> env, String... options) throws Exception
  {
    List<String> command = new ArrayList<>();
    // bin/ott is found from the test JVM's working directory but runs in dir.
    command.add(new File("bin/ott").getAbsolutePath());
    command.addAll(Arrays.asList(options));
    ProcessBuilder pb = new ProcessBuilder(command).directory(dir).redirectErrorStream(true);
    // Inherited locale and Oracle settings would change the messages, so only env sets them.
    pb.environment().keySet().removeAll(List.of("NLS_LANG", "ORACLE_HOME", "JAVA_TOOL_OPTIONS",
                                                "LC_ALL", "LC_MESSAGES", "LANG"));
    pb.environment().putAll(env);
    Process p = pb.start();
    // Reading all output before waitFor keeps the child from blocking on a full pipe. The exit
    // code is not checked.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
    p.waitFor();
    return out;
  }

  /** A generated file; the writers write ISO-8859-1. */
  protected String read(String name) throws Exception
  {
    return new String(Files.readAllBytes(file(name).toPath()), StandardCharsets.ISO_8859_1);
  }

  protected void write(String name, String text) throws Exception
  {
    Files.write(file(name).toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
  }

  protected File file(String name)
  {
    return new File(dir, name);
  }

  /** Asserts that the parts occur in text in this order. */
  protected static void assertInOrder(String text, String... parts)
  {
    int at = 0;
    for (String part : parts)
    {
      // Each part is searched for from the end of the last match, so parts cannot overlap: in
      // "abab", "ab" and then "ba" fails.
      int found = text.indexOf(part, at);
      assertTrue("expected \"" + part + "\" after position " + at + " in:\n" + text, found >= 0);
      at = found + part.length();
    }
  }
}
