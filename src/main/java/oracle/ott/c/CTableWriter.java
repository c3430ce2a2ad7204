package oracle.ott.c;

import java.sql.SQLException;

import oracle.ott.OttException;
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
  }

  public String getTypeDeclaration()
  {
    return "typedef OCITable " + getGenerateName() + ";\n";
  }
}
