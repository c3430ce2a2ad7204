package oracle.ott;

import java.io.File;

import oracle.ott.mesg.JPubMessages;

/**
 * Shared command-line options. Subclasses supply the usage text, parsing, heading handling and the
 * two fatality checks.
 */
public abstract class Options
{
  /* The adjust-case options */
  public static final int   CASE_SAME = 1;
  public static final int   CASE_UPPER = 2;
  public static final int   CASE_LOWER = 3;
  public static final int   CASE_MIXED = 4;
  public static final int   CASE_OPPOSITE = 5;
  
  public static final int   SCHEMA_ALWAYS = 1;
  public static final int   SCHEMA_IF_NEEDED = 2;
  public static final int   SCHEMA_FROM_INTYPE = 3;

  public static final int    ACCESS_PRIVATE   = 1;
  public static final int    ACCESS_PROTECTED = 2;
  
  /**
   * These carry a trailing space so they can be put directly before a declaration; package access
   * adds nothing.
   */
  public static final String  JAVA_ACCESS_PUBLIC    = "public ";
  public static final String  JAVA_ACCESS_PROTECTED = "protected ";
  public static final String  JAVA_ACCESS_PACKAGE   = "";
  public static final int     OTT_ENVVARSNUM = 2;

  private boolean m_compatChecked = false;
  
  protected int m_case;
  protected String directory = "";
  protected String driver = "oracle.jdbc.driver.OracleDriver";
  protected String errfname;
  protected int m_methods = 2;
  protected int m_mapping;
  protected boolean omitSchemaNames = false;
  protected String outfname;
  protected File  outtypes;
  protected String pakkage = "";
  protected String password = "";
  protected String database = "";
  protected String m_inputfile;
  /**
   * getCompatibility rewrites this to "ORAData" or "CustomDatum" on its first call.
   */
  protected String m_compatibility = "ORAData"; // "ORAData", "8i", "CustomDatum"
  protected boolean m_is8icompatible = false;
  protected String m_access = "public ";
  protected boolean m_context = false;
  protected String m_context_class = "DefaultContext";
  protected boolean m_forceSqljExtensionForTesting = false;
  protected String m_sql;
  protected String m_types;
  /**
   * Ends in "@" so that a database given with the user can be appended to it.
   */
  protected String url = "jdbc:oracle:oci8:@";
  protected boolean   m_badOption = false;
  /**
   * Uses the platform file.encoding, or "8859_1" when that property is unset.
   */
  protected String    m_encoding = System.getProperty("file.encoding", "8859_1");
  protected String user = "";
  protected boolean     m_transitive = true;

  /*   VARS Added for C Start   */

  protected int    m_code;
  protected int    m_schemaNames = SCHEMA_ALWAYS;

  protected String m_hfile;
  protected String m_initfile;
  protected String m_initfunc;

  protected boolean caseIsDefault = true;
  protected boolean initfileIsDefault = true;
  protected boolean initfuncIsDefault = true;
  protected boolean m_badOptionValue = false;
  protected boolean codeIsDefault = true;
  protected boolean outtypeIsDefault = true;

  protected String m_charset;
  
  protected String m_orahome;
  protected boolean orahomeIsDefault = true;

  protected String m_sysconfloc;
  protected String m_cppfilsfx;
  protected String m_compcharset;

  protected int    m_attrAccess = ACCESS_PROTECTED;
  protected String m_cppfile;
  protected String m_mapfile;
  protected String m_mapfunc;
  protected boolean m_unicode = false;
  
  protected boolean attrAccessIsDefault = true;
  protected boolean cppfileIsDefault = true;
  protected boolean mapfileIsDefault = true;
  protected boolean mapfuncIsDefault = true;
  protected boolean unicodeIsDefault = true;
  
  protected boolean m_usemarker = false;
  protected boolean usemarkerIsDefault = true;
	 
  /*  VARS Added for C End  */

  public Options (String[] args, int def_case, int def_map)
      throws OttException
  {
    // A null or empty remainder shows usage and marks the options bad. The case and mapping
    // defaults are then never set.
    String[] newargs = printHeading(args);
    if (newargs == null || newargs.length == 0)
    {
      explain();
      m_badOption = true;
    }
    else
    {
    	// Defaults are set before processOptions so that explicit options override them.
    	m_case = def_case;
    	m_mapping = def_map;
    	processOptions(newargs);
    }
  }

  public int getCase()
  {
    return m_case;
  }

  public String getDir()
  {
    return directory;
  }

  public int getMethods()
  {
    return m_methods;
  }

  public String getDriver()
  {
    return driver;
  }

  public String getErrFname()
  {
    return errfname;
  }

  public int getMapping()
  {
    return m_mapping;
  }


  public boolean getOmitSchemaNames()
  {
    return omitSchemaNames;
  }

  public int getSchemaNames()
  {
    return m_schemaNames;
  }

  public String getPackage()
  {
    return pakkage;
  }

  /*
   * May return a "" string.
   */

  public String getPassword()
  {
    return password;
  }


  public String getDatabase()
  {
    return database;
  }

  
  /**
   * Return the name of the input file.
   */
  public String getInputfile()
  {
    return m_inputfile;
  }

  /*
   * May return a "" string.
   */

  public String getTypes()
  {
    return (m_types == null? "" : m_types);
  }

  /*
   * May return a "" string.
   */

  public String getSql()
  {
    return (m_sql == null? "" : m_sql);
  }

  public String getUrl()
  {
    return url;
  }

  public String getUser()
  {
    return user;
  }

  public String getEncoding()
  {
    return m_encoding;
  }

  public String getOuttypeName()
  {
    return outfname;
  }

  /*
   * Return a boolean indicating whether the transitive option is on or off.
   */
  public boolean getTransitive()
  {
    return m_transitive;
  }

  /**
   * Return the string representing the java access
   */
  public String getJavaAccess()
  {
    return m_access;
  }

  /**
   * Return true if SQLJ contexts should be used
   */
  public boolean getContext()
  {
    return m_context;
  }

  /**
   * Return the name of the SQLJ context class
   */
  public String getContextClass()
  {
    return m_context_class;
  }

  public boolean fSEFT()
  {
    return m_forceSqljExtensionForTesting;
  }
  
  public boolean is8iCompatible()
  {
    // Forces resolution, since only the "8i" branch sets this flag.
    getCompatibility();
    return m_is8icompatible;
  }
  
  /**
   * Resolves the compatibility setting once, falling back to CustomDatum
   * when ORAData support is not available.
   */
  public String getCompatibility()
  {
    // Resolved once; later calls return the cached value. Values other than ORAData and 8i are
    // returned unchanged.
    if (! m_compatChecked)
    {
      if (m_compatibility.equalsIgnoreCase("ORAData"))
      {
        /**
         * User specified ORAData but may not use it (see notes below)
         * If the user did not specify ORAData, we do not check
         * compatibility
         */
        try
        {
          /**
           * If oracle.sql.ORADataFactory exists,
           * we should have implementation for it.  However, artificial
           * ORADataFactory's could exists which are incomplete.  Such
           * cases are handled by loading the MutableStruct's constructor
           * best suited for ORADataFactory's.  The check is NOT
           * performed all the time, because that would be expensive.
           */
          Class.forName("oracle.sql.ORADataFactory");

          Class cMutableStruct = Class.forName("oracle.ott.runtime.MutableStruct");
          cMutableStruct.getConstructor(
            new Class[] {
                ((structClass != null)           ? structClass :
                                                   (structClass=classForName("oracle.sql.STRUCT"))),
                ((intArrayClass != null)         ? intArrayClass :
                                                   (intArrayClass=classForName("[I"))),
                ((oraDataFactoryArrayClass!=null)? oraDataFactoryArrayClass :
                                                   (oraDataFactoryArrayClass=classForName("[Loracle.sql.ORADataFactory;")))
            }
          );

          // ORAData is kept only if MutableStruct has a (STRUCT, int[], ORADataFactory[])
          // constructor.
          m_compatibility = "ORAData";
        }
        catch (Exception e)
        {
          System.out.println(JPubMessages.notORADataCompatible());

          m_compatibility = "CustomDatum";
        }
      }
      else if (m_compatibility.equalsIgnoreCase("8i"))
      {
        // 8i also switches on SQLJ contexts with context class "_Ctx".
        m_compatibility = "CustomDatum";
        m_context = true;
        m_context_class = "_Ctx";
        m_is8icompatible = true;
      }
      m_compatChecked = true;
    }

    return m_compatibility;
  }

  public File getOuttype()
  {
    // Built once from directory and outfname, so outfname must be set before the first call. Later
    // changes to either are not seen.
    if (outtypes == null)
    {
      if (directory == null || directory.length() == 0)
      {
        outtypes = new File(outfname);
      }
      else
      {
        outtypes = new File(directory, outfname);
      }
    }

    return outtypes;
  }

  protected boolean setTransitive(String transString)
  {
    // Only the exact lowercase strings are accepted. Anything else returns false and leaves
    // m_transitive unchanged.
    if (transString.equals("true"))
    {
      m_transitive = true;
    }
    else if (transString.equals("false"))
    {
      m_transitive = false;
    }
    else
    {
      return false;
    }

    return true;
  }

  /*
   * Process the user string in the form "user", "user/pass"
   * or "user/pass@database".
   */
  protected void processUser(String id_pass)
  {
    // "u/p@db" gives user "u", password "p" and database "db". "u/@db" gives an empty password,
    // and "u@db" makes the whole string the user. Parts not present keep their earlier values.
    int idx = id_pass.indexOf("/");
    int dbidx = id_pass.indexOf("@");
    if (idx < 0)
    {
      user = id_pass;
    }
    else
    {
      user = id_pass.substring(0, idx);
      if (idx + 1 < id_pass.length())
      {
        if (dbidx < 0)
          password = id_pass.substring(idx + 1);
        else
        {
          password = id_pass.substring(idx + 1, dbidx);
          if (dbidx + 1 < id_pass.length())
            database = id_pass.substring(dbidx + 1);
        }
      }
    }
  }

  /*
   * Prints an explanation for correct usage
   */
  public abstract void    explain();
                                                                                
  /*
   * Process and store the options. Any problems processing them raise
   * an OttException. The input to this method will be the remaining options
   * after "printHeading" below.
   */
  public abstract void   processOptions(String[] args) throws OttException;

  /**
   * Prints heading - may be fatal or non-fatal.
   * Returns the new set of options to be used after removing the ones
   * that are of interest to the subclass
   */
  public abstract String[]  printHeading(String[] args) throws OttException;
  
  /**
   * A fatal result stops the run before any connection is made.
   */
  public abstract boolean isFatal();

  /**
   * Checked after intype parsing; true stops the run before publishing.
   */
  public abstract boolean isIntypeFatal();

  /**
   * Filled lazily by getCompatibility and kept for the rest of the run.
   */
  static Class   structClass;
  static Class   intArrayClass;
  static Class   oraDataFactoryArrayClass;

  /**
   * Turns the checked ClassNotFoundException into an Error so the lookup can sit inside an
   * expression.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException forName)
    {
      throw new NoClassDefFoundError( forName.getMessage() );
    }
  }
  
}
