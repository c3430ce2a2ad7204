/*
 * Recursive-descent parser over tokens from CPPParserTokenManager. root expects a fixed preamble
 * of guards for the two user-code markers, then any number of include sections (#ifndef WORD,
 * #include WORD, #endif, then user blocks), then skips trailing WORD tokens. Lookahead follows the
 * Token linked list: jj_ntk caches the next kind and is reset to -1 after each consume, while
 * jj_gen timestamps failed choice points for error reports. Each user block becomes a LinkedList
 * of text pieces in cppfparse, and an include's file name is registered after its blocks. A
 * mismatched token throws ParseException, while a missing end marker or a nested start marker goes
 * through Error.
 */
package oracle.ott.c;

import java.util.LinkedList;
import java.util.Vector;

import oracle.ott.OttMarkerException;
import oracle.ott.mesg.Messages;
import oracle.ott.mesg.OTTMessages;

/**
 * Parses the preamble, the include sections and the user code blocks
 * of a C++ file.
 */

public class CPPParser implements CPPParserConstants
{
  public CPPFileParser cppfparse = new CPPFileParser();

  private OTTMessages  m_messages = (OTTMessages)Messages.getMessages();
  /**
   * Stays null until initParser is called and is used only to name the file in marker error
   * messages.
   */
  private String       m_file = null;

  public CPPParserTokenManager token_source;
  /**
   * The last consumed token; lookahead hangs off its next chain.
   */
  public Token token;
  public Token jj_nt;
  /**
   * Kind of the next token, or -1 when it is not yet known.
   */
  private int jj_ntk;
  /**
   * Incremented on each successful consume, so it tells which choice point failures are current.
   */
  private int jj_gen;
	
  /**
   * Prints to standard output and always throws, so the caller's loop never continues after a
   * fatal marker error.
   */
  private void Error(String s) throws OttMarkerException
  {
	System.out.println("");
	System.out.println(s);
	System.out.println("");
   
	throw new OttMarkerException();
  }
  
  public void initParser(String f)
  {
	m_file = f;
  }

  final public void root() throws ParseException, OttMarkerException
  {
	preblock();
	cppblock();
  }
  
/********************** preblock **********************/
  final public void preblock() throws ParseException, OttMarkerException
  {
    // Any deviation from this exact guard sequence makes jj_consume_token throw ParseException.
    jj_consume_token(HASH);
    jj_consume_token(IFNDEF);
    jj_consume_token(USERCODE_START);
    jj_consume_token(HASH);
    jj_consume_token(DEFINE);
    jj_consume_token(USERCODE_START);
    jj_consume_token(HASH);
    jj_consume_token(ENDIF);
    jj_consume_token(HASH);
    jj_consume_token(IFNDEF);
    jj_consume_token(USERCODE_END);
    jj_consume_token(HASH);
    jj_consume_token(DEFINE);
    jj_consume_token(USERCODE_END);
    jj_consume_token(HASH);
    jj_consume_token(ENDIF);
    // Each include section starts with HASH, so the loop repeats while the next token is HASH.
    label_1:
    while (true) {
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case HASH:{
        ;
        break;
        }
      default:
        // Records that this choice point failed at the current generation, so HASH appears among
        // the expected kinds if the next consume fails.
        jj_la1[0] = jj_gen;
        break label_1;
      }
      include();
    }
  }
  
  final public void include() throws ParseException, OttMarkerException
  {
	Token     filename ;  
	
   jj_consume_token(HASH);
   jj_consume_token(IFNDEF);
   jj_consume_token(WORD);
   jj_consume_token(HASH);
   jj_consume_token(INCLUDE);
   jj_consume_token(WORD);
   // Index 0 is the token just consumed, so this is the WORD that holds the file name.
   filename = getToken(0);
   jj_consume_token(HASH);
   jj_consume_token(ENDIF);
   label_2:
   while (true) {
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case USERCODE_START:{
        ;
        break;
        }
      default:
        jj_la1[1] = jj_gen;
        break label_2;
      }
      user_block();
    }
           // The name is registered after its user blocks have been stored, and the returned index
           // links the include entry to it.
           int j = cppfparse.addToArrayOfFilenames(filename.image);
           cppfparse.addToIncludeBlock(j);

  }
  
/********************** user defined **********************/
  final public void user_block() throws ParseException, OttMarkerException
  {
	StringBuffer     content_buffer = new StringBuffer(1024);
	LinkedList  l_block;
	
	// The start marker was already peeked by the caller's loop, so consuming it cannot fail here.
	jj_consume_token(USERCODE_START);
	l_block = added_usercode();
	jj_consume_token(USERCODE_END);
	
	// Index 0 is the end marker just consumed, and its special tokens hold text that came right
	// before it.
	Token tok = getToken(0);
	
	if (tok.specialToken != null)
	{
	  // Walks back to the earliest special token, then forward through the next chain, which ends
	  // before the marker.
	  for (;tok.specialToken != null; tok = tok.specialToken);
	
	  while (tok != null)
	  {
	    content_buffer.append(tok.image);
	    tok = tok.next;
	  }

	  l_block.addLast(content_buffer.toString());
	}

	// Added even when the list is empty, so every marker pair yields one block.
	cppfparse.addToArrayOfBlocks(l_block);
   }
	 
  LinkedList  added_usercode() throws ParseException, OttMarkerException
  {
	StringBuffer     content_buffer = new StringBuffer(1024);
	LinkedList  l_block = new LinkedList();
	 Token next, t;

	 do
	   {
		 // Peeks without consuming; the end marker is left for user_block to consume.
		 next = getToken(1);
		 // The end tag stops the scan without consuming it. End of input and a nested start tag
		 // are fatal.
		 if (next.kind == USERCODE_END)
		   {
			 break;
		   }
       else if ( next.kind == EOF)
         {
           Error(m_messages.missingtag(m_file, next.beginLine, next.beginColumn));
		 }
	     else if( next.kind == USERCODE_START)
		 {
		   Error(m_messages.nonesting(m_file, next.beginLine, next.beginColumn));
		 }
	   
       t = getNextToken();
       if (t.specialToken != null)
	   {
		 // Example: tokens int and x with " " as special text before x give ["int", " ", "x"].
		 for (;t.specialToken != null; t =t.specialToken);
	   
		 while (t != null)
	       {
		 content_buffer.append(t.image);
		 t = t.next;
		   }
		 
		 l_block.addLast(content_buffer.toString());
		 l_block.addLast(next.image);
		 // Cleared so special text from one token is not repeated before the next one.
		 content_buffer.delete(0, content_buffer.length());
		 }
       else l_block.addLast(next.image);
     } while (true);

     return l_block;
   }

/********************** cppblock **********************/
  final public void cppblock() throws ParseException
  {
	// Returns at the first non-WORD token, without consuming it or checking for end of input.
	while (true)
      {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk)
          {
          case WORD:
            jj_consume_token(WORD);
            break;
          default:
            jj_la1[2] = jj_gen;
            return;
          }
      }
  }

  /**
   * One entry per choice point, holding the jj_gen at which that point last failed.
   */
  final private int[] jj_la1 = new int[3];
  static private int[] jj_la1_0;
  static {
	jj_la1_0();

  }
  private static void jj_la1_0() {
	// The bits for each choice point: 0x800 is HASH, 0x200 is USERCODE_START and 0x20000 is WORD.
	// They are reported when that choice point failed at the current jj_gen.
	jj_la1_0 = new int[] {0x800,0x200,0x20000,};
  }
  
  public CPPParser(sqlj.util.io.CharStream stream)
	{
      token_source = new CPPParserTokenManager(stream);
      token = new Token();
      jj_ntk = -1;
      jj_gen = 0;
      // -1 matches no generation, so no choice point counts as failed before parsing starts.
      for (int i = 0; i < 3; i++) jj_la1[i] = -1;
	}
  
  /**
   * Resets all lookahead and generation state, so the parser can be reused on a new stream.
   */
  public void ReInit(sqlj.util.io.CharStream stream)
	{
      token_source.ReInit(stream);
      token = new Token();
      jj_ntk = -1;
	  jj_gen = 0;
      for (int i = 0; i < 3; i++) jj_la1[i] = -1;
	}
  
  public CPPParser(CPPParserTokenManager tm)
	{
      token_source = tm;
      token = new Token();
      jj_ntk = -1;
      jj_gen = 0;
      for (int i = 0; i < 3; i++) jj_la1[i] = -1;
	}
  
  public void ReInit(CPPParserTokenManager tm)
	{
      token_source = tm;
      token = new Token();
      jj_ntk = -1;
      jj_gen = 0;
      for (int i = 0; i < 3; i++) jj_la1[i] = -1;
	}
  
  final private Token jj_consume_token(int kind) throws ParseException
  {
    Token oldToken;
    // Reuses a token already fetched by lookahead before asking the token manager for a new one.
    if ((oldToken = token).next != null)
      token = token.next;
    else
      token = token.next = token_source.getNextToken();
    jj_ntk = -1;
    if (token.kind == kind)
	  {
      jj_gen++;
      return token;
	  }
    // On a mismatch the token is restored and the expected kind is kept for the error report.
    token = oldToken;
    jj_kind = kind;
    throw generateParseException();
	}
  
  /**
   * Consumes unconditionally, with no kind check, and counts as progress for jj_gen.
   */
  final public Token getNextToken()
  {
    if (token.next != null)
      token = token.next;
    else
      token = token.next = token_source.getNextToken();
    
    jj_ntk = -1;
    jj_gen++;
    
    return token;
  }
  
  /**
   * Index 0 is the current token and 1 the next one. Lookahead is extended from the token manager
   * without moving token.
   */
  final public Token getToken(int index)
  {
    Token t = token;
    for (int i = 0; i < index; i++)
	  {
      if (t.next != null)
        t = t.next;
      else
        t = t.next = token_source.getNextToken();
	  }
    
    return t;
	}
  
  final private int jj_ntk()
  {
    // Fetches the next token once and caches its kind until the next consume.
    if ((jj_nt=token.next) == null)
      return (jj_ntk = (token.next=token_source.getNextToken()).kind);
    else
      return (jj_ntk = jj_nt.kind);
	}
  
  private Vector jj_expentries = new Vector();
  private int[] jj_expentry;
  private int jj_kind = -1;
  
  /**
   * Example: a failed consume of WORD, with no choice point failing since the last success, yields
   * one expected entry for WORD.
   */
  final public ParseException generateParseException()
  {
    jj_expentries.removeAllElements();
    // Holds 30 kinds, while the bit loop tests 32 bits. Only bits up to WORD are ever set.
    boolean[] la1tokens = new boolean[30];
    for (int i = 0; i < 30; i++) la1tokens[i] = false;
    if (jj_kind >= 0) { la1tokens[jj_kind] = true; jj_kind = -1; }
    for (int i = 0; i < 3; i++) {
      if (jj_la1[i] == jj_gen) {
        for (int j = 0; j < 32; j++)
          if ((jj_la1_0[i] & (1<<j)) != 0) la1tokens[j] = true;
      }
    }
    for (int i = 0; i < 30; i++)
    {
      if (la1tokens[i]) {
        jj_expentry = new int[1];
        jj_expentry[0] = i;
        jj_expentries.addElement(jj_expentry);
      }
    }
    int[][] exptokseq = new int[jj_expentries.size()][];
    for (int i = 0; i < jj_expentries.size(); i++)
	  {
      exptokseq[i] = (int[])jj_expentries.elementAt(i);
	  }
    // tokenImage comes from CPPParserConstants and supplies the printable names of the kinds.
    return new ParseException(token, exptokseq, tokenImage);
	}

  /**
   * Tracing is not supported; both methods do nothing.
   */
  final public void enable_tracing()
	{
	}
  
  final public void disable_tracing()
	{
	}
  
}
