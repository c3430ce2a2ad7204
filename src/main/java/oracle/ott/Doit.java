package oracle.ott;

import java.io.FileNotFoundException;
import java.io.StringReader;

import oracle.ott.c.CIntypeParser;
import oracle.ott.c.COptions;
import oracle.ott.c.CPublisher;
import oracle.ott.c.OttCharacterSet;
import oracle.ott.c.TokenMgrError;
import oracle.ott.mesg.Messages;
import oracle.ott.mesg.OTTMessages;

import sqlj.util.io.UCode_CharStream;

/*
 * Main class that receives the command line args and calls the
 * Publish class with the correct set of Options to generate the
 * required classes.
 */
public class Doit
{
  /**
   * Runs one generator pass. isC selects the C path (CPublisher, intype parsing, character set)
   * over the sqlj path. It returns early on bad options, on a missing user for sqlj, on a failed
   * connection, on a failed publisher setup, and on a fatal intype.
   */
  public static void main(String[] args, boolean isC)
  {
    String          url = null;
    String          driver = null;
    Options   options = null;

    OttCharacterSet ottcs = null;
    // Construct and install a message reporter

    Messages  emessages = new OTTMessages();
    Messages.setMessages(emessages);

    //
    // get the options
    //
    try
    {
      options = new COptions(args);
    }
    catch (Exception e)
    {
      emessages.handleException(e);
    }

    // options is null only when the COptions constructor threw, and handleException has already
    // reported that.
    if ((options == null) || options.isFatal())
      return;

    driver = options.getDriver();
    url = options.getUrl();

    //
    // get connection
    //
    try
    {
      String  user = options.getUser();
      // An empty user stops the sqlj path. The C path goes on with an empty user name.
      if (user.length() <= 0)
      {
        if (!isC) { // sqlj
          emessages.printError(emessages.noUser());
          return;
        }
        else {
          user = "";
        }
      }
      String  password = options.getPassword();
      String  database = options.getDatabase();
      // The database from "user/pass@database" is appended to the URL. With the default URL,
      // database "db" gives "jdbc:oracle:oci8:@db".
      if (database.length() > 0)
        url += database;

      Konnection  conn = null;
      try
      {
        conn = new Konnection(url, user, password, driver);
      }
      catch (Exception e)
      {
        emessages.handleException(e);
      }

      // A constructor failure has already been reported above, so this adds the connect error on
      // top of it.
      if (conn == null) 
       {
        emessages.printError(emessages.cantConnect(user));
        return;
      }

      // Without JDBC 2 support, SQLData and LOB mappings are not available
      if (!conn.supportsJdbc2())
      {
        // These are reported as errors but do not stop the run.
        int   mappingMode = options.getMapping();
        if ((mappingMode & Publisher.USERTYPES_MASK) == Publisher.JDBC_USERTYPES)
           emessages.printError(emessages.noSQLData());
        if ((mappingMode & Publisher.LOBTYPES_MASK) == Publisher.JDBC_LOBTYPES)
           emessages.printError(emessages.noLobTypes());
      }
      
      String  encoding = options.getEncoding();

      Publisher   p = null;
      try
      {
        if (isC) {
          int   code = ((COptions) options).getCode();
          // C++ code selects the C++ language; every other code C.
          int precomp_lang = Publisher.LANGUAGE_C;

          if( code == COptions.CODE_CPP )
              precomp_lang = Publisher.LANGUAGE_CPP;

          p = new CPublisher( options.getTransitive(),
                            options.getCase(),
                            options.getMapping(),
                            options.getMethods(),
                            precomp_lang,
                            options.getDir(),
                            options.getSchemaNames(),
                            code,
                            options.getInputfile(),
                            ((COptions) options).getHfile(),
                            options.getOuttypeName(),
                            options.getErrFname(),
                            ((COptions) options).getInitFile(),
                            ((COptions) options).getInitFunc(),
                            ((COptions) options).getCPPfile(),
                            ((COptions) options).getMapFile(),
                            ((COptions) options).getMapFunc(),
			                      ((COptions) options).getUnicode(),
			                      ((COptions) options).getAccess(),
			                      ((COptions) options).getCppFileSfx(),
			                      ((COptions) options).getCompCharSet(),
                            encoding,
                            ((COptions) options).getUseMarker()
                          );
        }
      }
      catch (Exception e)
      {
        emessages.handleException(e);
        return;
      }

      String  inputfile = options.getInputfile();
      String  types = null;
			// Both parts get a trailing space, so empty types and sql give "  " (length 2). The
			// length > 2 test below therefore means at least one of them was given.
			if (!isC)
			  types = options.getTypes() + " " + options.getSql() + " ";
      boolean intypeFatal = false;
      boolean fileNotFound = false;

      if (isC)
      {
        // The character set must be installed before parsing, because the intype text is read
        // through ottcs.getInputStr.
        ottcs = new OttCharacterSet(((COptions) options).getCharset());
        OttCharacterSet.setOttCharSet(ottcs);
      }

      //
      // parse intype
      //
      if ((inputfile != null) || (!isC && (types.length() > 2)))
      {
         try
         {
           // Only the C path parses the intype file here.
           if ((inputfile != null) && isC)
           {
               CIntypeParser cp = new CIntypeParser(new UCode_CharStream(new StringReader(ottcs.getInputStr(inputfile)),
                                                            new OttErrorLog()));
                                                            
               cp.initParser(inputfile, (COptions) options);
               cp.CompilationUnit(p);
           }
         }
         catch (FileNotFoundException e)
         {
           emessages.printError(emessages.inputfileNotFound(inputfile));
           // Recorded so that no error-type file is written for an input file that does not exist.
           fileNotFound = true;
           intypeFatal = true;
         }
         catch (Exception e)
         {
           // A general exception does not set intypeFatal, so publishing still goes ahead unless the
           // options report the intype as fatal.
           emessages.handleException(e);
         }
         catch (TokenMgrError erra)
         {
           /** Might as well print it **/
           emessages.printLocError(erra.getMessage());
           // Lexer errors are Errors, not Exceptions, hence this separate catch. Setting intypeFatal
           // stops the run before publishing.
           intypeFatal = true;
         }
      }
      else
      {
        // Add all types in the database to the list of types to wrap and map
        p.addAllTypes();

        // Add all packages in the database to the list of packages to wrap
	  			if (!isC)
           p.addAllPackages();
      }

      if ( (options.isIntypeFatal()) || intypeFatal)
      {
         // The error-type file is written only on the C path, and only when the input file was
         // found.
         if (isC && (fileNotFound == false))
            ((CPublisher)p).writeErrtype(options.getErrFname(),
                                         options.getInputfile(),
                                         encoding );
        /** Theres is not much point in continuing in this case **/
        return;
      }

      /*
       * Publish the types depending on the mapping,  case, transitive etc
       * arguments.
       */
      p.publish(!isC);  /** set printSql only if we are doing SQLJ **/
    }
    catch (Exception ex)
    {
      // should never happen
      emessages.printError(emessages.internalError(ex));
    }
  }
}
