/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.profile.RTResultSet (not available here): the
 * result of a query as an iterator (sqlj.runtime.ref.ResultSetIterImpl) reads it. Only the members
 * the iterator uses.
 */
package sqlj.runtime.profile;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface RTResultSet
{
  /** Moves to the next row; false when there is none. */
  boolean next() throws SQLException;

  /** The index of the column with this label. */
  int findColumn(String label) throws SQLException;

  /** Ends the query: closes the result set and the statement that made it. */
  void close() throws SQLException;

  /** The JDBC result set, for reading the columns of the current row. */
  ResultSet getJDBCResultSet();
}
