package oracle.ott.c;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.util.Vector;

import oracle.ott.OttException;
import oracle.ott.Publisher;

/**
 * Prints a .tls file listing the errors found.
 * Errors not tied to a line come first; then each line of the input
 * type file is copied, preceded by its line number and followed by
 * the errors found in it.
 */
public class ErrtypeFileWriter extends  FileWriter
{
  /**
   * Opens the file and initializes the error writer.
   *
   * @param filename name for the output file.
   * @param path     associated Path.
   * @param intype   a string with the name of the input type file.
   * @param encoding encoding to use (if non-ASCII data is printed to this file)
   * @exception UnsupportedEncodingException if the encoding is not supported
   * @exception OttException if cannot open file
   */
  public ErrtypeFileWriter(String filename,
			   File path,
			   String intype,
			   String encoding)
    throws UnsupportedEncodingException,
	   OttException
  {
    super(filename,path,encoding);
    this.m_intype = intype;
  }

  /**
   * Returns no pre-statements.
   */
  public String getPreStatements()
  {
    return "";
  }

  /**
   * Puts the error messages out to the file.
   *
   * @exception IOException if cannot write to file.
   * @exception OttException
   * @exception <code>SQLException</code>
   */
  public void writeTypeStatements() throws IOException,
      OttException, SQLException
  {
    //Order all the error messages
    ErrorLine.orderErrors();
    //Handle the errors that are not in a specific line.
    ErrorLine.printErrorsInLine(this.m_fos, 0);

    //Copy the input file to here
    if (this.m_intype != null)
    {
      // The input file is read as bytes so that each source line can be copied unchanged.
      LineReader in = new LineReader(this.m_intype);
      in.readFileinbytes();
      int lnum = 1;
      while (true)
      {
	try
	{
	  Vector line = in.getLine();
	  if (line == null)
	  {
	    break;
	  }
	  else
	  {
	    //Write the line number twice, each padded to five
	    //characters, followed by 8 spaces.
	    int indentnum = 5 - (Integer.toString(lnum)).length();
	    String indent = "";
	    for (int i=0;i<indentnum;i++)
	    {
	      indent+=" ";
	    }
	    String indstr = indent + lnum +  " " + indent + lnum + "        ";
	    byte[] indstrbyte = indstr.getBytes("ISO8859_1");
	    m_fos.write(indstrbyte);
	    int index = 0;
	    // Each element is the decimal text of one byte; the first element is written and removed
	    // until the line is empty.
	    while(!line.isEmpty())
	    {

	      String str = (String) line.elementAt(index);
	      Integer intr = Integer.valueOf(str);
	      byte b = intr.byteValue();
	      m_fos.write(b);
	      line.removeElementAt(index);
	    }
	    ErrorLine.printErrorsInLine(this.m_fos, lnum);
	    lnum++;
	  }
	}
	catch (Exception ex)
	{
	  Publisher.getPublisher().handleException(ex);
	}
      }
      // lnum now holds the last line read, and the two calls below print errors reported just past
      // the end of the file.
      lnum--;
      ErrorLine.printErrorsInLine(this.m_fos, lnum + 1);

      ErrorLine.printErrorsInLine(this.m_fos, lnum + 2);
    }
    return;
  }

  /**
   * Closes the file.
   *
   * @exception IOException if cannot close the file.
   */
  public void finishFile() throws IOException
  {

    this.closeFile();
  }

  /**
   * Name of the input type file whose lines are copied along with their errors.
   */
  String m_intype;

}
