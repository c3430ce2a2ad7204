/*
 * Finds the element type of a collection type, but only when it is first asked for.
 * getComponentType caches whatever makeElementType returns. makeElementType reads the element's
 * name, owner and modifier from the ALL_COLL_TYPES dictionary view through SqlCollectionTypeIter,
 * then registers that type with SqlType.addSqlDBType, passing this collection as the parent. SQL
 * errors are passed to the Publisher when one exists and are rethrown when none does.
 */
package oracle.ott.reflect;

import java.sql.SQLException;

import oracle.ott.OttException;
import oracle.ott.Publisher;

/**
 * SQL Collection Type.
 */
public class SqlCollectionType extends  SqlType
{
  /**
   * Element type, set on the first getComponentType call that finds one.
   */
  private Type m_elementType;

public SqlCollectionType(SqlName sqlName,
                         int typecode,
                         boolean generateMe,
                         SqlType parentType)
{
  super(sqlName, typecode, generateMe, parentType);
}

/**
 * @return element type of the collection
 */
public  Type  getComponentType()
  throws  java.sql.SQLException, OttException
{
  // When the lookup finds no row it returns null, so the cache stays empty and the next call
  // queries again.
  if(m_elementType == null)
    m_elementType =  makeElementType();
  return m_elementType;
}

/**
 * Looks up the element type of the collection in the data dictionary.
 */
private SqlType  makeElementType()
  throws java.sql.SQLException, oracle.ott.OttException
{
  SqlType result = null;
  try
  {
    SqlName sqlName = getSqlName();
    String schema = sqlName.getSchemaName();
    String type = sqlName.getTypeName();

    // COLLECTION ELEMENT TYPE INFORMATION
    {
      java.sql.PreparedStatement stmt = null;
      java.sql.Connection conn = sqlj.runtime.ref.DefaultContext.getDefaultContext().getConnection();
      sqlj.runtime.ExecutionContext execContext = sqlj.runtime.ref.DefaultContext.getDefaultContext().getExecutionContext();
      stmt = conn.prepareStatement("SELECT ELEM_TYPE_NAME, ELEM_TYPE_OWNER, ELEM_TYPE_MOD\n         FROM ALL_COLL_TYPES WHERE OWNER =  :1  AND TYPE_NAME =  :2");
      // Each limit from the default execution context is copied only when it is nonzero, because
      // zero means no limit in JDBC.
      if (execContext.getMaxRows() != 0)
        stmt.setMaxRows(execContext.getMaxRows());
      if (execContext.getMaxFieldSize() != 0)
        stmt.setMaxFieldSize(execContext.getMaxFieldSize());
      if (execContext.getQueryTimeout() != 0)
        stmt.setQueryTimeout(execContext.getQueryTimeout());
      stmt.setString(1, schema);
      stmt.setString(2, type);
      // The JDBC result set and statement are wrapped so the generated iterator can read columns
      // by name.
      SqlCollectionTypeIter elemIter = new SqlCollectionTypeIter(new sqlj.runtime.ref.JdbcRTResultSet(stmt.executeQuery(), stmt, null));
      // Only the first row is used; when there is no row, result stays null.
      if (elemIter.next())
      {
        String elemTypeName = elemIter.ELEM_TYPE_NAME();
        String elemSchemaName = elemIter.ELEM_TYPE_OWNER();
        String elemTypeMod = elemIter.ELEM_TYPE_MOD();

	result = SqlType.addSqlDBType(elemSchemaName, elemTypeName, elemTypeMod, this);
      }

      elemIter.close();
    }
  }
  catch (SQLException e)
  {
    // With no publisher the error propagates. With a publisher, the error is reported and
    // UNKNOWN_TYPE is returned, so callers still get a non-null type.
    Publisher p = Publisher.getPublisher();
    if(p == null)
      throw e;
    p.handleException(e);
    if(result == null)
      result = SqlType.UNKNOWN_TYPE;
  }
  
  return result;
}
}
