/*
 * Stand-in for the SQLJ runtime's sqlj.util.io.CharStream (not available here): the character
 * stream that the JavaCC-style token managers read. Only the methods they call.
 */
package sqlj.util.io;

import java.io.IOException;

public interface CharStream
{
  /** The next character; an IOException at the end of the input. */
  char readChar() throws IOException;

  /** Starts a new token at the next character and returns it. */
  char BeginToken() throws IOException;

  /** Gives back the last amount characters read. */
  void backup(int amount);

  /** The text from the start of the token to the last character read. */
  String GetImage();

  int getBeginLine();

  int getBeginColumn();

  int getEndLine();

  int getEndColumn();
}
