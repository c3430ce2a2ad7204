package oracle.ott.c;

/**
 * The token kinds of the marker files and their images, shared by CPPParser, HParser and
 * CPPParserTokenManager.
 */
public interface CPPParserConstants
{
  /** End of the input. */
  int EOF = 0;
  /** Special: a run of blanks and line ends. */
  int WHITESPACE = 1;
  /** Special: "//" up to the end of the line, the line end not included. */
  int SINGLE_LINE_COMMENT = 2;
  /** Special: a block comment up to and including its close, or to the end of the input. */
  int MULTI_LINE_COMMENT = 3;
  /**
   * Each kind must equal the position of its image in tokenImage, since ParseException prints
   * tokenImage[kind].
   */
  int USERCODE_START = 9;
  int USERCODE_END = 10;
  /** "#" is always a token of its own, so "#ifndef" gives HASH then IFNDEF. */
  int HASH = 11;
  /**
   * These keywords match only as whole lower-case words: IFNDEF or ifndefx stays a WORD.
   */
  int IFNDEF = 13;
  int DEFINE = 14;
  int ENDIF = 15;
  int INCLUDE = 16;
  /**
   * Any other run of non-blank characters. It ends before a blank, a "#", a comment or a marker,
   * so "x;OTT_USERCODE_END" gives "x;" and then the marker; a file name keeps its quotes or
   * angle brackets.
   */
  int WORD = 17;

  /**
   * The image of each kind, as ParseException prints it; kinds 4 to 8 and 12 are not used.
   */
  String[] tokenImage = {
    "<EOF>",
    "<WHITESPACE>",
    "<SINGLE_LINE_COMMENT>",
    "<MULTI_LINE_COMMENT>",
    "<token of kind 4>",
    "<token of kind 5>",
    "<token of kind 6>",
    "<token of kind 7>",
    "<token of kind 8>",
    "\"OTT_USERCODE_START\"",
    "\"OTT_USERCODE_END\"",
    "\"#\"",
    "<token of kind 12>",
    "\"ifndef\"",
    "\"define\"",
    "\"endif\"",
    "\"include\"",
    "<WORD>",
  };
}
