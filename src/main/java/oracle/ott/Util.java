package oracle.ott;

import java.io.File;

/**
 * String helpers shared by the writers.
 */
public class Util
{
  /**
   * Joins the strings in order; a null element adds "null", as string concatenation does.
   */
  public static String concat(String[] strings)
  {
    // A null array throws NullPointerException at strings.length.
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < strings.length; i++)
      sb.append(strings[i]);
    return sb.toString();
  }

  public static String concat5(String s1, String s2, String s3, String s4, String s5)
  {
    return concat(new String[] { s1, s2, s3, s4, s5 });
  }

  /**
   * Turns the '/' of a path written in a portable form into the platform's separator.
   */
  public static String replaceFileSeparator(String path)
  {
    // Only '/' changes. A '\' in the input stays as it is, even where the separator is '/'; on
    // Windows a/b becomes a\b.
    return path.replace('/', File.separatorChar);
  }
}
