/*
 * Declares a REF type for C as an OCIRef typedef named after the generated name with "_ref"
 * appended, a name that the CWriter base supplies.
 */
package oracle.ott.c;

import java.sql.SQLException;

import oracle.ott.OttException;
import oracle.ott.reflect.SqlType;

/**
 * Writes the C typedef of a REF type.
 */
public class CRefWriter extends CWriter
{
  public CRefWriter(String generateType, SqlType sqlType)
    throws SQLException, OttException
  {
    // Unlike the array and table writers, it asks the publisher for no element type.
    super(generateType, sqlType);
  }

  public String getTypeDeclaration()
  {
    // For a generated name Person this gives "typedef OCIRef Person_ref;" and a newline.
    return "typedef OCIRef " + getGenerateName() + "_ref;\n";
  }
}
