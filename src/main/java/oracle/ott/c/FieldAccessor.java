package oracle.ott.c;

import oracle.ott.Accessor;
import oracle.ott.Util;

/**
 * A class to assist in handling field accessors.
 */


public class FieldAccessor extends Accessor
{
  /**
   * No-op for subclasses.
   */
  public FieldAccessor()
  {
  }

  /**
   * mapping and index are accepted but not used here.
   */
  private FieldAccessor(String cType,
			String cName,
			int mapping,
			int index)
  {
    super(cType,
	  Util.concat5("   ",cType,
		       " ",cName,";"),
	  Util.concat5("   ",
		       cType.startsWith("struct ") ?
		       (cType + "_ind") :
		       "OCIInd",
		       " ",cName,";"));
  }

  /**
   * Makes a field declaration and an indicator declaration; the
   * indicator is <code>OCIInd</code> unless the type is a struct,
   * then it is the struct type name followed by <code>_ind</code>.
   *
   * @param cType C type of the field.
   * @param mapCode map code of the field's type.
   * @param cName C name for the field.
   * @param dbName DB name of the field.
   * @param mapping type mapping in use.
   * @param isPointer not used.
   * @param index field index.
   *
   * @return A <code>FieldAccessor</code>
   * for the field.
   */
  public Accessor newAccessor(String cType,
			      int mapCode,
			      String cName,
			      String dbName,
			      int mapping,
			      boolean isPointer,
			      int index)
  {
    return new FieldAccessor(cType,
			     cName,
			     mapping,
			     index);
  }
}
