/*
 * Generates the C++ source of the map function. It writes an include and the function's opening,
 * then one map statement for each user-defined struct type, then the closing brace.
 */
package oracle.ott.c;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;

import oracle.ott.OttException;
import oracle.ott.VectorIterator;
import oracle.ott.reflect.SqlType;

public class MapFileWriter extends FileWriter
{
  public MapFileWriter(String filename, File path, String encoding)
    throws UnsupportedEncodingException, OttException
  {
    super(filename, path, encoding);
  }

  public String getPreStatements() 
  {
    return "\n"
      + getInclude(FileWriter.removeExt(CPublisher.getMapFile()) + ".h")
      + getMapFuncHeader();
  }

  public void writeTypeStatements() throws IOException, OttException, SQLException
  {
    VectorIterator vt = SqlType.userTypes(); 
    while (vt.hasNext())
    {
      SqlType st =  (SqlType) (vt.next());
      // Only struct types get a map statement, and the cast on the next line relies on a struct's
      // writer being a CPPObjectWriter.
      if (st.isStruct())
      {
        CPPObjectWriter w = (CPPObjectWriter) CPublisher.getTypeWriter(st);
        writeToFile(w.writeMapStmt());
      }
    }
  }

  public void finishFile() throws IOException
  {
    // Closes the function body opened by getMapFuncHeader, so it must come after all the type
    // statements.
    writeToFile("\n}\n");
    closeFile(); 
  }
 
  private String getMapFuncHeader()
  {
    return "void "
      + getMapFuncName()
      + "(oracle::occi::Environment* envOCCI_)\n"
      + "{\n  oracle::occi::Map *mapOCCI_ = envOCCI_->getMap();";
  }
}
