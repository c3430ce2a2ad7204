/*
 * Describes a SQL object type by querying the data dictionary views ALL_TYPES, ALL_TYPE_ATTRS,
 * ALL_TYPE_METHODS, ALL_METHOD_RESULTS and ALL_METHOD_PARAMS on the connection of the SQLJ default
 * context. Every query goes through prepare, which applies the context's limits and binds owner
 * and type name as :1 and :2. The per-method queries then bind :3 and :4 themselves. Each result
 * set is wrapped in an iterator class of SqlTypeWithMethods. Modifiers and supertype are read once
 * and kept in fields.
 */
package oracle.ott.reflect;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

import oracle.ott.OttException;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.JdbcRTResultSet;

/**
 * SQL object type. Its modifiers and its supertype are read from ALL_TYPES on first request and
 * kept; the supertype is registered like a type reached through an attribute, so it is
 * translated too.
 */
public class SqlObjectType extends SqlTypeWithMethods
{
  /**
   * Kept modifier bits; -1 means not read yet. No computed value can equal it, because every bit
   * that can be set lies below the sign bit.
   */
  private int     m_modifiers = -1;
  /**
   * A separate flag is needed because null is a valid kept supertype; without it, a type with no
   * supertype would query again on every call.
   */
  private boolean m_supertypeRead = false;
  private SqlType m_supertype;

  public SqlObjectType(SqlName sqlName, boolean generateMe, SqlType parentType)
    throws SQLException
  {
    super(sqlName, Types.STRUCT, generateMe, parentType);
  }

  /**
   * FINAL gives java.lang.reflect.Modifier.FINAL, a type that is not INSTANTIABLE gives ABSTRACT,
   * and an INCOMPLETE one Modifier.INCOMPLETE.
   */
  public int getModifiers() throws SQLException
  {
    if (m_modifiers < 0)
    {
      PreparedStatement stmt =
        prepare("SELECT FINAL, INSTANTIABLE, INCOMPLETE FROM ALL_TYPES\n" +
                "       WHERE OWNER = :1 AND TYPE_NAME = :2",
                getSqlName().getSchemaName(), getSqlName().getTypeName());
      modifierIter smi = new modifierIter(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));
      int modifiers = 0;
      // Only the first row is read; if no row matches this type, the modifiers stay 0 and are
      // still kept.
      if (smi.next())
      {
        // Example: FINAL YES, INSTANTIABLE NO, INCOMPLETE NO gives 0x10 | 0x400 = 0x410.
        if ("YES".equals(smi.FINAL()))
          modifiers |= java.lang.reflect.Modifier.FINAL;
        if ("NO".equals(smi.INSTANTIABLE()))
          modifiers |= java.lang.reflect.Modifier.ABSTRACT;
        if ("YES".equals(smi.INCOMPLETE()))
          modifiers |= Modifier.INCOMPLETE;
      }
      smi.close();
      m_modifiers = modifiers;
    }
    return m_modifiers;
  }

  public Type getSuperclass() throws SQLException, OttException
  {
    if (!m_supertypeRead)
    {
      // The flag is set before the query, so after this call later calls return the kept
      // supertype, possibly null, without querying again.
      m_supertypeRead = true;
      PreparedStatement stmt =
        prepare("SELECT SUPERTYPE_NAME, SUPERTYPE_OWNER FROM ALL_TYPES\n" +
                "       WHERE OWNER = :1 AND TYPE_NAME = :2",
                getSqlName().getSchemaName(), getSqlName().getTypeName());
      supertypeIter ssi = new supertypeIter(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));
      String name = null;
      String owner = null;
      if (ssi.next())
      {
        name = ssi.SUPERTYPE_NAME();
        owner = ssi.SUPERTYPE_OWNER();
      }
      ssi.close();
      // A null SUPERTYPE_NAME, whether from no row or a type with no supertype, leaves m_supertype
      // null. Otherwise the supertype is registered through SqlType.addSqlDBType with this type as
      // its parent.
      if (name != null)
        m_supertype = SqlType.addSqlDBType(owner, name, "", this);
    }
    return m_supertype;
  }

  /**
   * The declared attributes only, in ATTR_NO order; the inherited ones come from the supertype.
   */
  protected SqlTypeWithMethods.fieldIter getFieldIter(String schema, String type)
    throws SQLException
  {
    // INHERITED = 'NO' keeps only the attributes declared here; Type.getFields puts the
    // supertype's attributes in front of them. The FIELD_ aliases name the columns under which the
    // result reaches SqlTypeWithMethods.fieldIter.
    PreparedStatement stmt =
      prepare("SELECT ATTR_NAME AS FIELD_NAME, ATTR_TYPE_NAME AS FIELD_TYPE_NAME,\n" +
              "       ATTR_TYPE_OWNER AS FIELD_TYPE_OWNER, ATTR_TYPE_MOD AS FIELD_TYPE_MOD,\n" +
              "       ATTR_NO AS FIELD_NO\n" +
              "       FROM ALL_TYPE_ATTRS WHERE OWNER = :1 AND TYPE_NAME = :2\n" +
              "       AND INHERITED = 'NO' ORDER BY ATTR_NO", schema, type);
    return new SqlTypeWithMethods.fieldIter(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));
  }

  protected SqlTypeWithMethods.methodIter getMethodIter(String schema, String type)
    throws SQLException
  {
    // As with attributes, inherited methods are left out, and the rows come in METHOD_NO order.
    PreparedStatement stmt =
      prepare("SELECT METHOD_NAME, METHOD_NO, METHOD_TYPE, PARAMETERS, RESULTS\n" +
              "       FROM ALL_TYPE_METHODS WHERE OWNER = :1 AND TYPE_NAME = :2\n" +
              "       AND INHERITED = 'NO' ORDER BY METHOD_NO", schema, type);
    return new SqlTypeWithMethods.methodIter(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));
  }

  protected SqlTypeWithMethods.resultIter getResultIter(String schema, String type,
                                                        String methodName, Integer methodNo)
    throws SQLException
  {
    PreparedStatement stmt =
      prepare("SELECT RESULT_TYPE_MOD, RESULT_TYPE_OWNER, RESULT_TYPE_NAME\n" +
              "       FROM ALL_METHOD_RESULTS WHERE OWNER = :1 AND TYPE_NAME = :2\n" +
              "       AND METHOD_NAME = :3 AND METHOD_NO = :4", schema, type);
    // prepare binds only :1 and :2, so the method name and number, which together pick one
    // method's rows, are bound here. methodNo must not be null, since intValue is called on it.
    stmt.setString(3, methodName);
    stmt.setInt(4, methodNo.intValue());
    return new SqlTypeWithMethods.resultIter(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));
  }

  protected SqlTypeWithMethods.paramIter getParamIter(String schema, String type,
                                                      String methodName, Integer methodNo)
    throws SQLException
  {
    PreparedStatement stmt =
      prepare("SELECT PARAM_NAME, PARAM_NO, PARAM_MODE, PARAM_TYPE_MOD,\n" +
              "       PARAM_TYPE_OWNER, PARAM_TYPE_NAME\n" +
              "       FROM ALL_METHOD_PARAMS WHERE OWNER = :1 AND TYPE_NAME = :2\n" +
              "       AND METHOD_NAME = :3 AND METHOD_NO = :4 ORDER BY PARAM_NO",
              schema, type);
    stmt.setString(3, methodName);
    stmt.setInt(4, methodNo.intValue());
    return new SqlTypeWithMethods.paramIter(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));
  }

  /**
   * Prepares a query on the default context's connection with its execution limits (0 means no
   * limit), and binds the schema and the type name as :1 and :2.
   */
  private static PreparedStatement prepare(String sql, String schema, String type)
    throws SQLException
  {
    // Both the connection and the limits come from the SQLJ default context, which must be set up
    // before any query here runs.
    Connection conn = DefaultContext.getDefaultContext().getConnection();
    ExecutionContext execContext = DefaultContext.getDefaultContext().getExecutionContext();
    PreparedStatement stmt = conn.prepareStatement(sql);
    // A zero limit means none, so each limit is copied only when nonzero; otherwise the statement
    // keeps its own default.
    if (execContext.getMaxRows() != 0)
      stmt.setMaxRows(execContext.getMaxRows());
    if (execContext.getMaxFieldSize() != 0)
      stmt.setMaxFieldSize(execContext.getMaxFieldSize());
    if (execContext.getQueryTimeout() != 0)
      stmt.setQueryTimeout(execContext.getQueryTimeout());
    // The SQL of every caller uses :1 for the owner and :2 for the type name, bound here by
    // position.
    stmt.setString(1, schema);
    stmt.setString(2, type);
    return stmt;
  }
}
