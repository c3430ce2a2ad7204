/*
 * Generates a C function that initializes the types: the header opens the function and stores the
 * OCITypeVTInit result in status, writeTypeStatements adds an init statement for each non-REF user
 * type, and finishFile returns status and closes the brace.
 */
package oracle.ott.c;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;

import oracle.ott.OttException;
import oracle.ott.VectorIterator;
import oracle.ott.reflect.SqlType;

/**
  Initialization File writer class
*/
public class InitFileWriter extends FileWriter
{
   /**
     Constructor.  <p>
     @param filename file name
     @param path file "path"
     @param encoding encoding
  */
  public InitFileWriter(String filename, File path, String encoding)
        throws UnsupportedEncodingException, OttException
  {
    super(filename, path, encoding);
  }

  public String getPreStatements()
  {
    return getOCIInclude()
        + getInitFuncHeader();
  }
  

  public void writeTypeStatements()
    throws IOException, OttException, SQLException
  { VectorIterator vt = SqlType.userTypes();
    while (vt.hasNext())
    { 
      SqlType st = (SqlType)vt.next();
      if (!st.isRef())
      { CWriter w = CPublisher.getTypeWriter(st);
	  writeToFile(w.writeOCIInitStmt());
      }
    }
  }

  public void finishFile()
    throws IOException
  {
    writeToFile("\n"
          + "   return status;\n"
          + "}\n");
    closeFile();
  }
  
  private String getInitFuncHeader()
  {
    // The name comes from getInitFuncName; CODE_KR_C gives old-style parameters, e.g. sword f(env,
    // err) followed by the two typed declaration lines.
    return "sword "
        + getInitFuncName()
        + (m_code == COptions.CODE_KR_C ?
                   "(env, err)\nOCIEnv *env;\nOCIError *err;\n" :
                     "(OCIEnv *env, OCIError *err)\n")
        +  "{\n"
        + "   sword status = OCITypeVTInit(env, err);";
  }
}
