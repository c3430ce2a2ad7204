package oracle.ott.java;

import oracle.ott.LangName;

/**
 * Language name of a type for Java output: a class in a package, used under one name and
 * generated under another.
 */
public class JavaName extends LangName
{
  public JavaName(String pkgName, String useName, String genName)
  {
    // A null package becomes "", and getUseClass never qualifies a class in "".
    m_context = (pkgName == null) ? "" : pkgName;
    m_useClass = useName;
    // Without a generated name, the class is generated under its use name.
    m_name = (genName == null) ? useName : genName;
  }

  /**
   * @return the class name as written in package pkg: qualified unless it is in pkg
   */
  public String getUseClass(String pkg)
  {
    // For example, class X in package a.b gives "X" when pkg is "a.b" and "a.b.X" anywhere else.
    return (m_context.length() == 0 || m_context.equals(pkg))
      ? m_useClass : m_context + "." + m_useClass;
  }

  public String getUsePackage()
  {
    return m_context;
  }
}
