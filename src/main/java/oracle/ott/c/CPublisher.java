package oracle.ott.c;

import java.io.File;
import java.sql.SQLException;
import java.util.Hashtable;

import oracle.ott.Accessor;
import oracle.ott.Map;
import oracle.ott.OttException;
import oracle.ott.Publisher;
import oracle.ott.VectorIterator;
import oracle.ott.mesg.Messages;
import oracle.ott.mesg.OTTMessages;
import oracle.ott.reflect.SqlType;

/**
 * Implements <code>Publisher</code> for C and C++.
 * C clients are initialized using an initialization file and function.
 *
 */
public class CPublisher extends Publisher
{
  /**
   * Constructs a <code>Publisher</code> for C or C++ clients and
   * records the file names and options used for publishing.
   *
   * @param transitive   passed on to <code>Publisher</code>.
   * @param defaultCase  default case for all DB/C names.
   * @param mapping      code of the type mapping to use.
   * @param methods      generate type methods?
   * @param targetLanguage target language.
   * @param directory    directory path for output files.
   * @param schemaNames  class names include schema qualification.
   * @param code         code to be generated (C or CPP).
   * @param inputfile    file containing input type descriptions.
   * @param defaultHfile default header file name.
   * @param outtype      name of the output type file.
   * @param errtype      base name of output file for errors in TLS format.
   * @param initfile     base name of file with initialization function.
   * @param initfuncname user-chosen name of the initialization function.
   * @param cppfile      file name of the output C++ file when code=CPP.
   * @param mapfile      name of the mapping file.
   * @param mapfunc      user-chosen name of mapping function.
   * @param unicode      generate user types supporting UNICODE?
   * @param access       code indicating how attributes are accessed.
   * @param cppfilsfx    suffix to be given to C++ files.
   * @param compcharset  character set of the compilation environment.
   * @param encoding     encoding to use for all files where non-ASCII data can result
   * @param usemarker    use the markers mode?
   *
   * @exception SQLException if the publisher cannot be initialized.
   * @exception OttException if the publisher cannot be initialized.
   */
  public CPublisher(boolean transitive,
                    int defaultCase,
                    int mapping,
                    int methods,
                    int targetLanguage,
                    String directory,
                    int schemaNames,
                    int code,
                    String inputfile,
                    String defaultHfile,
                    String outtype,
                    String errtype,
                    String initfile,
                    String initfuncname,
                    String cppfile,
                    String mapfile,
                    String mapfunc,
                    boolean unicode,
                    int access,
                    String cppfilsfx,
                    String compcharset,
                    String encoding,
                    boolean usemarker)
     throws SQLException, OttException
  {
    // The superclass receives the encoding; the writers below read it back as m_encoding when
    // opening output files.
    super(transitive,defaultCase,mapping,methods,targetLanguage,directory,encoding);
    this.m_extension = "h";
    this.m_intype = inputfile;
    // These CName settings are static, so they apply to every writer created afterwards, including
    // writers for later publishers in the same run.
    CName.setDefaultHfile(defaultHfile);
    CName.setCompCharSet(compcharset);
    CName.setCppFileSuffix(cppfilsfx);
    this.m_outtype = outtype;
    this.m_errtype = errtype;
    // The init and map file and function names are static fields, so a second CPublisher
    // overwrites the values seen through the static getters.
    this.m_initfile = initfile;
    this.m_initfunc = initfuncname;
    this.m_schemaNames = schemaNames;
    this.m_code = code;
    CName.setDefaultCPPfile(cppfile);
    this.m_mapfile = mapfile;
    this.m_mapfunc = mapfunc;
    this.m_unicode = unicode;
    this.m_attrAccess = access;
    this.m_usemarker = usemarker;
  }

  /**
   * Creates a <code>Writer</code> for each user type in
   * <code>SqlType</code>, then writes out the header files,
   * the C++ files and the requested auxiliary files.
   */
  public String[] publish(boolean verbose)
  {
    // Registers this publisher first so that code reaching Publisher.getPublisher(), such as the
    // error writers, finds it during publishing.
    this.setPublisher(this);
    // C++ code initializes the C++ type map; every other code initializes the C map. This
    // must run before any CMap or CppMap is built for a type below.
    if (this.m_code != COptions.CODE_CPP)
    {
      CMap.mapInit(this.m_mapping);
    } else
    {
      CppMap.mapInit(this.m_mapping);
    }
    // An empty type set is reported but not fatal: publishing continues and still writes the
    // auxiliary files.
    if (SqlType.noUserTypes())
    {
      OTTMessages emessages = (OTTMessages)Messages.getMessages();
      // With no input type file the types came from the schema, so the message names the schema;
      // otherwise a message is printed only when parsing found no types.
      if (this.m_intype == null)
      {
        emessages.printError(emessages.noTypesInSchema());
      }
      else if (this.m_noTypesParsed)
      {
        emessages.printError(emessages.noType());
      }
    }

    // Tell the C++ object writer how attributes are accessed.
    if (this.m_code == COptions.CODE_CPP)
    {
      CPPObjectWriter.setAttrAccess(this.m_attrAccess);
    }
    // CODE_CPP selects C++ generation throughout this method; every other code is treated as C.
    Accessor acc =
      (this.m_code == COptions.CODE_CPP) ?
      new CPPFieldAccessor() :
      new FieldAccessor();
    VectorIterator v = SqlType.userTypes();
    while (v.hasNext())
    {
      try
      {
        SqlType st = (SqlType) v.next();
        // st is dereferenced here, before the null test below, so a null entry raises an exception
        // that the catch reports before the loop moves on to the next type.
        String declClass = st.getSqlName().getDeclClass();
        CWriter unp = null;
        if (st != null)
        {
          Map map =
            (this.m_code == COptions.CODE_CPP)
             ? new CppMap(st)
             : new CMap(st);
          // In C, arrays, tables, refs and objects each get a writer. In C++ only structs get one;
          // collections and refs are written inline through CppMap.
          if (this.m_code != COptions.CODE_CPP)
          {
            if (st.isArray())
            {
              unp = new CArrayWriter(declClass,st);
            }
            else
            {
              if (st.isTable())
              {
                unp = new CTableWriter(declClass,st);
              }
              else
              {
                if (st.isRef())
                {
                  unp = new CRefWriter(declClass,st);
                }
                else
                {
                  unp = new CObjectWriter(declClass,st,map,acc);
                }
              }
            }
          } else
          {
            if (st.isStruct())
            {
              unp = new CPPObjectWriter(declClass,st,map,acc);
            }
          }
          if (unp != null)
          {
            // Keyed by SqlType so that getTypeWriter can later find the writer for a referenced
            // type.
            m_Writers.put(st,unp);
          }
        }
      }
      catch (Exception ex)
      {
        this.handleException(ex);
      }
    }
    // The file writers read these static settings, so they must be set before any file writer is
    // created.
    FileWriter.setCode(this.m_code);
    FileWriter.setUseMarker(this.m_usemarker);
    try
    {
      HFilesWriter.setVerbose(verbose);
      HFilesWriter.createFilesWriters(this.m_encoding);
      VectorIterator vfiles = HFilesWriter.userHFiles();

      // Loop through the user header files to do the
      // actual writing out.
      while (vfiles.hasNext())
      {
        HFilesWriter hf = (HFilesWriter) vfiles.next();
        hf.writeFile();
      }
      // Clears the static list of header writers so a later publish does not write them again.
      HFilesWriter.removeHFiles();
      // Make and write out the C++ files.
      if (this.m_code == COptions.CODE_CPP)
      {
        CPPFilesWriter.createFilesWriters(this.m_encoding);
        VectorIterator cppFiles = CPPFilesWriter.userCPPFiles();
        while (cppFiles.hasNext())
        {
          CPPFilesWriter cf = (CPPFilesWriter) cppFiles.next();
          cf.writeFile();
        }
        CPPFilesWriter.removeCPPFiles();
      }

      // Write out an initialization file if requested.
      if (this.m_code != COptions.CODE_CPP &&
          this.m_initfile != null)
      {
        // An extension is appended only when the file name has no dot, so "init" becomes "init.c"
        // while "init.x" is kept as given.
        String itf = this.addExt(this.m_initfile,".c");
        File path = getOutputFile(itf);
        InitFileWriter initf =
          new InitFileWriter(itf,path,this.m_encoding);
        initf.writeFile();
      }
      // Write out an mapping file if requested.
      if (this.m_code == COptions.CODE_CPP &&
          this.m_mapfile != null)
      {
        // The C++ map file takes the configured C++ suffix. Its header is named by replacing the
        // extension with ".h", so "map.cpp" also produces "map.h".
        String mf =
          this.addExt(this.m_mapfile,
                      CName.getCppFileSuffix());
        File path = getOutputFile(mf);
        MapFileWriter mapf =
          new MapFileWriter(mf,path,this.m_encoding);
        mapf.writeFile();
        String mhf =
          FileWriter.removeExt(this.m_mapfile)
          + ".h";
        File hpath = getOutputFile(mhf);
        MapHFileWriter maphf =
          new MapHFileWriter(mhf,hpath,this.m_encoding);
        maphf.writeFile();
      }
      // Write out an outtype file, if requested.
      if (this.m_outtype != null)
      {
        String ot = this.addExt(this.m_outtype,".typ");
        File path = getOutputFile(ot);
        OuttypeFileWriter of =
          new OuttypeFileWriter(ot,
                                path,
                                this.m_schemaNames,
                                this.m_encoding);
        of.writeFile();
      }
    }
    catch (Exception ex)
    {
      this.handleException(ex);
    }
    // Write out the errors file if requested.
    this.writeErrtype(this.m_errtype,this.m_intype,this.m_encoding);
    return this.finishPublishing();
  }

  /**
   * Writes the error listing only when a name was given; a failure while writing it is reported,
   * not thrown.
   */
  public void writeErrtype(String errtype,
                           String intype,
                           String encoding)
  {
    if (errtype != null)
    {
      try
      {
        String et = this.addExt(errtype,".tls");
        File path = getOutputFile(et);
        ErrtypeFileWriter ef =
          new ErrtypeFileWriter(et, path, intype,encoding);
        ef.writeFile();
      }
      catch (Exception ex)
      {
        this.handleException(ex);
      }
    }
  }

  /**
   * Sends exception info to the class handling messages
   * to produce appropriate error messages.
   */
  public void handleException(Exception ex)
  {
    Messages.getMessages().handleException(ex);
  }

  /**
   * Adds the given extension to the file name if the file name
   * does not already have an extension.
   */
  private static String addExt(String fname,
                               String ext)
  {
    if (fname == null)
    {
      return null;
    }
    // Only a dot in the file's own name counts, so "out.d/types" gets the extension added.
    int dotPos = new File(fname).getName().lastIndexOf('.');
    if (dotPos >= 0)
    {
      return fname;
    }
    else
    {
      return fname + ext;
    }
  }

  /**
   * Gives the writer for the given external type.
   */
  public static CWriter getTypeWriter(SqlType st)
  {
    // Returns null for a type that has no writer, such as a C++ collection or ref, or a type whose
    // writer could not be created.
    return (CWriter) m_Writers.get(st);
  }

  /**
   * Returns the user-specified initialization function name.
   */
  public static String getInitFunc()
  {
    return m_initfunc;
  }

  /**
   * Returns the user-specified initialization file name.
   */
  public static String getInitFile()
  {
    return m_initfile;
  }

  /**
   * Sets the user-specified initialization function name.
   */
  public static void setInitFunc(String funcname)
  {
    m_initfunc = funcname;
  }

  /**
   * Sets the user-specified initialization file name.
   */
  public static void setInitFile(String fname)
  {
    m_initfile = fname;
  }

  /**
   * Returns the user-specified mapping function name.
   */
  public static String getMapFunc()
  {
    return m_mapfunc;
  }

  /**
   * Returns the user-specified mapping file name.
   */
  public static String getMapFile()
  {
    return m_mapfile;
  }

  /**
   * Sets the user-specified mapping function name.
   */
  public static void setMapFunc(String funcname)
  {
    m_mapfunc = funcname;
  }

  /**
   * Sets the user-specified mapping file name.
   */
  public static void setMapFile(String fname)
  {
    m_mapfile = fname;
  }

  /**
   * File name for output type file.
   */
  private String m_outtype;

  /**
   * File name for error tls file.
   */
  private String m_errtype;

  /**
   * File name containing type information to be used
   * as input to OTT.
   */
  private String m_intype;

  /**
   * Generate full schema or not.
   */
  private int m_schemaNames;

  /**
   * Name for initialization function.
   */
  private static String m_initfunc;

  /**
   * Name for initialization file.
   */
  private static String m_initfile;

  /**
   * Code to be generated (C or C++).
   */
  private int m_code;

   /**
    * Name for mapping file.
    */
  private static String m_mapfile;

  /**
   * Name for mapping function.
   */
  private static String m_mapfunc;

  /**
   * Generate UNICODE code?
   */
  private boolean m_unicode;


  /**
   * How attributes are accessed in generated C++ classes.
   */
  private int m_attrAccess;

  /**
   * indicate if the markers mode is used.
   */
  private boolean m_usemarker;
  /**
   * For each <code>SqlType</code> external type, a <code>CWriter</code>.
   */
  private static Hashtable m_Writers = new Hashtable();
}
