/*
 * Stand-in for the SQLJ translator's sqlj.framework.error.ErrorLog (not available here): where a
 * reader reports its errors. Only the method called.
 */
package sqlj.framework.error;

public interface ErrorLog
{
  void addEntry(LogEntry entry);
}
