package oracle.ott.c;

import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ott.Publisher;
import oracle.ott.VectorIterator;

/**
 * Groups all errors associated with a given line of input,
 * so that they can later be printed together.
 *
 */

public class ErrorLine
{
  /**
   * Makes new record of errors
   * and inserts it in the table of all errors.
   *
   * @param lnum line number that this record associates with
   * @param otterr first error of the line
   */
  public ErrorLine(int lnum,
		   OttError otterr)
  {
    m_userErrorsInLine.addElement(otterr);
    // Registering in the constructor puts every ErrorLine into the static table, where later
    // lookups by line number find it.
    m_userErrorLinesHT.put(new Integer(lnum),this);
  }

  /**
   * <code>ErrorLine</code>s keyed by line number.
   */
  private static Hashtable m_userErrorLinesHT =
    new Hashtable();

  /**
   * Vector of errors for the associated line.
   */
  private Vector m_userErrorsInLine = new Vector();


  /**
   * Gets the errors that appear on this line.
   *
   * @return the errors
   */
  public VectorIterator getErrorsInLine()
  {
    return new VectorIterator(m_userErrorsInLine);
  }

  /**
   * Orders error messages according to the line on which they occur.
   */
  public static void orderErrors()
  {
    // The table is never cleared, so calling this twice adds every error to its line a second
    // time.
    VectorIterator v =
      OttError.userErrors();
    while (v.hasNext())
    {
      OttError err = (OttError) v.next();
      int linenum = err.getLine();
      ErrorLine el =
	(ErrorLine)
	m_userErrorLinesHT.get(new Integer(linenum));
      if (el == null)
      {
	new ErrorLine(linenum, err);
      }
      else
      {
	(el.m_userErrorsInLine).addElement(err);
      }
    }
  }

  /**
   * Writes the error messages of the given line to the stream,
   * grouped by column.  For each column, a line of dots leading up to
   * the column followed by the numbers of its messages is written
   * (only for positive line numbers), then the messages themselves.
   *
   * @param m_fos stream to write to.
   * @param lnum line number for which errors should be printed.
   *
   */
  public static void printErrorsInLine(FileOutputStream m_fos,
				       int lnum)
  {
    ErrorLine el =
      (ErrorLine)
      m_userErrorLinesHT.get(new Integer(lnum));
    if (el != null)
    {
      try
      {
	Hashtable ErrorColumnsHT = new Hashtable();
	Vector ErrorColumns = new Vector();
	VectorIterator errors = el.getErrorsInLine();
	while (errors.hasNext())
	{
	  OttError err = (OttError) errors.next();
	  // Errors on negative line numbers are never grouped by column, so nothing is printed for
	  // them.
	  if (lnum >= 0)
	  {
	    int colnum = err.getColumn();
	    Integer colnumInt = new Integer(colnum);
	    Vector messv =
	      (Vector)ErrorColumnsHT.get(new Integer(colnum));
	    if (messv == null)
	    {
	      Vector newv = new Vector();
	      newv.addElement(err.getMessage());
	      ErrorColumnsHT.put(colnumInt,newv);
	      // The column list keeps the order in which columns were first seen, since Hashtable
	      // iteration order is not defined.
	      ErrorColumns.addElement(colnumInt);
	    }
	    else
	    {
	      messv.addElement(err.getMessage());
	    }
	  }
	}
	VectorIterator columns = new VectorIterator(ErrorColumns);
	while (columns.hasNext())
	{
	  Integer colnumInt = (Integer) columns.next();
	  int colnum = colnumInt.intValue();
	  Vector mv = (Vector) ErrorColumnsHT.get(colnumInt);
	  if (mv != null)
	  {
	    // The 19 spaces allow for the line-number prefix that ErrtypeFileWriter writes before each
	    // copied line, so the dots end under the error column.
	    String dots = "                   ";
	    for (int i=0;i<(colnum-1);i++)
	    {
	      dots += ".";
	    }
	    // Appends the message numbers: two messages at column 4 give 19 spaces, "..." and then
	    // "12".
	    for (int i =1;i<=mv.size();i++)
	    {
	      dots+=i;
	    }
	    // Line 0 holds errors not tied to any line, so no marker line is drawn for it.
	    if (lnum > 0)
	    {

	      m_fos.write((CName.convertToCompCharset(dots + "\n").getBytes("ISO8859_1")));
	    }
	    VectorIterator messages = new VectorIterator(mv);
	    while (messages.hasNext())
	    {
	      String errmsg = (String) messages.next();
	      // The message is written as ISO8859_1 bytes; characters outside that set are replaced.
	      m_fos.write(errmsg.getBytes("ISO8859_1"));
	      m_fos.write('\n');
	    }
	  }
	}
      }
      catch (Exception ex)
      {
	Publisher.getPublisher().handleException(ex);
      }
    }
  }
 }
