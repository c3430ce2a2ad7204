package oracle.ott.reflect;

import java.sql.Connection;
import java.sql.PreparedStatement;

import oracle.ott.LangName;
import oracle.ott.Options;
import oracle.ott.Publisher;
import oracle.ott.c.CName;
import oracle.ott.c.OttCharacterSet;
import oracle.ott.java.JavaName;
import oracle.ott.mesg.Messages;
import oracle.ott.mesg.OTTMessages;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.JdbcRTResultSet;

/**
 * SQL type name, qualified by its schema name.
 */
public class SqlName extends Name
{
  /**
   * Static settings shared by every SqlName; they must be set before names are built, since
   * constructors and conversions read them.
   */
  static String m_defaultSchema;
  static int    m_case;  // case conversion
  static int    m_targetLang;

  /**
   * true if name is a SQL name or false if it's a JAVA/C name
   */
  private boolean m_fromDB;

  /**
   * True only for names read from the input file that carried an explicit schema.
   */
  private boolean m_contextFromIntype;  // true if schema name was explicitly supplied

  private int m_line;    // line number in input type file
  private int m_column;  // column number for above line

  private boolean m_quoted;  // type name was quoted
  
public SqlName(String schemaName, String typeName, boolean fromDB,
               int line, int column)
{
  // Names from the database are kept as given; other names are upper-cased through the database
  // unless quoted.
  super(massageSchema(schemaName, fromDB), fromDB ? typeName : dbifyName(typeName));
  m_fromDB = fromDB;
  m_contextFromIntype = (schemaName != null && !fromDB);
  m_line = line;
  m_column = column;
  // Quoting is tested on the raw type name, before dbifyName strips the quotes.
  m_quoted = isQuoted(typeName);
}

public SqlName(String schemaName, String typeName, boolean fromDB)
{
  this(schemaName, typeName, fromDB, 0, 0);
}

/**
 * @return schema name, just after case conversion
 */
public  String  getSchemaName()
{
  return m_context;
}

/**
 * @return type name, just after case conversion
 */
public String getTypeName()
{
  return m_name;
}

// Language-specific functions

public String getUseClass(String pkg)
{
  return ((JavaName)getLangName()).getUseClass(pkg);
}

public String getUsePackage()
{
  return ((JavaName)getLangName()).getUsePackage();
}

public String getUseClass()
{
  return ((CName)getLangName()).getUseClass();
}

public boolean generateFound()
{
  return ((CName)getLangName()).generateFound();
}

public String getUseHfile()
{
  return ((CName)getLangName()).getUseHfile();
}

public SqlType getFirstParent()
{
  return ((CName)getLangName()).getFirstParent();
}

public String getUseCPPfile()
{
  return ((CName)getLangName()).getUseCPPfile();
}

public boolean getFromDB()
{
  return m_fromDB;
}

public int  getLine()
{
  return m_line;
}

public int  getColumn()
{
  return m_column;
}

public boolean isQuoted()
{
  return m_quoted;
}

public static boolean isQuoted(String name)
{
  if (name.startsWith("\"") && name.endsWith("\""))
    return true;
  return false;
}

/**
 * @return class corresponding to a SQL type name (containing the SQL schema owner)
 */
public String getDeclClass()
{
  return getLangName().getDeclClass();
}

public String getDeclPackage()
{
  return getLangName().getDeclPackage();
}

/**
 * @return the language name, creating a default one if none is set
 */
public LangName getLangName()
{
  LangName langName = (LangName)getAnnotation();
  // A first call creates and stores a default language name, so later setLangName arguments are
  // then ignored except for the C++ file.
  if (langName == null)
    langName = setLangName("", null, null, null, null, null, true);
  return langName;
}

public LangName setLangName(String pkgName, String useName,
                                  String genName, String hfile,
                                  SqlType firstParent, String cppfile, boolean entryIsNull)
{
  LangName langName = (LangName)getAnnotation();
  if (langName == null)
  {
    // The target language fixes the annotation class: CName for C and C++, JavaName otherwise, and
    // the getters above cast to match.
    if (langIsOtt())
    {
      if (useName == null)
        useName = sqlIdToCId(m_name, this, false, -1, -1, (firstParent != null));
      else
        useName = sqlIdToCId(useName, this, true, -1, -1, (firstParent != null));
      langName = new CName(useName, genName, hfile, firstParent, cppfile, this);
    }
    else
    {
      if (useName == null)
        useName = sqlIdToJavaId(m_name, true);
      langName = new JavaName(pkgName, useName, genName);
    }
    setAnnotation(langName);
  }
  else
  {
    // If it's already in there, only the C++ file name is updated.
    if (hfile == null && cppfile != null && langIsOtt())
      ((CName)langName).setCPPfile(cppfile);
  }
  return langName;
}

public String toString()
{
  // An empty type name stands for the top-level scope; a name containing a dot is quoted so it
  // reads as one identifier.
  String typeName =
    m_name.equals("")
    
    ? "<top-level scope>"
    : m_name.indexOf(".") < 0
      ? m_name
      : "\"" + m_name + "\""; // dotted component names must be quoted in SQL
  // This compares references, not contents.
  if (m_context != "")
  {
    // prepend schema name
    String schemaName =
      m_context.indexOf(".") < 0
      ? m_context
      : "\"" + m_context + "\"";    // dotted schema must be quoted in SQL
    typeName = schemaName + "." + typeName;
  }
  if (langIsOtt())
    return OttCharacterSet.getOttCharSet().convert(typeName);  // get into client's character set
  return typeName;
}

/**
 * @param suppress_context If true and the schema is the default schema,
 * generate just type name, without schema name
 * @return quoted string with upper case type name
 */
public String toQuotedString(boolean suppress_context)
{
  // This compares references, so suppression works only when the schema is the same object as the
  // default.
  String ctxt =
    (m_context == m_defaultSchema && suppress_context)
      ? ""
      : m_context + ".";
  return "\"" + ctxt + getTypeName() + "\"";
}

/**
 * @param cardinality SCHEMA_ALWAYS always prefixes the schema name, SCHEMA_FROM_INTYPE prefixes
 * it if it was given explicitly; a non-default schema is always prefixed
 * @return type name, optionally qualified by the schema name
 */
public String getFullTypeName(int cardinality)
{
  int card = cardinality;

  // A non-default schema forces SCHEMA_ALWAYS, so it is always prefixed; for example, with default
  // SCOTT and schema HR, the result is HR.T for any cardinality.
  if(!m_context.equals(m_defaultSchema))
    card = Options.SCHEMA_ALWAYS;

  String schemaStr = (card == Options.SCHEMA_ALWAYS ||
		      card == Options.SCHEMA_FROM_INTYPE && m_contextFromIntype)
    ? m_context + "." : "";
  return schemaStr + getTypeName();
}

/**
 * Sets up global default-value of schema name, for prepending to unqualified type names.
 * Should be done as early as possible.
 * @param name Default schema name.
 */
public static void setDefaultSchema(String name)
{
  m_defaultSchema = name;
}

public static void setCase(int theCase)
{
  m_case = theCase;
}

public static int getCase()
{
  return m_case;
}

public static void setTargetLang(int theTargetLang)
{
  m_targetLang = theTargetLang;
}

public static int getTargetLang()
{
  return m_targetLang;
}

public static boolean langIsOtt()
{
  return (m_targetLang == Publisher.LANGUAGE_C ||
	  m_targetLang == Publisher.LANGUAGE_CPP);
}

public static boolean langIsC()
{
  return (m_targetLang == Publisher.LANGUAGE_C);
}

public static boolean langIsCpp()
{
  return (m_targetLang == Publisher.LANGUAGE_CPP);
}

/**
 * See if the given string contains a lower case character.
 */
public static boolean containsLowerChar(String str)
{
  char [] carr = str.toCharArray();
  int len = carr.length;
  for (int i = 0; i < len; i++)
  {
    char ch = carr[i];
    if (Character.isLetterOrDigit(ch) && Character.isLowerCase(ch))
      return true;
  }
  return false;
}

/**
 * Converts a SQL identifier to a Java identifier, applying the configured
 * case conversion.
 */
public static String sqlIdToJavaId(String str, boolean initToUpperCase)
{
  boolean needToWarn = false;
  char ch;

  char [] carr = str.toCharArray();
  int len = carr.length;
  int strlen = 0;

  // CASE_MIXED drops non-alphanumerics and capitalizes the character after each one, so my_type
  // becomes MyType when initToUpperCase is set.
  if (m_case == Options.CASE_MIXED)
  {
    for (int i = 0; i < len; i++)
    {
      ch = carr[i];
      if (Character.isLetterOrDigit(ch))
      {
        carr[strlen++] = initToUpperCase
          ? Character.toTitleCase(ch)
          : Character.toLowerCase(ch);
        initToUpperCase = false;
      }
      else
      {
        // skip non-letter-or-digit, and set flag for initial-uppercase
        initToUpperCase = true;
      }
    }
  }
  else
  {
    for (int i = 0; i < len; i++)
    {
      ch = carr[i];
      if (Character.isJavaLetterOrDigit(ch))
      {
	switch (m_case)
	{
	case Options.CASE_UPPER:
	  carr[strlen] = Character.toUpperCase(ch); break;
	case Options.CASE_LOWER:
	  carr[strlen] = Character.toLowerCase(ch); break;
	case Options.CASE_OPPOSITE:
	  if (Character.isUpperCase(ch))
	    carr[strlen] = Character.toLowerCase(ch);
	  else if (Character.isLowerCase(ch))
	    carr[strlen] = Character.toUpperCase(ch);
	  else
	    carr[strlen] = ch;
	  break;
	default:
	  carr[strlen] = ch; break;
	}

        // Characters are compacted in place; strlen is never larger than i, so unread input is not
        // overwritten.
        strlen++;
      }
      else
      {
	needToWarn = true;
      }
    }
  }

  return new String(carr, 0, strlen);
}

public static String sqlIdToCId(String str, SqlName sqlName)
{
  return SqlName.sqlIdToCId(str, sqlName, false);
}

/* ignoreCase is true when we have a quoted SQL identifier */
public static String sqlIdToCId(String str, SqlName sqlName,
                                boolean ignoreCase)
{
  return SqlName.sqlIdToCId(str, sqlName, ignoreCase, -1, -1, false);
}

public static String sqlIdToCId(String str, SqlName sqlName,
                                boolean ignoreCase, int errLine, int errCol,
                                boolean isAttrName)
{
  boolean needToWarn = false;
  int destPos = 0;  // target string position in first segment
  char ch;

  int line = (errLine == -1) ? sqlName.getLine()
    : errLine;
  int col= (errCol== -1) ? sqlName.getColumn()
    : errCol;

  String origstr = str;
  String ccs = CName.getCompCharSet();

  str = oracle.ott.c.Conversion.MultibyteToSinglebyte(str);
  if (ccs.equals("US7ASCII"))
    str = oracle.ott.c.Conversion.toUS7ASCII(str);
  else if (ccs.equals("EBCDIC"))
    str = oracle.ott.c.Conversion.toEBCDIC(str);

  // Quoted identifiers lose their quotes and are copied without case conversion.
  if (isQuoted(str))
  {
    // strip quotes
    str = str.substring(1, str.length() - 1);
    ignoreCase = true;
  }

  int strlen = str.length();
  // must take care of null termination
  if (strlen == 0 || str.charAt(strlen - 1) != 0)
  {
    str = str + "\0";
    strlen++;
  }
  StringBuffer sb = new StringBuffer(strlen);
  ch = str.charAt(0);

  // look for legal first characters
  // also create the string buffer and return the legal characters
  for (int i = 0; i < strlen; i++)
  {
    ch = str.charAt(i);
    if (isAlpha(ch))
    {
      if (ignoreCase)
      {
        sb.append(ch);
      }
      else
      {
        switch (m_case)
        {
        case Options.CASE_UPPER:
          sb.append(Character.toUpperCase(ch)); break;
        case Options.CASE_LOWER:
          sb.append(Character.toLowerCase(ch)); break;
        case Options.CASE_OPPOSITE:
          if (Character.isUpperCase(ch))
            sb.append(Character.toLowerCase(ch));
          else if (Character.isLowerCase(ch))
            sb.append(Character.toUpperCase(ch));
          break;
        default:
          sb.append(ch);
        }
      }
      break;
    }
    else if (ch == '_' || ch == 0)
    {
      // don't change an _ or null
      break; // this character must be skipped in the loop below
    }
    else // illegal character in first position
    {
      sb.append('_'); // prepend _ and continue with second character
      needToWarn = true;
      destPos++;
      continue;
    }
  }
  // Reaching the terminator means no letter or underscore was found, so an error is reported and a
  // fixed placeholder is returned.
  if (ch == 0)
  {
    OTTMessages emessages = (OTTMessages)Messages.getMessages();
    if (line != 0 && col != 0)
      emessages.printError(emessages.illegalId(OttCharacterSet.getOttCharSet().convert(origstr)),
                           line, col);
    return "_illegal_identifier_";
  }
  if (ch == '_') // if first legal character is _, append that
  {
    sb.append(ch);
  }

  // Now process remaining characters
  destPos++;
  for (; ; destPos++)
  {
    ch = str.charAt(destPos);
    if (ch == 0)
    {
      break;
    }

    if (isAlpha(ch))
    {
      if (ignoreCase)
      {
        sb.append(ch);
      }
      else
      {
        switch (m_case)
        {
        case Options.CASE_UPPER:
          sb.append(Character.toUpperCase(ch)); break;
        case Options.CASE_LOWER:
          sb.append(Character.toLowerCase(ch)); break;
        case Options.CASE_OPPOSITE:
          if (Character.isUpperCase(ch))
            sb.append(Character.toLowerCase(ch));
          else if (Character.isLowerCase(ch))
            sb.append(Character.toUpperCase(ch));
          break;
        default:
          sb.append(ch);
        }
      }
    }
    else if (Character.isDigit(ch) || ch == '_')
    {
      sb.append(ch);
    }
    else
    {
      // Any other character after the first becomes an underscore; for example, a-b gives a_b and
      // a warning.
      sb.append('_');
      needToWarn = true;
    }
  }
  // Errors are printed only when a source position is known; a zero line or column suppresses the
  // message.
  if (destPos != 0 && needToWarn)
  {
    OTTMessages emessages = (OTTMessages)Messages.getMessages();
    if (line != 0 && col != 0)
      if (!isAttrName)
	emessages.printError(emessages.illegalChars(OttCharacterSet.getOttCharSet().convert(origstr)),
			     line, col);
      else
	emessages.printError(emessages.illegalAttrChars(OttCharacterSet.getOttCharSet().convert(origstr)),
			     line, col);
  }

  return sb.toString();
}

public static boolean isAlpha(char c)
{
  // Only ASCII letters count as alphabetic here, so accented letters are replaced by underscores.
  char [] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();

  c = Character.toLowerCase(c);

  for (int i = 0, len = chars.length; i < len; i++)
  {
    if (chars[i] == c)
    {
      return true;
    }
  }
  return false;
}

/**
 * Given a (perhaps imperfectly cased) type name from a config file,
 * return the upper-cased version of the name that JDBC will recognize
 * (including processing quoted names, if any.)
 */
public static String dbifyName(String name)
{
  String upper_name = null;
  try
  {
    PreparedStatement stmt = null;
    Connection conn = DefaultContext.getDefaultContext().getConnection();
    ExecutionContext execContext = DefaultContext.getDefaultContext().getExecutionContext();
    // Upper-casing is done by the database, so the result follows the server's UPPER rules rather
    // than Java's.
    stmt = conn.prepareStatement("SELECT UPPER( :1 ) AS UPPER_NAME\n                    FROM DUAL");
    if (execContext.getMaxRows() != 0)
      stmt.setMaxRows(execContext.getMaxRows());
    if (execContext.getMaxFieldSize() != 0)
      stmt.setMaxFieldSize(execContext.getMaxFieldSize());
    if (execContext.getQueryTimeout() != 0)
      stmt.setQueryTimeout(execContext.getQueryTimeout());
    stmt.setString(1, name);
    UpperId upper_iter = new UpperId(new JdbcRTResultSet(stmt.executeQuery(), stmt, null));
    if (upper_iter.next())
      upper_name = upper_iter.UPPER_NAME();
    upper_iter.close();
  }
  catch (Exception e)
  {
    // On any failure the error is reported and the name is kept unchanged, so a lookup problem
    // does not stop processing.
    Messages.getMessages().handleException(e);
    upper_name = name;
  }

  // A quoted name is returned without its quotes and with its case kept, ignoring the query
  // result.
  return (isQuoted(name))
    ? name.substring(1, name.length() - 1)  // remove quotes
    : (upper_name == null ? "" : upper_name);
}

private static String massageSchema(String schemaName, boolean fromDB)
{
  if (schemaName == null)
    schemaName = "";
  // A database schema equal to the default is replaced by the default object itself, which the
  // reference comparisons in toString and toQuotedString depend on.
  if (fromDB)
    schemaName = schemaName.equals(m_defaultSchema)
      ? m_defaultSchema
      : schemaName;
  else
    schemaName = (schemaName.length() > 0)
      ? dbifyName(schemaName)
      : m_defaultSchema;
  return schemaName;
}
} // class
