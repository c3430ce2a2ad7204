package oracle.ott.c;

import oracle.ott.Map;
import oracle.ott.Publisher;
import oracle.ott.reflect.SqlType;

/**
 * This class maps standard SQL types to C++ types.
 *
 *
 */

public class CppMap extends CMap
{

  /**
   * Maps types based on the requested mapping for the
   * type whose info is in the given <code>SqlType</code>.
   */
  public CppMap(SqlType s)
  {
    super(s);
  }


  /**
   * Sets the C++ type codes of the predefined types
   * for the given mapping.
   */
  static void mapInit(int mapping)
  {
    // Overwrites the shared static codes inherited from CMap, so CppMap.mapInit and CMap.mapInit
    // must not be mixed within a single run.
    m_mapping = mapping;
    tableMap     = 49;	// Table
    arrayMap     = 49;	// Array
    refMap       = 50;	// Ref
    structMap    = 51;	// Struct
    // Start of large object types.
    bfileMap     = 38;
    binaryMap    = 39;
    blobMap      = 40;
    // String-like types share one code, chosen by the mapping.
    int sMap = (mapping == Publisher.CPP_TYPES) ? 47 : 48;
    varcharMap   = sMap;
    longVarBinaryMap = sMap;
    charMap      = sMap;
    clobMap      = 41;
    // A code of 0 marks a type with no C++ mapping here.
    rowidMap     = 0;
    cursorMap    = 0;
    dateMap      = 42;
    timestampMap = 43;
    timeMap      = 0;
    intervalYMMap = 44;
    intervalDSMap = 45;
    smallintMap  = 46;
    realMap      = 46;
    numericMap   = 46;
    integerMap   = 46;
    floatMap     = 46;
    doubleMap    = 46;
    decimalMap   = 46;
    return;
  }

  /**
   * Gets the C++ type name
   * for basic and composite types.
   * <br> For predefined types, gives their predefined name.
   * <br> For structs, gives <code>class *</code>.
   * <br> For refs, gives <code>oracle::occi::Ref< class ></code>.
   * <br> For varrays and nested tables, gives
   * <code>OCCI_STD_NAMESPACE::vector< type ></code>
   * and records whether the element type is a pointer.
   */
  public String writeTypeName(SqlType sqlType)
  {
    String predefinedName =
      this.writePredefinedName(sqlType.getTypecode());
    // Catches selected maps of CHAR, VARCHAR2, etc.
    if (predefinedName != null)
    {
      return predefinedName;
    }
    if (sqlType.isStruct())
    {
      return sqlType.getSqlName().getUseClass() + " *";
    }
    else
    {
      // Refs, collections and varrays.
      SqlType componentType =
	(SqlType)
	Publisher.getComponentTypeAndCatch(sqlType);
      // Recursive call: the element type is named first, and then wrapped as a ref or a vector.
      String typeName =
	this.writeTypeName(componentType);
      if (sqlType.isRef())
      {
	// A Ref holds the class itself, so the pointer suffix is removed: "Emp *" becomes
	// "oracle::occi::Ref< Emp >".
	if (typeName.endsWith(" *"))
	{
	  typeName =
	    typeName.substring(0,
			       (typeName.indexOf(" *")));
	}
	return "oracle::occi::Ref< " + typeName + " >";
      }
      if (componentType.isRef())
      {
	// These writes change shared static state, so the table and array codes reflect whichever
	// collection was named most recently.
	tableMap = 52;
	arrayMap = 52;
      }
      else
      {
	tableMap = 49;
	arrayMap = 49;
      }
      if (typeName.endsWith(" *"))
      {
	// This flag is also static and records only the last collection named.
	iscolwithpointer = true;
      }
      else
      {
	iscolwithpointer = false;
      }
      return "OCCI_STD_NAMESPACE::vector< " + typeName + " >";
    }
  }
}
