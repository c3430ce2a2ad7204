/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.RuntimeContext (not available here): the runtime
 * that the program runs in. The translator runs as a client, where there is no default connection
 * (only code running inside a database server has one), so getDefaultConnection gives null.
 */
package sqlj.runtime;

import java.sql.Connection;

public abstract class RuntimeContext
{
  private static final RuntimeContext s_runtime = new ClientRuntime();

  /** The runtime this program runs in. */
  public static RuntimeContext getRuntime()
  {
    return s_runtime;
  }

  /** The connection a program is given by its runtime, or null when it has none. */
  public abstract Connection getDefaultConnection();

  /** A client program's runtime: it opens its connections itself. */
  private static class ClientRuntime extends RuntimeContext
  {
    public Connection getDefaultConnection()
    {
      return null;
    }
  }
}
