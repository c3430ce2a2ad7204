/*
 * Wraps a result set as a named iterator that returns the supertype's name and owner from the
 * current row as strings. Both column positions are looked up by name once, in field initializers
 * that run after the superclass constructor receives the result set.
 */
package oracle.ott.reflect;

import java.sql.SQLException;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/// The supertypeIter class is used to obtain supertype information about
/// this type.

class supertypeIter extends ResultSetIterImpl implements NamedIterator
{
   public supertypeIter(RTResultSet resultSet) throws SQLException
   {
     super(resultSet);
   }

   private int SUPERTYPE_NAMENdx = findColumn("SUPERTYPE_NAME");
   private int SUPERTYPE_OWNERNdx = findColumn("SUPERTYPE_OWNER");

   public String SUPERTYPE_NAME() throws SQLException
   {
     return getResultSet().getString(SUPERTYPE_NAMENdx);
   }

   public String SUPERTYPE_OWNER() throws SQLException
   {
     return getResultSet().getString(SUPERTYPE_OWNERNdx);
   }
}
