/*
 * Named iterator that returns the TYPECODE column of each row as a string, with the column index
 * looked up once at construction.
 */
package oracle.ott.reflect;

class CollSqlTypeCode extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public CollSqlTypeCode(sqlj.runtime.profile.RTResultSet resultSet)
    throws java.sql.SQLException
  { super(resultSet); }

  private int TYPECODENdx = findColumn("TYPECODE");
  public String TYPECODE() throws java.sql.SQLException
  {
    return getResultSet().getString(TYPECODENdx);
  }
}
