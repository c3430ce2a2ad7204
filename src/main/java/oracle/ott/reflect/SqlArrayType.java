/*
 * A VARRAY collection type, registered as java.sql.Types.ARRAY so that Type.isArray holds for it.
 */
package oracle.ott.reflect;

import java.sql.Types;

/**
 * SQL VARRAY type.
 */
public class SqlArrayType extends SqlCollectionType
{
  public SqlArrayType(SqlName sqlName, boolean generateMe, SqlType parentType)
  {
    super(sqlName, Types.ARRAY, generateMe, parentType);
  }
}
