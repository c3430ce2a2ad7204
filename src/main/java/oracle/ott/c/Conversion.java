package oracle.ott.c;

import java.nio.charset.Charset;

/**
 * Conversions of names to the character set of the compilation environment.
 */
public class Conversion
{
  /**
   * Turns the full-width forms of the ASCII characters (U+FF01 to U+FF5E) into those characters.
   */
  public static String MultibyteToSinglebyte(String str)
  {
    char[] chars = str.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
      // Subtracts the offset of the full-width block, so U+FF21 gives 0xFF21 - 0xFF01 + 0x21 =
      // 0x41, which is 'A'.
      if (chars[i] >= '\uff01' && chars[i] <= '\uff5e')
        chars[i] = (char) (chars[i] - '\uff01' + '!');
    }
    return new String(chars);
  }

  /**
   * Replaces each character that 7-bit ASCII does not have.
   */
  public static String toUS7ASCII(String str)
  {
    return restrictTo(str, "US-ASCII");
  }

  /**
   * Replaces each character that EBCDIC (code page 1047) does not have.
   */
  public static String toEBCDIC(String str)
  {
    return restrictTo(str, "IBM1047");
  }

  private static String restrictTo(String str, String charsetName)
  {
    // Throws UnsupportedCharsetException where the runtime lacks the charset, as IBM1047 may be
    // missing.
    Charset cs = Charset.forName(charsetName);
    // Characters the charset cannot encode come back as its replacement; for US-ASCII, é gives
    // '?'.
    return new String(str.getBytes(cs), cs);
  }
}
