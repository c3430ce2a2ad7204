/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.ref.DefaultContext (not available here): the
 * connection context class of SQL that names no context, and the program's default instance of
 * it. On a client there is none until the program sets one.
 */
package sqlj.runtime.ref;

import java.sql.Connection;
import java.sql.SQLException;

public class DefaultContext extends ConnectionContextImpl
{
  private static final ProfileGroup profiles = new ProfileGroup();
  private static DefaultContext defaultContext = null;

  public DefaultContext(Connection conn) throws SQLException
  {
    super(profiles, conn);
  }

  /** The default context, or null when none is set. */
  public static DefaultContext getDefaultContext()
  {
    return defaultContext;
  }

  public static void setDefaultContext(DefaultContext context)
  {
    defaultContext = context;
  }
}
