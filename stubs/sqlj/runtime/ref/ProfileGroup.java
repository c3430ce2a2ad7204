/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.ref.ProfileGroup (not available here): the
 * profiles that the contexts of one context class share. A profile is named by its loader and
 * name; its key is its place in the group.
 */
package sqlj.runtime.ref;

import java.util.ArrayList;
import java.util.List;

import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;

public class ProfileGroup
{
  private List<Profile> m_profiles = new ArrayList<Profile>();

  public ProfileGroup()
  {
  }

  /** The key of the profile of this loader and name; the profile joins the group if new. */
  public synchronized Object getProfileKey(Loader loader, String profileName)
  {
    for (int i = 0; i < m_profiles.size(); i++)
    {
      Profile p = m_profiles.get(i);
      if (p.getLoader() == loader && p.getName().equals(profileName))
        return Integer.valueOf(i);
    }
    m_profiles.add(new Profile(loader, profileName));
    return Integer.valueOf(m_profiles.size() - 1);
  }

  /** The profile of a key that getProfileKey gave. */
  public synchronized Profile getProfile(Object profileKey)
  {
    return m_profiles.get(((Integer) profileKey).intValue());
  }
}
