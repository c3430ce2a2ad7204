/*
 * Named iterator that reads the ARG_COUNT column of each row as an int.
 */
package oracle.ott.reflect;

class SqlCountIter extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public SqlCountIter(sqlj.runtime.profile.RTResultSet resultSet)
    throws java.sql.SQLException
  { super(resultSet); }

  private int ARG_COUNTNdx = findColumn("ARG_COUNT");
  public int ARG_COUNT() throws java.sql.SQLException
  {
    int value = getResultSet().getInt(ARG_COUNTNdx);
    // getInt returns 0 for SQL NULL, so wasNull tells the two apart and a NULL throws instead.
    if (getResultSet().wasNull())
     throw new sqlj.runtime.SQLNullException();
    return value;
  }
}
