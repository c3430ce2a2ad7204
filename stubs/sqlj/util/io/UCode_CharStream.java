/*
 * Stand-in for the SQLJ runtime's sqlj.util.io.UCode_CharStream (not available here): a CharStream
 * over a Reader that keeps the line and column (both from 1) of every character. A read error is
 * put in the error log, and the stream holds what was read before it.
 */
package sqlj.util.io;

import java.io.IOException;
import java.io.Reader;

import sqlj.framework.error.ErrorLog;
import sqlj.framework.error.LogEntry;

public class UCode_CharStream implements CharStream
{
  private char[] m_buf = new char[4096];
  private int    m_len;
  private int[]  m_line;
  private int[]  m_column;
  private int    m_pos;
  private int    m_tokenBegin;

  public UCode_CharStream(Reader reader, ErrorLog log)
  {
    try
    {
      int n;
      while ((n = reader.read(m_buf, m_len, m_buf.length - m_len)) != -1)
      {
        m_len += n;
        if (m_len == m_buf.length)
        {
          char[] bigger = new char[2 * m_buf.length];
          System.arraycopy(m_buf, 0, bigger, 0, m_len);
          m_buf = bigger;
        }
      }
    }
    catch (IOException e)
    {
      log.addEntry(new LogEntry(e.toString()));
    }
    m_line = new int[m_len + 1];
    m_column = new int[m_len + 1];
    int line = 1, column = 1;
    for (int i = 0; i <= m_len; i++)
    {
      m_line[i] = line;
      m_column[i] = column++;
      if (i < m_len && m_buf[i] == '\n')
      {
        line++;
        column = 1;
      }
    }
  }

  public char readChar() throws IOException
  {
    if (m_pos >= m_len)
      throw new IOException("end of input");
    return m_buf[m_pos++];
  }

  public char BeginToken() throws IOException
  {
    m_tokenBegin = m_pos;
    return readChar();
  }

  public void backup(int amount)
  {
    m_pos -= amount;
  }

  public String GetImage()
  {
    return new String(m_buf, m_tokenBegin, m_pos - m_tokenBegin);
  }

  public int getBeginLine()
  {
    return m_line[m_tokenBegin];
  }

  public int getBeginColumn()
  {
    return m_column[m_tokenBegin];
  }

  /** At the end of the input, with nothing read for the token, this is where the input ends. */
  public int getEndLine()
  {
    return m_line[Math.max(m_pos - 1, m_tokenBegin)];
  }

  public int getEndColumn()
  {
    return m_column[Math.max(m_pos - 1, m_tokenBegin)];
  }
}
