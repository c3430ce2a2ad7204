/*
 * Stand-in for the server vendor's JDBC driver oracle.jdbc.driver.OracleDriver (not available
 * here): a java.sql.Driver for jdbc:oracle:<kind>:@... URLs that connects to the database
 * stand-in, PostgreSQL, through PostgreSQL's own JDBC driver.
 * - The URL: "@" alone names the database called like the user on localhost, "@name" the database
 *   name on localhost, "@host:port:sid" the database sid at host:port.
 * - The user: an unquoted name is upper-cased, as the server does ("scott" logs on as role SCOTT);
 *   a double-quoted one is taken as it is, without its quotes.
 * - The SQL: the server's bind markers :1, :2, ... become JDBC's ?, outside quotes. Like the
 *   server's driver, it binds them by their place, not by their number.
 * - The metadata: as the stand-in of a 9.2 server and driver, the product version starts with
 *   "Oracle9", and the driver version is 9.2.0; everything else is PostgreSQL's own answer.
 * A failed log-on throws PostgreSQL's SQLException.
 */
package oracle.jdbc.driver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.jdbc.OracleConnection;

public class OracleDriver implements Driver
{
  private static final String PREFIX = "jdbc:oracle:";

  private final Driver m_postgres = new org.postgresql.Driver();

  /** True for jdbc:oracle:<kind>:@... */
  public boolean acceptsURL(String url)
  {
    if (url == null || !url.startsWith(PREFIX))
      return false;
    int at = url.indexOf(":@", PREFIX.length());
    // A URL with user and password before the @, as jdbc:oracle:thin:user/password@host:port:sid,
    // is refused here, unlike the vendor's driver, which accepts that form.
    return at > PREFIX.length() && url.lastIndexOf(':', at - 1) == PREFIX.length() - 1;
  }

  /** Null for a URL of another driver, as java.sql.DriverManager expects. */
  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    Properties pgInfo = new Properties();
    pgInfo.putAll(info);
    String user = info.getProperty("user");
    if (user != null)
    {
      user = serverUserName(user);
      pgInfo.setProperty("user", user);
    }
    String pgUrl = postgresUrl(url.substring(url.indexOf(":@") + 2), user);
    Connection pg = m_postgres.connect(pgUrl, pgInfo);
    return (OracleConnection) Proxy.newProxyInstance(OracleDriver.class.getClassLoader(),
      new Class<?>[] { OracleConnection.class }, new ConnectionHandler(pg));
  }

  /** The server upper-cases a name unless it is double-quoted. */
  static String serverUserName(String user)
  {
    if (user.length() >= 2 && user.startsWith("\"") && user.endsWith("\""))
      return user.substring(1, user.length() - 1);
    return user.toUpperCase(Locale.ROOT);
  }

  /** The PostgreSQL URL for what follows the "@" of the URL. */
  static String postgresUrl(String database, String user) throws SQLException
  {
    String host = "localhost";
    String port = "";
    String name;
    if (database.length() == 0)
      name = (user == null) ? "" : user;
    else
    {
      String[] parts = database.split(":", -1);
      if (parts.length == 1)
        name = parts[0];
      else if (parts.length == 3)
      {
        host = parts[0];
        port = ":" + parts[1];
        name = parts[2];
      }
      else
        throw new SQLException("the database @" + database
                               + " is not of the form @, @name or @host:port:sid", "08001");
    }
    return "jdbc:postgresql://" + host + port + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8);
  }

  /** The SQL with each bind marker :1, :2, ... outside quotes replaced by ?. */
  static String toJdbcBindMarkers(String sql)
  {
    StringBuilder out = new StringBuilder(sql.length());
    int n = sql.length();
    int i = 0;
    while (i < n)
    {
      char c = sql.charAt(i);
      if (c == '\'' || c == '"')
      {
        // A doubled quote inside closes this part and opens the next one, with the same result.
        int end = sql.indexOf(c, i + 1);
        end = (end < 0) ? n : end + 1;
        out.append(sql, i, end);
        i = end;
      }
      else if (c == ':' && i + 1 < n && isDigit(sql.charAt(i + 1)))
      {
        i++;
        while (i < n && isDigit(sql.charAt(i)))
          i++;
        out.append('?');
      }
      else
      {
        out.append(c);
        i++;
      }
    }
    return out.toString();
  }

  private static boolean isDigit(char c)
  {
    return c >= '0' && c <= '9';
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion()
  {
    return 9;
  }

  public int getMinorVersion()
  {
    return 2;
  }

  public boolean jdbcCompliant()
  {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException("no logger");
  }

  /**
   * Hands a call on to a PostgreSQL object, and answers equals and hashCode for the proxy itself.
   * A subclass may answer a call itself, or change its arguments or its result.
   */
  private static class Forwarder implements InvocationHandler
  {
    private Object m_target;

    Forwarder(Object target)
    {
      m_target = target;
    }

    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
    {
      if (m.getDeclaringClass() == Object.class && m.getName().equals("equals"))
        return Boolean.valueOf(proxy == args[0]);
      if (m.getDeclaringClass() == Object.class && m.getName().equals("hashCode"))
        return Integer.valueOf(System.identityHashCode(proxy));
      try
      {
        return m.invoke(m_target, args);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
    }
  }

  /** The connection: rewrites the bind markers and answers with the stand-in's metadata. */
  private static class ConnectionHandler extends Forwarder
  {
    ConnectionHandler(Connection pg)
    {
      super(pg);
    }

    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
    {
      String name = m.getName();
      if ((name.equals("prepareStatement") || name.equals("prepareCall")
           || name.equals("nativeSQL")) && args[0] instanceof String)
        args[0] = toJdbcBindMarkers((String) args[0]);
      Object result = super.invoke(proxy, m, args);
      if (name.equals("getMetaData"))
        result = Proxy.newProxyInstance(OracleDriver.class.getClassLoader(),
          new Class<?>[] { DatabaseMetaData.class }, new MetaDataHandler((DatabaseMetaData) result));
      return result;
    }
  }

  /** The metadata of a 9.2 server and driver, over PostgreSQL's. */
  private static class MetaDataHandler extends Forwarder
  {
    private DatabaseMetaData m_pg;

    MetaDataHandler(DatabaseMetaData pg)
    {
      super(pg);
      m_pg = pg;
    }

    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
    {
      String name = m.getName();
      if (name.equals("getDatabaseProductVersion"))
        return "Oracle9 stand-in: PostgreSQL " + m_pg.getDatabaseProductVersion();
      if (name.equals("getDriverMajorVersion"))
        return Integer.valueOf(9);
      if (name.equals("getDriverMinorVersion"))
        return Integer.valueOf(2);
      if (name.equals("getDriverVersion"))
        return "9.2.0";
      return super.invoke(proxy, m, args);
    }
  }
}
