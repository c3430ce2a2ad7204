package oracle.ott.c;

/**
 * Thrown by a token manager on a character that starts no token. The message carries the position
 * in the form "at line N, column M." that Messages.printLocError reads.
 */
public class TokenMgrError extends Error
{
  public TokenMgrError(int line, int column, char c)
  {
    super("Lexical error at line " + line + ", column " + column + ".  Encountered: \""
          + c + "\" (" + (int) c + ")");
  }
}
