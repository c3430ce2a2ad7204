package oracle.ott;

/**
 * What a writer knows of one attribute: its type in the target language and the lines that
 * declare it. An instance made with the no-arg constructor serves as the factory of the
 * accessors of one language.
 */
public abstract class Accessor
{
  /**
   * Set only by the three-argument constructor, and nothing in this class changes them afterwards.
   */
  private String m_javaTypeName;
  private String m_declaration;
  private String m_declaration2;

  /**
   * Leaves the type and both declarations null, so the getters of a factory instance return null;
   * it exists only to call newAccessor on.
   */
  public Accessor()
  {
  }

  /**
   * @param javaTypeName the attribute's type in the target language
   * @param declaration  the line that declares the attribute
   * @param declaration2 a second declaration; its meaning is the subclass's
   */
  public Accessor(String javaTypeName, String declaration, String declaration2)
  {
    m_javaTypeName = javaTypeName;
    m_declaration = declaration;
    m_declaration2 = declaration2;
  }

  public String getJavaTypeName()
  {
    return m_javaTypeName;
  }

  public String getDeclaration()
  {
    return m_declaration;
  }

  /**
   * What the second declaration holds is up to the subclass; with the no-arg constructor it is
   * null.
   */
  public String getDeclaration2()
  {
    return m_declaration2;
  }

  /**
   * Makes the accessor of one attribute.
   *
   * @param cType     type of the attribute in the target language.
   * @param mapCode   the map code of the attribute's type (see Map.mapCode).
   * @param cName     name of the attribute in the target language.
   * @param dbName    name of the attribute in the database.
   * @param mapping   type mapping in use.
   * @param isPointer whether a collection attribute holds pointers.
   * @param index     position of the attribute among the declared ones.
   */
  public abstract Accessor newAccessor(String cType, int mapCode, String cName, String dbName,
                                       int mapping, boolean isPointer, int index);
}
