package oracle.ott.reflect;

/**
 * INTERNAL<br><br>
 *
 * Type representing a reference to another type.
 *
 * NOTE: getName() returns 'REF ' followed by getName() of the
 * referent type.
 *
 */

public class SqlRefType extends SqlType
{
  /**
   * The type the reference points to. hashCode, getName and getComponentType all read it, so it
   * must not be null.
   */
  SqlType m_refeeType; // The type to which the reference points

  SqlRefType(SqlName sqlName, SqlType refeeType, SqlType parentType,
                boolean generateMe)
  {
    // The SQL name and the generate flag are kept only when the language is OTT. Otherwise the
    // name is null and the type is never generated.
    super(SqlName.langIsOtt() ? sqlName : null,
    		oracle.jdbc.OracleTypes.REF, SqlName.langIsOtt() ? generateMe : false, parentType);
    m_refeeType = refeeType;
  }

  /**
   * XOR with 1 keeps the hash of a REF apart from the hash of its referent type.
   */
  public int hashCode()
  { return m_refeeType.hashCode()^1; }

  public String getName()
  { return "REF " + m_refeeType.getName(); }

  public Type getComponentType()
  {
    return m_refeeType;
  }
}
