/*
 * Reflects a database object type's attributes and methods by reading catalog rows through four
 * named result-set iterators that subclasses open, turning each row into Field, Method and Type
 * objects. Fields and methods are read on first request and cached per instance. The result and
 * parameter queries run once per method, keyed by the name and number from the method query. Two
 * static vectors serve as scratch lists shared by every instance and are emptied before and after
 * each use. Row errors go to the current Publisher when one exists; otherwise they are rethrown.
 */
package oracle.ott.reflect;

import java.sql.SQLException;
import java.util.Vector;

import oracle.ott.OttException;
import oracle.ott.Publisher;
import oracle.ott.VectorIterator;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.SQLNullException;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

public abstract class SqlTypeWithMethods extends SqlType 
{
   /**
    * Named iterator over attribute rows, where each accessor reads its column by an index looked
    * up once. Field initializers run after super(resultSet), so findColumn sees the result set
    * passed in.
    */
   static class fieldIter extends ResultSetIterImpl implements NamedIterator
   {
     public fieldIter(RTResultSet resultSet) throws SQLException
     {
       super(resultSet);
     }

     private int FIELD_NAMENdx =
       findColumn("FIELD_NAME");
     private int FIELD_TYPE_NAMENdx =
       findColumn("FIELD_TYPE_NAME");
     private int FIELD_TYPE_OWNERNdx =
       findColumn("FIELD_TYPE_OWNER");
     private int FIELD_TYPE_MODNdx =
       findColumn("FIELD_TYPE_MOD");
     private int FIELD_NONdx =
       findColumn("FIELD_NO");

     public String FIELD_NAME() throws SQLException
     {
       return getResultSet().getString(FIELD_NAMENdx);
     }

     public String FIELD_TYPE_NAME() throws SQLException
     {
       return getResultSet().getString(FIELD_TYPE_NAMENdx);
     }

     public String FIELD_TYPE_OWNER() throws SQLException
     {
       return getResultSet().getString(FIELD_TYPE_OWNERNdx);
     }

     public String FIELD_TYPE_MOD() throws SQLException
     {
       return getResultSet().getString(FIELD_TYPE_MODNdx);
     }

     /**
      * Unlike the string columns, a SQL NULL here throws SQLNullException instead of returning 0,
      * which reflectFields uses to reject the row.
      */
     public int FIELD_NO() throws SQLException
     {
       int value = getResultSet().getInt(FIELD_NONdx);
       if (getResultSet().wasNull())
         throw new SQLNullException();
       return value;
     }
   }

   /**
    * Named iterator over method rows; reflectMethods reads METHOD_NO as a nullable key and
    * PARAMETERS and RESULTS as row counts.
    */
   static class methodIter extends ResultSetIterImpl implements NamedIterator
   {
     public methodIter(RTResultSet resultSet) throws SQLException
     {
       super(resultSet);
     }

     private int METHOD_NAMENdx =
       findColumn("METHOD_NAME");
     private int METHOD_NONdx =
       findColumn("METHOD_NO");
     private int METHOD_TYPENdx =
       findColumn("METHOD_TYPE");
     private int PARAMETERSNdx =
       findColumn("PARAMETERS");
     private int RESULTSNdx =
       findColumn("RESULTS");

     public String METHOD_NAME() throws SQLException
     {
       return getResultSet().getString(METHOD_NAMENdx);
     }

     /**
      * getInt gives 0 for SQL NULL and only wasNull tells the two apart, so NULL becomes a null
      * Integer; that value is passed on as the key to the result and parameter queries.
      */
     public Integer METHOD_NO() throws SQLException
     {
       Integer value = new Integer(getResultSet().getInt(METHOD_NONdx));
       if (getResultSet().wasNull())
         value = null;
       return value;
     }

     public String METHOD_TYPE() throws SQLException
     {
       return getResultSet().getString(METHOD_TYPENdx);
     }

     /**
      * A NULL count throws rather than being read as zero parameters.
      */
     public int PARAMETERS() throws SQLException
     {
       int value = getResultSet().getInt(PARAMETERSNdx);
       if (getResultSet().wasNull())
         throw new SQLNullException();
       return value;
     }

     public int RESULTS() throws SQLException
     {
       int value = getResultSet().getInt(RESULTSNdx);
       if (getResultSet().wasNull())
         throw new SQLNullException();
       return value;
     }
   }

   /**
    * Reads the return type of one method; reflectMethods reads at most its first row.
    */
   static class resultIter extends ResultSetIterImpl implements NamedIterator
   {
     public resultIter(RTResultSet resultSet) throws SQLException
     {
       super(resultSet);
     }

     private int RESULT_TYPE_MODNdx =
       findColumn("RESULT_TYPE_MOD");
     private int RESULT_TYPE_OWNERNdx =
       findColumn("RESULT_TYPE_OWNER");
     private int RESULT_TYPE_NAMENdx =
       findColumn("RESULT_TYPE_NAME");

     public String RESULT_TYPE_MOD() throws SQLException
     {
       return getResultSet().getString(RESULT_TYPE_MODNdx);
     }

     public String RESULT_TYPE_OWNER() throws SQLException
     {
       return getResultSet().getString(RESULT_TYPE_OWNERNdx);
     }

     public String RESULT_TYPE_NAME() throws SQLException
     {
       return getResultSet().getString(RESULT_TYPE_NAMENdx);
     }
   }

   /**
    * PARAM_NO is returned as a string and is not read by reflectMethods, which fills parameter
    * slots in the order the rows arrive.
    */
   static class paramIter extends ResultSetIterImpl implements NamedIterator
   {
     public paramIter(RTResultSet resultSet) throws SQLException
     {
       super(resultSet);
     }

     private int PARAM_NAMENdx =
       findColumn("PARAM_NAME");
     private int PARAM_NONdx =
       findColumn("PARAM_NO");
     private int PARAM_MODENdx =
       findColumn("PARAM_MODE");
     private int PARAM_TYPE_MODNdx =
       findColumn("PARAM_TYPE_MOD");
     private int PARAM_TYPE_OWNERNdx =
       findColumn("PARAM_TYPE_OWNER");
     private int PARAM_TYPE_NAMENdx =
       findColumn("PARAM_TYPE_NAME");

     public String PARAM_NAME() throws SQLException
     {
       return getResultSet().getString(PARAM_NAMENdx);
     }

     public String PARAM_NO() throws SQLException
     {
       return getResultSet().getString(PARAM_NONdx);
     }

     public String PARAM_MODE() throws SQLException
     {
       return getResultSet().getString(PARAM_MODENdx);
     }

     public String PARAM_TYPE_MOD() throws SQLException
     {
       return getResultSet().getString(PARAM_TYPE_MODNdx);
     }

     public String PARAM_TYPE_OWNER() throws SQLException
     {
       return getResultSet().getString(PARAM_TYPE_OWNERNdx);
     }

     public String PARAM_TYPE_NAME() throws SQLException
     {
       return getResultSet().getString(PARAM_TYPE_NAMENdx);
     }
   }

   public SqlTypeWithMethods(SqlName sqlName, int typecode, boolean generateMe, SqlType parentType)
                throws SQLException
   {
      super(sqlName, typecode, generateMe, parentType);
   }


   /**
    * An empty array is cached too, so a type with no attributes is queried once; if reflection
    * throws, m_fields stays null and the next call queries again.
    */
   public Field[] getDeclaredFields() throws SQLException, OttException
   {
      if (m_fields == null)
         m_fields = reflectFields();
      return m_fields;
   }

   /**
    * Same caching as getDeclaredFields, keyed on this type's SqlName.
    */
   public Method[] getDeclaredMethods() throws SQLException, OttException
   {
     if (m_methods == null)
       m_methods = reflectMethods(getSqlName());
     return m_methods;
   }

   /**
    * Triggers method reflection if it has not run yet, so it can throw the same exceptions.
    */
   public boolean hasMethods() throws SQLException, OttException
   {
     Method[] m = getDeclaredMethods();
     return m.length > 0;
   }

   private Field[] reflectFields() throws SQLException, OttException
   {
      SqlName sqlName = getSqlName();
      String schema = sqlName.getSchemaName();
      String type = sqlName.getTypeName();
      int numSqlFields = 0;

      // Left over when an earlier type's reflection failed; it is not this type's.
      theSqlFields.removeAllElements();
      // A null iterator from the subclass is read as no attributes; both the loop and the close
      // check for it.
      fieldIter sfi = getFieldIter(schema,type);
      for (; sfi != null && sfi.next(); )
      {
         try
         {
            // Called only for its check: a NULL FIELD_NO throws, so the row skips addElement and
            // the count.
            sfi.FIELD_NO();
            theSqlFields.addElement(
                new Field(sfi.FIELD_NAME(),
                          SqlType.addSqlDBType(sfi.FIELD_TYPE_OWNER(),
                                                 sfi.FIELD_TYPE_NAME(),
                                                 sfi.FIELD_TYPE_MOD(),
						 this)));
            ++numSqlFields;
         }
         catch (SQLException e)
         {
             // With a publisher, the error is reported and the loop moves on to the next row;
             // without one, it propagates out of reflectFields.
             Publisher p = Publisher.getPublisher();
             if (p == null)
               throw e;
             else
               p.handleException(e);
         }
      }
      if (sfi != null)
         sfi.close();

      // numSqlFields counts only rows that were added, so it equals the vector's size; for
      // example, four rows with one failing give a three-element array.
      Field[] sqlFields = new Field[numSqlFields];
      for (int i=0; i<numSqlFields; i++)
         sqlFields[i] = (Field)(theSqlFields.elementAt(i));
      // Cleared so the shared scratch vector holds nothing between calls.
      theSqlFields.removeAllElements();
      return sqlFields;
   }

   private Method[] reflectMethods(SqlName sqlName) throws SQLException, OttException
   {
     String schema = sqlName.getSchemaName();
     String type = sqlName.getTypeName();
     int numMethods = 0;

     // One method query, then per method a result query and a parameter query keyed by name and
     // METHOD_NO.
     // Left over when an earlier type's reflection failed; they are not this type's.
     theMethods.removeAllElements();
     methodIter smi = getMethodIter(schema, type);
     for (; smi.next(); )
     {
       // Counted before any read, yet every iteration that finishes adds one Method, so the count
       // matches theMethods; a read error on the method row itself is not caught and ends
       // reflectMethods.
       numMethods++;

       String methodName = smi.METHOD_NAME();
       Integer methodNo = smi.METHOD_NO();
       String methodType = smi.METHOD_TYPE();
       // Modifier.PUBLIC is 1, so a MAP method gets 0x80000001, an ORDER method gets 0x40000001,
       // and any other method type gets plain 1.
       int modifiers = java.lang.reflect.Modifier.PUBLIC;
       // high bits flag MAP and ORDER methods
       if (methodType.equals("MAP"))
         modifiers ^= 0x80000000;
       else if (methodType.equals("ORDER"))
         modifiers ^= 0x40000000;

       Type returnType = null;
       // A method with no result rows keeps a null return type. It also stays null if the result
       // query finds no row, or if the type lookup fails under a publisher.
       if (smi.RESULTS() > 0)
       {
         resultIter sri = getResultIter(schema, type, methodName, methodNo);
         if (sri.next())
         {
           try
           {
            returnType = SqlType.addSqlDBType(sri.RESULT_TYPE_OWNER(),
                                                sri.RESULT_TYPE_NAME(),
                                                sri.RESULT_TYPE_MOD(),
						this);
           }
           catch (SQLException e)
           {
             Publisher p = Publisher.getPublisher();
             if (p == null)
               throw e;
             else
               p.handleException(e);
           }
         }
         sri.close();
       }

       // The arrays are sized from the PARAMETERS count, not from the rows returned. A parameter
       // whose row fails under a publisher keeps a null name and type and mode 0.
       int paramCount = smi.PARAMETERS();
       Type[] paramTypes = new Type[paramCount];
       String[] paramNames = new String[paramCount];
       int[] paramModes = new int[paramCount];
       if (paramCount>0)
       {
        paramIter spi = getParamIter(schema, type, methodName, methodNo);
        for (int i = 0; i<paramCount; i++)
        {
          try
          {
           // Slot i takes the next parameter row, so the slot order follows the query's row order.
           spi.next();

           paramNames[i] = spi.PARAM_NAME();

           // 1 = IN, 2 = OUT, 3 = IN OUT or unknown
           String mode = spi.PARAM_MODE();
           // For example, a mode of IN OUT matches neither test and gets 3, as does a null mode.
           paramModes[i] = mode==null? 3:
                               mode.equals("IN")? 1:
                               mode.equals("OUT")? 2:
                               3;

           paramTypes[i] = SqlType.addSqlDBType(spi.PARAM_TYPE_OWNER(),
                                                     spi.PARAM_TYPE_NAME(),
                                                     spi.PARAM_TYPE_MOD(),
						     this);
          }
	  catch (SQLException e)
          {
            Publisher p = Publisher.getPublisher();
            if (p == null)
             throw e;
            else
             p.handleException(e);
          }
        }
	spi.close();
       }

       // The method number is passed through as read, so it may be null.
       theMethods.addElement(
         new Method(methodName, methodNo, modifiers, returnType,
		    paramTypes, paramNames, paramModes));
     }
     smi.close();
   
     // Copies the scratch vector into a typed array, then empties it for the next type.
     Method[] methods = new Method[numMethods];
     for (int i = 0; i<numMethods; i++)
       methods[i] = (Method)(theMethods.elementAt(i));
     theMethods.removeAllElements();
     return methods;
   }

   /**
    * Records a file name once, and only when both it and the type's own use-hfile name are
    * non-null and differ. For example, with a use-hfile of a.h, adding b.h twice stores one b.h,
    * and adding a.h stores nothing.
    */
   public void addIncludeFile(String fname)
   {
     String phfile = getSqlName().getUseHfile();
     if (fname != null && phfile != null &&
         !m_includeFiles.contains(fname) && !phfile.equals(fname))
       m_includeFiles.addElement(fname);
   }

   public VectorIterator getIncludeFiles()
   {
     return new VectorIterator(m_includeFiles);
   }

   /**
    * Subclasses supply the catalog queries. reflectMethods calls next directly on the method,
    * result and parameter iterators, while reflectFields accepts a null field iterator.
    */
   protected abstract methodIter getMethodIter(String schema, String type)
       throws SQLException;

   protected abstract fieldIter getFieldIter(String schema, String type)
       throws SQLException;
   
   protected abstract resultIter getResultIter(String schema, String type, String methodName, Integer methodNo)
       throws SQLException;

   protected abstract paramIter getParamIter(String schema, String type, String methodName, Integer methodNo)
       throws SQLException;

   /**
    * Static scratch lists shared by all instances, filled and emptied within a single
    * reflectFields or reflectMethods call.
    */
   private static Vector theSqlFields = new Vector();
   private static Vector theMethods = new Vector();
   private Field[] m_fields;
   private Method[] m_methods;
   /**
    * Include files for this type, kept in insertion order without duplicates.
    */
   private Vector m_includeFiles = new Vector();
}
