/*
 * Describes the procedures and functions of one schema, read from the Oracle data dictionary views
 * ALL_ARGUMENTS and ALL_OBJECTS. getMethodIter lists callables with their overload numbers,
 * getResultIter reads each callable's return type, and getParamIter reads its named parameters.
 * getFieldIter supplies no fields. Each query picks a connection by server version through
 * Konnection.geqOracle9(), copies the nonzero row, field-size and timeout limits from the matching
 * SQLJ execution context, and wraps the result set and its statement in a SQLJ iterator. The
 * statement is not closed here and stays open while the caller reads the iterator.
 */
package oracle.ott.reflect;

import java.sql.SQLException;

import oracle.ott.Konnection;

/**
 * Queries in this class reach the dictionary through a shared default context, not through a
 * connection held in a field, so they depend on which context is current when each method runs.
 */
public class SqlToplevelType extends SqlTypeWithMethods {

  /**
   * Always true, whatever name or parent the instance was built with.
   */
  public boolean isPackage() { return true; }

  /**
   * Forwards the name and parent to the superclass with the fixed arguments 1999 and true; any
   * SQLException comes from that superclass call.
   */
  public SqlToplevelType(SqlName sqlName, SqlType parentType) throws SQLException {
    super(sqlName, 1999, true, parentType);
  }

  /**
   * Returns null rather than an empty iterator, so a caller must check for null before iterating
   * fields.
   */
  protected fieldIter getFieldIter(String schema, String name) {
    return null;
  }

  /**
   * Yields one row per object name and overload, and the name argument does not enter the query.
   * PARAMETERS is the highest POSITION among rows whose SEQUENCE is not 0, or 0 if there is none.
   * RESULTS is the largest 1 - POSITION, which is 1 when a POSITION 0 row exists and 0 or less
   * otherwise. For example, a function with a return at position 0 and arguments at 1 and 2 gives
   * max(1, 0, -1) = 1, while a procedure with arguments at 1 and 2 gives max(0, -1) = 0.
   */
  protected methodIter getMethodIter(String schema, String name) throws SQLException {
    java.sql.PreparedStatement stmt = null;
    // Unlike the other two queries, this one always uses the global SQLJ default context and never
    // checks Konnection.geqOracle9().
    java.sql.Connection conn = sqlj.runtime.ref.DefaultContext.getDefaultContext().getConnection();
    sqlj.runtime.ExecutionContext execContext = sqlj.runtime.ref.DefaultContext.getDefaultContext().getExecutionContext();


    stmt = conn.
      prepareStatement("SELECT ALL_ARGUMENTS.OBJECT_NAME AS METHOD_NAME,\n" +
        "                ALL_ARGUMENTS.OVERLOAD AS METHOD_NO,\n" +
        "                'PUBLIC' AS METHOD_TYPE,\n" +
        "                NVL(MAX(DECODE(SEQUENCE, 0, 0, POSITION)), 0) AS PARAMETERS,\n" +
        "                NVL(MAX(1-POSITION), 0) AS RESULTS\n" +
        "                FROM ALL_ARGUMENTS, ALL_OBJECTS\n" +
        "                WHERE ALL_ARGUMENTS.OWNER =  :1 \n" +
        "                AND ALL_OBJECTS.OWNER =  :2 \n" +
        "                AND ALL_ARGUMENTS.OBJECT_NAME = ALL_OBJECTS.OBJECT_NAME \n" +
        "                AND ALL_ARGUMENTS.DATA_LEVEL = 0\n" +
        "                AND (ALL_OBJECTS.OBJECT_TYPE = 'PROCEDURE' OR\n" +
        "                     ALL_OBJECTS.OBJECT_TYPE = 'FUNCTION')\n" +
        "                GROUP BY ALL_ARGUMENTS.OBJECT_NAME, OVERLOAD");

    // A limit of 0 means no limit, so each setting is copied only when nonzero and the statement's
    // own defaults are otherwise kept.
    if (execContext.getMaxRows() != 0)
      stmt.setMaxRows(execContext.getMaxRows());
    if (execContext.getMaxFieldSize() != 0)
      stmt.setMaxFieldSize(execContext.getMaxFieldSize());
    if (execContext.getQueryTimeout() != 0)
      stmt.setQueryTimeout(execContext.getQueryTimeout());

    // The same schema fills both placeholders because the query restricts OWNER in both joined
    // views.
    stmt.setString(1, schema);
    stmt.setString(2, schema);

    // The statement goes into the wrapper with its result set and is not closed here, so it must
    // stay open for as long as the iterator is read.
    methodIter smi =
      new methodIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(),
                                                          stmt, null));

    return smi;
  }

  /**
   * Returns the row at POSITION 0 and DATA_LEVEL 0 for the named callable, through four branches:
   * with or without an overload filter, each for newer or older servers. RESULT_TYPE_MOD is 'REF'
   * or 'PL/SQL RECORD' for those data types and NULL for all others, because the DECODE has no
   * default.
   */
  protected resultIter getResultIter(String schema, String name,
                                     String method, Integer methodNo) throws SQLException {
    resultIter sri;
    // Without an overload number, every overload of the name matches, so an overloaded function
    // can yield several result rows.
    if (methodNo == null) {
      // Only the type-name expression and the connection differ between the two branches below.
      if (Konnection.geqOracle9()) {
        java.sql.PreparedStatement stmt = null;
        java.sql.Connection conn = sqlj.runtime.ref.DefaultContext.getDefaultContext().getConnection();
        sqlj.runtime.ExecutionContext execContext = sqlj.runtime.ref.DefaultContext.getDefaultContext().getExecutionContext();
        // NVL(TYPE_NAME, NVL(PLS_TYPE, DATA_TYPE)) falls back to PLS_TYPE before DATA_TYPE. For
        // example, TYPE_NAME null, PLS_TYPE 'INTEGER' and DATA_TYPE 'NUMBER' give 'INTEGER' here
        // but 'NUMBER' in the older-server query.
        stmt = conn.prepareStatement("SELECT\n" +
          "                  DECODE(DATA_TYPE, 'REF', 'REF',\n" +
          "                                    'PL/SQL RECORD', 'PL/SQL RECORD') \n" +
          "                  AS RESULT_TYPE_MOD,\n" +
          "                  TYPE_OWNER AS RESULT_TYPE_OWNER,\n" +
          "                  NVL(TYPE_NAME, NVL(PLS_TYPE, DATA_TYPE))\n" +
          "                  AS RESULT_TYPE_NAME\n" +
          "                  FROM ALL_ARGUMENTS WHERE\n" +
          "                  OWNER =  :1  AND PACKAGE_NAME =  :2 \n" +
          "                  AND DATA_LEVEL = 0 AND\n" +
          "                  OBJECT_NAME =  :3  AND POSITION=0");

        if (execContext.getMaxRows() != 0)
          stmt.setMaxRows(execContext.getMaxRows());
        if (execContext.getMaxFieldSize() != 0)
          stmt.setMaxFieldSize(execContext.getMaxFieldSize());
        if (execContext.getQueryTimeout() != 0)
          stmt.setQueryTimeout(execContext.getQueryTimeout());

        // The method name fills both the PACKAGE_NAME and the OBJECT_NAME placeholders; the name
        // argument is not bound.
        stmt.setString(1, schema);
        stmt.setString(2, method);
        stmt.setString(3, method);

        sri = new resultIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(),
                                                                  stmt, null));
      } else {
        java.sql.PreparedStatement stmt = null;
        // Older servers are queried through the context held by Konnection.Pre9i instead of the
        // global SQLJ default context.
        java.sql.Connection conn = Konnection.Pre9i.getDefaultContext().getConnection();
        sqlj.runtime.ExecutionContext execContext = Konnection.Pre9i.getDefaultContext().getExecutionContext();
        // This query leaves out PLS_TYPE and names the type by TYPE_NAME, falling back to
        // DATA_TYPE.
        stmt = conn.prepareStatement("SELECT\n" +
          "                  DECODE(DATA_TYPE, 'REF', 'REF',\n" +
          "                                    'PL/SQL RECORD', 'PL/SQL RECORD') \n" +
          "                  AS RESULT_TYPE_MOD,\n" +
          "                  TYPE_OWNER AS RESULT_TYPE_OWNER,\n" +
          "                  NVL(TYPE_NAME, DATA_TYPE)\n" +
          "                  AS RESULT_TYPE_NAME\n" +
          "                  FROM ALL_ARGUMENTS WHERE\n" +
          "                  OWNER =  :1  AND PACKAGE_NAME =  :2 \n" +
          "                  AND DATA_LEVEL = 0 AND\n" +
          "                  OBJECT_NAME =  :3  AND POSITION=0");

       if (execContext.getMaxRows() != 0)
          stmt.setMaxRows(execContext.getMaxRows());
        if (execContext.getMaxFieldSize() != 0)
          stmt.setMaxFieldSize(execContext.getMaxFieldSize());
        if (execContext.getQueryTimeout() != 0)
          stmt.setQueryTimeout(execContext.getQueryTimeout());

        stmt.setString(1, schema);
        stmt.setString(2, method);
        stmt.setString(3, method);

        sri = new resultIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(),
                                                                  stmt, null));
      }
    } else {
      // Here OVERLOAD is added as placeholder 2, narrowing the result to a single overload of the
      // callable.
      if (Konnection.geqOracle9()) {
        java.sql.PreparedStatement stmt = null;
        java.sql.Connection conn = sqlj.runtime.ref.DefaultContext.getDefaultContext().getConnection();
        sqlj.runtime.ExecutionContext execContext = sqlj.runtime.ref.DefaultContext.getDefaultContext().getExecutionContext();
        stmt = conn.prepareStatement("SELECT\n" +
          "                  DECODE(DATA_TYPE, 'REF', 'REF',\n" +
          "                                    'PL/SQL RECORD', 'PL/SQL RECORD') \n" +
          "                  AS RESULT_TYPE_MOD,\n" +
          "                  TYPE_OWNER AS RESULT_TYPE_OWNER,\n" +
          "                  NVL(TYPE_NAME, NVL(PLS_TYPE, DATA_TYPE))\n" +
          "                  AS RESULT_TYPE_NAME\n" +
          "                  FROM ALL_ARGUMENTS WHERE\n" +
          "                  OWNER =  :1  AND OVERLOAD =  :2  AND \n" +
          "                  OBJECT_NAME =  :3  AND DATA_LEVEL = 0\n" +
          "                  AND PACKAGE_NAME =  :4  AND POSITION=0");

        if (execContext.getMaxRows() != 0)
          stmt.setMaxRows(execContext.getMaxRows());
        if (execContext.getMaxFieldSize() != 0)
          stmt.setMaxFieldSize(execContext.getMaxFieldSize());
        if (execContext.getQueryTimeout() != 0)
          stmt.setQueryTimeout(execContext.getQueryTimeout());

        // The bind order is owner, overload, object name, then package name. This differs from
        // getParamIter's overload query, where the overload is the fourth placeholder, so the
        // setter indices must follow each SQL text's own placeholder order.
        stmt.setString(1, schema);
        if (methodNo == null) {
          stmt.setNull(2, java.sql.Types.INTEGER);
        } else {
          stmt.setInt(2, methodNo.intValue());
        }
        stmt.setString(3, method);
        stmt.setString(4, method);

        sri = new resultIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(),
                                                                  stmt, null));
      } else {
        java.sql.PreparedStatement stmt = null;
        java.sql.Connection conn = Konnection.Pre9i.getDefaultContext().getConnection();
        sqlj.runtime.ExecutionContext execContext = Konnection.Pre9i.getDefaultContext().getExecutionContext();
        stmt = conn.prepareStatement("SELECT\n" +
          "                  DECODE(DATA_TYPE, 'REF', 'REF',\n" +
          "                                    'PL/SQL RECORD', 'PL/SQL RECORD') \n" +
          "                  AS RESULT_TYPE_MOD,\n" +
          "                  TYPE_OWNER AS RESULT_TYPE_OWNER,\n" +
          "                  NVL(TYPE_NAME, DATA_TYPE)\n" +
          "                  AS RESULT_TYPE_NAME\n" +
          "                  FROM ALL_ARGUMENTS WHERE\n" +
          "                  OWNER =  :1  AND OVERLOAD =  :2  AND \n" +
          "                  OBJECT_NAME =  :3  AND DATA_LEVEL = 0\n" +
          "                  AND PACKAGE_NAME =  :4  AND POSITION=0");

        if (execContext.getMaxRows() != 0)
          stmt.setMaxRows(execContext.getMaxRows());
        if (execContext.getMaxFieldSize() != 0)
          stmt.setMaxFieldSize(execContext.getMaxFieldSize());
        if (execContext.getQueryTimeout() != 0)
          stmt.setQueryTimeout(execContext.getQueryTimeout());

        stmt.setString(1, schema);
        if (methodNo == null) {
          stmt.setNull(2, java.sql.Types.INTEGER);
        } else {
          stmt.setInt(2, methodNo.intValue());
        }
        stmt.setString(3, method);
        stmt.setString(4, method);

        // Each branch assigns sri exactly once, so the return below always has a value unless a
        // call throws.
        sri = new resultIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(),
                                                                  stmt, null));
      }
    }
    return sri;


  }

  /**
   * Lists the top-level arguments of the named callable in POSITION order. ARGUMENT_NAME IS NOT
   * NULL drops unnamed rows such as a function's return at position 0. PARAM_MODE rewrites
   * 'IN/OUT' to 'IN OUT' and passes every other mode through unchanged, because DECODE falls back
   * to IN_OUT itself.
   */
  protected paramIter getParamIter(String schema, String name,
                                     String method, Integer methodNo) throws SQLException {
    paramIter spi;
    if (methodNo == null) {
      if (Konnection.geqOracle9()) {
        java.sql.PreparedStatement stmt = null;
        java.sql.Connection conn = sqlj.runtime.ref.DefaultContext.getDefaultContext().getConnection();
        sqlj.runtime.ExecutionContext execContext = sqlj.runtime.ref.DefaultContext.getDefaultContext().getExecutionContext();
        // Without an overload filter, the parameters of all overloads with this name come back
        // merged, ordered only by POSITION.
        stmt = conn.prepareStatement("SELECT ARGUMENT_NAME AS PARAM_NAME,\n" +
          "                   POSITION AS PARAM_NO,\n" +
          "                   DECODE(IN_OUT, 'IN/OUT', 'IN OUT', IN_OUT) AS PARAM_MODE,\n" +
          "                   DECODE(DATA_TYPE, 'REF', 'REF',\n" +
          "                                     'PL/SQL RECORD', 'PL/SQL RECORD') \n" +
          "                   AS PARAM_TYPE_MOD,\n" +
          "                   TYPE_OWNER AS PARAM_TYPE_OWNER,\n" +
          "\n" +
          "                   NVL(TYPE_NAME, NVL(PLS_TYPE, DATA_TYPE))\n" +
          "                   AS PARAM_TYPE_NAME\n" +
          "                   FROM ALL_ARGUMENTS WHERE\n" +
          "                   OWNER =  :1  AND PACKAGE_NAME =  :2 \n" +
          "                   AND OBJECT_NAME =  :3 \n" +
          "                   AND DATA_LEVEL = 0\n" +
          "                   AND ARGUMENT_NAME IS NOT NULL\n" +
          "                   ORDER BY POSITION");

        if (execContext.getMaxRows() != 0)
          stmt.setMaxRows(execContext.getMaxRows());
        if (execContext.getMaxFieldSize() != 0)
          stmt.setMaxFieldSize(execContext.getMaxFieldSize());
        if (execContext.getQueryTimeout() != 0)
          stmt.setQueryTimeout(execContext.getQueryTimeout());

        // As in getResultIter, the method name fills both PACKAGE_NAME and OBJECT_NAME.
        stmt.setString(1, schema);
        stmt.setString(2, method);
        stmt.setString(3, method);

        spi = new paramIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(),
                                                                 stmt, null));
      } else {
        java.sql.PreparedStatement stmt = null;
        java.sql.Connection conn = Konnection.Pre9i.getDefaultContext().getConnection();
        sqlj.runtime.ExecutionContext execContext = Konnection.Pre9i.getDefaultContext().getExecutionContext();
        // The older-server form differs only in omitting PLS_TYPE from the type-name fallback.
        stmt = conn.prepareStatement("SELECT ARGUMENT_NAME AS PARAM_NAME,\n" +
          "                   POSITION AS PARAM_NO,\n" +
          "                   DECODE(IN_OUT, 'IN/OUT', 'IN OUT', IN_OUT) AS PARAM_MODE,\n" +
          "                   DECODE(DATA_TYPE, 'REF', 'REF',\n" +
          "                                     'PL/SQL RECORD', 'PL/SQL RECORD') \n" +
          "                   AS PARAM_TYPE_MOD,\n" +
          "                   TYPE_OWNER AS PARAM_TYPE_OWNER,\n" +
          "\n" +
          "                   NVL(TYPE_NAME, DATA_TYPE)\n" +
          "                   AS PARAM_TYPE_NAME\n" +
          "                   FROM ALL_ARGUMENTS WHERE\n" +
          "                   OWNER =  :1  AND PACKAGE_NAME =  :2 \n" +
          "                   AND OBJECT_NAME =  :3 \n" +
          "                   AND DATA_LEVEL = 0\n" +
          "                   AND ARGUMENT_NAME IS NOT NULL\n" +
          "                   ORDER BY POSITION");

      if (execContext.getMaxRows() != 0)
          stmt.setMaxRows(execContext.getMaxRows());
        if (execContext.getMaxFieldSize() != 0)
          stmt.setMaxFieldSize(execContext.getMaxFieldSize());
        if (execContext.getQueryTimeout() != 0)
          stmt.setQueryTimeout(execContext.getQueryTimeout());

        stmt.setString(1, schema);
        stmt.setString(2, method);
        stmt.setString(3, method);

        spi = new paramIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(),
                                                                 stmt, null));
      }
    } else {
      // This query adds OVERLOAD as the fourth placeholder, so only one overload's parameters are
      // returned.
      if (Konnection.geqOracle9()) {
        java.sql.PreparedStatement stmt = null;
        java.sql.Connection conn = sqlj.runtime.ref.DefaultContext.getDefaultContext().getConnection();
        sqlj.runtime.ExecutionContext execContext = sqlj.runtime.ref.DefaultContext.getDefaultContext().getExecutionContext();
        stmt = conn.
          prepareStatement("SELECT ARGUMENT_NAME AS PARAM_NAME,\n" +
          "                   POSITION AS PARAM_NO,\n" +
          "                   DECODE(IN_OUT, 'IN/OUT', 'IN OUT', IN_OUT) AS PARAM_MODE,\n" +
          "                   DECODE(DATA_TYPE, 'REF', 'REF',\n" +
          "                                     'PL/SQL RECORD', 'PL/SQL RECORD') \n" +
          "                   AS PARAM_TYPE_MOD,\n" +
          "                   TYPE_OWNER AS PARAM_TYPE_OWNER,\n" +
          "\n" +
          "                   NVL(TYPE_NAME, NVL(PLS_TYPE, DATA_TYPE))\n" +
          "                   AS PARAM_TYPE_NAME\n" +
          "                   FROM ALL_ARGUMENTS WHERE\n" +
          "                   OWNER =  :1  AND PACKAGE_NAME =  :2 \n" +
          "                   AND OBJECT_NAME =  :3  and OVERLOAD =  :4 \n" +
          "                   AND ARGUMENT_NAME IS NOT NULL\n" +
          "                   AND DATA_LEVEL = 0\n" +
          "                   ORDER BY POSITION");

        if (execContext.getMaxRows() != 0)
          stmt.setMaxRows(execContext.getMaxRows());
        if (execContext.getMaxFieldSize() != 0)
          stmt.setMaxFieldSize(execContext.getMaxFieldSize());
        if (execContext.getQueryTimeout() != 0)
          stmt.setQueryTimeout(execContext.getQueryTimeout());

        // Placeholders 2 and 3 both take the method name, and the overload number follows at index
        // 4.
        stmt.setString(1, schema);
        stmt.setString(2, method);
        stmt.setString(3, method);
        if (methodNo == null) {
          stmt.setNull(4, java.sql.Types.INTEGER);
        } else {
          stmt.setInt(4, methodNo.intValue());
        }

        // As with the other queries, the statement stays open inside the iterator after this
        // method returns.
        spi = new paramIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(),
                                                                 stmt, null));
      } else {
        java.sql.PreparedStatement stmt = null;
        java.sql.Connection conn = Konnection.Pre9i.getDefaultContext().getConnection();
        sqlj.runtime.ExecutionContext execContext = Konnection.Pre9i.getDefaultContext().getExecutionContext();
        stmt = conn.
          prepareStatement("SELECT ARGUMENT_NAME AS PARAM_NAME,\n" +
          "                   POSITION AS PARAM_NO,\n" +
          "                   DECODE(IN_OUT, 'IN/OUT', 'IN OUT', IN_OUT) AS PARAM_MODE,\n" +
          "                   DECODE(DATA_TYPE, 'REF', 'REF',\n" +
          "                                     'PL/SQL RECORD', 'PL/SQL RECORD') \n" +
          "                   AS PARAM_TYPE_MOD,\n" +
          "                   TYPE_OWNER AS PARAM_TYPE_OWNER,\n" +
          "\n" +
          "                   NVL(TYPE_NAME, DATA_TYPE)\n" +
          "                   AS PARAM_TYPE_NAME\n" +
          "                   FROM ALL_ARGUMENTS WHERE\n" +
          "                   OWNER =  :1  AND PACKAGE_NAME =  :2 \n" +
          "                   AND OBJECT_NAME =  :3  and OVERLOAD =  :4 \n" +
          "                   AND ARGUMENT_NAME IS NOT NULL\n" +
          "                   AND DATA_LEVEL = 0\n" +
          "                   ORDER BY POSITION");

        if (execContext.getMaxRows() != 0)
          stmt.setMaxRows(execContext.getMaxRows());
        if (execContext.getMaxFieldSize() != 0)
          stmt.setMaxFieldSize(execContext.getMaxFieldSize());
        if (execContext.getQueryTimeout() != 0)
          stmt.setQueryTimeout(execContext.getQueryTimeout());

        stmt.setString(1, schema);
        stmt.setString(2, method);
        stmt.setString(3, method);
        if (methodNo == null) {
          stmt.setNull(4, java.sql.Types.INTEGER);
        } else {
          stmt.setInt(4, methodNo.intValue());
        }

        spi = new paramIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(),
                                                                 stmt, null));
      }
    }
    // The caller owns the returned iterator and, through it, the open statement.
    return spi;
  }
}
