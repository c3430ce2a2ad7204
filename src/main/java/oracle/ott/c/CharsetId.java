/*
 * Wraps a SQLJ result set as a named iterator that returns the NLS_CSID column of the current row
 * as a string.
 */
package oracle.ott.c;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class CharsetId extends  ResultSetIterImpl implements NamedIterator 
{
  public CharsetId (RTResultSet resultSet)
    throws java.sql.SQLException
  {
    super (resultSet);
  }

  /**
   * Looked up once, after the superclass constructor has attached the result set, so each read
   * goes by index.
   */
  private int NLS_CSIDNdx = findColumn("NLS_CSID");

  public java.lang.String NLS_CSID ()
    throws java.sql.SQLException
  {
    return getResultSet().getString(NLS_CSIDNdx);
  }
}
