package oracle.ott.reflect;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/// The UpperId class is used to obtain the uppercase
/// value of identifier strings
class UpperId extends ResultSetIterImpl implements NamedIterator
{
   /**
    * UPPER_NAMENdx is resolved after this constructor binds the result set, so the lookup happens
    * once per iterator.
    */
   public UpperId(RTResultSet resultSet) throws SQLException
   {
     super(resultSet);
   }

   /// Column index of UPPER_NAME
   private int UPPER_NAMENdx = findColumn("UPPER_NAME"); 

   /// Returns the UPPER_NAME column

   public String UPPER_NAME() throws SQLException
   {
     return getResultSet().getString(UPPER_NAMENdx);
   }
}
