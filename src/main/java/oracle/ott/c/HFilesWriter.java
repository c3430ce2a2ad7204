/*
 * Writes one generated header for the user types assigned to it and keeps static registries of
 * every such writer. The constructors register the writer under its canonical path, which lets
 * FilesWriter.addFilesWriter reuse one writer for all types sharing a header. writeFile emits
 * getPreStatements, then one declaration per type, then finishFile. When C++ is generated with
 * markers and the old file was parsed, the parsed user code is put back at the OCCI include, after
 * each include and, through the type writers, into the declarations.
 */
package oracle.ott.c;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ott.OttException;
import oracle.ott.OttMarkerException;
import oracle.ott.VectorIterator;
import oracle.ott.reflect.SqlType;
import oracle.ott.reflect.SqlTypeWithMethods;

/**
 * H file writer class.
 */
public class HFilesWriter extends FilesWriter
{
  private static boolean          m_verbose = false;
  /**
   * Keyed by canonical path so that differently spelled paths to one file map to one writer;
   * m_userHFiles keeps creation order.
   */
  private static Hashtable m_userHFilesHT = new Hashtable();
  private static Vector        m_userHFiles = new Vector();

  /**
   Constructor.  <p>
   @param filename file name
   @param path file "path"
   @param canPath canonical path of the file
   @param encoding encoding
   */
  public HFilesWriter(String filename, File path, String canPath, String encoding)
        throws UnsupportedEncodingException, OttException
  {
    super(filename, path, encoding);
    // Registration follows super, so a file whose parse throws OttMarkerException is never
    // registered.
    m_userHFilesHT.put(canPath,this);
    m_userHFiles.addElement(this);
  }

/**
   Constructor.  <p>
   @param filename file name
   @param path file "path"
   @param canPath canonical path of the file
   @param encoding encoding
   @param ish	    parse the existing file or not
   @param whatfile  code generation H or CPP
*/
  public HFilesWriter(	String filename, File path, 
						String canPath, String encoding, 
						boolean ish, int whatfile)
        throws UnsupportedEncodingException, OttException, OttMarkerException
  {
    super(filename, path, encoding, ish, whatfile);
    m_userHFilesHT.put(canPath,this);
    m_userHFiles.addElement(this);
  }

  public static void setVerbose(boolean verbose)
  {
    m_verbose = verbose;
  }

  /**
   Create h file writers.
   @param encoding encoding
   */
  public static void createFilesWriters(String encoding)
     throws IOException, OttException
  {
    FilesWriter.createFilesWriters(encoding, GEN_H);
  }

  public static FilesWriter getUserFile(String cpath)
  {
    return (FilesWriter)m_userHFilesHT.get(cpath);
  }

  public static VectorIterator userHFiles()
  {
    return new VectorIterator(m_userHFiles);
  }

  /**
   * Clears both registries together, so getUserFile and userHFiles stay in step.
   */
  public static void removeHFiles()
  {
    m_userHFiles.removeAllElements();
    m_userHFilesHT.clear();
  }

  /**
   Returns the prestatements.
   */
  public String getPreStatements()
  {
	   // Order of the parts: include guard, marker defines, OCI or OCCI include, user code kept at
	   // that include, then includes of other types' headers.
	   return
			getFileDefine()
			+ (FileWriter.m_code == COptions.CODE_CPP && 
			   FileWriter.m_usemarker == true ? getOttMarkerdefine() : "" )
			+ getOCIInclude()
			+ ((FileWriter.m_code == COptions.CODE_CPP && 
			    FileWriter.m_usemarker==true && ishparse == true ) ? 
				  m_parser.hfparse.getOCCIBlock() : "" )
			+ getIncludeFiles();

  }
  
  public String getOttMarkerdefine()
  {
    return "\n"
        + "#ifndef OTT_USERCODE_START\n"
        + "# define OTT_USERCODE_START\n"
        + "#endif\n\n"
    	+ "#ifndef OTT_USERCODE_END\n"
        + "# define OTT_USERCODE_END\n"
        + "#endif\n";
  }

  // ATTENTION!!! VIRTUAL
  public void writeTypeStatements()
    throws IOException, OttException, SQLException
  {
    VectorIterator vtypes = getTypesInFile();
    while (vtypes.hasNext())
    {
      SqlType st = (SqlType)vtypes.next();
	  CWriter w = CPublisher.getTypeWriter(st);
      if ( (FileWriter.m_code == COptions.CODE_CPP) && 
		   (FileWriter.m_usemarker == true) && (ishparse == true) )
      {  
		// In marker mode each type writer is cast to CPPObjectWriter; it gets the parser so its
		// declaration can carry the user code recorded for that class.
		CPPObjectWriter cpow = (CPPObjectWriter) w;
      	cpow.setHParser(m_parser, ishparse);
      }
         
      if (m_verbose)
        System.out.println(st.getSqlName());
      writeToFile(w.writeDeclaration());
    }
  }

  // ATTENTION!!! VIRTUAL
  public void finishFile()
    throws IOException
  {
    // Closes the #ifndef guard opened by getFileDefine in the preamble.
    writeToFile("\n#endif\n");
    closeFile();
    // Emptying the type list leaves the writer registered but with no types.
    removeTypesInFile();
  }

  private String getIncludeFiles()
  {
    String includes = "";
    // avoid duplicate #includes, which would also repeat their user code blocks
    Vector includeFiles = new Vector();
	
     VectorIterator vtypes = getTypesInFile();
    while (vtypes.hasNext())
    {
      SqlType st = (SqlType)vtypes.next();
      // Only STRUCT types supply include files; each file is included once, and in marker mode the
      // user code kept after that include follows it.
      if (st.getTypecode() == Types.STRUCT)
	  {
        SqlTypeWithMethods stt = (SqlTypeWithMethods) st;
      	VectorIterator inclfiles = stt.getIncludeFiles();
      	while (inclfiles.hasNext())
      	{
		  String ifile = (String)inclfiles.next();
		  if (includeFiles.contains(ifile)) continue;
		  includeFiles.addElement(ifile);
        	includes += getInclude(ifile);
			    if ( (FileWriter.m_code == COptions.CODE_CPP) && 
			         (FileWriter.m_usemarker == true) && (ishparse == true) )
			    {
			      includes += m_parser.hfparse.getIncludeBlock(ifile);
		        }
     	}
	}
    }
    return includes;
  }
  }
