/*
 * Receives diagnostics from the input parser. Every entry, through any of the three addEntry
 * overloads, counts as one error and is printed to System.err; position arguments are ignored. The
 * warning count changes only through incWarningCount.
 */
package oracle.ott;

public class OttErrorLog implements
                           sqlj.framework.error.ErrorLog
{

  int m_errorCount;
  int m_warningCount;
  String m_fileName;

  public void addEntry(sqlj.framework.error.LogEntry logentry)
  {
    incErrorCount();
    System.err.println (logentry.toString());
  }

  public void addEntry(sqlj.framework.error.LogEntry logentry,
                       int line, int col)
  {
    addEntry (logentry);
  }

  public void addEntryRegion(sqlj.framework.error.LogEntry logentry,
                             int startLine, int startCol, int endLine, int endCol)
  {
    addEntry (logentry);
  }

  public int  errorCount()
  {
    return m_errorCount;
  }

  public void incErrorCount()
  {
    m_errorCount ++;
  }

  public int warningCount()
  {
    return m_warningCount;
  }

  public void incWarningCount()
  {
    m_warningCount ++;
  }

  public void setFileName(String fn)
  {
    m_fileName = fn;
  }

  public String getFileName()
  {
    return m_fileName;
  }

  /**
   * No default region is supplied; callers get null.
   */
  public sqlj.framework.error.Position getDefaultRegion()
  {
    return null;
  }
}
