package oracle.ott.c;

import oracle.ott.Accessor;
import oracle.ott.Util;

/**
 * Accessor of an attribute of a C++ class. Its second declaration is the bare member name, from
 * which the get and set methods are named.
 */
public class CPPFieldAccessor extends Accessor
{
  private int     m_mapCode;
  private boolean m_colWithPnt;

  /**
   * No-op, for the factory.
   */
  public CPPFieldAccessor()
  {
  }

  private CPPFieldAccessor(String cppType, int mapCode, String cName, boolean isPointer)
  {
    // For cppType int and cName x, the declaration is "   int x;" with three leading blanks, and
    // the second declaration is x.
    super(cppType, Util.concat5("   ", cppType, " ", cName, ";"), cName);
    m_mapCode = mapCode;
    m_colWithPnt = isPointer;
  }

  /**
   * @return the map code of the attribute's type (CppMap: 47 string, 48 UString, 49 vector,
   * 50 Ref, 51 object, 52 vector of Refs)
   */
  public int getMapCode()
  {
    return m_mapCode;
  }

  /**
   * @return whether the attribute is a collection of pointers
   */
  public boolean getColWithPnt()
  {
    return m_colWithPnt;
  }

  public Accessor newAccessor(String cType,
                              int mapCode,
                              String cName,
                              String dbName,
                              int mapping,
                              boolean isPointer,
                              int index)
  {
    // dbName, mapping and index are not kept; the accessor holds only the type, map code, name and
    // pointer flag.
    return new CPPFieldAccessor(cType, mapCode, cName, isPointer);
  }
}
