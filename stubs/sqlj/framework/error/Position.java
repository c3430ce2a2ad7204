/*
 * Stand-in for the SQLJ translator's sqlj.framework.error.Position (not available here): a region
 * of a source file. oracle.ott.OttErrorLog names the type and gives no region.
 */
package sqlj.framework.error;

public interface Position
{
}
