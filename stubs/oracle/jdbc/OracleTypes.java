/*
 * Stand-in for the server vendor's JDBC driver class oracle.jdbc.OracleTypes (not available here):
 * its SQL type codes beside java.sql.Types. Only the one used.
 */
package oracle.jdbc;

public class OracleTypes
{
  /** A reference to an object (java.sql.Types.REF). */
  public static final int REF = 2006;
}
