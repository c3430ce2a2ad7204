package oracle.ott;

/**
 * The name of a type in the target language, kept as the annotation of its SqlName: the class
 * used to refer to it, and the class (with its context) that is generated for it.
 */
public abstract class LangName
{
  /**
   * This class never assigns these fields; they stay null until the package or a subclass sets
   * them.
   */
  protected String m_useClass;
  protected String m_context;
  protected String m_name;

  /**
   * @return the name of the class to generate
   */
  public String getDeclClass()
  {
    // Gives m_name, not m_useClass, so the class that is generated may differ from the class used
    // to refer to it.
    return m_name;
  }

  /**
   * @return the context (package) of the class to generate
   */
  public String getDeclPackage()
  {
    return m_context;
  }
}
