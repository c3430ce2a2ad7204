/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.SQLNullException (not available here): thrown by an
 * iterator when a column that is read into a Java primitive (int) is SQL NULL.
 */
package sqlj.runtime;

import java.sql.SQLException;

public class SQLNullException extends SQLException
{
  /** SQLSTATE 22002: null value, no indicator parameter. */
  public SQLNullException()
  {
    super("a SQL NULL cannot be read into a primitive Java type", "22002");
  }
}
