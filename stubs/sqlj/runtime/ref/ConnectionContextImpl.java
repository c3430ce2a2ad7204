/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.ref.ConnectionContextImpl (not available here): the
 * base of the connection context classes. It holds a JDBC connection, given or opened through
 * java.sql.DriverManager, and the execution context whose limits the statements run with.
 */
package sqlj.runtime.ref;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;

public abstract class ConnectionContextImpl implements ConnectionContext
{
  private ProfileGroup     m_profiles;
  private Connection       m_conn;
  private ExecutionContext m_execContext = new ExecutionContext();

  /** A context on an open connection. */
  protected ConnectionContextImpl(ProfileGroup profiles, Connection conn)
    throws SQLException
  {
    m_profiles = profiles;
    m_conn = conn;
  }

  /** Opens a connection to url as user. */
  protected ConnectionContextImpl(ProfileGroup profiles, String url, String user, String password,
                                  boolean autoCommit)
    throws SQLException
  {
    this(profiles, DriverManager.getConnection(url, user, password));
    m_conn.setAutoCommit(autoCommit);
  }

  /** Opens a connection to url with the connection properties info (user, password, ...). */
  protected ConnectionContextImpl(ProfileGroup profiles, String url, Properties info,
                                  boolean autoCommit)
    throws SQLException
  {
    this(profiles, DriverManager.getConnection(url, info));
    m_conn.setAutoCommit(autoCommit);
  }

  /** Opens a connection to url, which names the user itself. */
  protected ConnectionContextImpl(ProfileGroup profiles, String url, boolean autoCommit)
    throws SQLException
  {
    this(profiles, DriverManager.getConnection(url));
    m_conn.setAutoCommit(autoCommit);
  }

  /** A context sharing the connection of another one. */
  protected ConnectionContextImpl(ProfileGroup profiles, ConnectionContext other)
    throws SQLException
  {
    this(profiles, other.getConnection());
  }

  public Connection getConnection() throws SQLException
  {
    return m_conn;
  }

  public ExecutionContext getExecutionContext() throws SQLException
  {
    return m_execContext;
  }
}
