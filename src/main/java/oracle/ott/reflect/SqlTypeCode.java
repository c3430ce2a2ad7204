/*
 * Named SQLJ iterator exposing one string column, TYPECODE, whose column index is looked up once
 * when the iterator is constructed.
 */
package oracle.ott.reflect;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class SqlTypeCode extends ResultSetIterImpl implements NamedIterator {
  public SqlTypeCode(RTResultSet resultSet)
    throws SQLException {
    super(resultSet);
  }
  private int typeCodeIdx = findColumn("TYPECODE");
  public String TYPECODE() throws SQLException {
    return getResultSet().getString(typeCodeIdx);
  }
}
