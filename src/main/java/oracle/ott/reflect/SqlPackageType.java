/*
 * Describes a PL/SQL package as a type whose methods, results and parameters are all read from the
 * ALL_ARGUMENTS data dictionary view rather than from attribute metadata. getMethodIter groups
 * argument rows into one row per procedure or function overload; getResultIter and getParamIter
 * then look up a named method's return row and its argument rows, optionally narrowed to one
 * overload. The result and parameter lookups choose their connection by Konnection.geqOracle9():
 * the default SQLJ context when true, or Konnection.Pre9i's default context otherwise, and only
 * the former resolves type names through PLS_TYPE. Every query copies nonzero limits from the
 * execution context onto the statement and hands the open result set and statement to an iterator,
 * which the caller then reads.
 */
package oracle.ott.reflect;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.ott.Konnection;

/**
 * INTERNAL<br><br>
 *
 * Type representing an Oracle PL/SQL package.
 */
public class SqlPackageType extends SqlTypeWithMethods
{
  
    /**
     * Always reports true for this type, since the class stands only for packages.
     */
    public boolean isPackage() { return true; }
  
    public SqlPackageType(SqlName sqlName, SqlType parentType)
        throws SQLException
    {
        // Forwards the name and parent to the superclass together with the fixed code 1999 and a
        // true flag; any SQLException comes from that constructor.
        super(sqlName, 1999, true, parentType);
    }

    /**
     * A package exposes no attributes, so no field query is run.
     */
    protected SqlTypeWithMethods.fieldIter getFieldIter(String schema,
                                                        String name)
    {
        // Returns null instead of an empty iterator, so any caller asking for fields must handle
        // null.
        return null;
    }

    /**
     * Unlike the result and parameter lookups, this query always uses the default SQLJ context,
     * with no version check.
     */
    protected SqlTypeWithMethods.methodIter getMethodIter(String schema,
                                                          String name)
        throws SQLException
    {
        PreparedStatement stmt = null;
        // The connection and execution context come from the default SQLJ context, which
        // must already be set.
        java.sql.Connection conn = sqlj.runtime.ref.DefaultContext.getDefaultContext().getConnection();
        sqlj.runtime.ExecutionContext execContext = sqlj.runtime.ref.DefaultContext.getDefaultContext().getExecutionContext();

        // Each (OBJECT_NAME, OVERLOAD) group becomes one method row. PARAMETERS is the highest
        // POSITION in the group, with rows whose SEQUENCE is 0 counted as 0. RESULTS is
        // MAX(1-POSITION), which is 1 only when a position 0 (return value) row exists. Example: a
        // function with a return row at position 0 and arguments at 1 and 2 gives PARAMETERS 2 and
        // RESULTS 1, while a procedure with arguments at 1 to 3 gives RESULTS max(0,-1,-2) = 0.
        stmt = conn.prepareStatement("SELECT OBJECT_NAME AS METHOD_NAME, OVERLOAD AS METHOD_NO,\n" +
                                     "                'PUBLIC' AS METHOD_TYPE,\n" +
                                     "                NVL(MAX(DECODE(SEQUENCE, 0, 0, POSITION)), 0) AS PARAMETERS,\n" +
                                     "                NVL(MAX(1-POSITION), 0) AS RESULTS\n" +
                                     "                FROM ALL_ARGUMENTS WHERE OWNER =  :1 "+
                                     " AND\n                PACKAGE_NAME =  :2"+
                                     " \n                AND DATA_LEVEL = 0\n                group by OBJECT_NAME, OVERLOAD");
        // A zero in the execution context means no limit was set, so only nonzero values override
        // the statement's driver defaults.
        if (execContext.getMaxRows() != 0)
          stmt.setMaxRows(execContext.getMaxRows());
        if (execContext.getMaxFieldSize() != 0)
          stmt.setMaxFieldSize(execContext.getMaxFieldSize());
        if (execContext.getQueryTimeout() != 0)
          stmt.setQueryTimeout(execContext.getQueryTimeout());
        // Binds :1 to the owning schema and :2 to the package name. Both are compared by equality,
        // so they must match the dictionary's stored case.
        stmt.setString(1, schema);
        stmt.setString(2, name);

        // The iterator keeps both the live result set and the statement that produced it, and this
        // method does not close either one.
        SqlTypeWithMethods.methodIter smi =
            new SqlTypeWithMethods.methodIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(), stmt, null));

        return smi;
    }

    /**
     * Returns the return-value row of a named package function. There are four branches: methodNo
     * null or set, crossed with the database version check. Each branch differs only in its
     * connection source, its type-name expression and the overload filter.
     */
    protected SqlTypeWithMethods.resultIter getResultIter(String schema,
                                                          String name,
                                                          String method,
                                                          Integer methodNo)
        throws SQLException
    {
        SqlTypeWithMethods.resultIter sri;

        // With no overload number, the query has no OVERLOAD filter, so the return rows of every
        // overload with this name come back together.
        if (methodNo == null) {

            // The version check decides both the connection source and whether PLS_TYPE takes part
            // in naming the result type.
            if (Konnection.geqOracle9()) {

                PreparedStatement stmt = null;
                java.sql.Connection conn = sqlj.runtime.ref.DefaultContext.getDefaultContext().getConnection();
                sqlj.runtime.ExecutionContext execContext = sqlj.runtime.ref.DefaultContext.getDefaultContext().getExecutionContext();

                // RESULT_TYPE_MOD is 'REF' or 'PL/SQL RECORD' for those data types and NULL for
                // all others, because the DECODE has no default. The name falls back from
                // TYPE_NAME to PLS_TYPE to DATA_TYPE, so a row with no TYPE_NAME, PLS_TYPE
                // 'BINARY_INTEGER' and DATA_TYPE 'NUMBER' yields 'BINARY_INTEGER'. POSITION=0
                // keeps only the return row, so a procedure yields no rows. DATA_LEVEL=0 drops the
                // nested component rows of composite types.
                stmt = conn.prepareStatement("SELECT\n"+
                                                  "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
                                                  "                                    'PL/SQL RECORD', 'PL/SQL RECORD')\n"+
                                                  "                  AS RESULT_TYPE_MOD,\n"+
                                                  "                  TYPE_OWNER AS RESULT_TYPE_OWNER,\n"+
                                                  "                  NVL(TYPE_NAME, NVL(PLS_TYPE, DATA_TYPE))\n"+
                                                  "                  AS RESULT_TYPE_NAME\n"+
                                                  "                  FROM ALL_ARGUMENTS WHERE\n"+
  
                                                  "                  OWNER =  :1 "+
                                                  
                                                  " AND PACKAGE_NAME =  :2 "+
                                                  
                                                  " AND\n"+
                                                  "                  OBJECT_NAME =  :3 "+
                                                  
                                                  " AND POSITION=0\n"+
                                                  "                  AND DATA_LEVEL = 0");
                if (execContext.getMaxRows() != 0)
                  stmt.setMaxRows(execContext.getMaxRows());
                if (execContext.getMaxFieldSize() != 0)
                  stmt.setMaxFieldSize(execContext.getMaxFieldSize());
                if (execContext.getQueryTimeout() != 0)
                  stmt.setQueryTimeout(execContext.getQueryTimeout());
                // Bind order must follow the placeholders: :1 schema, :2 package, :3 method name.
                stmt.setString(1, schema);
                stmt.setString(2, name);
                stmt.setString(3, method);
  
                // As in getMethodIter, the statement stays open inside the iterator.
                sri =
                  new SqlTypeWithMethods.resultIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(), stmt, null));
              
            } else {
              PreparedStatement stmt = null;
              // For older databases, both the connection and the execution context come from
              // Konnection.Pre9i's default context instead of the SQLJ default context.
              java.sql.Connection conn = Konnection.Pre9i.getDefaultContext().getConnection();
              sqlj.runtime.ExecutionContext execContext = Konnection.Pre9i.getDefaultContext().getExecutionContext();
              // Same query as the newer branch, except the name skips PLS_TYPE. The earlier
              // example row (no TYPE_NAME, PLS_TYPE 'BINARY_INTEGER', DATA_TYPE 'NUMBER')
              // therefore yields 'NUMBER' here.
              stmt = conn.prepareStatement("SELECT\n"+
                                         "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
                                         "                                    'PL/SQL RECORD', 'PL/SQL RECORD')\n"+
                                         "                  AS RESULT_TYPE_MOD,\n"+
                                         "                  TYPE_OWNER AS RESULT_TYPE_OWNER,\n"+
                                         "                  NVL(TYPE_NAME, DATA_TYPE)\n"+
                                         "                  AS RESULT_TYPE_NAME\n"+
                                         "                  FROM ALL_ARGUMENTS WHERE\n"+
                                         "                  OWNER =  :1 "+
                                         " AND PACKAGE_NAME =  :2 "+
                                         " AND\n"+
                                         "                  OBJECT_NAME =  :3 "+
                                         " AND POSITION=0\n"+
                                         "                  AND DATA_LEVEL = 0");
              if (execContext.getMaxRows() != 0)
                stmt.setMaxRows(execContext.getMaxRows());
              if (execContext.getMaxFieldSize() != 0)
                stmt.setMaxFieldSize(execContext.getMaxFieldSize());
              if (execContext.getQueryTimeout() != 0)
                stmt.setQueryTimeout(execContext.getQueryTimeout());
              stmt.setString(1, schema);
              stmt.setString(2, name);
              stmt.setString(3, method);

              sri =
                new SqlTypeWithMethods.resultIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(), stmt, null));
            }
        } else {
          
          // With an overload number, the same version split applies, but the query gains an
          // OVERLOAD = :4 condition.
          if (Konnection.geqOracle9()) {

            PreparedStatement stmt = null;
            java.sql.Connection conn = sqlj.runtime.ref.DefaultContext.getDefaultContext().getConnection();
            sqlj.runtime.ExecutionContext execContext = sqlj.runtime.ref.DefaultContext.getDefaultContext().getExecutionContext();

            // Identical to the unfiltered newer-version query plus the OVERLOAD condition, so at
            // most one overload's return row is returned.
            stmt = conn.prepareStatement("SELECT\n"+
                                                  "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
                                                  "                                    'PL/SQL RECORD', 'PL/SQL RECORD')\n"+
                                                  "                  AS RESULT_TYPE_MOD,\n"+
                                                  "                  TYPE_OWNER AS RESULT_TYPE_OWNER,\n"+
                                                  "                  NVL(TYPE_NAME, NVL(PLS_TYPE, DATA_TYPE))\n"+
                                                  "                  AS RESULT_TYPE_NAME\n"+
                                                  "                  FROM ALL_ARGUMENTS WHERE\n"+
    
                                                  "                  OWNER =  :1 "+
                                                  
                                                  " AND PACKAGE_NAME =  :2 "+
                                                  
                                                  " AND\n"+
                                                  "                  OBJECT_NAME =  :3 "+

                                                  " AND OVERLOAD =  :4 "+
                                                  
                                                  " AND POSITION=0\n"+
                                                  "                  AND DATA_LEVEL = 0");
            if (execContext.getMaxRows() != 0)
              stmt.setMaxRows(execContext.getMaxRows());
            if (execContext.getMaxFieldSize() != 0)
              stmt.setMaxFieldSize(execContext.getMaxFieldSize());
            if (execContext.getQueryTimeout() != 0)
              stmt.setQueryTimeout(execContext.getQueryTimeout());
            stmt.setString(1, schema);
            stmt.setString(2, name);
            stmt.setString(3, method);
            
            if (methodNo == null) {
              stmt.setNull(4, java.sql.Types.INTEGER);
            } else {
              // Binds the overload number, which matches the OVERLOAD value that getMethodIter
              // reports as METHOD_NO. For example, METHOD_NO 2 selects only the second overload's
              // return row.
              stmt.setInt(4, methodNo.intValue());
            }

            sri =
              new SqlTypeWithMethods.resultIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(), stmt, null));
            
          } else {
            PreparedStatement stmt = null;
            // Older-version connection, as in the unfiltered branch.
            java.sql.Connection conn = Konnection.Pre9i.getDefaultContext().getConnection();
            sqlj.runtime.ExecutionContext execContext = Konnection.Pre9i.getDefaultContext().getExecutionContext();
            // Older-version query with the OVERLOAD filter, so type names fall back from TYPE_NAME
            // straight to DATA_TYPE.
            stmt = conn.prepareStatement("SELECT\n"+
                                         "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
                                         "                                    'PL/SQL RECORD', 'PL/SQL RECORD')\n"+
                                         "                  AS RESULT_TYPE_MOD,\n"+
                                         "                  TYPE_OWNER AS RESULT_TYPE_OWNER,\n"+
                                         "                  NVL(TYPE_NAME, DATA_TYPE)\n"+
                                         "                  AS RESULT_TYPE_NAME\n"+
                                         "                  FROM ALL_ARGUMENTS WHERE\n"+
  
                                         "                  OWNER =  :1 "+
                                         
                                         " AND PACKAGE_NAME =  :2 "+
                                         
                                         " AND\n"+
                                         "                  OBJECT_NAME =  :3 "+
  
                                         " AND OVERLOAD =  :4 "+
                                         
                                         " AND POSITION=0\n"+
                                         "                  AND DATA_LEVEL = 0");
            if (execContext.getMaxRows() != 0)
              stmt.setMaxRows(execContext.getMaxRows());
            if (execContext.getMaxFieldSize() != 0)
              stmt.setMaxFieldSize(execContext.getMaxFieldSize());
            if (execContext.getQueryTimeout() != 0)
              stmt.setQueryTimeout(execContext.getQueryTimeout());
            stmt.setString(1, schema);
            stmt.setString(2, name);
            stmt.setString(3, method);
            
            if (methodNo == null) {
              stmt.setNull(4, java.sql.Types.INTEGER);
            } else {
              // The fourth placeholder must be bound before executeQuery, or the statement cannot
              // run.
              stmt.setInt(4, methodNo.intValue());
            }

            // Whichever branch ran, sri is assigned exactly once before the single return below.
            sri =
              new SqlTypeWithMethods.resultIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(), stmt, null));
          }
        }
        
        return sri;
    }

    /**
     * Returns the named arguments of one package method in position order, following the same
     * four-way branch layout as getResultIter.
     */
    protected SqlTypeWithMethods.paramIter getParamIter(String schema,
                                                        String name,
                                                        String method,
                                                        Integer methodNo)
        throws SQLException
    {
        SqlTypeWithMethods.paramIter spi;

        // Without an overload number, the arguments of all overloads sharing this method name are
        // merged and sorted by POSITION. Two overloads that each have an argument at position 1
        // both appear at position 1.
        if (methodNo == null) {

            if (Konnection.geqOracle9()) {
            
              PreparedStatement stmt = null;
              java.sql.Connection conn = sqlj.runtime.ref.DefaultContext.getDefaultContext().getConnection();
              sqlj.runtime.ExecutionContext execContext = sqlj.runtime.ref.DefaultContext.getDefaultContext().getExecutionContext();
              // ARGUMENT_NAME IS NOT NULL removes unnamed rows, such as the return row that
              // getResultIter reads, so only real parameters remain. The mode DECODE rewrites
              // 'IN/OUT' as 'IN OUT' and passes 'IN' or 'OUT' through unchanged. ORDER BY POSITION
              // gives the parameters in call order, starting at 1.
              stmt = conn.prepareStatement("SELECT ARGUMENT_NAME AS PARAM_NAME,\n"+
                                                "                  POSITION AS PARAM_NO,\n"+
                                                "                  DECODE(IN_OUT, 'IN/OUT', 'IN OUT', IN_OUT) AS PARAM_MODE,\n"+
                                                "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
                                                "                                    'PL/SQL RECORD', 'PL/SQL RECORD')\n"+
                                                "                  AS PARAM_TYPE_MOD,\n"+
                                                "                  TYPE_OWNER AS PARAM_TYPE_OWNER,\n"+
                                                "                  NVL(TYPE_NAME, NVL(PLS_TYPE, DATA_TYPE))\n"+
                                                "                  AS PARAM_TYPE_NAME\n"+
                                                "                  FROM ALL_ARGUMENTS WHERE\n"+
  
                                                "                  OWNER =  :1 "+
                                                
                                                " AND PACKAGE_NAME =  :2"+
                                                
                                                " \n"+
                                                "                  AND OBJECT_NAME =  :3"+
  
                                                " \n"+
                                                "                  AND ARGUMENT_NAME IS NOT NULL\n"+
                                                "                  AND DATA_LEVEL = 0\n"+
                                                "                  ORDER BY POSITION");
              if (execContext.getMaxRows() != 0)
                stmt.setMaxRows(execContext.getMaxRows());
              if (execContext.getMaxFieldSize() != 0)
                stmt.setMaxFieldSize(execContext.getMaxFieldSize());
              if (execContext.getQueryTimeout() != 0)
                stmt.setQueryTimeout(execContext.getQueryTimeout());
              // Bind order: :1 schema, :2 package, :3 method.
              stmt.setString(1, schema);
              stmt.setString(2, name);
              stmt.setString(3, method);

              // The parameter iterator wraps the open result set and statement, as the other
              // lookups do.
              spi = new SqlTypeWithMethods.paramIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(), stmt, null));
            
            } else {
              PreparedStatement stmt = null;
              // Older databases read through Konnection.Pre9i's default context.
              java.sql.Connection conn = Konnection.Pre9i.getDefaultContext().getConnection();
              sqlj.runtime.ExecutionContext execContext = Konnection.Pre9i.getDefaultContext().getExecutionContext();
              // Same parameter query as the newer branch, but the type name comes from TYPE_NAME,
              // else DATA_TYPE, with no PLS_TYPE step.
              stmt = conn.prepareStatement("SELECT ARGUMENT_NAME AS PARAM_NAME,\n"+
                                           "                  POSITION AS PARAM_NO,\n"+
                                           "                  DECODE(IN_OUT, 'IN/OUT', 'IN OUT', IN_OUT) AS PARAM_MODE,\n"+
                                           "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
                                           "                                    'PL/SQL RECORD', 'PL/SQL RECORD')\n"+
                                           "                  AS PARAM_TYPE_MOD,\n"+
                                           "                  TYPE_OWNER AS PARAM_TYPE_OWNER,\n"+
                                           "                  NVL(TYPE_NAME, DATA_TYPE)\n"+
                                           "                  AS PARAM_TYPE_NAME\n"+
                                           "                  FROM ALL_ARGUMENTS WHERE\n"+
  
                                           "                  OWNER =  :1 "+
  
                                           " AND PACKAGE_NAME =  :2"+
  
                                           " \n"+
                                           "                  AND OBJECT_NAME =  :3"+

                                           " \n"+
                                           "                  AND ARGUMENT_NAME IS NOT NULL\n"+
                                           "                  AND DATA_LEVEL = 0\n"+
                                           "                  ORDER BY POSITION");
              if (execContext.getMaxRows() != 0)
                stmt.setMaxRows(execContext.getMaxRows());
              if (execContext.getMaxFieldSize() != 0)
                stmt.setMaxFieldSize(execContext.getMaxFieldSize());
              if (execContext.getQueryTimeout() != 0)
                stmt.setQueryTimeout(execContext.getQueryTimeout());
              stmt.setString(1, schema);
              stmt.setString(2, name);
              stmt.setString(3, method);
  
              spi = new SqlTypeWithMethods.paramIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(), stmt, null));
            }
        } else {
          
          // Overload-specific parameter lookup, split again by database version.
          if (Konnection.geqOracle9()) {

            PreparedStatement stmt = null;
            java.sql.Connection conn = sqlj.runtime.ref.DefaultContext.getDefaultContext().getConnection();
            sqlj.runtime.ExecutionContext execContext = sqlj.runtime.ref.DefaultContext.getDefaultContext().getExecutionContext();
            // Adds OVERLOAD = :4, so only one overload's named arguments are returned, still in
            // position order.
            stmt = conn.prepareStatement("SELECT ARGUMENT_NAME AS PARAM_NAME,\n"+
                                                  "                  POSITION AS PARAM_NO,\n"+
                                                  "                  DECODE(IN_OUT, 'IN/OUT', 'IN OUT', IN_OUT) AS PARAM_MODE,\n"+
                                                  "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
                                                  "                                    'PL/SQL RECORD', 'PL/SQL RECORD')\n"+
                                                  "                  AS PARAM_TYPE_MOD,\n"+
                                                  "                  TYPE_OWNER AS PARAM_TYPE_OWNER,\n"+
                                                  "                  NVL(TYPE_NAME, NVL(PLS_TYPE, DATA_TYPE))\n"+
                                                  "                  AS PARAM_TYPE_NAME\n"+
                                                  "                  FROM ALL_ARGUMENTS WHERE\n"+
    
                                                  "                  OWNER =  :1 "+
                                                  
                                                  " AND PACKAGE_NAME =  :2"+
                                                  
                                                  " \n"+
                                                  "                  AND OBJECT_NAME =  :3 "+
    
                                                  " AND OVERLOAD =  :4"+
                                                  
                                                  " \n"+
                                                  "                  AND ARGUMENT_NAME IS NOT NULL\n"+
                                                  "                  AND DATA_LEVEL = 0\n"+
                                                  "                  ORDER BY POSITION");
            if (execContext.getMaxRows() != 0)
              stmt.setMaxRows(execContext.getMaxRows());
            if (execContext.getMaxFieldSize() != 0)
              stmt.setMaxFieldSize(execContext.getMaxFieldSize());
            if (execContext.getQueryTimeout() != 0)
              stmt.setQueryTimeout(execContext.getQueryTimeout());
            stmt.setString(1, schema);
            stmt.setString(2, name);
            stmt.setString(3, method);
            
            if (methodNo == null) {
              stmt.setNull(4, java.sql.Types.INTEGER);
            } else {
              // Binds the overload number that getMethodIter exposed as METHOD_NO, for example 1
              // for the first overload.
              stmt.setInt(4, methodNo.intValue());
            }

            // Newer-version overload branch result; the statement stays open inside the iterator.
            spi = new SqlTypeWithMethods.paramIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(), stmt, null));
          
          } else {
            
            PreparedStatement stmt = null;
          // Older-version connection for the overload-filtered parameter query.
          java.sql.Connection conn = Konnection.Pre9i.getDefaultContext().getConnection();
          sqlj.runtime.ExecutionContext execContext = Konnection.Pre9i.getDefaultContext().getExecutionContext();
            // Older-version query with the overload filter and without the PLS_TYPE fallback.
            stmt = conn.prepareStatement("SELECT ARGUMENT_NAME AS PARAM_NAME,\n"+
                                         "                  POSITION AS PARAM_NO,\n"+
                                         "                  DECODE(IN_OUT, 'IN/OUT', 'IN OUT', IN_OUT) AS PARAM_MODE,\n"+
                                         "                  DECODE(DATA_TYPE, 'REF', 'REF',\n"+
                                         "                                    'PL/SQL RECORD', 'PL/SQL RECORD')\n"+
                                         "                  AS PARAM_TYPE_MOD,\n"+
                                         "                  TYPE_OWNER AS PARAM_TYPE_OWNER,\n"+
                                         "                  NVL(TYPE_NAME, DATA_TYPE)\n"+
                                         "                  AS PARAM_TYPE_NAME\n"+
                                         "                  FROM ALL_ARGUMENTS WHERE\n"+
  
                                         "                  OWNER =  :1 "+
                                         
                                         " AND PACKAGE_NAME =  :2"+
                                         
                                         " \n"+
                                         "                  AND OBJECT_NAME =  :3 "+
  
                                         " AND OVERLOAD =  :4"+
                                         
                                         " \n"+
                                         "                  AND ARGUMENT_NAME IS NOT NULL\n"+
                                         "                  AND DATA_LEVEL = 0\n"+
                                         "                  ORDER BY POSITION");
            if (execContext.getMaxRows() != 0)
              stmt.setMaxRows(execContext.getMaxRows());
            if (execContext.getMaxFieldSize() != 0)
              stmt.setMaxFieldSize(execContext.getMaxFieldSize());
            if (execContext.getQueryTimeout() != 0)
              stmt.setQueryTimeout(execContext.getQueryTimeout());
            stmt.setString(1, schema);
            stmt.setString(2, name);
            stmt.setString(3, method);
            
            if (methodNo == null) {
              stmt.setNull(4, java.sql.Types.INTEGER);
            } else {
              // As above, :4 must be bound before executeQuery.
              stmt.setInt(4, methodNo.intValue());
            }

            spi = new SqlTypeWithMethods.paramIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(), stmt, null));
          }
        }

        // spi is assigned on every branch before this single return.
        return spi;
    }
}
