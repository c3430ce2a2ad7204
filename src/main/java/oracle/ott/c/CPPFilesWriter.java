/*
 * Writes generated C++ source files. Each instance registers itself in two static collections, a
 * table keyed by canonical path and an ordered list, which getUserFile and userCPPFiles read and
 * removeCPPFiles clears. A file's preamble optionally defines the user code marker macros, then
 * includes each distinct header its types use, each followed by any parsed user code block for it.
 * writeTypeStatements appends the method output of each type's CPPObjectWriter, and finishFile
 * closes the file and drops its types.
 */
package oracle.ott.c;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ott.OttException;
import oracle.ott.OttMarkerException;
import oracle.ott.VectorIterator;
import oracle.ott.reflect.SqlType;

public class CPPFilesWriter extends FilesWriter
{
  /**
   * Static and shared by every instance; a second writer with the same canonical path replaces the
   * first in the table while the list keeps both.
   */
  private static Hashtable m_userCPPFilesHT = new Hashtable();
  private static Vector m_userCPPFiles = new Vector();

  public CPPFilesWriter(String filename, File path, String canPath, 
                        String encoding)
  throws UnsupportedEncodingException, OttException
  {
    super(filename, path, encoding);
    m_userCPPFilesHT.put(canPath, this);
    m_userCPPFiles.addElement(this);
  }

   public CPPFilesWriter(String filename, File path, String canPath, 
                        String encoding, boolean iscpp, int whatfile )
  throws UnsupportedEncodingException, OttException, OttMarkerException
  {
    super(filename, path, encoding, iscpp, whatfile);
    m_userCPPFilesHT.put(canPath, this);
    m_userCPPFiles.addElement(this);
  }

  public static void createFilesWriters(String encoding)
    throws IOException,OttException
  {
    FilesWriter.createFilesWriters(encoding, GEN_CPP);
  }

  public static FilesWriter getUserFile(String cpath)
  {
    return (FilesWriter)m_userCPPFilesHT.get(cpath);
  }

  public static VectorIterator userCPPFiles()
  {
    return new VectorIterator(m_userCPPFiles);
  }

  public static void removeCPPFiles()
  {
    m_userCPPFiles.removeAllElements();
    m_userCPPFilesHT.clear();
  }

  public String getPreStatements()
  {
    // The marker defines make OTT_USERCODE_START and OTT_USERCODE_END, which wrap the user code
    // blocks, expand to nothing unless already defined.
    return ((FileWriter.m_usemarker)?getMarkerDefine():"")
        + getIncludeFiles();
  }

    private String getMarkerDefine()
    {
        return "#ifndef OTT_USERCODE_START\n"
          + "# define OTT_USERCODE_START\n"   
          + "#endif\n\n"
          + "#ifndef OTT_USERCODE_END\n"
          + "# define OTT_USERCODE_END\n"  
          + "#endif\n\n";
    }

  private String getIncludeFiles()
  {
    String includes = "";
    Vector includeFiles = new Vector(); 

    VectorIterator vtypes = getTypesInFile();
    while (vtypes.hasNext())
    {
      SqlType st = (SqlType)vtypes.next();
      String ifile = st.getSqlName().getUseHfile();
      // Types sharing a header produce one include and one user code block.
      if (!includeFiles.contains(ifile))
      {
        includes += getInclude(st.getSqlName().getUseHfile());
        if(iscppparse && FileWriter.m_usemarker)
        {
        includes += m_cpp_parser.cppfparse.getIncludeBlock(ifile);
        }
        includeFiles.addElement(ifile);
      }
    }    
    return includes;
  }

     public void writeTypeStatements() 
	 throws IOException, OttException, SQLException
    { 
       VectorIterator vtypes = getTypesInFile();
       while (vtypes.hasNext())
       {
         SqlType st = (SqlType)vtypes.next();
         // Each type's writer is cast to CPPObjectWriter, so a writer of another class here would
         // throw ClassCastException.
         CPPObjectWriter w = (CPPObjectWriter)CPublisher.getTypeWriter(st);
        writeToFile((w.writeMethods()));
       }
    }

  public void finishFile() throws IOException
  {
    closeFile();
    removeTypesInFile();
  }

}
