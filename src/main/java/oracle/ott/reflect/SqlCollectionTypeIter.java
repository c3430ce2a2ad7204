/*
 * Named iterator over the rows of the collection element query. It returns the element type's
 * name, owner and modifier as strings, each read by column name.
 */
package oracle.ott.reflect;

class SqlCollectionTypeIter extends sqlj.runtime.ref.ResultSetIterImpl implements sqlj.runtime.NamedIterator
{
  public SqlCollectionTypeIter(sqlj.runtime.profile.RTResultSet resultSet)
    throws java.sql.SQLException
  { super(resultSet); }

  /**
   * Field initializers run after super(resultSet), so each column index is looked up once against
   * the wrapped result set.
   */
  private int ELEM_TYPE_NAMENdx = findColumn("ELEM_TYPE_NAME");
  public String ELEM_TYPE_NAME() throws java.sql.SQLException
  {
    return getResultSet().getString(ELEM_TYPE_NAMENdx);
  }

  private int ELEM_TYPE_OWNERNdx = findColumn("ELEM_TYPE_OWNER");
  public String ELEM_TYPE_OWNER() throws java.sql.SQLException
  {
    return getResultSet().getString(ELEM_TYPE_OWNERNdx);
  }

  private int ELEM_TYPE_MODNdx = findColumn("ELEM_TYPE_MOD");
  public String ELEM_TYPE_MOD() throws java.sql.SQLException
  {
    return getResultSet().getString(ELEM_TYPE_MODNdx);
  }
}
