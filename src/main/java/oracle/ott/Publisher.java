package oracle.ott;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

import oracle.ott.mesg.Messages;
import oracle.ott.reflect.SqlName;
import oracle.ott.reflect.SqlType;
import oracle.ott.reflect.Type;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.JdbcRTResultSet;

/**
 * Base class for publishers: collects the types and packages to be
 * translated and generates code for them.
 */
public abstract class Publisher
{
  // Constants for methods
  public static final int METHODS_NONE    = 0x0000;
  /**
   * The method levels are ordered values, not bit flags; METHODS_ALWAYS is not METHODS_NAMED |
   * METHODS_ALL by meaning even though the bits coincide.
   */
  public static final int METHODS_NAMED   = 0x0001;
  public static final int METHODS_ALL     = 0x0002;
  public static final int METHODS_ALWAYS  = 0x0003;

  // Constants for what to translate
  public static final int IS_OBJECT  = 1;
  public static final int IS_COLLECTION  = 2;
  public static final int IS_TYPE    = 3;
  public static final int IS_PACKAGE = 4;
  /**
   * IS_TYPE_OR_PACKAGE covers IS_TYPE (3) and IS_PACKAGE (4) as bits: 3 | 4 = 7, so whatIsIt
   * values are tested as masks.
   */
  public static final int IS_TYPE_OR_PACKAGE = 7;
  /**
   * IS_TOPLEVEL is 12, which shares bit 4 with IS_PACKAGE (12 = 8 | 4).
   */
  public static final int IS_TOPLEVEL  = 12;

  // Constants for languages
  public static final int LANGUAGE_C    = 1;
  public static final int LANGUAGE_CPP  = 2;
  public static final int LANGUAGE_SQLJ = 3;

  /**
   * Constants for the interface implemented by generated code
   */
  public static final int IMPLEMENTS_NONE        = 0;
  public static final int IMPLEMENTS_CUSTOMDATUM = 1;
  public static final int IMPLEMENTS_SQLDATA     = 2; 

  /**
   * Used to indicate numeric mapping 
   */
  public static final int ORACLE_NUMBERTYPES    = 0x0000;
  /**
   * Number mappings occupy the two low bits and are read back with NUMBERTYPES_MASK; the other
   * mapping choices sit in higher bits so they can be OR-ed together.
   */
  public static final int JDBC_NUMBERTYPES      = 0x0001;
  public static final int OBJECTJDBC_NUMBERTYPES= 0x0002; 
  public static final int BIGDECIMAL_NUMBERTYPES= 0x0003;

  /**
   * Used to indicate LOB type mapping
   */
  public static final int ORACLE_LOBTYPES = 0x0000;
  public static final int JDBC_LOBTYPES   = 0x0004;

  /**
   * Used to indicate built-in type mapping
   */
  public static final int ORACLE_BUILTINTYPES = 0x0000;
  public static final int JDBC_BUILTINTYPES   = 0x0008;

  /**
   * Used to indicate user-defined type mapping
   */
  public static final int ORACLE_USERTYPES = 0x0000;
  public static final int JDBC_USERTYPES   = 0x0010;

  /**
   * Used to indicate C datatype mapping
   */
  public static final int C_TYPES = 0x0020;

  /**
   * Used to indicate C++ datatype mapping 
   */
  public static final int CPP_TYPES = 0x0040;

  /**
   * Used to indicate C++ Unicode datatype mapping 
   */
  public static final int CPP_UNICODE_TYPES = 0x0080;

  /**
   * Flags for checking for a setting in the mapping field
   */
  public static final int NUMBERTYPES_MASK   = 0x0003;
  public static final int LOBTYPES_MASK      = 0x0004;
  public static final int BUILTINTYPES_MASK  = 0x0008;
  public static final int USERTYPES_MASK     = 0x0010;

  /**
   * Values for selecting the type map
   */
  public static final int OBJECT_JDBC_MAP   = 0x000A;
  public static final int JDBC_MAP          = 0x0009;
  public static final int BIGDECIMAL_MAP    = 0x000B;  
  public static final int ORACLE_MAP        = 0x0000;                
  protected String   m_directory;
  protected String   m_encoding; 
  protected int      m_mapping ;
  protected int      m_methods;
  protected String   m_package;
  protected int      m_userTypes;
  protected String   m_sqlSchema;
  protected SqlType  m_currSqlType;
  protected String   m_packageAsDir;
  protected String   m_extension;
  protected boolean  m_noTypesParsed = true;

  /**
   * Shared across the whole process, so only one publisher is active at a time; finishPublishing
   * resets it.
   */
  static Publisher m_publisher = null;

  /**
   * Static and replaced by every constructor call, so creating a second publisher discards the
   * file names gathered by the first.
   */
  protected static Vector m_fileNameVector = null;

  public Publisher(boolean transitive, int defaultCase, 
                   int mapping, int methods, int targetLanguage,
                   String directory, String encoding)
         throws SQLException, OttException
  {
    // The type registry is initialised before the parser preferences below are set, so that they
    // apply to the new registry.
    SqlType.sqlTypeInit();

    // set the parser preferences

    SqlType.setTransitive(transitive);
    SqlName.setCase(defaultCase);
    SqlName.setTargetLang(targetLanguage);
  
    m_mapping    = mapping;
    m_methods    = methods;
    m_directory  = directory;
    m_encoding   = encoding;

    // Keeps only the user-type bit: the result is either ORACLE_USERTYPES (0) or JDBC_USERTYPES
    // (0x10).
    m_userTypes  = m_mapping & USERTYPES_MASK;

    // create a vector that will hold all the names of the top level files
    // that are generated
    m_fileNameVector = new Vector();

    //
    // get the defaultConnectionContext
    //

    PreparedStatement stmt = null;
    // The schema lookup uses the SQLJ default context, which must already be connected before a
    // publisher is built.
    DefaultContext defCtx = DefaultContext.getDefaultContext();  

    //
    // Get underlying oracle JDBC connection
    //

    Connection conn = defCtx.getConnection();

    //
    // Get the Execution Context 
    //  

    ExecutionContext ec = defCtx.getExecutionContext();

    stmt = conn.prepareStatement("SELECT USER FROM DUAL");
    // Zero in the execution context means "no limit", so only non-zero limits are copied onto the
    // statement.
    if (ec.getMaxRows() !=0) stmt.setMaxRows(ec.getMaxRows());
    if (ec.getMaxFieldSize() !=0) 
      stmt.setMaxFieldSize(ec.getMaxFieldSize());
    if (ec.getQueryTimeout() !=0) 
      stmt.setQueryTimeout(ec.getQueryTimeout());

    UserIter userIter = new UserIter(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));

    if(userIter.next())
    {
      m_sqlSchema = userIter.USER();
    }
    else
    {
      // No row is mapped to the empty string so that the check below rejects it along with an
      // empty name.
      m_sqlSchema = "";
    }
    userIter.close();

    if(m_sqlSchema.equals(""))
    {
      throw new OttException(Messages.getMessages().cantGetSchemaName());
    }

    // Unqualified type names given later are resolved against the connected user's schema.
    SqlName.setDefaultSchema(m_sqlSchema);
  }

  /**
   * Generate code for the Types that have been parsed
   * 
   **/
  public abstract String[] publish(boolean should_end_publishing);

  /** 
   *
   * Handle an exception.
   * @param e The exception 
   */

  public abstract void handleException(Exception e);

  /**
   * Parse a type or package name
   */
  public SqlType addTypeOrPackage(String schema, String sqlName, int whatIsIt, int line, int col) throws SQLException, OttException
  {
    // Cleared on the first type or package request, whether or not it succeeds.
    m_noTypesParsed = false;

    // Under JDBC user-type mapping the collection bit is cleared, e.g. IS_TYPE (3) becomes
    // IS_OBJECT (1).
    if (m_userTypes == JDBC_USERTYPES) whatIsIt &= ~IS_COLLECTION;
    m_currSqlType = SqlType.addSqlUserType(schema, sqlName, whatIsIt, true, line, col);
    return m_currSqlType;
  }

  public SqlType addTypeOrPackage(String schema, String sqlName, int whatIsIt)
         throws SQLException, OttException
  {
    // Position 0,0 means no source position is known.
    return addTypeOrPackage(schema, sqlName, whatIsIt, 0, 0);
  }

  /**
   * Set the language names for a type
   */
  public void setLangName(String javaDeclarationName, String javaUseName, boolean UseNameGiven, String hfile, String cppfile)
              throws OttException
  {
    // Members can only be attached after addTypeOrPackage has set a current type.
    if(m_currSqlType == null) throw new OttException(Messages.getMessages().memberWOType(javaUseName));

    m_currSqlType.getSqlName().setLangName("", javaUseName, javaDeclarationName, hfile, null, cppfile, UseNameGiven);
  }

  /**
   * Parse an attribute
   */
  public void addAttribute(String sqlName, String javaName) 
              throws SQLException, OttException
  {
    if(m_currSqlType == null) throw new OttException(Messages.getMessages().memberWOType(sqlName));
    m_currSqlType.addAttribute(sqlName, javaName);
  }

  /**
   * Add a method
   */
  public void addMethod(String sqlName, String javaName, 
                        String javaResultType, String[] sqlArgumentTypes, 
                        String[] javaArgumentNames, String[] javaArgumentTypes)
              throws SQLException, OttException
  {
    if(m_currSqlType == null) throw new OttException(Messages.getMessages().memberWOType(sqlName));
    m_currSqlType.addAttribute(sqlName, javaName);
  }

  /**
   * Add all types
   */
  public void addAllTypes() throws SQLException
  {
    try
    {
      // Failures reported as OttException are reported here; only SQLException reaches the caller.
      SqlType.addAllTypes(m_sqlSchema);
    }
    catch (OttException e){ handleException(e); }
  }

  /**
   * Add all top-level packages
   */
  public void addAllPackages() throws SQLException, OttException
  {
    // Packages are collected only when every method is to be generated; METHODS_NONE and
    // METHODS_NAMED skip them.
    if(m_methods == METHODS_ALL || m_methods == METHODS_ALWAYS)
    {
      SqlType.addAllPackages(m_sqlSchema);
    }
  }

  /**
   * Set the version for a class
   */
  public void setVersion(String typeName, String version)
              throws OttException
  {
    if(m_currSqlType == null) throw new OttException(Messages.getMessages().memberWOType(typeName));
    m_currSqlType.setVersion(version);
  }

  /**
   * @return the file of the given name in the output directory, if one was given
   */
  public File getOutputFile(String fname)
  {
    return (m_directory == null || m_directory.length() == 0)
      ? new File(fname) : new File(m_directory, fname);
  }

  /**
   * Clears the shared publisher before returning, so getPublisher() gives null afterwards.
   */
  protected String[] finishPublishing()
  {
    // clear the static variable m_publisher
    setPublisher(null);

    String[] result= new String[m_fileNameVector.size()];
    m_fileNameVector.copyInto(result);
    return result;
  }

  public static void setPublisher(Publisher publisher)
  {
    m_publisher = publisher;
  }

  public static Publisher getPublisher() { return m_publisher; }

  public static Type getComponentTypeAndCatch(Type baseType)
  {
    Type result= null;
    try
    {
      result= baseType.getComponentType();
    }
    catch(Exception e)
    {
      getPublisher().handleException(e);
      // Falls back to UNKNOWN_TYPE so callers always get a non-null type after an error was
      // reported through the current publisher.
      if(result == null) {
        result= SqlType.UNKNOWN_TYPE;
      }
    }
    return result;
  }
}
