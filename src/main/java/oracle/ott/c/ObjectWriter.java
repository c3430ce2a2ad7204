package oracle.ott.c;

import java.sql.SQLException;

import oracle.ott.Accessor;
import oracle.ott.Map;
import oracle.ott.OttException;
import oracle.ott.reflect.Field;
import oracle.ott.reflect.SqlType;

/**
 * Base of the writers of an object type. It makes one accessor per declared attribute, with the
 * attribute's type and name in the target language as the map gives them.
 */
public abstract class ObjectWriter extends CWriter
{
  /**
   * The supertype, or null.
   */
  protected SqlType m_supertype;

  /**
   * Makes accessor i for the i-th declared attribute, so m_accs needs one slot per attribute; i is
   * also handed to the accessor as its index.
   */
  public ObjectWriter(String generateType, SqlType sqlType, Map map, Accessor factory)
    throws SQLException, OttException
  {
    super(generateType, sqlType);
    // Null for a type without a supertype, which getSupertypeName turns into "".
    m_supertype = (SqlType) sqlType.getSuperclass();
    Field[] fields = getDeclaredFields();
    for (int i = 0; i < fields.length; i++)
    {
      // Each attribute type must be a SqlType, or the cast throws ClassCastException.
      SqlType type = (SqlType) fields[i].getType();
      String dbName = fields[i].getName();
      // Naming a collection sets its map code and whether it holds pointers, so the code is read
      // after the type name.
      String cType = map.writeTypeName(type);
      m_accs[i] = factory.newAccessor(cType,
                                      Map.mapCode(type.getTypecode()),
                                      map.getMemberName(dbName, false, false, m_sqlName),
                                      dbName,
                                      Map.m_mapping,
                                      Map.iscolwithpointer,
                                      i);
    }
  }

  /**
   * @return the name by which the supertype is used, or "" without a supertype
   */
  String getSupertypeName()
  {
    return (m_supertype == null) ? "" : m_supertype.getSqlName().getUseClass();
  }
}
