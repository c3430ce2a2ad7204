/*
 * Wraps a result set as a named iterator whose three accessors return the FINAL, INSTANTIABLE and
 * INCOMPLETE columns of the current row as strings, or null for SQL NULL. Column positions are
 * found by name once, when the field initializers run after the superclass receives the result
 * set.
 */
package oracle.ott.reflect;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/// The modifierIter class is designed to obtain the FINAL, INSTANTIABLE
/// and INCOMPLETE qualifiers of the given type

class modifierIter extends ResultSetIterImpl implements NamedIterator
{
   public modifierIter(RTResultSet resultSet) throws SQLException
   {
     super(resultSet);
   }

   private int FINALNdx = findColumn("FINAL");
   private int INSTANTIABLENdx = findColumn("INSTANTIABLE");
   private int INCOMPLETENdx = findColumn("INCOMPLETE");

   public String FINAL() throws SQLException
   {
     return getResultSet().getString(FINALNdx);
   }

   public String INSTANTIABLE() throws SQLException
   {
     return getResultSet().getString(INSTANTIABLENdx);
   }

   public String INCOMPLETE() throws SQLException
   {
     return getResultSet().getString(INCOMPLETENdx);
   }
}
