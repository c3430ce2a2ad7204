package oracle.ott.reflect;

/**
 * An attribute of a type: its name as stored in the database, and its type.
 */
public class Field
{
  private String m_name;
  private Type   m_type;

  public Field(String name, Type type)
  {
    // Neither argument is checked; null comes back from the getters as given.
    m_name = name;
    m_type = type;
  }

  public String getName()
  {
    return m_name;
  }

  public Type getType()
  {
    return m_type;
  }
}
