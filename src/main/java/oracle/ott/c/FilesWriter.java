package oracle.ott.c;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ott.OttException;
import oracle.ott.OttMarkerException;
import oracle.ott.Publisher;
import oracle.ott.VectorIterator;
import oracle.ott.mesg.Messages;
import oracle.ott.mesg.OTTMessages;
import oracle.ott.reflect.SqlType;

/**
 * Base class for the {@link HFilesWriter HFilesWriter} and
 * {@link oracle.ott.c.CPPFilesWriter CPPFilesWriter} classes.
 * It implements some methods which are of general use.
 */
public abstract class FilesWriter extends FileWriter
{
  /** Code for H file:  <code>1</code> */
  public final static int GEN_H 	= 1;
  /** Code for CPP file:<code>2</code> */
  public final static int GEN_CPP 	= 2;

  /**
   * Maps canonical path to GOOD_H or BAD_H; once a path is BAD_H no writer is made for it again
   * during this run.
   */
  private static Hashtable m_badfiles = new Hashtable();
  /**
   * The entries are compared by reference with ==, so only these two Integer objects may be stored
   * in the table.
   */
  private static Integer BAD_H = new Integer(0);
  private static Integer GOOD_H = new Integer(1);

  private Vector m_userTypesInFile = new Vector();
/**
   Constructor.<p>
   @param filename  file name.
   @param path      file "path"
   @param encoding  encoding
 */
  public FilesWriter(String filename, File path, String encoding)
        throws UnsupportedEncodingException, OttException
  {
    super(filename, path, encoding);
  }

/**
   Constructor.<p>
   @param filename  file name.
   @param path      file "path"
   @param encoding  encoding
   @param ish	    parse the existing file or not
   @param whatfile 	code generation H or CPP	
 */
  public FilesWriter(String filename, File path, String encoding, boolean ish, int whatfile)
        throws UnsupportedEncodingException, OttException, OttMarkerException
  {
    super(filename, path, encoding, ish, whatfile);
  }

  /**
   Create H or CPP file writers.
   @param encoding encoding
   @param gencode  code generation H or CPP
   */
  public static void createFilesWriters(String encoding, int gencode) 
     throws IOException, OttException
  { VectorIterator types = (gencode == GEN_H ? SqlType.concatUserTypes() : SqlType.userOrderedTypes());
    boolean noError = true;
    // noError is never cleared here, so the loop always walks every type.
    while (types.hasNext() && noError)
    { SqlType st = (SqlType)types.next();
      if (CPublisher.getTypeWriter(st) != null)
      { String uhf = (gencode == GEN_H ? st.getSqlName().getUseHfile() : st.getSqlName().getUseCPPfile());
        addFilesWriter(uhf, encoding, st, gencode);
      }
    }
  }

  private static void addFilesWriter(String filename, String encoding, SqlType st, int gencode) 
     throws IOException, OttException
  {
    // A type that has a writer but no target file name is an error, not something to skip.
    if (filename == null)
    { OTTMessages emessages = (OTTMessages)Messages.getMessages();
      throw new OttException(gencode == GEN_H ? 
		                             emessages.noHfile() : emessages.noCPPfile());
    }
    File path = Publisher.getPublisher().getOutputFile(filename);
    // Canonical paths are the keys, so different spellings of one file share a single writer.
    String canonicalPath = path.getCanonicalPath();
    FilesWriter hf = (gencode == GEN_H ? 
		                             HFilesWriter.getUserFile(canonicalPath)
		                          :  CPPFilesWriter.getUserFile(canonicalPath));
    // A path's first sighting marks it good; a BAD_H mark is never reset by this line.
    if (!m_badfiles.containsKey(canonicalPath)) m_badfiles.put(canonicalPath,GOOD_H);
    if (hf == null)
    {
      if (gencode == GEN_H)
      {
      	if (m_badfiles.get(canonicalPath) == GOOD_H)
      	{ FilesWriter nhf;
		  try
		  {
            // Only an existing file is parsed for user code; a new file is written without
            // parsing.
            if (path.isFile()) nhf = new HFilesWriter(filename, path, canonicalPath, encoding, true, GEN_H);
            else nhf = new HFilesWriter(filename, path, canonicalPath, encoding, false, GEN_H);
            nhf.m_userTypesInFile.addElement(st);
		  }
		  catch (OttMarkerException ottm)
		  { m_badfiles.remove(canonicalPath);
			// If the marker parse fails no writer is created and the type gets no output; every
			// later type for the same path is skipped.
			m_badfiles.put(canonicalPath,BAD_H);
		  }
		}
      }
      else
      {
      	if (m_badfiles.get(canonicalPath) == GOOD_H)
      	{ FilesWriter nhf;
		  try
		  {
            if (path.isFile()) nhf = new CPPFilesWriter(filename, path, canonicalPath, encoding, true, GEN_CPP);
            else nhf = new CPPFilesWriter(filename, path, canonicalPath, encoding, false, GEN_CPP);
            nhf.m_userTypesInFile.addElement(st);
          }
          catch (OttMarkerException ottm)
          { m_badfiles.remove(canonicalPath);
			// The CPP branch reuses the BAD_H mark, and H and CPP paths share one table.
			m_badfiles.put(canonicalPath,BAD_H);
		  }
		}
      }
    }
    else
    { hf.m_userTypesInFile.addElement(st);
    }
  }
  
  public VectorIterator getTypesInFile()
  {
    return new VectorIterator(m_userTypesInFile);
  }

  /**
   * Called from finishFile, so a writer holds no types once its file is written.
   */
  public void removeTypesInFile()
  {
    m_userTypesInFile.removeAllElements();
  }
}
