package oracle.ott.c;

/**
 * A token read by a token manager. Whitespace and comments are special tokens: they are not handed
 * to the parser, but a token's specialToken is the last of those before it, the earlier ones being
 * reached through specialToken and chained forward through next.
 */
public class Token
{
  /** The kind of the token; 0 is the end of the input. */
  public int kind;

  /** Line and column of the first and of the last character of the token. */
  public int beginLine, beginColumn, endLine, endColumn;

  /** The text of the token. */
  public String image;

  /** The next regular token, once the parser has read it; or the next special token. */
  public Token next;

  /** The special token just before this one, or null. */
  public Token specialToken;

  /**
   * Prints the token as its text alone, without its kind or position.
   */
  public String toString()
  {
    return image;
  }
}
