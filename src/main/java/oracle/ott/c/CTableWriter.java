package oracle.ott.c;

import java.sql.SQLException;

import oracle.ott.OttException;
import oracle.ott.Publisher;
import oracle.ott.reflect.SqlType;

/**
 * Writes the C typedef of a nested table type.
 */
public class CTableWriter extends CWriter
{
  public CTableWriter(String generateType, SqlType sqlType)
    throws SQLException, OttException
  {
    super(generateType, sqlType);
    // the element type is translated too
    Publisher.getComponentTypeAndCatch(sqlType);
  }

  public String getTypeDeclaration()
  {
    // Only an OCITable typedef is written. The element type is translated in the constructor but
    // does not appear here.
    return "typedef OCITable " + getGenerateName() + ";\n";
  }
}
