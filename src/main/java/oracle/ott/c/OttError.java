/*
 * Collects user errors, each with a line, a column and a message, in one static list, and hands
 * out an iterator over that list.
 */
package oracle.ott.c;

import java.util.Vector;

import oracle.ott.VectorIterator;

public class OttError
{
  private int m_lineno;
  private int m_colno;
  private String m_message;
  /**
   * Static, so errors from every caller pile up for the whole run; no method here removes entries.
   */
  private static Vector m_userErrors = new Vector();
  
  public OttError(int lineno, int colno, String message)
  {
        m_lineno = lineno;
        m_colno = colno;
        m_message = message;
  }
 
  public static VectorIterator userErrors() 
  {
    return new VectorIterator(m_userErrors);
  }

  public int getLine()
  {
    return m_lineno;
  }

  public int getColumn()
  {
    return m_colno;
  }

  public String getMessage()
  {
    return m_message;
  }  

  public static void addError(int lineno, int colno, String message)
  {
    m_userErrors.addElement(new OttError(lineno, colno, message)); 
  }
}
