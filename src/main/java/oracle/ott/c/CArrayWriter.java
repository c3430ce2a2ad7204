package oracle.ott.c;

import java.sql.SQLException;

import oracle.ott.OttException;
import oracle.ott.Publisher;
import oracle.ott.reflect.SqlType;

/**
 * Writes the C typedef of a VARRAY type.
 */
public class CArrayWriter extends CWriter
{
  public CArrayWriter(String generateType, SqlType sqlType)
    throws SQLException, OttException
  {
    super(generateType, sqlType);
    // the element type is translated too
    Publisher.getComponentTypeAndCatch(sqlType);
  }

  public String getTypeDeclaration()
  {
    // Only a typedef of OCIArray is written; the element type does not appear in it, e.g. "typedef
    // OCIArray name;".
    return "typedef OCIArray " + getGenerateName() + ";\n";
  }
}
