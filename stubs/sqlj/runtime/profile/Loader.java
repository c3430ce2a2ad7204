/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.profile.Loader (not available here): where a
 * context's profiles (the stored descriptions of its SQL statements) are loaded from. The
 * translator names the type only, and passes no loader (null).
 */
package sqlj.runtime.profile;

public interface Loader
{
}
