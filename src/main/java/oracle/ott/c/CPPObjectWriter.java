/*
 * Builds C++ source text for one object type as strings. getTypeDeclaration gives a class that
 * derives from the supertype, or from oracle::occi::PObject when there is none. writeMethods gives
 * the out-of-line definitions, and writeMapStmt gives the line that registers the type's static
 * readSQL/writeSQL pair in a map. Each entry in m_accs supplies a field name, a type name and a
 * map code, and the map code picks the get/set suffix, collection handling, casts and destructor
 * cleanup. The static m_attraccess chooses the access label and whether getters and setters are
 * generated, so it must be set before any text is built; after setHParser(…, true), text from the
 * parser's hfparse is spliced into the class and appended after it.
 */
package oracle.ott.c;

import java.sql.SQLException;

import oracle.ott.Accessor;
import oracle.ott.Map;
import oracle.ott.Options;
import oracle.ott.OttException;
import oracle.ott.Util;
import oracle.ott.reflect.SqlType;

/**
 * Generates the C++ (OCCI) class declaration and method implementations
 * for an object type.
 */
public class CPPObjectWriter extends ObjectWriter {
  // To set the value of m_attraccess:
  // m_attraccess = ACCESS_PRIVATE --> attribute access is private
  // any other value --> attribute access is protected

  public    static int   m_attraccess;
  /**
   * Read only when ishparser is true; its hfparse supplies the text blocks, looked up by class
   * name.
   */
  private HParser m_parser;
  /**
   * Guards every use of m_parser, so m_parser may stay null while this is false.
   */
  private boolean ishparser=false;

  public CPPObjectWriter(String generateType, SqlType sqlType, Map map, Accessor factory) 
	 throws SQLException, OttException { 
    super(generateType, sqlType, map, factory);

  }
  
  /**
   * Static, so the value applies to every writer, including ones already built, from the next
   * generation call on.
   */
  public static void setAttrAccess(int attr) {
    m_attraccess = attr;
  }

  /**
   * Call before getTypeDeclaration so the parsed blocks are spliced into the declaration.
   */
  public void setHParser(HParser hparser, boolean isparser) {
    m_parser=hparser;
    ishparser=isparser;
  }

  // falls back to PObject when the type has no supertype
  String getSupertypeName() {
     String superType = super.getSupertypeName();
     if (superType.equals(""))
       superType = "oracle::occi::PObject";
     return superType;
  }

  private String getSupercall(String method) {
    // With a supertype, the call to the supertype's method is emitted first, so inherited
    // attributes are streamed ahead of this type's own.
    if (m_supertype == null)
      return "";
    return "\n   " + m_supertype.getSqlName().getDeclClass() + method;
  }

  //generate method declarations
  private String getMethodDecls() {
    String class_name = getGenerateName();
    
    // Holds the public section and ends the class with "};", so getTypeDeclaration must place it
    // after the attribute declarations. The inline constructor taking ctxOCCI_ forwards to the
    // base class, and getStaticReadSql relies on it. Block 2 from the parser goes just before the
    // closing brace.
    String mtds = Util.concat(new String[] {
	 "\n\npublic:\n"
	 , (m_attraccess==Options.ACCESS_PRIVATE ? getAccessorMutatorDecls() : ""),
	 "\n   void *operator new(size_t size);",
	 
	 "\n\n   void *operator new(size_t size, ",
	 "const oracle::occi::Connection * sess,",
	 "\n      const OCCI_STD_NAMESPACE::string& table);",

	 "\n\n   void *operator new(size_t, void *ctxOCCI_);",
	 
	 "\n\n   OCCI_STD_NAMESPACE::string getSQLTypeName() const;",
	 
	 // constructor def
	 "\n\n   "
	 , class_name 
	 , "();"
	 
	 , "\n\n   ",
	 class_name, "(void *ctxOCCI_) : ",
	 getSupertypeName(), " (ctxOCCI_) { };",
	 
	 "\n\n   static void *readSQL(void *ctxOCCI_);"
	 , "\n\n   virtual void readSQL(oracle::occi::AnyData& streamOCCI_);",
	 
	 "\n\n   static void writeSQL(void *objOCCI_, void *ctxOCCI_);",
	 
	 "\n\n   virtual void writeSQL(oracle::occi::AnyData& streamOCCI_);",	 
	 "\n\n   ~",
	 class_name, "();\n"
	 ,(ishparser?m_parser.hfparse.getBlockInsideClass(class_name,2):"")
	 // closing brace
	 ,"\n"
	 ,"};\n"
	 });
     return mtds;
  }
  
  // generate comments
  private String getDeclComment() {
    String name = getDBName();
    String comment = Util.concat(new String[] {"\n/************************************************************/",
       "\n//  generated declarations for the ",
       name,
       " object type.",
       "\n/************************************************************/\n"});     
    return comment;
  }
  
  public String getTypeDeclaration() {
    String name = getGenerateName();
    String attrsDecs=getAttributeDeclarations();
    // Order: comment, class header, access label, attribute declarations, block 1, methods with
    // the closing brace, then the getBeforeClass text, which lands after the class body.
    String  ret  = Util.concat(new String[] {
	   getDeclComment()
	   ,"\n","class ",name, " : public ", getSupertypeName(),
	   " {\n"
	   ,( (m_attraccess==Options.ACCESS_PRIVATE) ? "\nprivate:\n" : "\nprotected:\n"),
	   attrsDecs
	   ,(ishparser?m_parser.hfparse.getBlockInsideClass(name,1):"")
	   ,getMethodDecls()
	   ,(ishparser?m_parser.hfparse.getBeforeClass(name):"")
	   });
    
    return ret;
  }


  private String getMethodsComment() {
    return Util.concat(new String[] {
       "\n/*****************************************************************/",
       "\n//  generated method implementations for the ",
       getDBName(),
       " object type.",
       "\n/*****************************************************************/\n"});	    
    }	

    /////////////////////////////////////////////////////////////////////////
    // specific implementation methods
    //
    private   String getNewMethods()
    {
       String class_name      = getGenerateName();
       // SCHEMA_ALWAYS keeps the schema in the name, so the type string passed to PObject names
       // the database type unambiguously.
       String class_fullname  = getFullDBName(Options.SCHEMA_ALWAYS);
       // All three overloads delegate to PObject. Only the connection/table form passes the
       // database type name, cast to char *, so the object is created in that table.
       return Util.concat(new String[] {
	 "\nvoid *",
         class_name, "::operator new(size_t size)",
         "\n{\n  return oracle::occi::PObject::operator new(size);\n}",

	 "\n\nvoid *",
         class_name, "::operator new(size_t size, ",
	 "const oracle::occi::Connection * sess,\n  const OCCI_STD_NAMESPACE::string& table)",
         "\n{\n  return oracle::occi::PObject::operator new(size, sess, ",
         "table, \n            (char *) \"", class_fullname, "\");\n}",

	 "\n\nvoid *",
         class_name, "::operator new(size_t size, void *ctxOCCI_)",
         "\n{\n return oracle::occi::PObject::operator new(size, ctxOCCI_);\n}"
	 });
    }

    private   String getSqlTypeName()
    {
        String class_name      = getGenerateName();
        String class_fullname  = getFullDBName(Options.SCHEMA_ALWAYS);
       // Returns the same schema-qualified name that getNewMethods passes to PObject.
       return Util.concat(new String[] {
	 "\n\nOCCI_STD_NAMESPACE::string ",
	 class_name, "::getSQLTypeName() const",
	 "\n{\n  return OCCI_STD_NAMESPACE::string(\"", class_fullname, "\");\n}"
	 });
    }

    private   String getStaticReadSql()
    {
        String class_name      = getGenerateName();
       // Placement-new on the context builds the object with the ctxOCCI_ constructor, and a null
       // stream only marks it null. On SQLException the object is deleted, the context is attached
       // to the exception and NULL is returned, so callers see a failed read as a null pointer.
       return Util.concat(new String[] {
	 "\n\nvoid *",
	 class_name, "::readSQL(void *ctxOCCI_)",
         "\n{\n  ", 
	 class_name, " *objOCCI_ = new(ctxOCCI_) ", class_name, "(ctxOCCI_);",
	 "\n  oracle::occi::AnyData streamOCCI_(ctxOCCI_);",
	 "\n\n  try\n  {\n    if (streamOCCI_.isNull())",
	 "\n      objOCCI_->setNull();\n    ",
	 "else\n      objOCCI_->readSQL(streamOCCI_);\n  }",
	 "\n  catch (oracle::occi::SQLException& excep)\n  {",
	 "\n    delete objOCCI_;\n    excep.setErrorCtx(ctxOCCI_);",
	 "\n    return (void *)NULL;\n  }",
	 "\n  return (void *)objOCCI_;\n}"
	 });
    }

    private   String getStaticWriteSql()
    {
        String class_name      = getGenerateName();
       // The void pointer is cast back to this class. Errors are attached to the context and not
       // rethrown, so the function returns normally either way.
       return Util.concat(new String[] {
	 "\n\nvoid ",
	 class_name, "::writeSQL(void *objectOCCI_, void *ctxOCCI_)",
         "\n{\n  ", 
	 class_name, " *objOCCI_ = (", 
	 class_name, " *) objectOCCI_;",
	 "\n  oracle::occi::AnyData streamOCCI_(ctxOCCI_);",
	 "\n\n  try\n  {\n    if (objOCCI_->isNull())",
	 "\n      streamOCCI_.setNull();\n    ",
	 "else\n      objOCCI_->writeSQL(streamOCCI_);\n  }",
	 "\n  catch (oracle::occi::SQLException& excep)\n  {",
	 "\n    excep.setErrorCtx(ctxOCCI_);\n  }",
	 "\n  return;\n}"
	 });
    }

    ////////////////////////////////////////////////////////
    // attribute specific
    //
    private String getAttributeInits() {
      // There is one slot per accessor, and the empty strings keep the join free of gaps. Example:
      // a field addr with code 51 and type "Address *" gives "\n   addr = (Address *) 0;".
      String res[] = new String[m_accs.length];
      for(int pos=0; pos < m_accs.length; pos++) {
	int mapCode = ((CPPFieldAccessor) m_accs[pos]).getMapCode();
	String fielddecl = m_accs[pos].getDeclaration2();
	String typeName = m_accs[pos].getJavaTypeName();
	// Only map code 51 gets an initializer, a cast zero, so the constructor body is empty when
	// there are no such attributes.
	if ( mapCode == 51)
	  res[pos] = "\n   " + fielddecl + " = (" + typeName + ") 0;";
	else
	  res[pos] = "";
      }
      return Util.concat(res);
    }
  
    private String getType2(String typeName, int mapCode) {
      // Example: code 50 gives "Ref", so the read line becomes "x = streamOCCI_.getRef();"
      // whatever the type name is.
      String t = typeName;
      
      // The map codes pick the OCCI get/set suffix. Any other type under oracle::occi:: keeps its
      // bare name, so "oracle::occi::Date *" gives "Date".
      if (mapCode == 50)
	t = "Ref";
      else if(mapCode==49)
	t = "Vector";
      else if(mapCode==52)
	t = "VectorOfRefs";
      else if (mapCode == 51)
	t = "Object";
      else if (mapCode == 47)
	t = "String";
      else if (mapCode == 48)
	t = "UString";
      else if(typeName.startsWith("oracle::occi::")) {
	// 14 is the length of "oracle::occi::", so only the class part remains.
	t = typeName.substring(14);
	// Everything from the first " *" on is cut, which drops the pointer suffix.
	if(t.endsWith(" *"))
	  t = t.substring(0, t.indexOf(" *"));
      }


      return t;
    }

    private String readSqlGet(String typeName, String fieldName, int mapCode) {
      // Example: code 49 and field items give "   oracle::occi::getVector(streamOCCI_, items);".
      // For collections the free function fills the field in place.
      if (isCollection(mapCode)) { 
        return Util.concat5("   ", "oracle::occi::get", getType2(typeName, mapCode),
			    "(streamOCCI_, ", fieldName + ");");
      }
      // Map code 51 needs a cast because streamOCCI_.getObject() does not return the field's own
      // type.
      String stream = ((mapCode == 51)? (" = (" + typeName +") streamOCCI_.get" )
		       : " = streamOCCI_.get");
      // Example: code 47 and field name give "   name = streamOCCI_.getString();".
      return Util.concat5("   ", fieldName, stream,
			  getType2(typeName, mapCode), "();");
    }

    /**
     * Example: code 52 and field refs give "   oracle::occi::setVectorOfRefs(streamOCCI_, refs);",
     * and code 47 gives "   streamOCCI_.setString(name);".
     */
    private String writeSqlSet(String typeName, String fieldName, int mapCode) {
      String stream;
      if (isCollection(mapCode)) 
        stream = "oracle::occi::set";
      else
        stream = "streamOCCI_.set";
      String ss = getType2(typeName, mapCode);
      // The write side has no setUString call, so map code 48 is written with setString while it
      // is read back with getUString.
      if (ss.equals("UString")) stream = stream + "String";
      else stream = stream + ss;
      stream = "   " + stream + "(";
      if (isCollection(mapCode)) 
	stream = stream + "streamOCCI_, ";
      stream = stream + fieldName + ");";
      return stream;
    }
    
    private   static boolean isCollection(int mapCode) {
      // Only map codes 49 and 52 are collections. This one test decides reference-returning
      // getters and the free-function get/set form.
      if (mapCode == 49) return true;
      else if (mapCode == 52) return true;
      return false;
    }

    /**
     * Walks m_accs in the same order as getAttributeSets, so fields are read back in the order
     * they are written.
     */
    private String getAttributeGets() {
      String res[] = new String[m_accs.length];
      for(int pos=0; pos < m_accs.length; pos++) {
	int mapCode = ((CPPFieldAccessor) m_accs[pos]).getMapCode();
	String fielddecl = m_accs[pos].getDeclaration2();
	String typeName = m_accs[pos].getJavaTypeName();
	 res[pos] = "\n" + readSqlGet(typeName, fielddecl, mapCode);
      }
      return Util.concat(res);
    }

    // use AnyData::set<type> (val)).
    private String getAttributeSets() {
      String res[] = new String[m_accs.length];
      for(int pos=0; pos < m_accs.length; pos++) {
	int mapCode = ((CPPFieldAccessor) m_accs[pos]).getMapCode();
	String fielddecl = m_accs[pos].getDeclaration2();
	String typeName = m_accs[pos].getJavaTypeName();
	String ss =  writeSqlSet(typeName,fielddecl, mapCode);
	 res[pos] = "\n" + ss;
      }
      return Util.concat(res);
    }


    /**
     * Emitted only in private-access mode. Each field gets its getter declaration followed by its
     * setter declaration.
     */
    String getAccessorMutatorDecls() {
      String res[] = new String[m_accs.length];
      
      for(int i=0; i < m_accs.length; i++)  {
	String typeName = m_accs[i].getJavaTypeName();
	String fieldName = m_accs[i].getDeclaration2();
	int mapCode = ((CPPFieldAccessor)m_accs[i]).getMapCode();
	res[i] = "\n"
		   + getterDecl(typeName,fieldName, mapCode)
		   + "\n" + setterDecl(typeName,fieldName, mapCode);
      }
      return Util.concat(res);
    }
    
    /**
     * The bodies mirror getAccessorMutatorDecls field for field, so each declared accessor has a
     * matching definition.
     */
    String getAccessorMutatorImpls() {
      String res[] = new String[m_accs.length];
      String class_name      = getGenerateName();
      
      for(int i=0; i < m_accs.length; i++)  {
	String typeName = m_accs[i].getJavaTypeName();
	String fieldName = m_accs[i].getDeclaration2();
	int mapCode = ((CPPFieldAccessor)m_accs[i]).getMapCode();
	res[i] = "\n"
			  + getterImpl(class_name,typeName,fieldName, mapCode)
			  + "\n" + setterImpl(class_name,typeName,fieldName, mapCode);
      }
      return Util.concat(res);
    }

    
    /**
     * A field contributes only when getColWithPnt is true, and getDesFor also requires a
     * collection code. All other fields add nothing.
     */
    String getDesBody() {
      String res[] = new String[m_accs.length];
      
      for(int i=0; i < m_accs.length; i++)  {
	String fieldName = m_accs[i].getDeclaration2();
	int mapCode = ((CPPFieldAccessor)m_accs[i]).getMapCode();
	res[i] = ((CPPFieldAccessor)m_accs[i]).getColWithPnt()?
		  getDesFor(fieldName, mapCode)
		  :"";
      }
      return Util.concat(res);
    }
    

    // get method name: first character kept, rest in lower case
    private String getMethodName(String field){
       // Example: "ADDRESS" becomes "Address" and "zip" stays "zip". An empty name throws
       // StringIndexOutOfBoundsException at substring(0,1).
       String first = field.substring(0,1);
      String rest = field.substring(1,field.length()).toLowerCase();
      return first + rest;
    }
    
    private String getterDecl(String typeName, String fieldName,
			      int mapCode)	{
      // Collections get a non-const reference getter plus a const overload, and other fields get a
      // const by-value getter. Example: field ITEMS of type T gives "T& getItems();" and "const T&
      // getItems() const;".
      String ret = "   " + typeName + (isCollection(mapCode)? "& " : " ") +
			    "get" +
			       getMethodName(fieldName)
			       + "()" +
			       (isCollection(mapCode)?";\n":" const;\n") +
			       (isCollection(mapCode)? 
				"\n" + "   " + "const " +
					    typeName +
					    "& get" + getMethodName(fieldName) +
					    "() const;\n"
					  :"");
      return ret;
    }
    
    private String setterDecl(String typeName, String fieldName, int mapCode)
    {
      // Code 51 takes its value by value and every other code takes it by const reference, which
      // matches setterImpl.
      String ret = "   " + "void set" +
			 getMethodName(fieldName) + (mapCode==51 ? ("(" + typeName + " ") : ("(const " + typeName + " &")) +
			 "value);\n";
      return ret;
    }
    
    private String getterImpl(String class_name, String typeName, String fieldName,
			      int mapCode)
      {
	// Produces the same signatures as getterDecl, qualified with the class name, and every body
	// returns the field.
	String ret = typeName + (isCollection(mapCode)? "& " : " ") + class_name +
			       "::get" +
			       getMethodName(fieldName)
			       + "() " +
			       (isCollection(mapCode)?"\n":"const\n") +
			       "{\n  return " + fieldName + ";\n}\n" +
			       (isCollection(mapCode)? 
				"\nconst " +
					    typeName +
					    "& " + class_name +
					    "::get" + getMethodName(fieldName) +
					    "() const\n{\n  return " + fieldName + ";\n}\n"
					  :"");
      return ret;
    }
    
    private String setterImpl(String class_name, String typeName, String fieldName, int mapCode)
    {
      // Same parameter rule as setterDecl, with a body that assigns value to the field.
      String ret = "void " + class_name +
        "::set" +
			 getMethodName(fieldName) + (mapCode==51 ? ("(" + typeName + " ") : ("(const " + typeName + " &")) +
			 "value)\n{\n  " + fieldName + " = value;\n}\n";
      return ret;
    }
    
    // deletes the elements of a collection attribute in the destructor
    private   String getDesFor(String fieldName, int mapCode)
      {
     	String ret = "";
	if (isCollection(mapCode)) {
	  // Deletes each element by index, so the elements must be heap pointers the object owns.
	  ret = "\n  for( int i=0; i< " + fieldName + ".size(); i++)\n" +
	    "     delete " + fieldName + "[i];";
	}
	return ret;
      }
    
    private   String getDefConstructor() {
       String class_name      = getGenerateName();
       // The body holds only the initializers from getAttributeInits, so it is empty when no field
       // has code 51.
       return Util.concat(new String[] {"\n\n", class_name,"::",class_name,"()\n{",
			  getAttributeInits(),"\n}"});
     }
    
    private   String getVirtualReadSql()
    {
        String class_name      = getGenerateName();
       // The supertype call precedes the attribute reads, matching the order in
       // getVirtualWriteSql.
       return Util.concat(new String[] {
	 "\n\nvoid ",
	 class_name, "::readSQL(oracle::occi::AnyData& streamOCCI_)\n{",
	 getSupercall("::readSQL(streamOCCI_);"),
	 getAttributeGets(),
	 "\n}"
	 });
    }

    private   String getVirtualWriteSql()
    {
        String class_name      = getGenerateName();
       return Util.concat(new String[] {
	 "\n\nvoid ",
	 class_name, "::writeSQL(oracle::occi::AnyData& streamOCCI_)\n{",
	 getSupercall("::writeSQL(streamOCCI_);"),
	 getAttributeSets(),
	 "\n}\n"
	 });
    }    
    
    private   String getDefDestructor() {
      String class_name      = getGenerateName();
      // The body is built from getDesBody, so only pointer collections are cleaned up.
      return Util.concat(new String[] {"\n", class_name,"::~",class_name,"()\n{",
			getDesBody(),"\n}\n"});
    }

    public String writeMethods() {
      // The accessor bodies are emitted only when m_attraccess is ACCESS_PRIVATE, which matches
      // the declarations emitted in getMethodDecls.
      return Util.concat(new String[] {
	getMethodsComment(),
	(m_attraccess==Options.ACCESS_PRIVATE ? getAccessorMutatorImpls() : ""),
	getNewMethods(), getSqlTypeName(), getDefConstructor(),
	getStaticReadSql(), getVirtualReadSql(), 
	getStaticWriteSql(), getVirtualWriteSql(), getDefDestructor()
	});
  }

  public String writeMapStmt()
  {
       String class_name      = getGenerateName();
       String class_fullname  = getFullDBName(Options.SCHEMA_ALWAYS);
    // Example: class Person with database name HR.PERSON gives "\n  mapOCCI_->put(\"HR.PERSON\",
    // &Person::readSQL, &Person::writeSQL);", which names the static functions emitted by this
    // class.
    return "\n  mapOCCI_->put(\"" + class_fullname + "\"," + " &" + class_name +
		       "::readSQL," + " &" + class_name + "::writeSQL);";
   }

} // class
