package oracle.ott.c;

import java.io.IOException;

import sqlj.util.io.CharStream;

/**
 * Splits a marker file into the tokens of CPPParserConstants. Every character belongs to some
 * token, so no input raises a TokenMgrError. Blanks and comments are special tokens, linked as
 * JavaCC links them: a regular token's specialToken is the last special before it, each special
 * points back to the one before it through specialToken and forward to the one after it through
 * next, and the last special's next stays null.
 */
public class CPPParserTokenManager implements CPPParserConstants
{
  /**
   * The markers are found even inside a word: xOTT_USERCODE_START gives WORD x, then the marker.
   */
  private static final String START_MARKER = "OTT_USERCODE_START";
  private static final String END_MARKER = "OTT_USERCODE_END";

  private CharStream input_stream;

  public CPPParserTokenManager(CharStream stream)
  {
    input_stream = stream;
  }

  public void ReInit(CharStream stream)
  {
    input_stream = stream;
  }

  /**
   * Returns the next regular token with its special tokens attached. At the end of the input it
   * returns an EOF token, placed where the input ends, as often as it is called.
   */
  public Token getNextToken()
  {
    Token specialToken = null;
    while (true)
    {
      try
      {
        input_stream.BeginToken();
      }
      catch (IOException e)
      {
        // Every call at the end makes a new EOF token, which carries the specials read before the
        // end, such as trailing blanks.
        Token eof = fillToken(EOF, "");
        eof.specialToken = specialToken;
        return eof;
      }
      // BeginToken has read the first character; the scanners below start before it.
      input_stream.backup(1);

      Token t = scanToken();
      if (t.kind == WHITESPACE || t.kind == SINGLE_LINE_COMMENT
          || t.kind == MULTI_LINE_COMMENT)
      {
        // Links the specials both ways; user_block finds the first of them by walking specialToken
        // back from the last.
        if (specialToken != null)
        {
          t.specialToken = specialToken;
          specialToken.next = t;
        }
        specialToken = t;
      }
      else
      {
        t.specialToken = specialToken;
        return t;
      }
    }
  }

  /**
   * Reads one token from the current position, where at least one character is left.
   */
  private Token scanToken()
  {
    int c = read();
    if (isBlank(c))
    {
      while (isBlank(peek()))
        read();
      return fillToken(WHITESPACE, input_stream.GetImage());
    }
    if (c == '#')
      return fillToken(HASH, input_stream.GetImage());
    // Puts c back so that lookingAt sees the text from its first character.
    input_stream.backup(1);

    // Comments are tested before markers, so a marker inside a comment is part of the comment.
    if (lookingAt("//"))
    {
      // The line end is left out of the comment and becomes the next WHITESPACE token.
      for (c = peek(); c != -1 && c != '\n' && c != '\r'; c = peek())
        read();
      return fillToken(SINGLE_LINE_COMMENT, input_stream.GetImage());
    }
    if (lookingAt("/*"))
    {
      // An unclosed comment runs to the end of the input.
      skip(2);
      while (!lookingAt("*/") && read() != -1)
        ;
      // At the end of an unclosed comment this reads nothing, since read consumes nothing at -1.
      skip(2);
      return fillToken(MULTI_LINE_COMMENT, input_stream.GetImage());
    }
    if (lookingAt(START_MARKER))
    {
      skip(START_MARKER.length());
      return fillToken(USERCODE_START, input_stream.GetImage());
    }
    if (lookingAt(END_MARKER))
    {
      skip(END_MARKER.length());
      return fillToken(USERCODE_END, input_stream.GetImage());
    }

    // A word: this character, then up to a blank, a '#', a comment or a marker.
    read();
    for (c = peek(); c != -1 && !isBlank(c) && c != '#'; c = peek())
    {
      // A '/' that starts no comment stays in the word, so a/b is one WORD.
      if (lookingAt("//") || lookingAt("/*")
          || lookingAt(START_MARKER) || lookingAt(END_MARKER))
        break;
      read();
    }
    String image = input_stream.GetImage();
    int kind = WORD;
    // The match is exact and case-sensitive; Ifndef stays a WORD.
    if (image.equals("ifndef"))
      kind = IFNDEF;
    else if (image.equals("define"))
      kind = DEFINE;
    else if (image.equals("endif"))
      kind = ENDIF;
    else if (image.equals("include"))
      kind = INCLUDE;
    return fillToken(kind, image);
  }

  private Token fillToken(int kind, String image)
  {
    Token t = new Token();
    t.kind = kind;
    t.image = image;
    // The positions come from the stream's current token, so this is called only after the token
    // has been scanned.
    t.beginLine = input_stream.getBeginLine();
    t.beginColumn = input_stream.getBeginColumn();
    t.endLine = input_stream.getEndLine();
    t.endColumn = input_stream.getEndColumn();
    return t;
  }

  private static boolean isBlank(int c)
  {
    return c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\f';
  }

  /**
   * The next character, or -1 at the end of the input; a -1 consumes nothing.
   */
  private int read()
  {
    try
    {
      return input_stream.readChar();
    }
    catch (IOException e)
    {
      return -1;
    }
  }

  /**
   * The next character, or -1 at the end of the input, without consuming it.
   */
  private int peek()
  {
    int c = read();
    if (c != -1)
      input_stream.backup(1);
    return c;
  }

  /**
   * Whether the text from the current position starts with s; nothing is consumed.
   */
  private boolean lookingAt(String s)
  {
    int n = 0;
    boolean match = true;
    while (match && n < s.length())
    {
      int c = read();
      if (c == -1)
        match = false;
      else
        match = c == s.charAt(n++);
    }
    // Backs up exactly the characters read; n does not count a -1, which consumed nothing.
    input_stream.backup(n);
    return match;
  }

  private void skip(int n)
  {
    for (int i = 0; i < n; i++)
      read();
  }
}
