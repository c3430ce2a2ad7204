/*
 * Stand-in for the server vendor's oracle.sql.CharacterSet (not available here): a database
 * character set, known by its id (what NLS_CHARSET_ID gives), converting between its bytes and
 * Java strings. Built on java.nio charsets, for the ids the database stand-in knows:
 * 1 US7ASCII, 31 WE8ISO8859P1, 178 WE8MSWIN1252, 871 UTF8 (CESU-8: a character beyond U+FFFF as
 * two 3-byte surrogates) and 873 AL32UTF8. What cannot be converted becomes the replacement
 * character of the target.
 */
package oracle.sql;

import java.nio.charset.Charset;
import java.sql.SQLException;

public abstract class CharacterSet
{
  /** The character set of this id. */
  public static CharacterSet make(int csId) throws SQLException
  {
    String name;
    switch (csId)
    {
      case 1:
        name = "US-ASCII";
        break;
      case 31:
        name = "ISO-8859-1";
        break;
      case 178:
        name = "windows-1252";
        break;
      case 871:
        name = "CESU-8";
        break;
      case 873:
        name = "UTF-8";
        break;
      default:
        throw new SQLException("character set id " + csId + " is not supported");
    }
    return new NioCharacterSet(Charset.forName(name));
  }

  /** The string of length bytes from offset, in this character set. */
  public abstract String toStringWithReplacement(byte[] bytes, int offset, int length);

  /** The bytes of str in this character set. */
  public abstract byte[] convertWithReplacement(String str);

  private static class NioCharacterSet extends CharacterSet
  {
    private Charset m_charset;

    NioCharacterSet(Charset charset)
    {
      m_charset = charset;
    }

    public String toStringWithReplacement(byte[] bytes, int offset, int length)
    {
      return new String(bytes, offset, length, m_charset);
    }

    public byte[] convertWithReplacement(String str)
    {
      return str.getBytes(m_charset);
    }
  }
}
