/*
 * With use_marker=true, user code that is put between OTT_USERCODE_START and OTT_USERCODE_END in
 * the generated C++ header and source is found again and kept when those files are regenerated.
 * The first test inserts blocks at several places and reruns. It checks that each block comes back
 * at its spot with a blank line on each side, and that a third run changes nothing. The second
 * test breaks the marker pairing and checks that both errors are printed and that neither file is
 * touched.
 */
package oracle.ott;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * User code between OTT_USERCODE_START and OTT_USERCODE_END kept across runs (use_marker=true).
 */
public class MarkerTest extends OttTestCase
{
  /**
   * Every run uses the same options, so each run overwrites the files that the previous run made
   * and that edit changed.
   */
  private String run() throws Exception
  {
    return ott(USERID, "intype=in.typ", "code=cpp", "hfile=demo.h",
               "cppfile=demo", "mapfile=demomap", "use_marker=true");
  }

  /**
   * Inserts after the first occurrence of after; the text must contain it.
   */
  private void edit(String name, String after, String insert) throws Exception
  {
    String text = read(name);
    int at = text.indexOf(after) + after.length();
    write(name, text.substring(0, at) + insert + text.substring(at));
  }

  @Test
  public void userCodeStaysInItsPlace() throws Exception
  {
    write("in.typ", "TYPE address HFILE = addr.h\nTYPE person\nTYPE student\n");
    run();
    // The header defines both markers as empty, so the marker words compile to nothing.
    assertInOrder(read("demo.h"), "# define DEMO_ORACLE\n\n#ifndef OTT_USERCODE_START\n"
                  + "# define OTT_USERCODE_START\n#endif\n\n#ifndef OTT_USERCODE_END\n"
                  + "# define OTT_USERCODE_END\n#endif\n", "# include <occi.h>");
    assertTrue(read("demo.cpp").startsWith("#ifndef OTT_USERCODE_START\n"));

    edit("demo.h", "# include <occi.h>\n#endif\n",
         "OTT_USERCODE_START\n#include <vector> // occi\nOTT_USERCODE_END\n");
    // A block on one line, with no newline after it.
    edit("demo.h", "# include \"addr.h\"\n#endif\n", "OTT_USERCODE_START int a; OTT_USERCODE_END");
    edit("demo.h", "Ref< PERSON > MANAGER;\n", "OTT_USERCODE_START\n   int extra;\nOTT_USERCODE_END\n");
    edit("demo.h", "~PERSON();\n", "OTT_USERCODE_START\n   void mine();\nOTT_USERCODE_END\n");
    // address is generated into addr.h, so the first "\n};\n" in demo.h closes PERSON.
    edit("demo.h", "\n};\n", "OTT_USERCODE_START\n/* after PERSON */\nOTT_USERCODE_END\n");
    edit("demo.cpp", "# include \"demo.h\"\n#endif\n",
         "OTT_USERCODE_START\n#include <iostream>\nOTT_USERCODE_END\n");
    run();
    String h = read("demo.h");
    String cpp = read("demo.cpp");
    // The one-line block comes back followed by "\n\n", and each block is set off by a blank line
    // on each side.
    assertInOrder(h, "# include <occi.h>\n#endif\n\nOTT_USERCODE_START\n#include <vector> // occi\n"
                  + "OTT_USERCODE_END\n\n#ifndef ADDR_ORACLE",
                  "# include \"addr.h\"\n#endif\n\nOTT_USERCODE_START int a; OTT_USERCODE_END\n\n",
                  "class PERSON", "Ref< PERSON > MANAGER;\n\nOTT_USERCODE_START\n   int extra;\n"
                  + "OTT_USERCODE_END\n\npublic:",
                  "~PERSON();\n\nOTT_USERCODE_START\n   void mine();\nOTT_USERCODE_END\n\n};\n"
                  + "\nOTT_USERCODE_START\n/* after PERSON */\nOTT_USERCODE_END\n\n/****",
                  "class STUDENT");
    assertInOrder(cpp, "# include \"demo.h\"\n#endif\n\nOTT_USERCODE_START\n#include <iostream>\n"
                  + "OTT_USERCODE_END\n\n", "ADDRESS::operator new");

    // The run leaves both files byte for byte unchanged, so the blank lines around the blocks do
    // not pile up from run to run.
    run();
    assertEquals(h, read("demo.h"));
    assertEquals(cpp, read("demo.cpp"));
  }

  @Test
  public void nestedOrUnterminatedMarkers() throws Exception
  {
    write("in.typ", "TYPE person\n");
    run();
    // A second START before any END is a nesting error, and the START in demo.cpp is never closed.
    edit("demo.h", "~PERSON();\n", "OTT_USERCODE_START\nOTT_USERCODE_START\nOTT_USERCODE_END\n");
    edit("demo.cpp", "# include \"demo.h\"\n#endif\n", "OTT_USERCODE_START\n");
    // Copies taken before the failing run, so the run can be checked to leave both files
    // untouched.
    String h = read("demo.h");
    String cpp = read("demo.cpp");
    String out = run();
    // The line number depends on the generated text, so the expected message is split around it.
    assertInOrder(out, "O2T-1123, ERROR: In file demo.h.\n\nEncountered OTT_USERCODE_START at line ",
                  ", column 1.\nNesting of markers is not allowed in the user added code.",
                  "O2T-1124, ERROR: In file demo.cpp.\n\nEncountered <EOF> at line ",
                  "Marker OTT_USERCODE_END is missing.");
    assertEquals(h, read("demo.h"));
    assertEquals(cpp, read("demo.cpp"));
  }
}
