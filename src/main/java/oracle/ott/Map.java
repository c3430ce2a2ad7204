package oracle.ott;

import java.sql.Types;
import java.util.Hashtable;

import oracle.ott.reflect.SqlName;
import oracle.ott.reflect.SqlType;

/**
 * Maps the SQL types of one type's attributes to the target language. The predefined SQL types
 * go through a map code: mapInit of the language's subclass gives each kind of type its code, and
 * the code selects the name in the target language.
 */
public abstract class Map
{
  /**
   * The map codes, set by the subclass's mapInit. They are static, so one language is mapped
   * per run.
   */
  public static int m_mapping;
  /**
   * All of these stay 0 until a subclass assigns them; mapCode returns them as they stand.
   */
  public static int structMap, refMap, arrayMap, tableMap;
  public static int bfileMap, binaryMap, blobMap, varcharMap, longVarBinaryMap, charMap, clobMap;
  public static int rowidMap, cursorMap;
  public static int dateMap, timeMap, timestampMap, intervalDSMap, intervalYMMap;
  public static int smallintMap, realMap, numericMap, integerMap, floatMap, doubleMap, decimalMap;

  /**
   * Whether the collection named last by writeTypeName holds pointers.
   */
  public static boolean iscolwithpointer;

  /**
   * The type's TRANSLATE table: database attribute name to the name in the target language.
   */
  protected Hashtable m_field_map;

  /**
   * Keeps whatever s.getAttributes() returns; nothing here copies it. s must not be null.
   */
  public Map(SqlType s)
  {
    m_field_map = s.getAttributes();
  }

  /**
   * @return the type of an attribute of the given SQL type in the target language
   */
  public abstract String writeTypeName(SqlType sqlType);

  /**
   * @return the name in the target language of the attribute sqlName of type sqlname
   */
  public abstract String getMemberName(String sqlName, boolean wordBoundary,
                                       boolean onlyIfRegistered, SqlName sqlname);

  /**
   * @return the map code of a typecode; 0 for a typecode with no map
   */
  public static int mapCode(int typecode)
  {
    // A map field the subclass left unset is also 0, so a result of 0 cannot tell an unmapped
    // typecode from an unassigned code.
    switch (typecode)
    {
    case Types.STRUCT:        return structMap;
    case Types.REF:           return refMap;
    case Types.ARRAY:         return arrayMap;
    // Typecodes with no java.sql.Types constant are matched by their literal values.
    case 1995:                return tableMap;
    case -13:                 return bfileMap;
    case Types.BINARY:        return binaryMap;
    case Types.BLOB:          return blobMap;
    case Types.VARCHAR:       return varcharMap;
    case Types.LONGVARBINARY: return longVarBinaryMap;
    case Types.CHAR:          return charMap;
    case Types.CLOB:          return clobMap;
    case Types.ROWID:         return rowidMap;
    case -10:                 return cursorMap;
    case Types.DATE:          return dateMap;
    case Types.TIME:          return timeMap;
    case Types.TIMESTAMP:     return timestampMap;
    case 1993:                return intervalDSMap;
    case 1994:                return intervalYMMap;
    case Types.SMALLINT:      return smallintMap;
    case Types.REAL:          return realMap;
    case Types.NUMERIC:       return numericMap;
    case Types.INTEGER:       return integerMap;
    case Types.FLOAT:         return floatMap;
    case Types.DOUBLE:        return doubleMap;
    case Types.DECIMAL:       return decimalMap;
    default:                  return 0;
    }
  }

  /**
   * @return the name of a predefined type in the target language, or null for a user type or a
   * type with no map
   */
  public String writePredefinedName(int typecode)
  {
    // The cases are fixed map codes, so a name comes out only where the subclass gave a map field
    // one of these values. Any other code, 0 included, gives null.
    switch (mapCode(typecode))
    {
    case 27: return "OCIBFileLocator *";
    case 28: return "OCIBlobLocator *";
    case 29: return "OCIClobLocator *";
    case 30: return "OCIDate";
    case 31: return "OCIDateTime *";
    case 32: return "OCIInterval *";
    case 33: return "OCINumber";
    case 34: return "OCIRaw *";
    case 35: return "OCIString *";
    case 38: return "oracle::occi::Bfile";
    case 39: return "oracle::occi::Bytes";
    case 40: return "oracle::occi::Blob";
    case 41: return "oracle::occi::Clob";
    case 42: return "oracle::occi::Date";
    case 43: return "oracle::occi::Timestamp";
    case 44: return "oracle::occi::IntervalYM";
    case 45: return "oracle::occi::IntervalDS";
    case 46: return "oracle::occi::Number";
    case 47: return "OCCI_STD_NAMESPACE::string";
    case 48: return "oracle::occi::UString";
    default: return null;
    }
  }
}
