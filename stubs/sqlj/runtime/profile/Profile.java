/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.profile.Profile (not available here): the stored
 * description of the SQL statements of one compilation unit, known by its name and the loader it
 * comes from. The translator runs its SQL through JDBC, so no statements are held here.
 */
package sqlj.runtime.profile;

public class Profile
{
  private Loader m_loader;
  private String m_name;

  public Profile(Loader loader, String name)
  {
    m_loader = loader;
    m_name = name;
  }

  public Loader getLoader()
  {
    return m_loader;
  }

  public String getName()
  {
    return m_name;
  }
}
