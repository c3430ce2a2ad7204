/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.ref.ResultSetIterImpl (not available here): the
 * base of the iterators over a query's rows. A named iterator finds its columns by their labels
 * (findColumn, as JDBC does: PostgreSQL labels unquoted names in lower case, and the driver's
 * lookup ignores case) and reads the current row through getResultSet().
 */
package sqlj.runtime.ref;

import java.sql.ResultSet;
import java.sql.SQLException;

import sqlj.runtime.profile.RTResultSet;

public class ResultSetIterImpl
{
  private RTResultSet m_rs;

  public ResultSetIterImpl(RTResultSet rs) throws SQLException
  {
    m_rs = rs;
  }

  /** Moves to the next row; false when there is none. */
  public boolean next() throws SQLException
  {
    return m_rs.next();
  }

  /** Ends the query: closes the result set and its statement. */
  public void close() throws SQLException
  {
    m_rs.close();
  }

  /** The index of the column with this label. */
  public int findColumn(String label) throws SQLException
  {
    return m_rs.findColumn(label);
  }

  public ResultSet getResultSet() throws SQLException
  {
    return m_rs.getJDBCResultSet();
  }
}
