/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.ConnectionContext (not available here): a SQLJ
 * connection context, i.e. a database connection. Only what a context built from another one reads.
 * It declares no getTypeMap(): oracle.ott.Konnection.Pre9i defines one of the old form, returning
 * java.util.Dictionary.
 */
package sqlj.runtime;

import java.sql.Connection;
import java.sql.SQLException;

public interface ConnectionContext
{
  /** The JDBC connection of this context. */
  Connection getConnection() throws SQLException;
}
