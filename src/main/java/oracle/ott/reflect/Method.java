package oracle.ott.reflect;

/**
 * A method of a type, as the data dictionary describes it.
 */
public class Method
{
  private String  m_name;
  private Integer m_methodNo;
  /**
   * With the MAP bit 0x80000000 set the int is negative, so test these bits with & rather than by
   * sign.
   */
  private int     m_modifiers;
  private Type    m_returnType;
  private Type[]  m_paramTypes;
  private String[] m_paramNames;
  private int[]   m_paramModes;

  /**
   * @param modifiers  1 (public), with the bit 0x80000000 for a MAP method or 0x40000000 for
   *                   an ORDER method
   * @param returnType null for a procedure
   * @param paramModes 1 IN, 2 OUT, 3 IN OUT
   */
  public Method(String name, Integer methodNo, int modifiers, Type returnType,
                Type[] paramTypes, String[] paramNames, int[] paramModes)
  {
    // The arrays are stored by reference, so the caller's later changes to them show through here.
    m_name = name;
    m_methodNo = methodNo;
    m_modifiers = modifiers;
    m_returnType = returnType;
    m_paramTypes = paramTypes;
    m_paramNames = paramNames;
    m_paramModes = paramModes;
  }
}
