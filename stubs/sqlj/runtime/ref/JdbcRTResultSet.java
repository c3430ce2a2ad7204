/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.ref.JdbcRTResultSet (not available here): a JDBC
 * result set with the statement that produced it, as an RTResultSet. Closing it closes both.
 */
package sqlj.runtime.ref;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.RTResultSet;

public class JdbcRTResultSet implements RTResultSet
{
  private ResultSet m_rs;
  private Statement m_stmt;

  /** The loader is where the profiles come from; this result set needs none. */
  public JdbcRTResultSet(ResultSet rs, Statement stmt, Loader loader) throws SQLException
  {
    m_rs = rs;
    m_stmt = stmt;
  }

  public boolean next() throws SQLException
  {
    return m_rs.next();
  }

  public int findColumn(String label) throws SQLException
  {
    return m_rs.findColumn(label);
  }

  public void close() throws SQLException
  {
    try
    {
      m_rs.close();
    }
    finally
    {
      m_stmt.close();
    }
  }

  public ResultSet getJDBCResultSet()
  {
    return m_rs;
  }
}
