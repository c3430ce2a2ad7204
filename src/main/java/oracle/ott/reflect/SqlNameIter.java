/*
 * Named iterator that returns the TYPE_NAME column of each row as a string, with the index looked
 * up once by name.
 */
package oracle.ott.reflect;

class SqlNameIter extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public SqlNameIter(sqlj.runtime.profile.RTResultSet resultSet)
    throws java.sql.SQLException
  { super(resultSet); }

  private int TYPE_NAMENdx = findColumn("TYPE_NAME");
  public String TYPE_NAME() throws java.sql.SQLException
  {
    return getResultSet().getString(TYPE_NAMENdx);
  }
}
