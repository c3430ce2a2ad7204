package oracle.ott.c;

import java.io.IOException;
import java.util.Vector;

import oracle.ott.OttException;
import oracle.ott.Publisher;
import oracle.ott.mesg.Messages;
import oracle.ott.reflect.SqlName;

import sqlj.util.io.CharStream;

/**
 * Parses an INTYPE file, which is also the form of the OUTTYPE file:
 * <pre>
 * [CASE [=] SAME|UPPER|LOWER|OPPOSITE] [INITFILE [=] f] [INITFUNC [=] f]
 * [MAPFILE [=] f] [MAPFUNC [=] f]
 * { TYPE type_name [GENERATE id] [AS id] [VERSION [=] "string"]
 *   [HFILE [=] f] [CPPFILE [=] f]
 *   [TRANSLATE member [AS id] {member [AS id]}] }
 * </pre>
 * Keywords are in any case; names may be schema-qualified and double-quoted. The options apply
 * only where the command line did not set them. An error in one type is reported at its position
 * and parsing goes on with the next; a syntax error stops the parse with a ParseException, a
 * character that starts no token with a TokenMgrError.
 */
public class CIntypeParser
{
  // token kinds
  private static final int EOF       = 0;
  /**
   * CASE to MAPFUNC must stay contiguous and in this order. CompilationUnit tests for an option as
   * a range of kinds, and Option's default branch takes MAPFUNC.
   */
  private static final int CASE      = 1;
  private static final int INITFILE  = 2;
  private static final int INITFUNC  = 3;
  private static final int MAPFILE   = 4;
  private static final int MAPFUNC   = 5;
  private static final int TYPE      = 6;
  private static final int GENERATE  = 7;
  private static final int AS        = 8;
  private static final int VERSION   = 9;
  private static final int HFILE     = 10;
  private static final int CPPFILE   = 11;
  private static final int TRANSLATE = 12;
  private static final int EQUALS    = 13;
  /**
   * Kinds double as indices into tokenImage. A new keyword must sit between CASE and TRANSLATE,
   * which nextToken scans, and must get its image at its own index.
   */
  private static final int NAME      = 14;

  /**
   * The images of the kinds; for a keyword also the text that is read as that keyword.
   */
  private static final String[] tokenImage = {
    "<EOF>", "\"CASE\"", "\"INITFILE\"", "\"INITFUNC\"", "\"MAPFILE\"", "\"MAPFUNC\"",
    "\"TYPE\"", "\"GENERATE\"", "\"AS\"", "\"VERSION\"", "\"HFILE\"", "\"CPPFILE\"",
    "\"TRANSLATE\"", "\"=\"", "<NAME>"
  };

  private CharStream input_stream;
  private Token      token;
  private COptions   m_options;

  public CIntypeParser(CharStream stream)
  {
    input_stream = stream;
    // An empty start token. Tokens are read lazily and chained through next, and token is always
    // the last one consumed.
    token = new Token();
  }

  /**
   * file is not kept. The options must be set before CompilationUnit runs, since Option calls
   * them.
   */
  public void initParser(String file, COptions options)
  {
    m_options = options;
  }

  /********************** grammar **********************/

  public void CompilationUnit(Publisher p) throws ParseException
  {
    // All options must come before the first TYPE. An option after a type makes the EOF check
    // below fail.
    while (getToken(1).kind >= CASE && getToken(1).kind <= MAPFUNC)
    {
      Option();
    }
    while (getToken(1).kind == TYPE)
    {
      TypeSpec(p);
    }
    // A stray token here is reported as expecting TYPE or end of input.
    if (getToken(1).kind != EOF)
      throw generateParseException(new int[] { TYPE, EOF });
  }

  /**
   * An option goes through COptions, which keeps a value given on the command line, and then to
   * where the publisher reads it.
   */
  private void Option() throws ParseException
  {
    // The caller's loop has already checked that the kind is one of CASE to MAPFUNC.
    Token option = getNextToken();
    OptionalEquals();
    Token value = jj_consume_token(NAME);
    try
    {
      // value.image keeps any double quotes the name had.
      switch (option.kind)
      {
      case CASE:
        m_options.setCaseIfDefault(value.image);
        SqlName.setCase(m_options.getCase());
        break;
      case INITFILE:
        m_options.setInitfileIfDefault(value.image);
        CPublisher.setInitFile(m_options.getInitFile());
        break;
      case INITFUNC:
        m_options.setInitfuncIfDefault(value.image);
        CPublisher.setInitFunc(m_options.getInitFunc());
        break;
      case MAPFILE:
        m_options.setMapfileIfDefault(value.image);
        CPublisher.setMapFile(m_options.getMapFile());
        break;
      default:
        m_options.setMapfuncIfDefault(value.image);
        CPublisher.setMapFunc(m_options.getMapFunc());
      }
    }
    catch (OttException e)
    {
      // A bad option value is reported at the value, and parsing goes on.
      Messages.getMessages().handleException(e, value.beginLine, value.beginColumn);
    }
  }

  private void TypeSpec(Publisher p) throws ParseException
  {
    // Holds pairs: the member token at an even index, and its AS name, null without AS, at the
    // next odd one.
    Vector translations = new Vector();

    jj_consume_token(TYPE);
    Token typeName = jj_consume_token(NAME);
    // The clauses are read only in this order. A clause out of order ends the type, and
    // CompilationUnit then fails on it as an unexpected token.
    String genName = Clause(GENERATE, false);
    String useName = Clause(AS, false);
    String version = Clause(VERSION, true);
    String hfile = Clause(HFILE, true);
    String cppfile = Clause(CPPFILE, true);
    // TRANSLATE needs at least one member, and the list ends at the first token that is not a
    // NAME. An unquoted member spelled like a keyword, such as type, is read as that keyword and
    // ends the list.
    if (getToken(1).kind == TRANSLATE)
    {
      getNextToken();
      do
      {
        translations.addElement(jj_consume_token(NAME));
        translations.addElement(Clause(AS, false));
      } while (getToken(1).kind == NAME);
    }

    // A type that cannot be added gets none of its parts, which would otherwise go to the type
    // added before it.
    String[] qualifiedName = splitName(typeName.image);
    try
    {
      p.addTypeOrPackage(qualifiedName[0], qualifiedName[1], Publisher.IS_TYPE,
                         typeName.beginLine, typeName.beginColumn);
      p.setLangName(genName, useName, useName != null, hfile, cppfile);
      // The version is set on the unqualified name; the schema part is not passed.
      if (version != null)
        p.setVersion(qualifiedName[1], version);
    }
    catch (Exception e)
    {
      Messages.getMessages().handleException(e, typeName.beginLine, typeName.beginColumn);
      return;
    }
    // Each translation fails on its own: its error is reported at its member, and the rest are
    // still added.
    for (int i = 0; i < translations.size(); i += 2)
    {
      Token member = (Token) translations.elementAt(i);
      try
      {
        p.addAttribute(member.image, (String) translations.elementAt(i + 1));
      }
      catch (Exception e)
      {
        Messages.getMessages().handleException(e, member.beginLine, member.beginColumn);
      }
    }
  }

  /**
   * keyword [=] value, when the next token is the keyword: gives the value, else null.
   */
  private String Clause(int keyword, boolean equalsAllowed) throws ParseException
  {
    // equalsAllowed tells whether '=' may follow the keyword; where it is false, an '=' fails as
    // the value.
    if (getToken(1).kind != keyword)
      return null;
    getNextToken();
    if (equalsAllowed)
      OptionalEquals();
    return jj_consume_token(NAME).image;
  }

  private void OptionalEquals() throws ParseException
  {
    if (getToken(1).kind == EQUALS)
      getNextToken();
  }

  /**
   * Splits "schema.name" at its last dot outside double quotes; without one the schema is null.
   * A name quoted as a whole, "SCHEMA.Name" as the OUTTYPE file writes it, is split at its first
   * dot into two quoted names.
   */
  private static String[] splitName(String name)
  {
    // Tracks the quote state so that a dot inside quotes does not split: scott."A.B" gives scott
    // and "A.B".
    int dot = -1;
    boolean quoted = false;
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (c == '"')
        quoted = !quoted;
      else if (c == '.' && !quoted)
        dot = i;
    }
    // Splits at the last unquoted dot: a.b.c gives a.b and c.
    if (dot >= 0)
      return new String[] { name.substring(0, dot), name.substring(dot + 1) };
    dot = name.indexOf('.');
    // Applies only to a single quoted run from the first character to the last: "A.B.C" gives "A"
    // and "B.C".
    if (dot >= 0 && SqlName.isQuoted(name) && name.indexOf('"', 1) == name.length() - 1)
      return new String[] { name.substring(0, dot) + "\"", "\"" + name.substring(dot + 1) };
    // With no schema, index 0 is null, and addTypeOrPackage receives it as such.
    return new String[] { null, name };
  }

  /********************** tokens **********************/

  private Token jj_consume_token(int kind) throws ParseException
  {
    if (getToken(1).kind != kind)
      throw generateParseException(new int[] { kind });
    return getNextToken();
  }

  private Token getNextToken()
  {
    token = getToken(1);
    return token;
  }

  private Token getToken(int index)
  {
    // Walks on from the current token and reads new input only at the end of the chain, so any
    // lookahead depth works and no token is read twice.
    Token t = token;
    for (int i = 0; i < index; i++)
    {
      if (t.next == null)
        t = t.next = nextToken();
      else
        t = t.next;
    }
    return t;
  }

  /**
   * The error is at the token after the current one.
   */
  private ParseException generateParseException(int[] kinds)
  {
    // Each expected kind is a one-token sequence of its own.
    int[][] expected = new int[kinds.length][];
    for (int i = 0; i < kinds.length; i++)
      expected[i] = new int[] { kinds[i] };
    return new ParseException(token, expected, tokenImage);
  }

  /**
   * Reads the next token. A name is a run of name characters and double-quoted parts, such as
   * scott."Mixed"; "=" is a token of its own; whitespace separates tokens.
   */
  private Token nextToken()
  {
    Token t = new Token();
    char c;
    try
    {
      do
      {
        // Every BeginToken starts a new image, so the skipped blanks stay out of the token's image
        // and position.
        c = input_stream.BeginToken();
      } while (Character.isWhitespace(c));
    }
    catch (IOException eof)
    {
      t.kind = EOF;
      t.image = "";
      t.beginLine = t.endLine = input_stream.getEndLine();
      t.beginColumn = t.endColumn = input_stream.getEndColumn();
      return t;
    }
    t.beginLine = input_stream.getBeginLine();
    t.beginColumn = input_stream.getBeginColumn();

    // '=' is not a name character, so CASE=UPPER gives three tokens.
    if (c == '=')
    {
      t.kind = EQUALS;
    }
    else if (c == '"' || isNameChar(c))
    {
      boolean quoted = false;
      try
      {
        while (true)
        {
          // A quote may open a name or appear inside one. Each quoted part is read whole, so
          // blanks and '=' inside it belong to the name.
          if (c == '"')
          {
            quoted = true;
            readQuotedPart();
          }
          // Reads one character past the name and backs up, so the next token starts at the first
          // character that ended this one.
          c = input_stream.readChar();
          if (c != '"' && !isNameChar(c))
          {
            input_stream.backup(1);
            break;
          }
        }
      }
      catch (IOException eof)
      {
        // the name ends with the input
      }
      t.kind = NAME;
      // A name with any quoted part is never a keyword, so "TYPE" can name a type. Unquoted, type
      // and Type are both the keyword, because of equalsIgnoreCase.
      if (!quoted)
      {
        // Wrapped in quotes to match the form of the images in tokenImage.
        String keyword = "\"" + input_stream.GetImage() + "\"";
        for (int k = CASE; k <= TRANSLATE; k++)
        {
          if (tokenImage[k].equalsIgnoreCase(keyword))
            t.kind = k;
        }
      }
    }
    else
    {
      // TokenMgrError is unchecked, so it passes through CompilationUnit without a ParseException.
      throw new TokenMgrError(t.beginLine, t.beginColumn, c);
    }
    // The image keeps the name's double quotes.
    t.image = input_stream.GetImage();
    t.endLine = input_stream.getEndLine();
    t.endColumn = input_stream.getEndColumn();
    return t;
  }

  /**
   * Reads the rest of a double-quoted part, which must end on its line.
   */
  private void readQuotedPart()
  {
    // The error points at the opening quote, whose position is saved before reading on.
    int line = input_stream.getEndLine();
    int column = input_stream.getEndColumn();
    try
    {
      char c;
      do
      {
        c = input_stream.readChar();
        // Only '\n' ends the line here; a lone '\r' becomes part of the quoted text.
        if (c == '\n')
          throw new TokenMgrError(line, column, '"');
      } while (c != '"');
    }
    catch (IOException eof)
    {
      throw new TokenMgrError(line, column, '"');
    }
  }

  /**
   * Letters and digits of any script, and the characters of schema-qualified names and of file
   * paths.
   */
  private static boolean isNameChar(char c)
  {
    // '.', '/', '\\', '-' and '~' keep schema.name and paths such as ~/x-y.h as one token. A name
    // may also start with a digit.
    return Character.isLetterOrDigit(c) || "_$#./\\-~".indexOf(c) >= 0;
  }
}
