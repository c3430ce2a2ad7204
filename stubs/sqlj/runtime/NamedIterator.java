/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.NamedIterator (not available here): marks an
 * iterator whose columns are found by their labels (see sqlj.runtime.ref.ResultSetIterImpl).
 */
package sqlj.runtime;

public interface NamedIterator
{
}
