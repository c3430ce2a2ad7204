package oracle.ott.reflect;

/**
 * SQL VARRAY type.
 */
public class SqlArrayType extends SqlCollectionType
{
  public SqlArrayType(SqlName sqlName, boolean generateMe, SqlType parentType)
  {
    super(sqlName, 2003, generateMe, parentType);
  }
}
