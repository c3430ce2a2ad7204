/*
 * Builds the C declaration text for an object type: a struct of its attributes and a matching _ind
 * struct of indicators, each followed by a typedef. When a supertype exists, it is embedded as the
 * member _super in both structs.
 */
package oracle.ott.c;

import java.sql.SQLException;

import oracle.ott.Accessor;
import oracle.ott.Map;
import oracle.ott.OttException;
import oracle.ott.Util;
import oracle.ott.reflect.SqlType;

public class CObjectWriter extends ObjectWriter
{
  public CObjectWriter(String generateType, SqlType sqlType, Map map, Accessor factory)
                      throws SQLException, OttException 
  {
    super(generateType, sqlType, map, factory);
  }

  String getAttributeDeclarations2()
  {
    String declarations[] = new String[m_accs.length];
    for(int i = 0; i < m_accs.length; i++)
    {
      // Uses each accessor's indicator declaration, in the same order as the attribute struct.
      declarations[i] = "\n" + m_accs[i].getDeclaration2();
    }
    return Util.concat(declarations);
  }

  String getSupertype()
  {
     if(m_supertype == null) return "";
      
         return "\n   " + getSupertypeName() + " _super;";
  }
  
  String getIndSupertype() 
  {
      
      // Without a supertype, the indicator struct begins with an OCIInd _atomic member instead of
      // the supertype's _ind.
      if(m_supertype == null)
        return "\n   OCIInd _atomic;";
      else
      return "\n   " + getSupertypeName() + "_ind _super;";
  }

  public String getTypeDeclaration()
  {
     String name = getGenerateName();
     String parts[];
     // For name T this yields "struct T {...}; typedef struct T T;" and then "struct T_ind {...};
     // typedef struct T_ind T_ind;".
     parts = new String [] {
       "\nstruct ",
       name,
       "\n{",
       getSupertype(),
       getAttributeDeclarations(),
       "\n};\ntypedef struct ",
       name,
       " ",
       name,
       ";",
       "\n\n",
       "struct ",
       name,
       "_ind",
       "\n{",
       getIndSupertype(),
       getAttributeDeclarations2(),       
       "\n};\ntypedef struct ",
       name,
       "_ind ",
       name,
       "_ind;\n"};

     return Util.concat(parts);
  }
}
