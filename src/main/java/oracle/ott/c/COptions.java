/*
 * Parses the option strings of the C and C++ type translator into fields inherited from Options.
 * It validates enumerated values and, for many options, records through the *IsDefault flags
 * whether the user set them. printHeading assigns the shared m_messages that every error-reporting
 * setter uses, strips nlslang= and orahome= from the arguments, and reads the bundled properties
 * resource. It then reads the system config file, whose lines go through processOptions exactly
 * like command-line arguments. isFatal and isIntypeFatal then judge the collected state, and the
 * setXxxIfDefault methods let later sources fill only options still unset.
 */
package oracle.ott.c;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import oracle.ott.Options;
import oracle.ott.OttException;
import oracle.ott.Publisher;
import oracle.ott.Util;
import oracle.ott.mesg.Messages;
import oracle.ott.mesg.OTTMessages;

public class COptions extends Options 
{
  /* Output featurettes */
 public static final int CODE_C = 1;
 public static final int CODE_ANSI_C = 2;  
 public static final int CODE_KR_C = 3;
 public static final int CODE_CPP = 4;


  /**
   * Static, so one message catalog serves every instance; it stays null until printHeading assigns
   * it, and any setter that reports an error depends on it.
   */
  private static OTTMessages m_messages;	

  public COptions (String[] args) throws OttException
    {
      super(args, CASE_SAME, Publisher.C_TYPES);
    }

  /**
   * Because || short-circuits, noReqOptions runs, and prints its message, only when no unknown
   * option or bad value has been flagged.
   */
  public boolean isFatal()
    {
      return m_badOption || m_badOptionValue   /* ... must be fixed */
	|| noReqOptions() ;   /* parameter required */
    }
    
  /**
   * Uses the same two flags as isFatal, but the last check is badCPPOption, so missing required
   * options do not count here.
   */
  public  boolean isIntypeFatal()
  {
  return m_badOption || m_badOptionValue   /* ... must be fixed */
    || badCPPOption() ;   /* parameter required */
  }
  public  int getCode()
    {
      return m_code;
    }

  public String getHfile() {
    return m_hfile;
  }

  public String getInitFile() 
    {
    return m_initfile;
    }

  public String getInitFunc() 
    {
    return m_initfunc;
    }

  public String getCppFileSfx() 
    {
      return m_cppfilsfx;
    }
  public String getCompCharSet()
    {
     return m_compcharset;
    }
  public String getCPPfile() 
    {
    return m_cppfile;
    }

  public String getMapFile() 
    {
    return m_mapfile;
    }    

  public String getMapFunc() 
    {
    return m_mapfunc;
    }
  
  public boolean getUnicode()
    {
      return m_unicode; 
    }
  public int getAccess()
  {
      return m_attrAccess;
  }

  public String getCharset()
    {
      return m_charset;
    }

  public boolean getUseMarker()
    {
      return m_usemarker;
    }

  protected void processNlslang(String nlslang)
  {
     // Takes the character set after the first dot: "AMERICAN_AMERICA.UTF8" gives "UTF8", a value
     // with no dot sets m_charset to null, and a trailing dot as in "AMERICAN." leaves the
     // previous m_charset unchanged.
     int csidx = nlslang.indexOf("."); 
     if (csidx < 0)
     {
         m_charset = null;
     } 
     else if ((csidx+1) < nlslang.length()) 
     {
       m_charset = nlslang.substring(csidx+1);
     }
  }

  /**
   * CASE_MIXED is never set here. An unknown value flags m_badOptionValue and throws before
   * caseIsDefault is cleared.
   */
  void setCase(String s) throws OttException
  {
    if(s.equalsIgnoreCase("same")) 
     {
      m_case = CASE_SAME;
     }
    else if(s.equalsIgnoreCase("upper")) 
     {
      m_case = CASE_UPPER;
     }
    else if(s.equalsIgnoreCase("lower")) 
     {
      m_case = CASE_LOWER;
     }
    else if(s.equalsIgnoreCase("opposite")) 
     {
      m_case = CASE_OPPOSITE;
     }
    else 
    {
      m_badOptionValue = true;
      throw new OttException(m_messages.badValue("case",s));
    }

    caseIsDefault=false;
  }

  /**
   * An unknown value is reported but does not throw. from_intype makes intype mandatory in
   * noReqOptions.
   */
  private void setSchema(String s)
    {
      if(s.equalsIgnoreCase("always")) 
	{
	  m_schemaNames = SCHEMA_ALWAYS;
	}
      else if(s.equalsIgnoreCase("if_needed")) 
	{
	  m_schemaNames = SCHEMA_IF_NEEDED;
	}
      else if(s.equalsIgnoreCase("from_intype")) 
	{
	  m_schemaNames = SCHEMA_FROM_INTYPE;
	} 
    else
	{
	  m_messages.printError(m_messages.badValue("schema_names",s));
	  m_badOptionValue = true;
	}
    }

  /**
   * An unknown value prints an error and sets m_badOptionValue without throwing; codeIsDefault is
   * cleared even then, so noReqOptions does not also report a missing code.
   */
  private void setCode(String s)
    {
      if(s.equalsIgnoreCase("c"))
        {
          m_code = CODE_C;
        }
      else if(s.equalsIgnoreCase("ansi_c"))
        {
          m_code = CODE_ANSI_C;
        }
      else if(s.equalsIgnoreCase("kr_c"))
        {
          m_code = CODE_KR_C;
        }
      else if(s.equalsIgnoreCase("cpp"))
        {
          m_code = CODE_CPP;
	  // unicode=true overwrites this with CPP_UNICODE_TYPES. code=cpp coming after it sets
	  // CPP_TYPES again, so option order decides the final mapping.
	  m_mapping = Publisher.CPP_TYPES;
        }
      else
        {
	  m_messages.printError(m_messages.badValue("code",s));
          m_badOptionValue = true;
        }
      codeIsDefault=false;
    }

  /**
   * Each trimmed, non-blank line becomes one option string, so a line holds one keyword=value, and
   * a config= line inside the file is processed recursively. A missing or unreadable file only
   * prints an error and sets no flag, so isFatal does not see it.
   */
  private void processConfig(String props_fname) throws OttException
  {

    File conffile = new File(props_fname);
    try 
    {
      LineNumberReader lis = new LineNumberReader(
             new InputStreamReader(new FileInputStream(conffile)));
      String line = null;
      Vector lvec = new Vector();
      while ((line = lis.readLine()) != null)
      {
        line = line.trim();
        if (!line.equals("")) 
	    {
          lvec.addElement(line);
        }
      }
      lis.close();
      String[] props_options = new String[lvec.size()];
      for (int ii = 0; ii < lvec.size(); ii++)
      {
          props_options[ii] = (String)lvec.elementAt(ii);
      }
      processOptions(props_options);
    } 
    catch (IOException e) 
    {
      m_messages.printError(m_messages.configRead(props_fname));
    }
  }

  protected void setInitfile(String s)
    {
      m_initfile = s;
      initfileIsDefault=false;
    }

  /**
   * Accepts only letters, digits, '.' and '_': "my_init" is stored, while "my-init" sets
   * m_badOptionValue and throws, leaving m_initfunc and initfuncIsDefault unchanged.
   */
  protected void setInitfunc(String s) throws OttException
    {
      char[] carr = s.toCharArray();
      int len = carr.length;
      boolean illegalChar = false;
      for (int i = 0; i < len; i++)
      {
        char ch = carr[i];

        if((Character.isLetterOrDigit(ch)) || (ch == '.') || (ch == '_'))
            continue;
        else 
        {
          illegalChar = true;
        }
      }
      if(illegalChar)
      {
        m_badOptionValue = true;

        throw new OttException(m_messages.badValue("initfunc",s));
      }
      else
      {
        m_initfunc = s;
        initfuncIsDefault=false;
      }

    }

  public boolean badCPPOption()
    {
      // C++-only options given explicitly without code=cpp are each reported here, but these
      // messages never change the result.
      if(!(m_code == CODE_CPP))
	{
        if (!cppfileIsDefault)
          m_messages.printError(m_messages.cppOptionWoCPP("CPPFILE"));
        if (!mapfileIsDefault)
          m_messages.printError(m_messages.cppOptionWoCPP("MAPFILE"));
        if (!mapfuncIsDefault)
          m_messages.printError(m_messages.cppOptionWoCPP("MAPFUNC"));
        if (!unicodeIsDefault)
          m_messages.printError(m_messages.cppOptionWoCPP("UNICODE"));
	if (!attrAccessIsDefault)
	  m_messages.printError(m_messages.cppOptionWoCPP("ATTRACCESS"));
	if (!usemarkerIsDefault)
	  m_messages.printError(m_messages.cppOptionWoCPP("USE_MARKER"));

        }
      
      // code=cpp without a mapfile is the only case in which this method returns true.
      if(m_code == CODE_CPP)
	{
	  if (mapfileIsDefault)
	    {
	      m_messages.printError(m_messages.noMapfile());
	      return true;
	    }
	}

      return false;
    }

  /**
   * Checks run in the order code, orahome, then intype when schema_names=from_intype, and only the
   * first missing one is reported. In this class orahomeIsDefault is cleared by
   * processEnvironmentVars when an orahome= argument is present.
   */
  public boolean noReqOptions()
  {
    if (codeIsDefault)
    {
      m_messages.printError(m_messages.noCode());
      return true;
    }
    if (orahomeIsDefault)
    {
      m_messages.printError("No ORACLE_HOME");
      return true;
    }
    if ((m_schemaNames == SCHEMA_FROM_INTYPE) 
       && (m_inputfile == null))
    {
      m_messages.printError(m_messages.noIntype());
      return true;
    }
    return false;
  }


  protected void setMapfile(String s)
  {
      m_mapfile = s;
      mapfileIsDefault=false;
  }

  protected void setMapfunc(String s)
  {
      m_mapfunc = s;
      mapfuncIsDefault=false;
  }

  /**
   * attrAccessIsDefault is cleared even for an unknown value, so badCPPOption still reports
   * ATTRACCESS when code is not cpp.
   */
  private void setAttrAccess(String s)
  {
    if(s.equalsIgnoreCase("private")) 
      {
	m_attrAccess = ACCESS_PRIVATE;
      }
    else if(s.equalsIgnoreCase("protected")) 
      {
	m_attrAccess = ACCESS_PROTECTED;
      }
    else
      {
 	m_messages.printError(m_messages.badValue("attraccess",s));
	m_badOptionValue = true;
      }
    attrAccessIsDefault=false;
  }

  /**
   * true also switches the type mapping to CPP_UNICODE_TYPES; false leaves the mapping as it was,
   * so unicode=false after unicode=true does not bring back CPP_TYPES.
   */
  private void setUnicode(String s)
  {
    if(s.equalsIgnoreCase("true"))
    {
	m_unicode = true;
	m_mapping = Publisher.CPP_UNICODE_TYPES;
    }
    else if(s.equalsIgnoreCase("false")) 
    {
	m_unicode = false;
    }
    else
    {
	    m_messages.printError(m_messages.badBoolean("unicode",s));
	    m_badOptionValue = true;
    }
    unicodeIsDefault=false;
  }
  /**
   * Applies a case value only while none has been set; setCase clears caseIsDefault, so a second
   * call is ignored, and a bad value still throws.
   */
  public void setCaseIfDefault(String s) throws OttException
  {
    if (caseIsDefault)
    {
      setCase(s);
    }
  }
                                                                                

  /**
   * Same pattern as setCaseIfDefault: the setter it calls clears the flag, so only the first
   * default offered is kept.
   */
  public void setInitfileIfDefault(String s) 
  {
    if (initfileIsDefault)
    {
      setInitfile(s);
    }
  }
                                                                                
  /**
   * Goes through setInitfunc, so an illegal character throws even when the value is offered only
   * as a default.
   */
  public void setInitfuncIfDefault(String s) throws OttException
  {
    if (initfuncIsDefault)
    {
      setInitfunc(s);
    }
  }
                                                                                
  public void setMapfileIfDefault(String s) 
  {
    if (mapfileIsDefault)
    {
      setMapfile(s);
    }
  }
                                                                                
  public void setMapfuncIfDefault(String s) 
  {
    if (mapfuncIsDefault)
    {
      setMapfunc(s);
    }
  }
  
  /**
   * Returns false rather than reporting, leaving the caller to print the error. usemarkerIsDefault
   * is cleared before the check, so even a rejected value counts as given, and m_badOptionValue is
   * not set.
   */
  public boolean setUseMarker(String s) 
  {
    usemarkerIsDefault=false;
    if(s.equalsIgnoreCase("true")) 
    {
      m_usemarker = true;
    }
    else if (s.equalsIgnoreCase("false")) 
    {
      m_usemarker = false;
    }
    else
	return false;
    return true;
  }
  
  /**
   * Prefixes are matched case-sensitively here, unlike in processOptions. For example
   * {"user","orahome=/oh","intype=t.typ"} sets m_orahome to "/oh" and returns
   * {"user","intype=t.typ"}.
   */
  private String[] processEnvironmentVars(String[] args)
  {
    Vector argsvec = new Vector(args.length);
    for(int j = 0; j < args.length; j++)
    {
	argsvec.addElement(args[j]);
    }
    for (int i=0; i < args.length; i++)
    { 
      String arg = args[i];
      if(arg.startsWith("nlslang="))
      {
        processNlslang(args[i].substring("nlslang=".length()));
	// indexOf removes the first equal string; since the loop walks the original array, a repeated
	// argument is removed once per occurrence.
	argsvec.removeElementAt(argsvec.indexOf(arg));
      }
      else if(arg.startsWith("orahome="))
      {
        m_orahome = args[i].substring("orahome=".length());
        orahomeIsDefault = false;
	argsvec.removeElementAt(argsvec.indexOf(arg));
      }
    }

    String[] newargs = new String[argsvec.size()];
	argsvec.copyInto(newargs);
	return newargs;

  }
   
  /**
   * Order matters: processEnvironmentVars sets m_orahome and processPropertiesFile sets
   * m_sysconfloc, and processSystemConfig combines both. The system config options are therefore
   * applied within this call, before the remaining arguments are returned.
   */
  public String[] printHeading(String[] args) throws OttException
  {
      String genDate = new Date().toString();
      // Assigned before the config processing below, which may report errors through it.
      m_messages = (OTTMessages) Messages.getMessages();

      String[] newargs = processEnvironmentVars(args);
      processPropertiesFile();
      String sysConfig = processSystemConfig();
      System.out.println("");
      System.out.println(OTTMessages.version(genDate));
      System.out.println("");
      System.out.println(OTTMessages.copyright());
      System.out.println("");
      System.out.println(OTTMessages.systemDef(sysConfig));
      System.out.println("");

      return newargs;
  }           

  /**
   * Prints the help text, one entry per option keyword, followed by the C++ note.
   */
  public void explain() 
    {
      System.out.println(OTTMessages.heading());
      System.out.println(OTTMessages.headingLine());
      System.out.println(OTTMessages.access());
      System.out.println(OTTMessages.kase());
      System.out.println(OTTMessages.code());
      System.out.println(OTTMessages.config());
      System.out.println(OTTMessages.cppfile());
      System.out.println(OTTMessages.errtype());
      System.out.println(OTTMessages.hfile());
      System.out.println(OTTMessages.initfile());
      System.out.println(OTTMessages.initfunc());
      System.out.println(OTTMessages.intype());
      System.out.println(OTTMessages.mapfile());
      System.out.println(OTTMessages.mapfunc());
      System.out.println(OTTMessages.outdir());
      System.out.println(OTTMessages.outtype());
      System.out.println(OTTMessages.schemaNames());
      System.out.println(OTTMessages.transitive());
      System.out.println(OTTMessages.unicode());
      System.out.println(OTTMessages.url());
      System.out.println(OTTMessages.usemarker());
      System.out.println(OTTMessages.userid());
      System.out.println("");
      System.out.println(OTTMessages.cppnote());
    }


  private void processPropertiesFile()
  {
      /* Read the ott.properties file to initialize the settings
         it contains
       */ 
      Properties props = new Properties();
      InputStream is = null;
      String ottprops = "oracle/ott/mesg/ott.properties";

      // Looks the resource up through this class's loader, or through the system loader when that
      // loader is null.
      ClassLoader loader = this.getClass().getClassLoader(); 
      if (loader != null) 
      {
         is = loader.getResourceAsStream(ottprops);
      }
      else
      {
         is = ClassLoader.getSystemResourceAsStream(ottprops);       
      }
      // A missing resource prints a warning and a load failure is ignored; either way the three
      // fields below fall back to the getProperty defaults.
      if (is != null) 
      {
         try 
	{
            props.load(is);   		 		 
            is.close();
         } 
         catch (IOException e) 
	{ }
      }
      else 
      {
     	System.out.println("Warning: OTT properties file could not be found: "+
         ottprops);
      }
      String conftmp = props.getProperty("ott.confloc","");
      m_sysconfloc = Util.replaceFileSeparator(conftmp);

      m_cppfilsfx = props.getProperty("ott.cppfilsfx","");
      m_compcharset = props.getProperty("ott.compcharset","");
  }

  private String processSystemConfig() throws OttException
  {

      String sysConfig;
      // A location without ':' is appended to m_orahome with no separator added, so "/oh" and
      // "/cfg/ott.cfg" give "/oh/cfg/ott.cfg"; a location containing a colon is used unchanged.
      if (m_sysconfloc.indexOf(':') < 0) 
      {
          sysConfig = m_orahome + m_sysconfloc;
      }
      else 
      {
        sysConfig = m_sysconfloc;
      }
      processConfig(sysConfig);
      return sysConfig;
  }

  /**
   * Keywords are matched on a lowercased copy while values are cut from the original string, so
   * "HFILE=My.h" sets m_hfile to "My.h". The startsWith tests run in a fixed order, so each
   * argument takes at most one branch.
   */
  public void processOptions(String[] args) throws OttException
  {
    boolean nouserid = false;

    for (int i=0; i < args.length; i++)
    {
      String arg = args[i].toLowerCase();
      if(arg.startsWith("attraccess=")) 
	{
	  setAttrAccess(args[i].substring("attraccess=".length()));
	}
      else if(arg.startsWith("case=")) 
	{
	  setCase(args[i].substring("case=".length()));
	}
      else if(arg.startsWith("code="))
	{
	  setCode(args[i].substring("code=".length()));
	}
      else if(arg.startsWith("config="))
        {
          processConfig(args[i].substring("config=".length()));
        }
      else if(arg.startsWith("cppfile="))
	{
	  m_cppfile = args[i].substring("cppfile=".length());
	  cppfileIsDefault=false;
	}
      else if(arg.startsWith("errtype="))
        {
          errfname = args[i].substring("errtype=".length());
        }
      else if(arg.startsWith("hfile="))
	{
	  m_hfile = args[i].substring("hfile=".length());
	}
      else if(arg.startsWith("initfile="))
	{
	  setInitfile(args[i].substring("initfile=".length()));
	}
      else if(arg.startsWith("initfunc="))
	{
	  setInitfunc(args[i].substring("initfunc=".length()));
	}
      else if(arg.startsWith("intype=")) 
	{
	  m_inputfile = args[i].substring("intype=".length());
	}
      else if(arg.startsWith("mapfile="))
	{
	  setMapfile(args[i].substring("mapfile=".length()));
	}
      else if(arg.startsWith("mapfunc="))
	{
	  setMapfunc(args[i].substring("mapfunc=".length()));
	}
      else if(arg.startsWith("outdir=")) 
	{
	  directory = args[i].substring("outdir=".length());
	}
      else if(arg.startsWith("outtype=")) 
        {
          outfname = args[i].substring("outtype=".length());
	  outtypeIsDefault = false;
        }
      else if(arg.startsWith("schema_names=")) 
	{
	  setSchema(args[i].substring("schema_names=".length()));
	}
      else if(arg.startsWith("transitive=")) 
	{
	  String transStr = args[i].substring("transitive=".length());
	  // A false result only prints an error in this branch; no flag is set.
	  if (!setTransitive(transStr))
          {
	   	m_messages.printError(m_messages.badBoolean("transitive",transStr));
          }
	}
      else if(arg.startsWith("unicode=")) 
	{
	  setUnicode(args[i].substring("unicode=".length()));
	}
      else if(arg.startsWith("url=")) 
	{
	  url = args[i].substring("url=".length());
	}
      else if(arg.startsWith("use_marker=")) 
	{
	  
      String markstr = args[i].substring("use_marker=".length());
	  // A rejected value prints an error, but because setUseMarker sets no flag, isFatal is
	  // unaffected.
	  if (!setUseMarker(markstr))
          {
        	m_messages.printError(m_messages.badBoolean("use_marker",markstr));
          }
	}
      else if(arg.startsWith("userid=")) 
	{
	  processUser(args[i].substring("userid=".length()));
	}
      else if (i == 0)
      {
        processUser(args[i]);
        nouserid = true;
      }
      else if ((i == 1) && (nouserid))
      {
        m_inputfile = args[i];
      }
      else 
	{
    	  // The full help is printed before the error, once for each unknown option.
    	  explain();
	  m_messages.printError(m_messages.badOption(args[i]));
	  m_badOption = true;
	}
    } 
  }          
}
