/*
 * Writes the OTT type file. First comes a CASE clause, then MAPFILE/MAPFUNC clauses for C++ output
 * or INITFILE/INITFUNC clauses for other output. After that it writes one outtype statement for
 * each non-REF user type, taken from that type's writer.
 */
package oracle.ott.c;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;

import oracle.ott.Options;
import oracle.ott.OttException;
import oracle.ott.Publisher;
import oracle.ott.VectorIterator;
import oracle.ott.reflect.SqlName;
import oracle.ott.reflect.SqlType;

public class OuttypeFileWriter extends FileWriter
{  
  /**
   * The schema-names option value, passed unchanged to each type writer's writeOuttypeStmt.
   */
  int m_schemaNames;

  public OuttypeFileWriter(String filename, File path, int schemaNames, 
	  String encoding)
    throws UnsupportedEncodingException, OttException
  {
    super(filename, path, encoding);
    m_schemaNames = schemaNames;
  }

  public String getPreStatements() 
  {
    // C++ code writes map clauses, the others init clauses
    return getCaseClause()
      + ((m_code == COptions.CODE_CPP) ? getMapClauses() : getInitClauses());
  }

  public void writeTypeStatements() throws IOException, OttException, SQLException
  {
    Publisher p = Publisher.getPublisher();  
    VectorIterator vt = SqlType.userTypes(); 
    while (vt.hasNext())
    {
      try 
      {
        SqlType st =  (SqlType) (vt.next());
        // REF types are skipped, and a type with no writer yields no statement either.
        if (!st.isRef()) 
        {
          CWriter w = CPublisher.getTypeWriter(st);
          if (w != null) m_ow.write(w.writeOuttypeStmt(m_schemaNames));
        }
      }
      catch(Exception ex)
      { 
        // Catching inside the loop lets the publisher report one failing type while the remaining
        // types are still written.
        p.handleException(ex);
      }
    }
  }

  public void finishFile() throws IOException
  {
    closeFile(); 
  }
 
  private String getCaseClause()
  {
    String caseName = "";
    int stcase = SqlName.getCase();

    // Any other case value, including CASE_MIXED, leaves an empty name, giving "CASE = ".
    if (stcase == Options.CASE_SAME)
      caseName = "SAME";
    else if (stcase == Options.CASE_UPPER)
      caseName = "UPPER";
    else if (stcase == Options.CASE_LOWER)
      caseName = "LOWER";
    else if (stcase == Options.CASE_OPPOSITE)
      caseName = "OPPOSITE";
    
    return "CASE = " + caseName;
  }

  private String getInitClauses()
  {
   String initfile = CPublisher.getInitFile();
    
   // With no init file set only a newline is returned, so the type statements still begin on a new
   // line; an init file such as x.c gives two lines, INITFILE = x.c and INITFUNC with the function
   // name.
   return (initfile != null) ? 
       "\nINITFILE = " + initfile
        + "\nINITFUNC = " + getInitFuncName()
        + "\n" : "\n";
  }

  private String getMapClauses()
  {
    String mapfile = CPublisher.getMapFile();
    
    // Same pattern as the init clauses: with no map file only a newline is returned.
    return (mapfile != null) ? 
       "\nMAPFILE = " + mapfile
        + "\nMAPFUNC = " + getMapFuncName()
        + "\n" : "\n";
  }
}
