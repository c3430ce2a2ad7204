package oracle.ott.c;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ott.OttException;
import oracle.ott.Util;
import oracle.ott.VectorIterator;
import oracle.ott.Writer;
import oracle.ott.mesg.Messages;
import oracle.ott.mesg.OTTMessages;
import oracle.ott.reflect.Field;
import oracle.ott.reflect.SqlName;
import oracle.ott.reflect.SqlType;

/**
 * Class that generates the declaration for an object, table, array, or ref
 * type to be written to a C header file and the short OTT-type specification
 * to be written to the type output file.
 *
 */
public abstract class CWriter extends Writer
{
  /**
   * Constructs a writer for a composite object, table, array, or ref.
   *
   * @exception SQLException if cannot reflect on type information.
   * @exception OttException  if the type cannot be handled.
   *
   * @param generateType the type to generate.
   * @param sqlType      type with name info.
   */
  public CWriter(String generateType,
                 SqlType sqlType)
       throws SQLException, OttException
  {
    super(generateType,sqlType);
  }

  /**
   * Gets the fully qualified name as it appears in the SQL database,
   * converted to the OTT character set.
   *
   * @param schemaNames Include schema names?
   * @return Fully qualified SQL name
   */
  public String getFullDBName(int schemaNames)
  {
    return OttCharacterSet.getOttCharSet().convert(super.getFullDBName(schemaNames));
  }

  /**
   * Gets the name as it should appear in the database,
   * converted to the OTT character set.
   */
  public String getDBName()
  {
    return OttCharacterSet.getOttCharSet().convert(super.getDBName());
  }
  
  public String getSchemaName()
  {
    return OttCharacterSet.getOttCharSet().convert(super.getSchemaName());
  }


  /**
   * Builds the declaration of this type.
   *
   * @return The declaration
   */
  public  abstract String getTypeDeclaration();
  
  public String writeDeclaration()  throws SQLException, OttException
  {
    return getTypeDeclaration();
  }

  /**
   * Writes out the OTT-(short) type specification of the object,
   * table, array, or ref OTT types.
   * The output has the following form:
   * <pre>
   * TYPE name
   *   GENERATE genName
   *   AS useName
   *   VERSION = "$8.0"
   *   HFILE = file.h
   * TRANSLATE attr1 AS name1
   *           attr2 AS name2
   * </pre>
   * The GENERATE line appears only if a generate name was given;
   * the TRANSLATE part only if there are translations.
   *
   * @param schemaNames Include schema names?
   */
    public String writeOuttypeStmt(int schemaNames)
    {
	final String ATTRIBUTE_AS   = " AS ";
	VectorIterator v  = this.getTranslations();
	Hashtable      h  = this.getAnnotation();
	boolean        gf = this.m_sqlName.generateFound();
	String    genName = this.getGenerateName();
	String    useName = this.m_sqlName.getUseClass();
	OttCharacterSet ottcs = OttCharacterSet.getOttCharSet();
	// Uses the superclass name before charset conversion, so the lowercase tests below work on the
	// unconverted name.
	String fdbName = super.getFullDBName(schemaNames);
	String dbName  = fdbName;

	// A name with lowercase characters is quoted if it is quoted or
	// comes from the database, unless it comes from the database and
	// is unchanged by making it a database name.
	if ( SqlName.containsLowerChar(fdbName) )
	{
	    if (this.getFromDB() || this.isQuoted())
	    {
		// A database name that dbifyName leaves unchanged needs no quotes. Otherwise the quotes
		// keep the exact case when the type file is read back.
		if (this.getFromDB() && ((SqlName.dbifyName(fdbName)).equals(fdbName)))
		{
		    dbName = fdbName;
		}
		else
		{
		    dbName = "\"" + fdbName +  "\"";
		}
	    }
	    else
	    {
		dbName = fdbName;
	    }
	}
	dbName = ottcs.convert(dbName);

	// Translations to be written.
	String  translateClause = null;
	// A null vector means no TRANSLATE clause: the statement just ends with a newline.
	if (v.getVector() != null)
	{
	    Vector translations = new Vector();
	    int i = 0;
	    Field[] atts = this.getFields();
	    int attlen = atts.length;
	    Vector attnames = new Vector(attlen);
	    for (int j=0;j<attlen;j++)
	    {
		attnames.addElement(atts[j].getName());
	    }
	    while (v.hasNext())
	    {
		String sqlname = (String) v.next();
		// Unquoted attribute names are uppercased to match how the database stores them; quoted
		// names keep their case.
		String tempstr =
		    (SqlName.isQuoted(sqlname)) ? sqlname : sqlname.toUpperCase();
		String convsname = ottcs.convert(tempstr);
		// A translation is written only if the attribute exists on the type; otherwise an error is
		// printed and the entry is skipped.
		if (attnames.contains(SqlName.dbifyName(sqlname)))
		{
		    // The first entry follows "TRANSLATE " on the same line; later entries are indented by
		    // ten spaces so they line up under it.
		    String indent = (i > 0) ? TRANSLATIONS_INDENT : "";
		    translations.addElement(CName.convertToCompCharset(indent)
				    + convsname
				    + CName.convertToCompCharset(ATTRIBUTE_AS
				    + h.get(SqlName.dbifyName(sqlname))
				    .toString()
				    + "\n"));
		    //I need size to figure out the last item
		    //(create a new string array and do without commas)
		    i++;
		}
		else
		{
		    OTTMessages emessages =
			(OTTMessages) Messages.getMessages();
		    emessages.printError(
			emessages.attribNotFound(
			    ottcs.convert(sqlname), useName));
		}
	    } // end of iterating through actual field names.

	    // Only the i accepted entries are copied, so rejected names leave no gap in the output.
	    String[] accepted = new String[i];
	    for (int k=0;k<i;k++)
	    {
		accepted[k] = (String)translations.elementAt(k);
	    }
	    translateClause = CName.convertToCompCharset(TRANSLATIONS_START) + Util.concat(accepted);
	} // end of trying to deal with the TRANSLATIONS
	else
	{
	    translateClause = CName.convertToCompCharset("\n");
	}

	return CName.convertToCompCharset("\n" + TYPE_START) + dbName
	    + CName.convertToCompCharset(((gf) ?  ("\n" + GENERATE_START + genName + "\n  ")
			     : " ")

			    + OUTTYPE_DECL
			    + useName
			    + "\n" + VERSION_LINE
			    + "\n" + HFILE_LINE
			    + this.m_sqlName.getUseHfile() )
	    + translateClause;
    }

    /**
     * Writes out the OCITypeVTInsert call of an initialization function
     * that registers the version of this type.
     *
     * @return The initialization function text
     */
    public String writeOCIInitStmt()
    {
	final String OCI_INIT_BEGIN = "\n   if (status == OCI_SUCCESS)\n      status = OCITypeVTInsert(env, err,\n         (unsigned char *) \"";
	final String OCI_INIT_SEP   = "\", ";
	final String OCI_INIT_SEP2  = ",";
	final String OCI_INIT_SEP3  = "\n         (unsigned char *) \"";
	final String OCI_INIT_SEP4  = "\", 4);";
	String schema = this.getSchemaName();
	String dbname = this.getDBName();
	// Each name is followed by its length in characters, for example schema "HR" gives "\"HR\",
	// 2". The version string "$8.0" is written with length 4.
	String init = OCI_INIT_BEGIN + schema + OCI_INIT_SEP +
		      schema.length() + OCI_INIT_SEP2 +
		      OCI_INIT_SEP3 + dbname + OCI_INIT_SEP + dbname.length() +
		      OCI_INIT_SEP2 + OCI_INIT_SEP3 + "$8.0" + OCI_INIT_SEP4;
	return init;
    }

/**
   * For short object type output.
   */
    private static final String VERSION_LINE    = "  VERSION = \"$8.0\"";

    /** Start of the type statement. */
    private static final String TYPE_START      = "TYPE ";

    /** Start of the GENERATE line. */
    private static final String GENERATE_START  = "  GENERATE ";

    /** Start of the AS part of the type statement. */
    private static final String OUTTYPE_DECL    = "AS ";

    /** Start of the HFILE line. */
    private static final String HFILE_LINE      = "  HFILE = ";

    /** A translation is the name of the field in the type,
     *  followed by AS.
     */
    private static final String TRANSLATIONS_START = "\nTRANSLATE ";

    /** Indentation for the translations (if more than one).
     */
    private static final String TRANSLATIONS_INDENT = "          ";
}
