package oracle.ott.c;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.ott.mesg.Messages;
import oracle.sql.CharacterSet;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.JdbcRTResultSet;

public class OttCharacterSet
{

/* The shared instance of class OttCharacterSet, it is kept static. */
  public static OttCharacterSet m_ottcharset = null;

/* Private member of this class. */
  private CharacterSet m_dbCs;

/* The constructor, that instantiates this class. 
   Takes the character set name as an argument; without a name
   the default character set id is used. */

  public OttCharacterSet(String csname) throws SQLException
  {
    // With no name given, m_csId keeps its initializer value 1.
    if (csname != null)
    {
      // get connection from the default SQLJ context :
      PreparedStatement stmt = null;
      // Uses the connection of the default SQLJ context, so that context must be set up before
      // this runs.
      Connection conn = DefaultContext.getDefaultContext().getConnection();
      ExecutionContext ec = DefaultContext.getDefaultContext().getExecutionContext();
      // get csid from csname :
      stmt = conn.prepareStatement("SELECT NLS_CHARSET_ID( :1 ) AS NLS_CSID\n" +
                                   "                      FROM DUAL");
      // A zero limit in the execution context means none is set, so the statement default is left
      // alone.
      if (ec.getMaxRows() != 0)
  	    stmt.setMaxRows(ec.getMaxRows());
      if (ec.getMaxFieldSize() != 0)
  	    stmt.setMaxFieldSize(ec.getMaxFieldSize());
      if (ec.getQueryTimeout() != 0)
  	    stmt.setQueryTimeout(ec.getQueryTimeout());

      stmt.setString(1, csname);
      CharsetId csIter = new CharsetId(new JdbcRTResultSet(
  	    stmt.executeQuery(), stmt, null));
      
      // reset csid to read it from query.
      if (csIter.next() && csIter.NLS_CSID() != null) 
      {
        // If the query returns no row or a NULL id, m_csId stays 1.
        m_csId = Integer.parseInt(csIter.NLS_CSID());
      }
      csIter.close();
    }
    // m_csId is initialised before the constructor body runs, so it is set here even though it is
    // declared below.
    m_dbCs = CharacterSet.make(m_csId);
  }

  private int m_csId = 1;

  public static void setOttCharSet(OttCharacterSet ocs)
  {
    m_ottcharset = ocs;
  }

  public static OttCharacterSet getOttCharSet()
  {
    return m_ottcharset;
  }

  public int getCharSetId()
  {
    return m_csId;
  }
 
/* Gets you a string created from an input ControlFile. */

  public String getInputStr(String inputFile) throws SQLException, FileNotFoundException,
	  					       IOException
  {
      FileInputStream fis = new FileInputStream(inputFile);
      // The buffer size comes from available() and only one read call is made, so numbytes may be
      // less than the file length.
      byte[] bytearr = new byte[fis.available()];
      int numbytes = fis.read(bytearr);
      fis.close();
      String inputstr = m_dbCs.toStringWithReplacement(bytearr, 0, numbytes);
      // The result always ends in a newline.
      if (! inputstr.endsWith("\n"))
	      inputstr = inputstr + "\n" ;
      return inputstr;
  }

/* Converts a string to the bytes of this character set and reads
   them back as ISO8859_1, so that it can be manipulated by the parser. */

  public String convert(String str)
  {
    // This array is replaced by the conversion result; on failure an empty string is returned
    // after the error is reported.
    byte[] bytes = new byte[str.length()];
    String newstr = "";
    try
    {
      bytes = m_dbCs.convertWithReplacement(str);
      // ISO8859_1 maps each byte to exactly one char, so the string holds the converted bytes one
      // for one.
      newstr = new String(bytes, "ISO8859_1");
    }
    catch(Exception ex)
    {
      Messages.getMessages().handleException(ex);
    }
    return newstr;
  }

  static String stringtoHexString(String src)
  {
    String out = "";
    for(int x =0; x < src.length(); x++)
    {
       // Each char is written without padding and followed by a space; for example "A\n" gives "41
       // a ".
       out = out + Integer.toHexString(src.charAt(x) & 0xffff);
       out = out +" ";
    }
    return out;
  }

  static String toHexString(byte[] src)
  {
    String out = "";
    for(int x =0; x < src.length; x++)
    {
      // The mask turns a signed byte such as -1 into 255, written as "ff".
      out = out + Integer.toHexString(src[x] &0xff);
      out = out +" ";
    }
    return out;
  }

}
