package oracle.ott.reflect;

/**
 * A name within a context, such as a type name within its schema. Two names are equal when their
 * context and name are, so a name built anew finds what was registered under an equal one. The
 * annotation holds what a language attaches to the name.
 */
public class Name
{
  /**
   * equals and hashCode use both fields, so changing them while the name is a hash key loses the
   * entry.
   */
  protected String m_context;
  protected String m_name;
  /**
   * Left out of equals and hashCode, so setting it never moves a name in a hash table.
   */
  private Object   m_annotation;

  public Name(String context, String name)
  {
    m_context = context;
    m_name = name;
  }

  public Object getAnnotation()
  {
    return m_annotation;
  }

  public void setAnnotation(Object annotation)
  {
    m_annotation = annotation;
  }

  public boolean equals(Object obj)
  {
    // Tested with instanceof, so a subclass instance with the same context and name is equal as
    // well.
    if (!(obj instanceof Name))
      return false;
    Name other = (Name) obj;
    return equal(m_context, other.m_context) && equal(m_name, other.m_name);
  }

  public int hashCode()
  {
    // Must change together with equals; a null part counts as 0.
    return (m_context == null ? 0 : m_context.hashCode()) * 31
           + (m_name == null ? 0 : m_name.hashCode());
  }

  private static boolean equal(String s1, String s2)
  {
    return (s1 == null) ? (s2 == null) : s1.equals(s2);
  }
}
