/*
 * A nested table collection type; its typecode 1995 is the one Type.isTable tests for.
 */
package oracle.ott.reflect;

/**
 * SQL nested table type.
 */
public class SqlTableType extends SqlCollectionType
{
  public SqlTableType(SqlName sqlName, boolean generateMe, SqlType parentType)
  {
    super(sqlName, 1995, generateMe, parentType);
  }
}
