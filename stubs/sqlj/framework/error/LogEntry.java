/*
 * Stand-in for the SQLJ translator's sqlj.framework.error.LogEntry (not available here): one
 * message of an ErrorLog.
 */
package sqlj.framework.error;

public class LogEntry
{
  private String m_text;

  public LogEntry(String text)
  {
    m_text = text;
  }

  public String toString()
  {
    return m_text;
  }
}
