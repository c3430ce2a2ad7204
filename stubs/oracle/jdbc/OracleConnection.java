/*
 * Stand-in for the server vendor's JDBC driver type oracle.jdbc.OracleConnection (not available
 * here): the driver's own kind of java.sql.Connection. oracle.jdbc.driver.OracleDriver hands out
 * its connections as this type.
 */
package oracle.jdbc;

import java.sql.Connection;

public interface OracleConnection extends Connection
{
}
