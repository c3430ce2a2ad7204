/*
 * Keeps a static registry of SQL types used for code generation. sqlTypeInit seeds the name map
 * with the predefined primitive constants below. addSqlType resolves any other name from that map
 * or by querying ALL_OBJECTS, ALL_TYPES and ALL_COLL_TYPES over the default SQLJ connection, then
 * builds a package, toplevel, object, ref, table or array subtype. Subtype constructors register
 * themselves in the shared map and, when generated, in the user-type lists; for the OTT language
 * they also order struct declarations so a struct sits before the types in the same header that
 * use it. addAllTypes and addAllPackages walk a whole schema through the same path, and
 * sqlTypeInit must run before any lookup or user-type construction because the name map and
 * user-type list are null until then.
 */
package oracle.ott.reflect;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ott.OttException;
import oracle.ott.Publisher;
import oracle.ott.VectorIterator;
import oracle.ott.c.CName;
import oracle.ott.mesg.Messages;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.JdbcRTResultSet;

public class SqlType extends Type {
  /**
   * Replaces the name map and user-type list with fresh ones and registers each primitive constant
   * under its own SqlName; the ordered-type list, typedef list and typedef map are not reset, so
   * their contents carry over across calls.
   */
  public static void sqlTypeInit() {
    m_namedTypes = new Hashtable();
    m_userTypes = new Vector();
    m_namedTypes.put(BFILE_TYPE.m_name,BFILE_TYPE);
    m_namedTypes.put(BINARY_INTEGER_TYPE.m_name,BINARY_INTEGER_TYPE);
    m_namedTypes.put(BLOB_TYPE.m_name,BLOB_TYPE);
    m_namedTypes.put(BOOLEAN_TYPE.m_name,BOOLEAN_TYPE);
    m_namedTypes.put(CHAR_TYPE.m_name,CHAR_TYPE);
    m_namedTypes.put(CLOB_TYPE.m_name,CLOB_TYPE);
    m_namedTypes.put(DATE_TYPE.m_name,DATE_TYPE);
    m_namedTypes.put(TIME_TYPE.m_name,TIME_TYPE);
    m_namedTypes.put(TIME_WTZ_TYPE.m_name,TIME_WTZ_TYPE);
    m_namedTypes.put(TIMESTAMP_TYPE.m_name,TIMESTAMP_TYPE);
    m_namedTypes.put(TIMESTAMP_WTZ_TYPE.m_name,TIMESTAMP_WTZ_TYPE);
    m_namedTypes.put(TIMESTAMP_WLTZ_TYPE.m_name,TIMESTAMP_WLTZ_TYPE);
    m_namedTypes.put(INTERVAL_YM_TYPE.m_name,INTERVAL_YM_TYPE);
    m_namedTypes.put(INTERVAL_DS_TYPE.m_name,INTERVAL_DS_TYPE);
    m_namedTypes.put(DECIMAL_TYPE.m_name,DECIMAL_TYPE);
    m_namedTypes.put(DOUBLE_PRECISION_TYPE.m_name,DOUBLE_PRECISION_TYPE);
    m_namedTypes.put(FLOAT_TYPE.m_name,FLOAT_TYPE);
    m_namedTypes.put(FLOAT38TYPE.m_name,FLOAT38TYPE);
    m_namedTypes.put(INTEGER_TYPE.m_name,INTEGER_TYPE);
    m_namedTypes.put(LONG_TYPE.m_name,LONG_TYPE);
    m_namedTypes.put(LONG_RAW_TYPE.m_name,LONG_RAW_TYPE);
    m_namedTypes.put(NCHAR_TYPE.m_name,NCHAR_TYPE);
    m_namedTypes.put(NUMBER_TYPE.m_name,NUMBER_TYPE);
    m_namedTypes.put(NUMERIC_TYPE.m_name,NUMERIC_TYPE);
    m_namedTypes.put(NVARCHAR2_TYPE.m_name,NVARCHAR2_TYPE);
    m_namedTypes.put(PLS_INTEGER_TYPE.m_name,PLS_INTEGER_TYPE);
    m_namedTypes.put(PLSQL_RECORD_TYPE.m_name,PLSQL_RECORD_TYPE);
    m_namedTypes.put(RAW_TYPE.m_name,RAW_TYPE);
    m_namedTypes.put(REAL_TYPE.m_name,REAL_TYPE);
    m_namedTypes.put(REF_CURSOR_TYPE.m_name,REF_CURSOR_TYPE);
    m_namedTypes.put(ROWID_TYPE.m_name,ROWID_TYPE);
    m_namedTypes.put(SMALLINT_TYPE.m_name,SMALLINT_TYPE);
    m_namedTypes.put(STRING_TYPE.m_name,STRING_TYPE);
    m_namedTypes.put(UROWID_TYPE.m_name, UROWID_TYPE);
    m_namedTypes.put(VARCHAR_TYPE.m_name,VARCHAR_TYPE);
    m_namedTypes.put(VARCHAR2_TYPE.m_name,VARCHAR2_TYPE);
    m_namedTypes.put(UNKNOWN_TYPE.m_name,UNKNOWN_TYPE);
  }

  public SqlName getSqlName() {
    return (SqlName) m_name;
  }

  public boolean isRef() {
    return getTypecode() == Types.REF;
  }

  public boolean isCollection() {
    return (getTypecode() == Types.ARRAY) || (getTypecode() == 1995);
  }

  public boolean isStruct() {
    return getTypecode() == Types.STRUCT;
  }

  /**
   * Returns null for a name not yet registered; unlike addSqlType it never queries the database.
   */
  public static SqlType get(SqlName sqlName) {
    return (SqlType) m_namedTypes.get(sqlName);
  }

  /**
   * Registers sqlName, or returns its registered type. whatIsIt is a bit set: IS_TOPLEVEL builds a
   * toplevel type without a lookup, the IS_PACKAGE bit tries a package first, and the
   * IS_COLLECTION bit permits collections. When a
   * Publisher exists, its handler takes SQL and OTT errors, so null can be returned instead of an
   * exception.
   */
  public static SqlType addSqlType(SqlName sqlName, int whatIsIt,
                                   boolean mustBeNew, boolean generateMe,
				   SqlType parentType, String modifier)
    throws SQLException, OttException {
    // result is set from the map before the duplicate and unsupported checks can throw, so when a
    // Publisher handles those errors the existing type is still returned; when nothing was found
    // it stays null and null is returned.
    SqlType result = null;
    Publisher p = Publisher.getPublisher();

    try{
    SqlType t = (SqlType) m_namedTypes.get(sqlName);
    if (t != null) {
      result = t;
      // A registered non-primitive type is being reused by a new parent under OTT, so header
      // includes and declaration order are adjusted for that parent before the hit is returned.
      if (SqlName.langIsOtt() && (parentType != null) && !t.isPrimitive()) {
        CName tcname = (CName) t.getSqlName().getLangName();
        CName pcname = (CName) parentType.getSqlName().getLangName();

        // A type that came from the database is given the parent's default header, and its earlier
        // first parent, if any, is told to include that header as well.
        if (t.getSqlName().getFromDB()) {
            SqlType fpt = tcname.getFirstParent();
            tcname.setHfile(pcname.getDefaultHfile());
            if (fpt != null) {
              fpt.addIncludeFile(tcname.getUseHfile());
            }
          }
        parentType.addIncludeFile(tcname.getUseHfile());
        // Reordering applies only to a struct sharing the parent's header; a REF modifier whose
        // target is the parent's own first parent is left out.
        if((t.getTypecode() == Types.STRUCT) &&
           CName.hfileEquals(pcname.getUseHfile(), tcname.getUseHfile()) &&
           ((modifier == null) || !modifier.equals("REF") ||
            (t != parentType.getSqlName().getFirstParent()))) {
              int pi = m_userOrderedTypes.indexOf(parentType);
              int ci = m_userOrderedTypes.indexOf(t);
              // put child before parent, or before the parent's first parent when the parent (a
              // typedef) has no place
              if (pi >= 0 && ci >=0 && pi < ci) {
                // Removing before inserting keeps pi valid because ci is larger; e.g. [P, X, C]
                // with pi 0 and ci 2 becomes [P, X] and then [C, P, X].
                m_userOrderedTypes.removeElementAt(ci);
                m_userOrderedTypes.insertElementAt(t,pi);
              } else if (ci < 0 && generateMe) {
                m_userTypes.addElement(t);
                t.addCType(parentType);
              }
            }
      }
      Messages emessages = Messages.getMessages();
      // These checks come after the include and order updates, so a duplicate or unsupported hit
      // has already changed them before the exception.
      if (mustBeNew) {
	 throw new OttException(emessages.duplicateType(t.toString()));
      }
      // Typecode 1997 is carried by the BOOLEAN, NCHAR, NVARCHAR2, PL/SQL RECORD and unknown
      // constants, so asking for any of them here fails.
      if (t.getTypecode() == 1997) {
        throw new OttException(emessages.unsupportedType(t.toString()));
      }
    } else {
      String schema = sqlName.getSchemaName();
      String type = sqlName.getTypeName();
      // Checked before the package bit because IS_TOPLEVEL also has the IS_PACKAGE bit set.
      if (whatIsIt == Publisher.IS_TOPLEVEL) {
        // No dictionary query is made for a toplevel type.
        return new SqlToplevelType(sqlName,parentType);
      }
      if ((whatIsIt & Publisher.IS_PACKAGE) != 0) {
        PreparedStatement stmt = null;
        // The execution context's max rows, max field size and query timeout are copied onto the
        // statement only when nonzero, leaving the JDBC defaults for zero; the other queries below
        // repeat this pattern.
        Connection conn = DefaultContext.getDefaultContext().getConnection();
        ExecutionContext execContext = DefaultContext.getDefaultContext().getExecutionContext();
	stmt =  conn.prepareStatement(
        "SELECT 'PACKAGE' AS TYPECODE\n                       FROM ALL_OBJECTS WHERE\n                       OWNER =  :1  AND OBJECT_NAME= :2 \n                       AND OBJECT_TYPE = 'PACKAGE' AND STATUS='VALID'");

	if (execContext.getMaxRows() != 0) {
	  stmt.setMaxRows(execContext.getMaxRows());
	}
  
	if (execContext.getMaxFieldSize() != 0) {
	  stmt.setMaxFieldSize(execContext.getMaxFieldSize());
	}
  
	if (execContext.getQueryTimeout() != 0) {
	  stmt.setQueryTimeout(execContext.getQueryTimeout());
	}

	stmt.setString(1,schema);
	stmt.setString(2,type);
        // Only whether a row exists matters; the selected TYPECODE value is never read for
        // packages.
        SqlTypeCode stIter = new SqlTypeCode(new JdbcRTResultSet(stmt.executeQuery(),
                                     stmt,
				     null));

          if (stIter.next()) {
               result = new SqlPackageType(sqlName,parentType);
          }
        stIter.close();
 
          // A package match is returned directly, skipping the ALL_TYPES lookup. With whatIsIt
          // exactly IS_PACKAGE, only packages are acceptable.
          if(result != null) return result;

        // When whatIsIt has other bits besides IS_PACKAGE, a missing package falls through to the
        // ALL_TYPES lookup instead of failing.
        if (whatIsIt == Publisher.IS_PACKAGE) {
            throw new OttException(
	    Messages.getMessages().packNotFound(sqlName.toString()));
        }
      }
      PreparedStatement stmt = null;
      Connection conn = DefaultContext.getDefaultContext().getConnection();
      ExecutionContext execContext = DefaultContext.getDefaultContext().getExecutionContext();
      // PREDEFINED='NO' keeps built-in types out of this lookup; those are expected in the name
      // map already.
      stmt =  conn.prepareStatement(
        "SELECT TYPECODE FROM ALL_TYPES\n      WHERE OWNER =  :1  AND TYPE_NAME =  :2 \n      AND PREDEFINED='NO'");
      
      if (execContext.getMaxRows() != 0) {
	stmt.setMaxRows(execContext.getMaxRows());
      }
  
      if (execContext.getMaxFieldSize() != 0) {
	stmt.setMaxFieldSize(execContext.getMaxFieldSize());
      }
  
      if (execContext.getQueryTimeout() != 0) {
	stmt.setQueryTimeout(execContext.getQueryTimeout());
      }

      stmt.setString(1,schema);
      stmt.setString(2,type);
      SqlTypeCode stIter = new SqlTypeCode(new JdbcRTResultSet(stmt.executeQuery(),
                                     stmt,
				     null));

      // Only the first row is read. OBJECT and COLLECTION are the only typecodes handled, so any
      // other value leaves result null and ends in a not-found error below.
      if (stIter.next()) {
        String typeCode = stIter.TYPECODE();
        if (typeCode.equals("OBJECT")) {
           result = new SqlObjectType(sqlName,generateMe,parentType);
           if (SqlName.langIsOtt()) {
                // Under OTT a ref type with the same SqlName is built as well; it is not kept
                // here, and the constructor skips the name map for refs, so the name still
                // resolves to the object type.
                new SqlRefType(sqlName,result,parentType,generateMe);
            }
            // An incomplete object type is reported at the name's line and column but is still
            // returned rather than thrown.
            if (Modifier.isIncomplete(result.getModifiers()))
              {
                 // invalid type
               Messages emessages = Messages.getMessages();
               emessages.printError(emessages.IncompleteType(sqlName.toString()), sqlName.getLine(),sqlName.getColumn());
              }
        } else if (typeCode.equals("COLLECTION")) {
          // A collection is accepted only when the IS_COLLECTION bit of whatIsIt is set.
          if ((whatIsIt & Publisher.IS_COLLECTION) == 0) {
             // Closed here because the throw skips the shared close further down.
             stIter.close();
             throw new OttException(
	          Messages.getMessages().collectionFound(sqlName.toString()));
          } else {
           PreparedStatement stmt1 = null;
           Connection conn1 = DefaultContext.getDefaultContext().getConnection();
           ExecutionContext execContext1 = DefaultContext.getDefaultContext().getExecutionContext();
           stmt1 =  conn1.prepareStatement(
               "SELECT COLL_TYPE AS TYPECODE\n            FROM ALL_COLL_TYPES WHERE OWNER =  :1  \n            AND TYPE_NAME =  :2");

      
           if (execContext1.getMaxRows() != 0) {
	           stmt1.setMaxRows(execContext1.getMaxRows());
           }
  
           if (execContext1.getMaxFieldSize() != 0) {
	           stmt1.setMaxFieldSize(execContext1.getMaxFieldSize());
           }
  
           if (execContext1.getQueryTimeout() != 0) {
	           stmt1.setQueryTimeout(execContext1.getQueryTimeout());
           }

           stmt1.setString(1,schema);
           stmt1.setString(2,type);
           CollSqlTypeCode cstIter = new CollSqlTypeCode(new JdbcRTResultSet(stmt1.executeQuery(),
                                     stmt1,
				     null));

           // TABLE gives a SqlTableType and any other collection kind an array type; with no row
           // result stays null and the not-found error follows.
           if ( cstIter.next()) {
                String collTypeCode =   cstIter.TYPECODE();
                if (collTypeCode.equals("TABLE")) {
                   result = new SqlTableType(sqlName,generateMe,parentType);
                } else {
                    result = new SqlArrayType(sqlName,generateMe,parentType);
                }
            }
            cstIter.close();
         }
       }
    }
    stIter.close();
    // The message depends on whether a package was also acceptable: tpNotFound with the IS_PACKAGE
    // bit, typeNotFound otherwise.
    if (result == null) {
      Messages emessages = Messages.getMessages();
      if ((whatIsIt & Publisher.IS_PACKAGE) != 0) {
        throw new OttException(emessages.tpNotFound(sqlName.toString()));
      } else {
        throw new OttException(emessages.typeNotFound(sqlName.toString()));
      }
    }
   }
  }catch(SQLException e){
      // Without a Publisher the exception propagates; with one it goes to the handler and the
      // method returns result, which may be null.
      if(p==null) throw e;
      else
        p.handleException(e);
  }catch(OttException ex){
      if(p==null) throw ex;
      else
        p.handleException(ex);
  }
    return result;
  }

  public static SqlType addSqlUserType(String schema, String type,
                                       int whatIsIt,  boolean mustBeNew,
                                       int line, int col)
    throws SQLException, OttException {
      // User-named types are always generated and have no parent or modifier; the name is built
      // with false as third argument, where the database path passes true, and keeps the source
      // line and column used in error messages.
      return addSqlType(new SqlName(schema, type, false, line, col),
                        whatIsIt, mustBeNew, true,null,null);
  }

  public static SqlType addSqlDBType(SqlName sqlName,String modifier,
                                       SqlType parentType)
                                       throws SQLException, OttException {
    SqlType t;
    // A null or empty modifier does a plain lookup, REF wraps the target in a new SqlRefType, and
    // any other non-empty modifier maps straight to PLSQL_RECORD_TYPE without any lookup.
    if(modifier != null && modifier.length() > 0) {
       if(modifier.equals("REF")) {
           // For C the REF target is never generated; for other languages generation follows
           // m_transitive.
           t = addSqlType(sqlName, Publisher.IS_TYPE, false,(SqlName.langIsC())? false:m_transitive, parentType, modifier);
           // A new ref object is built on every REF use, sharing the target's SqlName.
           SqlType rt = new SqlRefType(sqlName,t,parentType,m_transitive);
           if (SqlName.langIsOtt()) {
              // Under OTT the shared name's language name takes the target's declared class,
              // header file and source file.
              sqlName.setLangName("",t.getSqlName().getDeclClass(),
                                  null,
                                  t.getSqlName().getUseHfile(),
                                  null,
			          t.getSqlName().getUseCPPfile(),
                                  true);
              }
           return  rt;

       } else {
           t = PLSQL_RECORD_TYPE;
       }
       } else {
          t = addSqlType(sqlName, Publisher.IS_TYPE, false, m_transitive, parentType, modifier);
	}
      return t;
	}

  public static SqlType addSqlDBType(String schema, String type,String modifier,
                                     SqlType parentType)
                                     throws SQLException, OttException {
     // Line and column stay 0 without a parent; otherwise they come from the parent's name, so
     // messages point where the parent was declared.
     int line = 0;
     int col = 0;
     if (parentType != null) {
       SqlName psqlname =(SqlName) parentType.getNameObject();
       line = psqlname.getLine();
       col = psqlname.getColumn();
     }            
    return addSqlDBType(new SqlName(schema, type,true,line,col),modifier,parentType);
  }

  public static void addAllTypes(String  schema)
    throws SQLException, OttException {
    PreparedStatement stmt = null;
    Connection conn = DefaultContext.getDefaultContext().getConnection();
    ExecutionContext execContext = DefaultContext.getDefaultContext().getExecutionContext();
    // Names come back alphabetically, so types are registered in name order and any dependencies
    // are pulled in as they are met.
    stmt =  conn.prepareStatement(
         "SELECT TYPE_NAME FROM ALL_TYPES\n                         WHERE OWNER =  :1  \n                         AND PREDEFINED='NO'\n                         ORDER BY TYPE_NAME");
      
    if (execContext.getMaxRows() != 0) {
	stmt.setMaxRows(execContext.getMaxRows());
    }
  
    if (execContext.getMaxFieldSize() != 0) {
	stmt.setMaxFieldSize(execContext.getMaxFieldSize());
    }
  
    if (execContext.getQueryTimeout() != 0) {
	stmt.setQueryTimeout(execContext.getQueryTimeout());
    }

    stmt.setString(1,schema);
    SqlNameIter typeNameIter = new SqlNameIter(new JdbcRTResultSet(stmt.executeQuery(),
                                  stmt,
			          null));

    while (typeNameIter.next()) {
      // An empty modifier and no parent means each type is generated only when m_transitive is
      // set; names already registered as dependencies are returned from the map.
      addSqlDBType(schema, typeNameIter.TYPE_NAME(),"",null);
    }
    typeNameIter.close();
  }

  public static void addAllPackages( String  schema) throws SQLException, OttException
  {
    PreparedStatement stmt = null;
    Connection conn = DefaultContext.getDefaultContext().getConnection();
    ExecutionContext execContext = DefaultContext.getDefaultContext().getExecutionContext();
    stmt =  conn.prepareStatement(
        "SELECT OBJECT_NAME AS TYPE_NAME\n                            FROM ALL_OBJECTS WHERE\n                            OWNER =  :1  AND OBJECT_TYPE = 'PACKAGE'\n                            AND STATUS='VALID'");
      
    if (execContext.getMaxRows() != 0) {
	stmt.setMaxRows(execContext.getMaxRows());
    }
  
    if (execContext.getMaxFieldSize() != 0) {
	stmt.setMaxFieldSize(execContext.getMaxFieldSize());
    }
  
    if (execContext.getQueryTimeout() != 0) {
	stmt.setQueryTimeout(execContext.getQueryTimeout());
    }

    stmt.setString(1,schema);
    SqlNameIter packageNameIter = new SqlNameIter(new JdbcRTResultSet(stmt.executeQuery(),
                                     stmt,
				     null));
    while(packageNameIter.next())
    {
      // Each valid package is resolved with IS_PACKAGE alone, so a package that vanished before
      // the lookup raises packNotFound; every one found is generated.
      addSqlType(new SqlName(schema, packageNameIter.TYPE_NAME(),true), Publisher.IS_PACKAGE, 
                 false, true, null, null);
    }
    packageNameIter.close();
    
   PreparedStatement stmt1 = null;
   Connection conn1 = DefaultContext.getDefaultContext().getConnection();
   ExecutionContext execContext1 = DefaultContext.getDefaultContext().getExecutionContext();
   // Counts level-0 arguments outside any package, i.e. those of standalone procedures and
   // functions owned by the schema.
   stmt1 =  conn1.prepareStatement(
      "SELECT COUNT(OBJECT_NAME) AS ARG_COUNT\n                      FROM ALL_ARGUMENTS WHERE\n                      OWNER =  :1  AND PACKAGE_NAME IS NULL\n                      AND DATA_LEVEL = 0");

  if (execContext1.getMaxRows() != 0) {
	stmt1.setMaxRows(execContext1.getMaxRows());
  }
  
  if (execContext1.getMaxFieldSize() != 0) {
	stmt1.setMaxFieldSize(execContext1.getMaxFieldSize());
  }
  
  if (execContext1.getQueryTimeout() != 0) {
	stmt1.setQueryTimeout(execContext1.getQueryTimeout());
  }

  stmt1.setString(1,schema);
  SqlCountIter countIter = new SqlCountIter(new JdbcRTResultSet(stmt1.executeQuery(),
                                     stmt1,
				     null));

  if(countIter.next())
  {
    int count = countIter.ARG_COUNT();
    // A toplevel type is added only when at least one such argument exists; it has an empty type
    // name and mustBeNew is true, so an empty name already in the name map is reported as a
    // duplicate.
    if(count > 0)
    {
      // add a toplevel type
      SqlType t = addSqlUserType(schema,"",
                          Publisher.IS_TOPLEVEL, true, 0, 0);
      // cosmetic change of name to TOPLEVEL
      String userName = SqlName.sqlIdToJavaId("TOPLEVEL",true);
	      t.getSqlName().setLangName("",userName,null,null,null,null,true);
    }
  }
  countIter.close();

  }
  
  public static VectorIterator userTypes() {
    return new VectorIterator(m_userTypes);
  }

  /**
   * m_userTypes holds every type registered with generateMe, in registration order.
   */
  public static boolean noUserTypes() {
    return m_userTypes.isEmpty();
  }

 public static VectorIterator userOrderedTypes() {
    return new VectorIterator(m_userOrderedTypes);

  }

  /**
   * Appends every ordered struct type after the typedefs, so the returned iterator yields typedefs
   * first and struct declarations after them; a second call would append the struct types a second
   * time.
   */
  public static VectorIterator concatUserTypes() {
  VectorIterator vot = new VectorIterator(m_userOrderedTypes);
  while(vot.hasNext()) {
    SqlType st = (SqlType)vot.next();
    m_userOrderedTypedefs.addElement(st);
  }
   return new VectorIterator(m_userOrderedTypedefs);
 }

 /**
  * Records this type once per name in the typedef list; a name already in m_namedTypedefs is
  * ignored.
  */
 public void addCTypedef(SqlName sqlName) {
   SqlType t = (SqlType) m_namedTypedefs.get(sqlName);
   if (t == null) {
      m_userOrderedTypedefs.addElement(this);
      m_namedTypedefs.put(sqlName,this);
    }
 }
 
 /**
  * Inserts this type just before the parent when both share a header, e.g. [A, P] with pi 1
  * becomes [A, this, P]; a parent not yet listed is skipped by recursing to its first parent, and
  * a null parent or different header appends at the end.
  */
 public void addCType(SqlType parentType) {
   if (parentType != null && CName.hfileEquals(getSqlName().getUseHfile(), parentType.getSqlName().getUseHfile())) {
     int pi = m_userOrderedTypes.indexOf(parentType);
              // put before parent type or before its parent
           if (pi >= 0) {
                 m_userOrderedTypes.insertElementAt(this,pi);
           } else {
               SqlType pp = parentType.getSqlName().getFirstParent();
                addCType(pp);
            }
      } else {
           m_userOrderedTypes.addElement(this);
       }
 }

 /**
  * No-op in this class, so include-file requests on such a type have no effect.
  */
 public void addIncludeFile(String fname) {
   return;
 }

  public String getVersion() {
    return m_version;
  }

  public void setVersion(String version) {
    m_version = version;
  }

  public Hashtable getAttributes() {
    return (Hashtable) getAnnotation();
  }

  /**
   * Keys the annotation table by the database-form name and records the raw SQL name in the
   * translation list, creating both lazily; a null javaField maps the field to its own SQL name.
   */
  public void addAttribute(String sqlField, String javaField) {
    String dbField = SqlName.dbifyName(sqlField);
    if (javaField == null) { javaField = sqlField; }
    Hashtable h = (Hashtable) getAnnotation();
    Vector v = getNamedTranslations();
    if (h == null) {
      h = new Hashtable();
      setAnnotation(h);
    }
    if(v == null) {
      v = new Vector();
      setNamedTranslations(v);
    }
    Object old = h.put(dbField, javaField);
    v.addElement(sqlField);
    // The duplicate check runs after both updates, so on a redeclaration the new mapping and the
    // extra list entry remain when the exception is thrown.
    if (old != null) {
      throw new IllegalArgumentException("Redeclaration of field " + dbField +
                                         " in " + this + "!");
    }
  }

  /**
   * Read by addSqlDBType each time a type is created, so it must be set before addAllTypes or
   * addSqlDBType runs to take effect.
   */
  public static void setTransitive(boolean transitive) {
    m_transitive = transitive;
  }

  /**
   * Shared by subtype constructors: registers the new type and, when generated, places it in the
   * user lists; on the non-OTT path a null name skips all registration.
   */
  protected SqlType(SqlName sqlName, int typecode, boolean generateMe,
                    SqlType parentType) {
    super(sqlName, typecode, false);
    if (!SqlName.langIsOtt()) {
      if (sqlName != null) {
	m_namedTypes.put(sqlName, this);
	if (generateMe) { m_userTypes.addElement(this); }
      }
    } else {
      // Refs are kept out of the name map so they never replace the object type they share a
      // SqlName with.
      if (!isRef()) {
	m_namedTypes.put(sqlName, this);
      }
      if (parentType != null) {
        // A type from the database takes the parent's header and source files and records the
        // parent, and every non-ref type makes the parent include its header.
        if (sqlName.getFromDB() &&
	    !isRef()) {
          sqlName.setLangName("", null,
                              null,
                              parentType.getSqlName().getUseHfile(),
                              parentType,
                              parentType.getSqlName().getUseCPPfile(),
                              true);
        }
        if(!isRef()) {
          parentType.addIncludeFile(sqlName.getUseHfile());
        }
      }
      // Generated structs go into the declaration order through addCType, while every other
      // generated kind is listed as a typedef.
      if (generateMe) {
	m_userTypes.addElement(this);
	if (typecode != Types.STRUCT) {
	     addCTypedef(sqlName);
	} else {
	     addCType(parentType);
	}
      }
    }
  }
  
  // predefined primitive types
  private SqlType(String name, int typecode) {
      // Primitives are not registered here; sqlTypeInit adds them, which lets these static
      // constants be built while the name map is still null.
      super(new SqlName(null,name,true), typecode, true);
  }

  /**
   * Null until sqlTypeInit runs; keyed by SqlName and shared by lookups and every subtype
   * constructor.
   */
  private static Hashtable m_namedTypes;
/* The following variable will contain the user-defined data types set*/
  private static Vector m_userTypes;
/* The following variable will contain the user-defined data type declarations
   in proper partial order*/
  private static Vector m_userOrderedTypes = new Vector();
/* The following variable will contain the user-defined data type typedefs */
  private static Vector m_userOrderedTypedefs = new Vector();
  /**
   * Tracks names already in m_userOrderedTypedefs so each typedef is listed once.
   */
  private static Hashtable m_namedTypedefs = new Hashtable();
/* The following variable will contain DB version
*/
  private String m_version;

  /**
   * Off by default, so types found only as dependencies are not generated unless
   * setTransitive(true) is called.
   */
  private static boolean m_transitive = false;

  // predefined primitive types
  public static final SqlType BFILE_TYPE =
                                         new SqlType("BFILE", -13);

  /**
   * Several constants share a typecode, e.g. BINARY_INTEGER, PLS_INTEGER and INTEGER all use
   * Types.INTEGER, so only the registered name tells them apart.
   */
  public static final SqlType BINARY_INTEGER_TYPE =
                                         new SqlType("BINARY_INTEGER",
						     Types.INTEGER);

  public static final SqlType BLOB_TYPE =
                                         new SqlType("BLOB", Types.BLOB);

  public static final SqlType BOOLEAN_TYPE =
                                         new SqlType("BOOLEAN", 1997);

  public static final SqlType CHAR_TYPE =
                                        new SqlType("CHAR", Types.CHAR);

  public static final SqlType CLOB_TYPE =
                                         new SqlType("CLOB", Types.CLOB);

  public static final SqlType DATE_TYPE =
                                         new SqlType("DATE", Types.DATE);

  public static final SqlType TIME_TYPE =
                                         new SqlType("TIME", Types.TIME);

  /**
   * Shares Types.TIME with TIME, just as the three timestamp variants share Types.TIMESTAMP.
   */
  public static final SqlType TIME_WTZ_TYPE =
                                         new SqlType("TIME WITH TZ", Types.TIME);

  public static final SqlType TIMESTAMP_TYPE =
                                         new SqlType("TIMESTAMP", Types.TIMESTAMP);

  public static final SqlType TIMESTAMP_WTZ_TYPE =
                                         new SqlType("TIMESTAMP WITH TZ", Types.TIMESTAMP);

  public static final SqlType TIMESTAMP_WLTZ_TYPE =
                                         new SqlType("TIMESTAMP WITH LOCAL TZ", Types.TIMESTAMP);

  public static final SqlType INTERVAL_YM_TYPE =
                                         new SqlType("INTERVAL YEAR TO MONTH", 1994);

  public static final SqlType INTERVAL_DS_TYPE =
                                         new SqlType("INTERVAL DAY TO SECOND", 1993);

  public static final SqlType DECIMAL_TYPE =
                                         new SqlType("DECIMAL", Types.DECIMAL);

  public static final SqlType DOUBLE_PRECISION_TYPE =
                                         new SqlType("DOUBLE PRECISION",
						     Types.DOUBLE);

  public static final SqlType FLOAT_TYPE =
                                         new SqlType("FLOAT",Types.FLOAT);

  public static final SqlType FLOAT38TYPE =
                                         new SqlType("FLOAT38",Types.NUMERIC);


  public static final SqlType INTEGER_TYPE =
                                         new SqlType("INTEGER", Types.INTEGER);

  public static final SqlType LONG_TYPE =
                                         new SqlType("LONG", Types.LONGVARBINARY);

  public static final SqlType LONG_RAW_TYPE =
                                         new SqlType("LONG RAW",
						     Types.BINARY);

  public static final SqlType NCHAR_TYPE =
                                         new SqlType("NCHAR", 1997);

  public static final SqlType NUMBER_TYPE =
                                         new SqlType("NUMBER", Types.NUMERIC);

  public static final SqlType NUMERIC_TYPE =
                                         new SqlType("NUMERIC", Types.NUMERIC);

  public static final SqlType NVARCHAR2_TYPE =
                                         new SqlType("NVARCHAR2", 1997);

  public static final SqlType PLS_INTEGER_TYPE =
                                         new SqlType("PLS_INTEGER",
						     Types.INTEGER);

  public static final SqlType PLSQL_RECORD_TYPE =
                                         new SqlType("PL/SQL RECORD",
                                                1997);
  public static final SqlType RAW_TYPE =
                                         new SqlType("RAW", Types.BINARY);

  public static final SqlType REAL_TYPE =
                                         new SqlType("REAL", Types.REAL);

  public static final SqlType REF_CURSOR_TYPE =
                                         new SqlType("REF CURSOR",
						     -10);

  public static final SqlType ROWID_TYPE =
                                         new SqlType("ROWID", Types.ROWID);

  public static final SqlType SMALLINT_TYPE =
                                         new SqlType("SMALLINT",
						     Types.SMALLINT);

  public static final SqlType STRING_TYPE =
                                         new SqlType("STRING", Types.VARCHAR);

  /**
   * Shares Types.ROWID with ROWID.
   */
  public static final SqlType UROWID_TYPE =
                                         new SqlType("UROWID", Types.ROWID);

  public static final SqlType VARCHAR_TYPE =
                                         new SqlType("VARCHAR", Types.VARCHAR);

  public static final SqlType VARCHAR2_TYPE =
                                         new SqlType("VARCHAR2", Types.VARCHAR);

  /**
   * Registered under this descriptive name; its 1997 typecode makes addSqlType refuse it like the
   * other unsupported entries.
   */
  public static final SqlType UNKNOWN_TYPE =
                                         new SqlType("<unknown type " +
						     "or type not found>",
						     1997);

}
