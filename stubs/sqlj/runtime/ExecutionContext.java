/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.ExecutionContext (not available here): the limits
 * that a connection context puts on the statements it runs. 0 means no limit; nothing here sets
 * one, so every limit of a context is 0.
 */
package sqlj.runtime;

public class ExecutionContext
{
  private int m_maxRows;
  private int m_maxFieldSize;
  private int m_queryTimeout;

  /** The most rows a query returns, 0 for no limit. */
  public int getMaxRows()
  {
    return m_maxRows;
  }

  /** The most bytes read from a character or binary column, 0 for no limit. */
  public int getMaxFieldSize()
  {
    return m_maxFieldSize;
  }

  /** The seconds a statement may run, 0 for no limit. */
  public int getQueryTimeout()
  {
    return m_queryTimeout;
  }
}
