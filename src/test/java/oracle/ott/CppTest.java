/*
 * Runs the tool with C++ output and checks the generated class header, implementation file and map
 * files by substring and by order. One test translates PERSON and STUDENT with the default
 * options. The other translates CLUB with private attributes and Unicode strings.
 */
package oracle.ott;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * C++ classes, their methods and the map function.
 */
public class CppTest extends OttTestCase
{
  @Test
  public void classesMethodsAndMap() throws Exception
  {
    write("in.typ", "TYPE person\nTYPE student\n");
    String out = ott(USERID, "intype=in.typ", "outtype=out.typ", "code=cpp",
                     "hfile=demo.h", "cppfile=demo", "mapfile=demomap");
    // No O2T- message of any kind, warning or error, is expected.
    assertFalse(out.contains("O2T-"));

    String h = read("demo.h");
    // Object attributes are held through pointers, collections as vectors and REFs as Ref. STUDENT
    // derives from PERSON and passes the context on to PERSON's constructor.
    assertInOrder(h, "# include <occi.h>", "class ADDRESS : public oracle::occi::PObject {",
                  "class PERSON : public oracle::occi::PObject {\n\nprotected:\n\n"
                  + "   OCCI_STD_NAMESPACE::string NAME;\n   oracle::occi::Date BIRTH;\n"
                  + "   oracle::occi::Number SALARY;\n   oracle::occi::Blob PHOTO;\n"
                  + "   oracle::occi::Clob RESUME;\n   oracle::occi::Bytes BADGE;\n"
                  + "   oracle::occi::Timestamp UPDATED;\n   ADDRESS * HOME;\n"
                  + "   OCCI_STD_NAMESPACE::vector< OCCI_STD_NAMESPACE::string > PHONES;\n"
                  + "   OCCI_STD_NAMESPACE::vector< ADDRESS * > ADDRS;\n"
                  + "   oracle::occi::Ref< PERSON > MANAGER;\n\npublic:\n",
                  "   ~PERSON();\n\n};",
                  "class STUDENT : public PERSON {",
                  "   STUDENT(void *ctxOCCI_) : PERSON (ctxOCCI_) { };");

    String cpp = read("demo.cpp");
    // The constructor nulls each object pointer, and readSQL and writeSQL take the attributes in
    // order. A subtype's readSQL first calls its supertype's readSQL.
    assertInOrder(cpp, "# include \"demo.h\"", "PERSON::PERSON()\n{\n   HOME = (ADDRESS *) 0;\n}",
                  "void PERSON::readSQL(oracle::occi::AnyData& streamOCCI_)\n{\n"
                  + "   NAME = streamOCCI_.getString();\n   BIRTH = streamOCCI_.getDate();\n",
                  "   HOME = (ADDRESS *) streamOCCI_.getObject();\n"
                  + "   oracle::occi::getVector(streamOCCI_, PHONES);\n",
                  "   MANAGER = streamOCCI_.getRef();\n}",
                  "   streamOCCI_.setObject(HOME);\n   oracle::occi::setVector(streamOCCI_, PHONES);\n",
                  // the objects of a collection are deleted with it
                  "PERSON::~PERSON()\n{\n  for( int i=0; i< ADDRS.size(); i++)\n"
                  + "     delete ADDRS[i];\n}",
                  "void STUDENT::readSQL(oracle::occi::AnyData& streamOCCI_)\n{\n"
                  + "   PERSON::readSQL(streamOCCI_);\n   SCHOOL = streamOCCI_.getString();");

    // A mapfile given without an extension yields demomap.cpp and demomap.h. The map function,
    // named after the file, registers each type's readSQL and writeSQL under its schema-qualified
    // name.
    assertInOrder(read("demomap.cpp"), "# include \"demomap.h\"",
                  "void demomap(oracle::occi::Environment* envOCCI_)\n{\n"
                  + "  oracle::occi::Map *mapOCCI_ = envOCCI_->getMap();",
                  "  mapOCCI_->put(\"SCOTT.PERSON\", &PERSON::readSQL, &PERSON::writeSQL);");
    assertInOrder(read("demomap.h"), "# include \"demo.h\"",
                  "void demomap(oracle::occi::Environment* envOCCI_);");
    // The map file and map function are recorded at the top of the OUTTYPE file.
    assertTrue(read("out.typ").startsWith("CASE = SAME\nMAPFILE = demomap\nMAPFUNC = demomap\n"));
  }

  @Test
  public void privateAttributesUnicodeAndCollectionOfRefs() throws Exception
  {
    write("in.typ", "TYPE club\n");
    ott(USERID, "intype=in.typ", "code=cpp", "hfile=club.h", "cppfile=club.cc",
        "mapfile=clubmap", "attraccess=private", "unicode=true");
    // attraccess=private puts the attributes under private with a getter and a setter for each;
    // unicode=true makes TITLE a UString.
    assertInOrder(read("club.h"), "class CLUB : public oracle::occi::PObject {\n\nprivate:\n\n"
                  + "   OCCI_STD_NAMESPACE::vector< oracle::occi::Ref< PERSON > > MEMBERS;\n"
                  + "   oracle::occi::UString TITLE;\n\npublic:\n",
                  "   OCCI_STD_NAMESPACE::vector< oracle::occi::Ref< PERSON > >& getMembers();",
                  "   void setTitle(const oracle::occi::UString &value);");
    // cppfile=club.cc is used as given, with no extension added.
    String cpp = read("club.cc");
    // A collection of REFs is read and written with the VectorOfRefs functions, and TITLE, though
    // a UString, is written with setString.
    assertInOrder(cpp, "oracle::occi::UString CLUB::getTitle() const\n{\n  return TITLE;\n}",
                  "   oracle::occi::getVectorOfRefs(streamOCCI_, MEMBERS);\n"
                  + "   TITLE = streamOCCI_.getUString();",
                  "   oracle::occi::setVectorOfRefs(streamOCCI_, MEMBERS);\n"
                  + "   streamOCCI_.setString(TITLE);",
                  // a collection of REFs holds no objects to delete
                  "CLUB::~CLUB()\n{\n}");
  }
}
