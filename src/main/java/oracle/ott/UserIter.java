/*
 * Reads the single USER column from a SQLJ result set, as Publisher does to learn the schema name.
 */
package oracle.ott;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class UserIter extends ResultSetIterImpl
                        
implements
  NamedIterator
{
public UserIter(RTResultSet resultSet) throws SQLException
{
  super (resultSet);
}
/**
 * Runs after super() has stored the result set.
 */
private int USERNdx   = findColumn("USER");
public String USER() throws SQLException
{
  return getResultSet().getString(USERNdx);
}
}
