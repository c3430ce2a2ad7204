package oracle.ott.c;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;

import oracle.ott.OttMarkerException;
import oracle.ott.mesg.Messages;
import oracle.ott.mesg.OTTMessages;

import sqlj.util.io.CharStream;

/**
 * Parses a C++ header that HFilesWriter and CPPObjectWriter wrote with markers, and records each
 * user code block in hfparse under the place where the writers put it back:
 * <pre>
 * #ifndef X_ORACLE  # define X_ORACLE
 * the marker defines
 * #ifndef OCCI_ORACLE  # include &lt;occi.h&gt;  #endif  blocks        getOCCIBlock()
 * { #ifndef Y_ORACLE  # include "y.h"  #endif  blocks }           getIncludeBlock("y.h")
 * { class N : public S {
 *     protected: or private:  attributes  blocks                    getBlockInsideClass(N, 1)
 *     public:  ...  ~N();  blocks                                   getBlockInsideClass(N, 2)
 *   };  blocks }                                                    getBeforeClass(N)
 * #endif  blocks                                                    addToEndOfBlock
 * </pre>
 * A block at any other place, or any other change to the generated text, is a ParseException.
 * The tokens, and the text of each block, come from a CPPParser reading the same stream.
 */
public class HParser implements CPPParserConstants
{
  public HFileParser hfparse = new HFileParser();

  private OTTMessages  m_messages = (OTTMessages)Messages.getMessages();
  /**
   * Null until initParser runs; it names the file in the block-limit message.
   */
  private String       m_file = null;
  private CPPParser    m_cpp;
  /**
   * The number of blocks recorded; the tables of hfparse hold 255.
   */
  private int          m_blocks = 0;
  /**
   * Index in hfparse of each class name, entered with the first block of that class.
   */
  private Hashtable    m_classes = new Hashtable();

  /**
   * The marker defines, the same sequence as in CPPParser.preblock.
   */
  private static final int[] MARKER_DEFINES = {
    HASH, IFNDEF, USERCODE_START, HASH, DEFINE, USERCODE_START, HASH, ENDIF,
    HASH, IFNDEF, USERCODE_END, HASH, DEFINE, USERCODE_END, HASH, ENDIF };

  public HParser(CharStream stream)
  {
    // All lookahead and consumption go through m_cpp, so the token position is shared with
    // added_usercode.
    m_cpp = new CPPParser(stream);
  }

  private void Error(String s) throws OttMarkerException
  {
    // The blank lines set off the message. The exception itself has no text, so these lines are
    // all that is shown.
    System.out.println("");
    System.out.println(s);
    System.out.println("");

    throw new OttMarkerException();
  }

  public void initParser(String f)
  {
    m_file = f;
    m_cpp.initParser(f);
  }

  final public void root() throws ParseException, OttMarkerException
  {
    // The file define, then the marker defines; no block may come between them.
    consume(HASH);
    consume(IFNDEF);
    // The guard name is not checked, only that it is a single WORD.
    consume(WORD);
    consume(HASH);
    consume(DEFINE);
    consume(WORD);
    for (int i = 0; i < MARKER_DEFINES.length; i++)
      consume(MARKER_DEFINES[i]);

    // The occi include, then the blocks that getOCCIBlock writes after it.
    include();
    if (addBlocks(user_blocks()))
      hfparse.addToOCCIIncludeBlock();

    // Two tokens of lookahead: HASH IFNDEF starts another include, while HASH followed by anything
    // else is left for the final #endif.
    while (kind(1) == HASH && kind(2) == IFNDEF)
    {
      String filename = include();
      // A file name is recorded only when a non-empty block follows its include.
      if (addBlocks(user_blocks()))
        hfparse.addToIncludeBlock(hfparse.addToArrayOfFilenames(filename));
    }

    // Classes must follow all includes; an include after a class fails at the final #endif check.
    while (isWord(1, "class"))
      class_decl();

    // At this point only a class or the closing #endif may follow.
    if (kind(1) != HASH)
      throw parseError(HASH, new String[] { "class" });
    consume(HASH);
    consume(ENDIF);
    // Nothing writes these blocks back, since getEndOfBlock has no caller.
    if (addBlocks(user_blocks()))
      hfparse.addToEndOfBlock();
    // Anything after the last blocks is an error.
    consume(EOF);
  }

  /**
   * #ifndef X  # include "x.h"  #endif, giving the file name with its quotes or brackets.
   */
  private String include() throws ParseException
  {
    consume(HASH);
    consume(IFNDEF);
    consume(WORD);
    consume(HASH);
    consume(INCLUDE);
    // The name keeps its delimiters, e.g. "y.h" with quotes or <occi.h> with brackets.
    String filename = consume(WORD).image;
    consume(HASH);
    consume(ENDIF);
    return filename;
  }

  private void class_decl() throws ParseException, OttMarkerException
  {
    consumeWord("class");
    // Any text token serves as the class name, including a word that matches a # keyword.
    String name = consumeText().image;
    consumeWord(":");
    consumeWord("public");
    consumeText();
    consumeWord("{");
    if (!isWord(1, "protected:") && !isWord(1, "private:"))
      throw parseError(-1, new String[] { "protected:", "private:" });
    // Keeps the colon; addInsideClass gets the word without it, so private: gives private.
    String access = consumeText().image;

    // The attributes, then the blocks at position 1.
    while (isText(1) && !isWord(1, "public:"))
      consumeText();
    // A block ends the attribute loop, since markers are not text. An attribute after a block then
    // fails at consumeWord("public:").
    addInsideClass(1, name, access.substring(0, access.length() - 1), user_blocks());

    // The methods up to the destructor, then the blocks at position 2.
    consumeWord("public:");
    // The destructor must be a single token, exactly ~Name(); with no blanks, e.g. ~emp(); for
    // class emp.
    String destructor = "~" + name + "();";
    while (isText(1) && !isWord(1, destructor))
      consumeText();
    consumeWord(destructor);
    // Blocks at position 2 are always recorded under public.
    addInsideClass(2, name, "public", user_blocks());

    // CPPObjectWriter writes the blocks of getBeforeClass after the closing brace.
    consumeWord("};");
    if (addBlocks(user_blocks()))
      hfparse.addToBeforeClassBlock(classIndex(name));
  }

  private void addInsideClass(int count, String name, String access, LinkedList texts)
    throws OttMarkerException
  {
    if (addBlocks(texts))
      hfparse.addToInsideClass(count, classIndex(name), access);
  }

  /**
   * A class gets an index only when it has a non-empty block; classes without blocks never enter
   * hfparse.
   */
  private int classIndex(String name)
  {
    Integer index = (Integer)m_classes.get(name);
    if (index == null)
    {
      index = Integer.valueOf(hfparse.addToArrayOfClassNames(name));
      m_classes.put(name, index);
    }
    return index.intValue();
  }

/********************** user defined **********************/

  /**
   * The texts of the blocks that follow, in order.
   */
  private LinkedList user_blocks() throws ParseException, OttMarkerException
  {
    LinkedList texts = new LinkedList();
    while (kind(1) == USERCODE_START)
      texts.addLast(user_block());
    return texts;
  }

  /**
   * The text between the markers, as the user wrote it.
   */
  private String user_block() throws ParseException, OttMarkerException
  {
    StringBuffer content_buffer = new StringBuffer(1024);

    consume(USERCODE_START);
    // The consume below requires the end marker to be the next token after the block's text.
    LinkedList l_block = m_cpp.added_usercode();
    Token tok = consume(USERCODE_END);

    for (Iterator i = l_block.iterator(); i.hasNext(); )
      content_buffer.append((String)i.next());
    // The blanks and comments before the end marker belong to the block.
    if (tok.specialToken != null)
    {
      // Walks back to the first special before the end marker, then forward along next, so the
      // specials are added in their order in the file.
      for (tok = tok.specialToken; tok.specialToken != null; tok = tok.specialToken);
      for (; tok != null; tok = tok.next)
        content_buffer.append(tok.image);
    }
    return content_buffer.toString();
  }

  /**
   * Hands the blocks to hfparse, which then holds them until one of its addTo... methods gives
   * them their place; an empty block is left out, since it writes back nothing. Tells whether
   * there was any block to place.
   */
  private boolean addBlocks(LinkedList texts) throws OttMarkerException
  {
    boolean added = false;
    for (Iterator i = texts.iterator(); i.hasNext(); )
    {
      String text = (String)i.next();
      // An empty block is neither stored nor counted toward the limit.
      if (text.length() == 0)
        continue;
      // Checked before adding, so at most 255 blocks are stored and the 256th non-empty block
      // stops the parse.
      if (m_blocks == 255)
        Error(m_messages.blocklimit(m_file));
      // Each block is stored as a one-element list.
      LinkedList l_block = new LinkedList();
      l_block.addLast(text);
      hfparse.addToArrayOfBlocks(l_block);
      m_blocks++;
      added = true;
    }
    return added;
  }

/********************** tokens **********************/

  private int kind(int index)
  {
    return m_cpp.getToken(index).kind;
  }

  /**
   * Inside a class the keywords of the # lines are ordinary words.
   */
  private boolean isText(int index)
  {
    int k = kind(index);
    return k == WORD || k == IFNDEF || k == DEFINE || k == ENDIF || k == INCLUDE;
  }

  private boolean isWord(int index, String word)
  {
    return isText(index) && m_cpp.getToken(index).image.equals(word);
  }

  private Token consume(int kind) throws ParseException
  {
    if (kind(1) != kind)
      throw parseError(kind, new String[0]);
    return m_cpp.getNextToken();
  }

  private Token consumeText() throws ParseException
  {
    if (!isText(1))
      throw parseError(WORD, new String[0]);
    return m_cpp.getNextToken();
  }

  private Token consumeWord(String word) throws ParseException
  {
    if (!isWord(1, word))
      throw parseError(-1, new String[] { word });
    return m_cpp.getNextToken();
  }

  /**
   * A ParseException at the next token, which expected the given kind (none if -1) or one of the
   * given words. Each word is added to a copy of tokenImage under a kind of its own, since most of
   * the expected tokens are particular words.
   */
  private ParseException parseError(int kind, String[] words)
  {
    String[] images = new String[tokenImage.length + words.length];
    // parseError(HASH, {"class"}) gives 19 images, where the word takes kind 18, and two
    // sequences: kind 18 first, then HASH.
    int[][] exptokseq = new int[(kind == -1 ? 0 : 1) + words.length][];
    System.arraycopy(tokenImage, 0, images, 0, tokenImage.length);
    for (int i = 0; i < words.length; i++)
    {
      images[tokenImage.length + i] = "\"" + words[i] + "\"";
      exptokseq[i] = new int[] { tokenImage.length + i };
    }
    // The given kind takes the last slot; with -1 there is no such slot.
    if (kind != -1)
      exptokseq[words.length] = new int[] { kind };
    // ParseException reports the token after the current one, so it must have been read.
    m_cpp.getToken(1);
    return new ParseException(m_cpp.token, exptokseq, images);
  }
}
