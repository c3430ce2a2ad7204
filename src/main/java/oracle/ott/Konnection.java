/*
 * Opens a JDBC connection for the generator and records what it supports. The constructor
 * registers the named driver class, connects, and installs the connection as the default SQLJ
 * context in both DefaultContext and the nested Pre9i context. It then reads driver and database
 * metadata to set the per-instance JDBC 2 flag and the static Oracle 9 flag that geqOracle9
 * reports.
 */
package oracle.ott;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Properties;

import oracle.jdbc.OracleConnection;
import oracle.ott.mesg.Messages;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;
import sqlj.runtime.ref.ConnectionContextImpl;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.ProfileGroup;

public class Konnection
{
  /**
   * Driver class names already handled by this process, so each driver is instantiated and
   * registered with DriverManager at most once.
   */
  private static Hashtable registeredDrivers  = new Hashtable();
  private static final Boolean  isRegistered = new Boolean(true);

  private Connection  m_conn;
  private boolean     m_jdbc2 = false;
  private static boolean m_geq9i;

  public OracleConnection getConnection()
  {
    return (OracleConnection) m_conn;
  }

  /**
   * SQLJ connection context whose constructors all pass the one static ProfileGroup, so every
   * instance shares the same profiles.
   */
  public   static   class   Pre9i extends ConnectionContextImpl implements ConnectionContext
  {
  public Pre9i(Connection connection)
    throws SQLException
  {
    super(profiles, connection);
  }

  public Pre9i(String url, String user, String password, boolean autoCommit)
    throws SQLException
  {
    super(profiles, url, user, password, autoCommit);
  }

  public Pre9i(String url, Properties info, boolean autoCommit)
    throws SQLException
  {
    super(profiles, url, info, autoCommit);
  }

  public Pre9i(String url, boolean autoCommit)
    throws SQLException
  {
    super(profiles, url, autoCommit);
  }

  public Pre9i(ConnectionContext other)
    throws SQLException
  {
    super(profiles, other);
  }

  public Dictionary getTypeMap()
  {
     return m_typeMap;
  }
  private static Dictionary m_typeMap = null;

  /**
   * Built lazily from the runtime's default connection; a failed construction is swallowed and
   * null is returned.
   */
  public static Pre9i getDefaultContext()
  {
    if (defaultContext == null) {
      Connection c = RuntimeContext.getRuntime().getDefaultConnection();
      if (c != null) {
         try { defaultContext = new Pre9i(c); }
         catch (SQLException s) {}
      }
    }
    return defaultContext;
  }

  public static void setDefaultContext(Pre9i copy)
  {
    defaultContext = copy;
  }
  private static Pre9i defaultContext = null;

  public static Object getProfileKey(Loader loader, String profileName)
             throws SQLException
  {
    return profiles.getProfileKey(loader, profileName);
  }

  private static final ProfileGroup profiles = new ProfileGroup();

  public static Profile getProfile(Object profileKey)
  {
    return profiles.getProfile(profileKey);
  }
  }

  public Konnection(String url, String user, String password, String driver)
    throws SQLException
  {
    if (registeredDrivers.get(driver) == null)
    {
      try
      {
        Driver d = (Driver) Class.forName(driver).newInstance();
        DriverManager.registerDriver(d);
        registeredDrivers.put(driver, isRegistered);

        // The connection is opened only after the driver is registered, because DriverManager must
        // already know the driver to resolve the URL.
        m_conn = getTheConnection(url, user, password);
        DefaultContext.setDefaultContext(new DefaultContext(m_conn));
        Pre9i.setDefaultContext(new Pre9i(m_conn));
        String dv = m_conn.getMetaData().getDatabaseProductVersion();
        dv = dv.toUpperCase();
        // The product version is upper-cased before the prefix test, so a version string starting
        // with "Oracle9i" becomes "ORACLE9I" and sets the flag.
        m_geq9i = dv.startsWith("ORACLE9") || dv.startsWith("ORACLE1") 
                  || dv.startsWith("ORACLE2") || dv.startsWith("ORACLE3");

      }
      catch (SQLException e)
      {
          e.printStackTrace();
          // The original error is printed to stderr and then rethrown as a new SQLException
          // carrying a message that names the driver.
          throw new SQLException(Messages.getMessages().regErr(e.getMessage(),driver));
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new SQLException(Messages.getMessages().cannotReg(driver));
      }
      // Assume JDBC 2 unless the driver version or a missing
      // java.sql.BatchUpdateException says otherwise
      m_jdbc2 = true;
      if (driver.equals("oracle.jdbc.driver.OracleDriver"))
      {
        DatabaseMetaData  dmd = m_conn.getMetaData();
        // Packs major and minor version into one number; for example, driver 8.1 gives 8*32+1 =
        // 257, and 8.0 gives 256, which clears the flag.
        int     version = dmd.getDriverMajorVersion()*32+dmd.getDriverMinorVersion();
        if (version < (8*32+1))            // probably a jdbc1 driver
          m_jdbc2 = false;
        else
          // 8.1.x drivers support JDBC 2 from patch level 6 on
          if (version == (8*32+1))
            m_jdbc2 = (Character.digit(dmd.getDriverVersion().charAt(4),10) >= 6);
      }
      try
      {
        // If this JDBC 2 class cannot be loaded, JDBC 2 support is turned off whatever the driver
        // version said.
        Class.forName("java.sql.BatchUpdateException");
      }
      catch (Exception e) { m_jdbc2 = false; }
    }
  }

  private static Connection getTheConnection( String url, String user, String password )
       throws SQLException
  {
      // SYS and INTERNAL (in any case) log on through a Properties set with internal_logon=sysdba;
      // every other user connects with plain user and password.
      if( user.equalsIgnoreCase("SYS") || user.equalsIgnoreCase("INTERNAL") )
      {
          Properties up = new Properties();
          up.put("user", user );
          up.put("password", password );
          up.put("internal_logon", "sysdba" );
          return DriverManager.getConnection(url, up);
      }
      else
          return DriverManager.getConnection(url, user, password);
  }

  public Konnection(String url, String user, String password)
    throws SQLException
  {
    this(url, user, password,"oracle.jdbc.driver.OracleDriver");
  }

  public boolean supportsJdbc2()
  {
    return m_jdbc2;
  }
   
  public static boolean geqOracle9()
  {
    return m_geq9i;
  }
  
  /**
   * Does nothing when no connection was opened, and ignores a SQLException raised while closing.
   */
  public void close()
  {
    try
    {
      if (m_conn != null)
        m_conn.close();
    }
    catch (SQLException e) {}
  }
}
