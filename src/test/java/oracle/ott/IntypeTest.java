/*
 * Runs bin/ott through OttTestCase's ott, which starts a fresh process in a temporary folder and
 * returns everything it printed, then checks the generated files with read and assertInOrder.
 * assertInOrder looks for each part only after the end of the previous match, so the parts must
 * come in the given order, with any text allowed between them. The tests cover how INTYPE
 * declarations shape the header and the OUTTYPE file, and that the OUTTYPE file fed back in as
 * INTYPE reproduces both files exactly. They also check that a command-line option overrides the
 * same option in the file, and how errors reach the output and the .tls listing.
 */
package oracle.ott;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The INTYPE file: its types and options, the OUTTYPE file read back, and the errors listing.
 */
public class IntypeTest extends OttTestCase
{
  @Test
  public void typesOfTheIntypeFile() throws Exception
  {
    // CASE=LOWER comes before any TYPE, as options must. salary has no AS, so it keeps its own
    // name. The "photo as picture" line continues the TRANSLATE list with a lower-case keyword.
    // address gets a GENERATE name and its own HFILE, and the quoted "Mixed" keeps its case when
    // it is looked up.
    write("in.typ", "CASE=LOWER\n"
          + "TYPE scott.person AS person_c TRANSLATE name AS full_name salary\n"
          + "  photo as picture\n"
          + "type address GENERATE address_gen AS address HFILE = addr.h\n"
          + "TYPE \"Mixed\"\n");
    String out = ott(USERID, "intype=in.typ", "outtype=out.typ", "code=c",
                     "hfile=demo.h");
    // Every message carries an O2T- prefix, so its absence means no error or warning was printed.
    assertFalse(out.contains("O2T-"));

    String demo = read("demo.h");
    // birth is not in the TRANSLATE list, so only CASE=LOWER changes it. The member of type
    // address uses its AS name, address, not the GENERATE name address_gen. demo.h includes addr.h
    // because address went to that file.
    assertInOrder(demo, "# include \"addr.h\"", "typedef OCIRef person_c_ref;",
                  "struct person_c\n{\n   OCIString * full_name;\n   OCIDate birth;\n"
                  + "   OCINumber salary;\n   OCIBlobLocator * picture;\n",
                  "   struct address home;\n", "   person_c_ref * manager;\n",
                  "struct mixed\n{\n   OCINumber val;\n};");
    assertTrue(read("addr.h").contains("struct address_gen\n{\n   OCIString * street;"));
    String outtype = read("out.typ");
    // Unquoted names come back schema-qualified and upper-cased, while the quoted one keeps its
    // case inside the quotes. Every translated attribute is listed with an explicit AS, including
    // SALARY AS salary.
    assertInOrder(outtype, "CASE = LOWER\n",
                  "TYPE SCOTT.PERSON AS person_c\n  VERSION = \"$8.0\"\n  HFILE = demo.h\n"
                  + "TRANSLATE NAME AS full_name\n          SALARY AS salary\n"
                  + "          PHOTO AS picture\n",
                  "TYPE SCOTT.ADDRESS\n  GENERATE address_gen\n  AS address\n",
                  "  HFILE = addr.h\n", "TYPE \"SCOTT.Mixed\" AS mixed\n");

    // the OUTTYPE file, given back as the INTYPE file, gives the same declarations
    write("in.typ", outtype);
    // Second run with the OUTTYPE file as input; the equalities below show the output is a fixed
    // point.
    assertFalse(ott(USERID, "intype=in.typ", "outtype=out2.typ", "code=c",
                    "hfile=demo.h").contains("O2T-"));
    assertEquals(demo, read("demo.h"));
    assertEquals(outtype, read("out2.typ"));
  }

  @Test
  public void commandLineWinsOverIntypeOptions() throws Exception
  {
    write("in.typ", "case = lower initfile=fromfile.c INITFUNC fromfile\nTYPE person\n");
    // case=upper on the command line beats "case = lower" in the file. INITFILE and INITFUNC are
    // given only in the file, so they still apply.
    ott(USERID, "intype=in.typ", "outtype=out.typ", "code=c", "hfile=p.h",
        "case=upper");
    assertTrue(read("p.h").contains("struct PERSON\n"));
    assertTrue(read("fromfile.c").contains("sword fromfile(OCIEnv *env, OCIError *err)"));
    // The OUTTYPE file records the options in effect, wherever each one came from.
    assertTrue(read("out.typ").startsWith("CASE = UPPER\nINITFILE = fromfile.c\n"
                                          + "INITFUNC = fromfile\n"));
  }

  @Test
  public void errorsListing() throws Exception
  {
    // One error per line: an attribute missing from PERSON, a type missing from the database, and
    // a '#' that is not legal in an identifier.
    write("bad.typ", "TYPE person TRANSLATE name AS full_name nosuch AS x\n"
          + "TYPE nosuchtype\n"
          + "TYPE address AS addr#ess\n");
    // errtype=errs yields errs.tls; only the missing type's message is checked on the printed
    // output.
    String out = ott(USERID, "intype=bad.typ", "outtype=out.typ", "code=c",
                     "hfile=bad.h", "errtype=errs");
    assertTrue(out.contains("O2T-118, ERROR: User-defined type SCOTT.NOSUCHTYPE was not found"));
    // The illegal '#' is replaced by '_' and the type is still generated.
    assertTrue(read("bad.h").contains("struct addr_ess\n"));
    assertEquals("O2T-1105, Attribute name nosuch to be translated was not found in type PERSON\n"
                 + "    1     1        TYPE person TRANSLATE name AS full_name nosuch AS x\n"
                 + "    2     2        TYPE nosuchtype\n"
                 + "                   .....1\n"
                 + "O2T-118, ERROR: User-defined type SCOTT.NOSUCHTYPE was not found in the"
                 + " database\n"
                 + "    3     3        TYPE address AS addr#ess\n"
                 + "                   .....1\n"
                 + "O2T-1119, One or more characters in the name addr#ess were not legal"
                 + " identifier characters\n",
                 read("errs.tls"));
  }

  @Test
  public void syntaxAndLexicalErrors() throws Exception
  {
    // an option after the first TYPE
    write("syn.typ", "TYPE person\nCASE=LOWER\nTYPE student\n");
    // No outtype is given; errtype=syn names the listing syn.tls.
    String out = ott(USERID, "intype=syn.typ", "code=c", "hfile=syn.h",
                     "errtype=syn");
    assertTrue(out.contains("Encountered \"CASE\" at line 2, column 1."));
    assertInOrder(read("syn.tls"), "    2     2        CASE=LOWER\n",
                  "Encountered \"CASE\" at line 2, column 1.");
    // the types before the error are translated
    assertTrue(read("syn.h").contains("struct PERSON\n"));

    // In "TYPE add@ress", '@' is character 9: five for "TYPE ", then a, d, d.
    write("lex.typ", "TYPE person\nTYPE add@ress\n");
    out = ott(USERID, "intype=lex.typ", "code=c", "hfile=lex.h", "errtype=lex");
    assertTrue(out.contains("Lexical error at line 2, column 9."));
    // The marker row holds eight dots and then a 1, which puts the 1 in column 9, the column given
    // in the message.
    assertInOrder(read("lex.tls"), "    2     2        TYPE add@ress\n",
                  "                   ........1\nLexical error at line 2, column 9.");
    assertFalse(file("lex.h").exists());

    // A missing INTYPE file is reported on the output, and no .tls listing is written.
    out = ott(USERID, "intype=missing.typ", "code=c", "hfile=m.h", "errtype=m");
    assertTrue(out.contains("O2T-123, ERROR: input file \"missing.typ\" was not found"));
    assertFalse(file("m.tls").exists());
  }
}
