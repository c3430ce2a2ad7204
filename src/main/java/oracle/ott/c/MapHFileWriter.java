/*
 * Writes the header for the map function. It holds the file define, the OCI include and includes
 * for the ordered user types, then a single prototype, then #endif.
 */
package oracle.ott.c;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;

import oracle.ott.OttException;
import oracle.ott.reflect.SqlType;

public class MapHFileWriter extends FileWriter
{
  public MapHFileWriter(String filename, File path, String encoding)
    throws UnsupportedEncodingException, OttException
  {
    super(filename, path, encoding);
  }

  public String getPreStatements() 
  {
    return getFileDefine()
      + getOCIInclude()
      + getIncludeFiles(SqlType.userOrderedTypes());
  }

  public void writeTypeStatements() throws IOException, OttException, SQLException
  {
    // The prototype uses the same name and Environment parameter as the definition written by
    // MapFileWriter's function header.
    writeToFile("void " + getMapFuncName()
      + "(oracle::occi::Environment* envOCCI_);\n");
  }

  public void finishFile() throws IOException
  {
    writeToFile("\n#endif\n");
    closeFile(); 
  }
 
}
