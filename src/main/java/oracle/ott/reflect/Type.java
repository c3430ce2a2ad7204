package oracle.ott.reflect;

import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

import oracle.ott.OttException;

/**
 * A type, in the manner of java.lang.Class: its name, its typecode (a java.sql.Types value) and
 * what reflection on it gives. This base answers for a type with no attributes, no supertype and
 * no component; subclasses that have them override the getters.
 */
public class Type
{
  protected Name m_name;
  private int     m_typecode;
  private boolean m_isPrimitive;
  /** For a type with attributes: its TRANSLATE table and the attributes named in it, in order. */
  private Object  m_annotation;
  private Vector  m_namedTranslations;

  public Type(Name name, int typecode, boolean isPrimitive)
  {
    m_name = name;
    m_typecode = typecode;
    m_isPrimitive = isPrimitive;
  }

  public Name getNameObject()
  {
    return m_name;
  }

  public String getName()
  {
    // String.valueOf, so a null name gives "null" instead of throwing.
    return String.valueOf(m_name);
  }

  public String toString()
  {
    return getName();
  }

  public int getTypecode()
  {
    return m_typecode;
  }

  public boolean isPrimitive()
  {
    return m_isPrimitive;
  }

  /** A VARRAY. */
  public boolean isArray()
  {
    return m_typecode == Types.ARRAY;
  }

  /** A nested table. */
  public boolean isTable()
  {
    // The same typecode that SqlTableType passes.
    return m_typecode == 1995;
  }

  /**
   * @return java.lang.reflect.Modifier bits, with those of oracle.ott.reflect.Modifier
   */
  public int getModifiers() throws SQLException
  {
    // No modifier bits by default; SqlObjectType reads its own.
    return 0;
  }

  /**
   * @return the supertype, or null
   */
  public Type getSuperclass() throws SQLException, OttException
  {
    // With no supertype, getFields returns only the declared attributes.
    return null;
  }

  /**
   * @return the inherited attributes first, then the declared ones
   */
  public Field[] getFields() throws SQLException, OttException
  {
    // Recursive, so a chain A, B extends A, C extends B gives A's attributes, then B's, then C's.
    Type supertype = getSuperclass();
    Field[] declared = getDeclaredFields();
    // The declared array itself is returned, not a copy.
    if (supertype == null)
      return declared;
    Field[] inherited = supertype.getFields();
    // For example, 3 inherited and 2 declared attributes give 5, the declared ones at indexes 3
    // and 4.
    Field[] fields = new Field[inherited.length + declared.length];
    System.arraycopy(inherited, 0, fields, 0, inherited.length);
    System.arraycopy(declared, 0, fields, inherited.length, declared.length);
    return fields;
  }

  public Field[] getDeclaredFields() throws SQLException, OttException
  {
    return new Field[0];
  }

  /**
   * @return the element type of a collection, the referenced type of a REF, or null
   */
  public Type getComponentType() throws SQLException, OttException
  {
    return null;
  }

  public Object getAnnotation()
  {
    return m_annotation;
  }

  public void setAnnotation(Object annotation)
  {
    m_annotation = annotation;
  }

  public Vector getNamedTranslations()
  {
    return m_namedTranslations;
  }

  public void setNamedTranslations(Vector namedTranslations)
  {
    m_namedTranslations = namedTranslations;
  }
}
