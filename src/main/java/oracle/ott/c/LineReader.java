package oracle.ott.c;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;

/**
This class is used to read a file byte by byte, It creates 
an array of lines of a file. The lines can then be taken off
one at a time.
**/

public class LineReader
{
  FileInputStream fis;
  int linenum;
  Vector linestr = new Vector();
  Vector filestr = new Vector();
 
  /** Constructor. **/
  LineReader(String fname) throws IOException
  {
    fis = new FileInputStream(fname);
  }

  /**
     Read a byte at a time, store it with others until a newline
     is found. When a newline is found store the vector of bytes 
     in another vector containing elements that are themselves vectors.
   **/
  public void readFileinbytes() throws IOException
  {
    
    int n;
    // Each element of a line vector is the decimal text of one byte value, not the character
    // itself.
    while ((n = (fis.read())) != -1)
    {
      if (n == '\n')
      {
	// The newline byte is kept as the last element of its line.
	linestr.addElement(String.valueOf(n));
	// A copy is stored because the working vector is cleared and reused for the next line.
	filestr.addElement(linestr.clone());
	linestr.removeAllElements();
      }
      else
      {
        linestr.addElement(String.valueOf(n));
      }
    }
    // A last line with no trailing newline is still kept, without a newline element.
    if (!linestr.isEmpty()) 
    {
      filestr.addElement(linestr.clone());
      linestr.removeAllElements();
    }
    fis.close();
  }

  public Vector getLine()
  {
    if (!filestr.isEmpty())
    {
      // linenum is never changed, so this always takes the first remaining line; the caller gets
      // null once all lines are taken.
      Vector line = (Vector) filestr.elementAt(linenum);
      filestr.removeElementAt(linenum);
      return line;
    }
    else return null;
  }  
}
