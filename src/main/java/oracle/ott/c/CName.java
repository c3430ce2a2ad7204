/*
 * Holds a type's C names together with the header and source files it is generated into. The
 * constructor splits the use name and the optional declaration name at their last dot. The
 * declaration name's tail is converted to a C identifier and marks that a generate clause was
 * found. The default header and source files, the source suffix and the compile character set are
 * static, so all instances share them. getUseHfile and getUseCPPfile fall back to those defaults
 * and add an extension when the name has none.
 */
package oracle.ott.c;

import oracle.ott.LangName;
import oracle.ott.reflect.SqlName;
import oracle.ott.reflect.SqlType;

/**
 * Language name for C: holds the C names of a type together with the
 * header and source files it is generated into.
 */
public class CName extends LangName
{
  static String m_defaultHfile;
  String        m_hfile;
  SqlType m_firstParent; 
  
  static String m_defaultCPPfile;
  String        m_cppfile;

  boolean       m_generateFound = false;

  static String m_compCharSet;
  static String m_cppfilsfx;
  
  public CName(String useName, String declName, String hfile, SqlType firstParent, String cppfile, SqlName sqlname)
  {
    // Only the part after the last dot is kept, so "a.b.T" gives "T".
    int dotPos = useName.lastIndexOf('.');
    if(dotPos >= 0)
    {
      m_useClass = useName.substring(dotPos + 1);
    }
    else
    {
      m_useClass = useName;
    }

    // Without a declaration name, the use class doubles as the declared name and the context is
    // empty.
    if (declName == null)  
    { 
      m_context = "";
      m_name    = m_useClass;  
    }
    else
    { 
      m_generateFound = true;

      dotPos = declName.lastIndexOf('.');
      if(dotPos >= 0)
      {
        // For "s.T" the context is "s" and the name is "T" before conversion.
        m_context = declName.substring(0, dotPos);
        m_name    = declName.substring(dotPos + 1);
      }
      else
      {
        m_context = "";
        m_name    = declName;
      }
      m_name = SqlName.sqlIdToCId(m_name,sqlname);
    }

    m_hfile = hfile;
    m_firstParent = firstParent;
    m_cppfile = cppfile; 
  }
  
  public String toString()
  {
    String fullName;

    // Names containing a dot are quoted, and an empty name prints as the top-level scope.
    fullName= m_name.equals("") ? "<top-level scope>"
            : ((m_name.indexOf(".") >= 0) ?
                 "\"" + m_name + "\"" : m_name);
    if(m_context != "")
    {
      fullName= ((m_context.indexOf(".") >= 0) ? "\"" + m_context + "\"" : m_context)
                + "." + fullName;
    }
    // String concatenation prints any unset file or parent as "null".
    return fullName + " " + m_hfile + " " + m_firstParent + " " + m_cppfile;
  }

  /**
   * Add default extension to file name, if no extension exists.
   */
  private static String addExt(String fname , String ext)
  {
     // A null name stays null, so an unset default file is passed through unchanged.
     if (fname == null) return null;

     // Only a dot in the file's own name counts as an extension, not one in a directory part.
     int dotPos = new java.io.File(fname).getName().lastIndexOf('.');
     if (dotPos >= 0) return fname;

     // For example, "types" with ".h" gives "types.h", while "types.hh" is left as it is.
     return fname + ext;
  }

  public boolean generateFound()
  {
    return m_generateFound;
  }  

  public String getUseClass()
  {
    return m_useClass;
  }  

  // default hfile 

  public static void setDefaultHfile(String defaultHfile)
  {
    m_defaultHfile = defaultHfile;
  }

  public String getDefaultHfile()
  {
    return m_defaultHfile;
  }  

  public void setHfile(String hfile)
  {
    m_hfile = hfile;
  }

  public String getHfile()
  {
    return m_hfile;
  }

  // component character set 

  public static void setCompCharSet(String ccset)
  {
    m_compCharSet = ccset;
  }

  public static String getCompCharSet()
  {
    return m_compCharSet;
  }

  public static void setCppFileSuffix(String cppfilsfx)
  {
    m_cppfilsfx = cppfilsfx;
  }

  public static String getCppFileSuffix()
  {
    return m_cppfilsfx;
  }

  public static void setDefaultCPPfile(String defaultcppfile)
  {
    m_defaultCPPfile = defaultcppfile;
  }

  public void setCPPfile(String cppfile)
  {
    m_cppfile = cppfile;
  }
  
  public String getDefaultCPPfile()
  {
    return m_defaultCPPfile;
  }

  public String getCPPfile()
  {
    return m_cppfile;
  }

  public String getUseHfile()
  {
    return m_hfile != null ?  addExt(m_hfile, ".h")
                           : addExt(m_defaultHfile, ".h");
  }

  public String getUseCPPfile()
  {
    // The suffix is the static value given to setCppFileSuffix, shared by every instance.
    return m_cppfile != null ?  addExt(m_cppfile, m_cppfilsfx)
                           : addExt(m_defaultCPPfile, m_cppfilsfx);
  }
  
  
  public SqlType getFirstParent()
  {
    return m_firstParent;
  }  

  public static boolean hfileEquals(String f1, String f2)
  {
    // Null on either side counts as unequal, even when both are null.
    return f1 != null && f2 != null && f1.equals(f2);
  }

  public static String convertToCompCharset(String str)
  {
    String ccs = getCompCharSet();
    // setCompCharSet must have been called first, since equals is called on the stored value; any
    // other character set returns the string unchanged.
    if (ccs.equals("US7ASCII"))
    {
      // convert to 7 bit ascii
      str = Conversion.toUS7ASCII(str);
    }
    else if (ccs.equals("EBCDIC"))
    {
      // convert to EBCDIC
      str = OttCharacterSet.getOttCharSet().convert(str);
    }
    return str;
  }

}
