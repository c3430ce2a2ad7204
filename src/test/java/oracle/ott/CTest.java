/*
 * Runs the tool against the test schema with C output options, and checks the generated header,
 * OUTTYPE and init files by substring and by order of appearance. Each test drives ott with
 * command-line options; sql edits the dictionary tables the tool reads. OCI_H declares just the
 * OCI names the header needs, so gcc, where present, can check the header.
 */
package oracle.ott;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.File;

import org.junit.Test;

/**
 * C declarations, init functions and OUTTYPE files.
 */
public class CTest extends OttTestCase
{
  /** Declares the OCI types that the generated C uses, in place of the client's oci.h. */
  private static final String OCI_H =
    "typedef struct OCIString OCIString; typedef struct OCIRaw OCIRaw;\n"
    + "typedef struct { unsigned char n[22]; } OCINumber;\n"
    + "typedef struct { short y; unsigned char m, d; } OCIDate;\n"
    + "typedef struct OCIDateTime OCIDateTime; typedef struct OCILob OCIBlobLocator, OCIClobLocator;\n"
    + "typedef struct OCIRef OCIRef; typedef struct OCIColl OCIArray, OCITable;\n"
    + "typedef short OCIInd; typedef int sword; typedef struct OCIEnv OCIEnv;\n"
    + "typedef struct OCIError OCIError;\n#define OCI_SUCCESS 0\n"
    + "sword OCITypeVTInit(OCIEnv *, OCIError *);\n"
    + "sword OCITypeVTInsert(OCIEnv *, OCIError *, unsigned char *, int, unsigned char *, int,"
    + " unsigned char *, int);\n";

  @Test
  public void wholeSchema() throws Exception
  {
    // Without intype the whole schema is translated; DRAFT is declared but never defined, and it
    // is still emitted with a warning.
    String out = ott(USERID, "code=c", "hfile=all.h", "outtype=all.typ");
    assertTrue(out.contains("O2T-133, WARNING: Incomplete type SCOTT.DRAFT was translated"));

    String h = read("all.h");
    // the typedefs first, then each struct before the struct that embeds or extends it
    assertInOrder(h, "#ifndef ALL_ORACLE\n# define ALL_ORACLE\n", "# include <oci.h>",
                  "typedef OCITable ADDR_TAB;", "typedef OCIRef PERSON_ref;",
                  "typedef OCIArray PHONE_LIST;", "\nstruct ADDRESS\n", "\nstruct PERSON\n",
                  "\nstruct STUDENT\n", "#endif\n");
    // Attributes appear in attribute order with their OCI C types. The indicator struct opens with
    // _atomic, gives an embedded object a nested indicator struct, and gives a collection a single
    // OCIInd.
    assertInOrder(h, "struct PERSON\n{\n",
                  "   OCIString * NAME;\n   OCIDate BIRTH;\n   OCINumber SALARY;\n",
                  "   OCIBlobLocator * PHOTO;\n   OCIClobLocator * RESUME;\n   OCIRaw * BADGE;\n",
                  "   OCIDateTime * UPDATED;\n   struct ADDRESS HOME;\n   PHONE_LIST * PHONES;\n",
                  "   ADDR_TAB * ADDRS;\n   PERSON_ref * MANAGER;\n};\n",
                  "typedef struct PERSON PERSON;\n\nstruct PERSON_ind\n{\n   OCIInd _atomic;\n",
                  "   OCIInd UPDATED;\n   struct ADDRESS_ind HOME;\n   OCIInd PHONES;\n");
    // A subtype embeds its supertype's struct as _super and declares only its own attributes; its
    // indicator struct does the same.
    assertTrue(h.contains("struct STUDENT\n{\n   PERSON _super;\n   OCIString * SCHOOL;\n};"));
    assertTrue(h.contains("struct STUDENT_ind\n{\n   PERSON_ind _super;\n   OCIInd SCHOOL;\n};"));
    assertTrue(h.contains("struct CLUB\n{\n   REF_LIST * MEMBERS;"));
    // An incomplete type has no attributes, so its struct is empty.
    assertTrue(h.contains("struct DRAFT\n{\n};"));

    // The OUTTYPE file records the CASE option first, then each type with its version and header
    // file.
    assertInOrder(read("all.typ"), "CASE = SAME\n", "\nTYPE SCOTT.ADDRESS AS ADDRESS\n"
                  + "  VERSION = \"$8.0\"\n  HFILE = all.h\n", "TYPE SCOTT.STUDENT AS STUDENT");

    // The check is skipped, not failed, where gcc is absent.
    assumeTrue(new File("/usr/bin/gcc").canExecute());
    write("oci.h", OCI_H);
    // With the test directory as working directory, -I. lets # include <oci.h> find the file just
    // written. -x c treats the .h as C source, and -fsyntax-only stops after checking.
    Process gcc = new ProcessBuilder("gcc", "-fsyntax-only", "-I.", "-x", "c", "all.h")
      .directory(dir).inheritIO().start();
    assertEquals(0, gcc.waitFor());
  }

  @Test
  public void initFunction() throws Exception
  {
    ott(USERID, "code=c", "hfile=all.h", "outtype=all.typ", "initfile=allv.c",
        "initfunc=allv");
    String c = read("allv.c");
    // The init function calls OCITypeVTInit once, then chains each OCITypeVTInsert on the previous
    // status, passing schema, type name and version, each with its length.
    assertInOrder(c, "# include <oci.h>", "sword allv(OCIEnv *env, OCIError *err)\n{\n"
                  + "   sword status = OCITypeVTInit(env, err);",
                  "\n   if (status == OCI_SUCCESS)\n      status = OCITypeVTInsert(env, err,\n"
                  + "         (unsigned char *) \"SCOTT\", 5,\n"
                  + "         (unsigned char *) \"ADDRESS\", 7,\n"
                  + "         (unsigned char *) \"$8.0\", 4);", "   return status;\n}\n");
    // one a type, and none for the REFs
    assertEquals(9, c.split("OCITypeVTInsert").length - 1);
    // The init file and init function are written into the header lines of the OUTTYPE file.
    assertTrue(read("all.typ").startsWith("CASE = SAME\nINITFILE = allv.c\nINITFUNC = allv\n"));

    // kr_c writes old-style parameter declarations. An initfile given without an extension is
    // written as krv.c, and krv also serves as the function name.
    ott(USERID, "code=kr_c", "hfile=all.h", "initfile=krv");
    assertTrue(read("krv.c").contains("sword krv(env, err)\nOCIEnv *env;\nOCIError *err;\n{"));
  }

  @Test
  public void caseSchemaNamesAndOutdir() throws Exception
  {
    write("in.typ", "TYPE scott.person\nTYPE student\n");
    ott(USERID, "intype=in.typ", "code=ansi_c", "hfile=s.h", "outtype=s.typ",
        "case=lower", "schema_names=if_needed", "outdir=gen");
    // outdir places both the header and the OUTTYPE file under gen.
    String h = read("gen/s.h");
    assertTrue(h.contains("struct person\n{\n   OCIString * name;"));
    assertTrue(h.contains("struct student\n{\n   person _super;"));
    // case=lower applies to the generated C names, while the database names in the OUTTYPE file
    // stay upper case. schema_names=if_needed drops SCOTT from those lines.
    assertInOrder(read("gen/s.typ"), "CASE = LOWER\n", "TYPE PERSON AS person\n",
                  "TYPE STUDENT AS student\n");

    ott(USERID, "intype=in.typ", "code=c", "hfile=f.h", "outtype=f.typ",
        "schema_names=from_intype");
    // from_intype keeps a schema only where the INTYPE file wrote one; ADDRESS is not listed there
    // but is reached from PERSON, so it gets none.
    assertInOrder(read("f.typ"), "TYPE SCOTT.PERSON AS PERSON", "TYPE STUDENT AS STUDENT",
                  "TYPE ADDRESS AS ADDRESS");
  }

  @Test
  public void elementTypeOfACollection() throws Exception
  {
    // ADDRESS is first reached through a REF, which is not translated in C, then as the element
    // type of ADDR_TAB, which is
    sql("INSERT INTO all_types (owner, type_name, typecode) VALUES ('SCOTT', 'TEAM', 'OBJECT');"
        + "INSERT INTO all_type_attrs (owner, type_name, attr_name, attr_type_mod, attr_type_owner,"
        + " attr_type_name, attr_no) VALUES ('SCOTT', 'TEAM', 'BOSS', 'REF', 'SCOTT', 'ADDRESS', 1),"
        + " ('SCOTT', 'TEAM', 'STAFF', NULL, 'SCOTT', 'ADDR_TAB', 2);");
    write("in.typ", "TYPE team\n");
    ott(USERID, "intype=in.typ", "code=c", "hfile=t.h");
    // ADDRESS is still defined in full, and BOSS uses its REF typedef.
    assertInOrder(read("t.h"), "typedef OCITable ADDR_TAB;", "struct ADDRESS\n{\n   OCIString * STREET;",
                  "struct TEAM\n{\n   ADDRESS_ref * BOSS;\n   ADDR_TAB * STAFF;\n};");
  }

  @Test
  public void notTransitive() throws Exception
  {
    write("in.typ", "TYPE person\n");
    // With transitive=false only the listed type is translated, so the types it uses, such as
    // ADDRESS and PHONE_LIST, get no declarations.
    ott(USERID, "intype=in.typ", "code=c", "hfile=p.h", "transitive=false");
    String h = read("p.h");
    assertTrue(h.contains("struct PERSON\n"));
    assertFalse(h.contains("struct ADDRESS\n"));
    assertFalse(h.contains("PHONE_LIST;"));
  }
}
