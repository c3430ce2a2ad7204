package oracle.ott.c;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.util.Vector;

import oracle.ott.OttErrorLog;
import oracle.ott.OttException;
import oracle.ott.OttMarkerException;
import oracle.ott.Publisher;
import oracle.ott.VectorIterator;
import oracle.ott.mesg.Messages;
import oracle.ott.mesg.OTTMessages;
import oracle.ott.reflect.SqlType;

import sqlj.util.io.UCode_CharStream;

/**
 * Base class for the various *Filewriter classes.
 * It defines the interfaces which are supported by these classes
 * It also implements some methods which are of general use.
 */
public abstract class FileWriter
{
    /**
     * Name used for the include guard and for error messages; the stream and writer below are both
     * opened by the constructor and closed together in closeFile.
     */
    protected String            m_filename;
    protected FileOutputStream  m_fos;
    protected OutputStreamWriter    m_ow;
  /**
   * Static and shared by every writer, so setCode must run before any writer is built; CODE_CPP turns
   * on marker parsing and the occi header, CODE_KR_C selects the old-style init function header.
   */
  public static int         m_code;
  /**
   * Also static; marker parsing happens only when this is true and m_code is CODE_CPP.
   */
  public static boolean         m_usemarker;
    protected HParser		    m_parser;
    protected boolean		    ishparse;
    protected CPPParser		    m_cpp_parser;
    protected boolean		    iscppparse;

/**
   Constructor.<p>
   @param filename  file name.
   @param path      file "path"
   @param encoding  encoding
 */
  public FileWriter(String filename, File path, String encoding)
        throws UnsupportedEncodingException, OttException
  {
    m_filename = filename;
    m_fos      = createFileOutputStream(filename, path);
    // we always generate char set ISO8859_1
    m_ow = new OutputStreamWriter(m_fos, "ISO8859_1");
  }
  
/**
   Constructor.<p>
   @param filename  file name.
   @param path      file "path"
   @param encoding  encoding
   @param ish	    parse the existing file or not
   @param whatfile  FilesWriter.GEN_H for an H file, FilesWriter.GEN_CPP for a CPP file
 */
  public FileWriter(String filename, File path, String encoding, boolean ish, int whatfile)
        throws UnsupportedEncodingException, OttException, OttMarkerException
  { boolean error = false;
    // The existing file is parsed before createFileOutputStream runs, because opening the stream
    // truncates the file on disk and its user code would be lost.
    if ( (FileWriter.m_code == COptions.CODE_CPP) && (FileWriter.m_usemarker == true) )
    { ishparse = ish;
      iscppparse = ish;
      // The input text comes from the character-set helper, read from path, the same file that
      // is overwritten below.
      OttCharacterSet ottcs = oracle.ott.c.OttCharacterSet.getOttCharSet();

      if ( (ish == true) && (whatfile == FilesWriter.GEN_H) ) { // for h file parse
      try
      { String fn = path.getPath();
          m_parser = new HParser(new UCode_CharStream(new StringReader(ottcs.getInputStr(fn)),(new OttErrorLog())));
       	  m_parser.initParser(filename);
       	  m_parser.root();
       }
	   catch (FileNotFoundException fnf)
       { System.out.println("File " + path + " not found.");
       }
	   catch (ParseException p)
       { System.out.println(((OTTMessages) Messages.getMessages()).parseExcp(filename));
         Messages.getMessages().printLocError(p.getMessage());
		 // A parse or token error sets error so the constructor fails with OttMarkerException and
		 // the file is never opened for output; a missing file or any other exception only prints
		 // a message and writing goes on.
		 error = true;
       }
	   catch (OttMarkerException ottm)
       {
       	 error = true;
       }
	   catch (TokenMgrError te)
	   { System.out.println(((OTTMessages) Messages.getMessages()).parseExcp(filename));
		 Messages.getMessages().printLocError(te.getMessage());
		 error = true;
	   }
       catch (Exception e)
       { Messages.getMessages().printLocError(path + ": " + e.getMessage());
       }
	   // Thrown before the output stream exists, so a failed parse leaves the existing file
	   // untouched.
	   if (error == true) throw new OttMarkerException();
	  }

	  else if ( (ish == true) && (whatfile == FilesWriter.GEN_CPP) ) { // for cpp file parse
      try
      { m_cpp_parser = new CPPParser( new UCode_CharStream(new StringReader(ottcs.getInputStr(path.getPath())),(new OttErrorLog())));
       	  m_cpp_parser.initParser(filename);
       	  m_cpp_parser.root();
       }
	   catch (FileNotFoundException fnf)
       { System.out.println("File " + path + " not found.");
       }
	   catch (ParseException p)
       { System.out.println(((OTTMessages) Messages.getMessages()).parseExcp(filename));
         Messages.getMessages().printLocError(p.getMessage());
		 error = true;
       }
	   catch (TokenMgrError te)
	   { System.out.println(((OTTMessages) Messages.getMessages()).parseExcp(filename));
		 Messages.getMessages().printLocError(te.getMessage());
		 error = true;
	   }
	   catch (OttMarkerException ottm)
       {
       	 error = true;
       }
       catch (Exception e)
       { Messages.getMessages().printLocError(path + ": " + e.getMessage());
       }
   	 // Same rule as the H branch: a failed parse throws before the file is truncated.
   	 if (error == true) throw new OttMarkerException();
	  }
    }

    // This runs both when marker parsing is off and after a successful parse.
    m_filename = filename;
    m_fos      = createFileOutputStream(filename, path);
    // we always generate char set ISO8859_1
    m_ow = new OutputStreamWriter(m_fos, "ISO8859_1");
  }

  public static void setCode(int code){
    m_code	= code;
  }
  
  public static void setUseMarker(boolean usemarker){
    m_usemarker = usemarker;
  }

  /**
   * Missing parent directories are created first; any failure, such as a missing directory or a
   * denied open, becomes an OttException naming the file.
   */
  public FileOutputStream createFileOutputStream(String filename, File path)
    throws OttException
  { try
    {
      String parentname = path.getParent();
      if (parentname != null)
      {
	// create parent directories
        File parent = new File(parentname);
        parent.mkdirs();
      }
      FileOutputStream fos = new FileOutputStream(path);
      return fos;
    }
    catch (Exception e)
    {
      throw new OttException(Messages.getMessages().cantOpenForOutput(filename));
    }
  }
  
  public abstract String  getPreStatements();


  // ATTENTION!!! PURE VIRTUAL
  public abstract void writeTypeStatements()
    throws IOException, OttException, SQLException;


  // ATTENTION!!! PURE VIRTUAL
  public abstract void finishFile()
    throws IOException;

  /**
   * Order is fixed: the preamble, then one block per type, then finishFile, which closes the file
   * also when writing the types fails.
   */
  public void writeFile()
    throws IOException, OttException, SQLException
  { writeToFile(getPreStatements());
    try
    {
      writeTypeStatements();
    }
    finally
    {
      finishFile();
    }
  }

  /**
   * Cuts at the first dot, not the last, so "a.b.h" gives "a"; a name with no dot comes back
   * unchanged.
   */
  public static String removeExt(String hfname)
  {
    // strip off extension (".xxx")
    int idx = hfname.indexOf(".");
    if (idx >= 0)
      hfname = hfname.substring(0, idx);

    return hfname;
  }

  /**
   * An explicit init function name wins; otherwise the init file name without its extension is
   * used, for example "init.c" gives "init".
   */
  public String getInitFuncName()
  {
    String funcname = CPublisher.getInitFunc();
    String initfile = CPublisher.getInitFile();
    if (funcname == null)
      funcname = removeExt(initfile);
    return funcname;
  }

  public String getMapFuncName()
  {
    String funcname = CPublisher.getMapFunc();
    String filename = CPublisher.getMapFile();
    if (funcname == null)
      funcname = removeExt(filename);
    return funcname;
  }
  
  /**
   * Writes an occi.h include when m_code is CODE_CPP and oci.h otherwise, guarded by OCCI_ORACLE or
   * OCI_ORACLE.
   */
  public String getOCIInclude()
  { String ocifile = (m_code == COptions.CODE_CPP? "occi": "oci");
    return "\n#ifndef "
         + ocifile.toUpperCase()
         + "_ORACLE\n"
         + "# include <"
         + ocifile
         + ".h>\n"
         + "#endif\n\n";
  }

  protected void closeFile()
    throws IOException
  {
    m_ow.close();
    m_fos.close();
  }

  /**
   * Each distinct header is emitted once, in the order its first type appears.
   */
  protected String getIncludeFiles(VectorIterator vtypes)
  { String includes = "";
    // avoid duplicate #includes
    Vector includeFiles = new Vector();
   	while (vtypes.hasNext())
    { SqlType st = (SqlType)vtypes.next();
      String ifile = st.getSqlName().getUseHfile();
      if (!includeFiles.contains(ifile))
      {
        includes += this.getInclude(st.getSqlName().getUseHfile());
        includeFiles.addElement(ifile);
      }
    }
    return includes;
  }

  /**
   * The guard name comes from the file name without its extension, so "my.h" is guarded by
   * MY_ORACLE, matching the define that getFileDefine writes into that header.
   */
  public String getInclude(String fname)
  {
    return "#ifndef "
        + removeExt(fname).toUpperCase()
        + "_ORACLE\n"
        + "# include \""
        + fname
        + "\"\n"
        + "#endif\n\n";
  }

  /**
   * Opens the include guard; the "#endif" that closes it is written by HFilesWriter.finishFile.
   */
  protected String getFileDefine()
  {
    String fn = removeExt(m_filename).toUpperCase();
    return "#ifndef "
        + fn
        + "_ORACLE\n"
        + "# define "
        + fn
        + "_ORACLE\n";
  }

  /**
   * Write errors are passed to the publisher, not thrown, so writeFile carries on after a failed
   * write.
   */
  protected void writeToFile(String stmt)
  {
    try
    {
      m_ow.write(CName.convertToCompCharset(stmt));
    }
    catch (Exception ex)
    {
      Publisher.getPublisher().handleException(ex);
    }
  }
}
