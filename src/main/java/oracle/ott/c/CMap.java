/*
 * Maps SQL types to C type names for generated code. mapInit stores the mapping flags and assigns
 * a map code to each SQL category. writeTypeName turns a type into its C spelling. getMemberName
 * picks the C member name for an attribute.
 */
package oracle.ott.c;

import java.lang.reflect.Modifier;
import java.sql.SQLException;

import oracle.ott.Map;
import oracle.ott.Publisher;
import oracle.ott.reflect.SqlName;
import oracle.ott.reflect.SqlObjectType;
import oracle.ott.reflect.SqlType;

public class CMap extends Map
{
    public CMap(SqlType s) {super(s);}

    static void mapInit(int mapping)
    {
      m_mapping = mapping;

      // Struct, ref and array types share one code, while table types get their own.
      structMap= 36;
      refMap= 36;
      arrayMap= 36;
      tableMap= 37;

      // Several categories share codes, for example every numeric kind below; rowid and cursor are
      // set to 0.
      bfileMap = 27;
      binaryMap = 34;
      blobMap = 28;
      varcharMap = 35;
      longVarBinaryMap = 35;
      charMap = 35;
      clobMap = 29;
      rowidMap = 0;
      cursorMap = 0;

      dateMap = 30;
      timeMap = 31;
      timestampMap = 31;
      
      intervalDSMap = 32;
      intervalYMMap = 32;

      smallintMap = 33;
      realMap = 33;
      numericMap = 33;
      integerMap = 33;
      floatMap = 33;
      doubleMap = 33;
      decimalMap = 33;
    }

  /**
   * Get the translation of a type. 
   *
   * @param sqlType the type to be translated
   *
   * @return the C type
   */
  public String writeTypeName(SqlType sqlType)
  {
    // A predefined name wins, so only types without one reach the ref, collection and struct
    // cases.
    String predefinedName = writePredefinedName(sqlType.getTypecode());
    if (predefinedName != null)
    {
      return predefinedName;
    }

    if(sqlType.isRef())
    {
      // If the component cannot be resolved, the failure is reported and SqlType.UNKNOWN_TYPE is
      // used instead.
      SqlType componentType
        = (SqlType) Publisher.getComponentTypeAndCatch(sqlType);
      return componentType.getSqlName().getUseClass() + "_ref *";
    }
    else if(sqlType.isCollection())
    {
      return sqlType.getSqlName().getUseClass() + " *";
    }
    else if(sqlType.isStruct())
    {
      try
      {
        SqlObjectType st = (SqlObjectType)sqlType;
    	String sqlname =  st.getSqlName().getUseClass();
        // Non-final object types are written as pointers, for example "T *", and final ones by
        // value as "struct T".
        if(!Modifier.isFinal(st.getModifiers()))
        {
          return sqlname + " *";
        }
        else
        {
          return "struct " + sqlname;
        }
      }
      catch(SQLException e){Publisher.getPublisher().handleException(e);}
    }
    // Reached for other kinds of type, and when reading the modifiers threw.
    return "";
  }

  public String getMemberName(String sqlName,
                                     boolean wordBoundary,
                                     boolean onlyIfRegistered,
                                     SqlName sqlname)
  {
    String s = null;
    if(m_field_map != null)
    {
      // An explicitly registered field name takes precedence over the derived C identifier.
      if((s = (String) m_field_map.get(sqlName)) != null) return s;
    }

    // When onlyIfRegistered is set, null means no name was registered.
    return onlyIfRegistered ? null
                            : (SqlName.sqlIdToCId(sqlName,
                                                  sqlname,
                                                  false,
                                                  -1,
                                                  -1,
                                                  true));
  }

  public String getMemberNameAsSuffix(String sqlName)
  {
    // C member names never get a suffix.
    return "";
  }
    
  
}
