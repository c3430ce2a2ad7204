package oracle.ott;

import java.sql.SQLException;
import java.util.Hashtable;

import oracle.ott.reflect.Field;
import oracle.ott.reflect.SqlName;
import oracle.ott.reflect.SqlType;

public abstract class Writer
{
  Field []m_atts;
  int m_inheritedFieldCount;

  protected SqlName     m_sqlName;
  String                m_generateType;
  protected SqlType         m_sqlType;
  protected Accessor[]  m_accs;

  public Writer(String generateType, SqlType sqlType)
                throws SQLException, OttException
  {
    m_atts            = sqlType.getFields();
    // Inherited fields come first in getFields(); e.g. 5 fields with 3 declared leaves 2 inherited
    // at indexes 0 and 1.
    m_inheritedFieldCount = m_atts.length - sqlType.getDeclaredFields().length;

    m_sqlName         = (SqlName) sqlType.getNameObject();
    m_generateType    = generateType;
    m_sqlType         = sqlType;
    // One accessor per declared field only; inherited ones are handled by the supertype.
    m_accs            = new Accessor[m_atts.length - m_inheritedFieldCount];
  }

  public Field []getDeclaredFields()
  {
    // With no inherited fields the shared array itself is returned, not a copy, so callers must
    // not change it.
    if(m_inheritedFieldCount == 0)
    {
      return m_atts;
    }

    Field []declaredFields =
      new Field[m_atts.length - m_inheritedFieldCount];
    for(int i = 0; i < declaredFields.length; i++)
    {
      // Skips the inherited prefix: with 2 inherited, declared index 0 reads m_atts[2].
      declaredFields[i] = m_atts[i + m_inheritedFieldCount];
    }
    return declaredFields;
  }

  public Field []getFields()
  {
    return m_atts;
  }

  /**
   * @return the name of the generated type (e.g. class, struct)
   */
  public String getGenerateName()
  {
    return m_generateType;
  }

  /**
   * @return the fully qualified SQL name of the type, possibly quoted
   */
  public String getFullDBName(int schemaNames)
  {
    return m_sqlName.getFullTypeName(schemaNames);
  }

  /**
   * @return the unqualified SQL name of the type, possibly quoted
   */
  public String getDBName()
  {
    return m_sqlName.getTypeName();
  }

  /**
   * @return the SQL schema name of the type, possibly quoted
   */
  public String getSchemaName()
  {
    return m_sqlName.getSchemaName();
  }

  /**
   * @return whether the SQL name of the type is quoted
   */
  public boolean isQuoted()
  {
    return m_sqlName.isQuoted();
  }

  /**
   * @return the flag that indicates whether or not the type actually
   * exists in the DB
   */
  public boolean getFromDB()
  {
    return m_sqlName.getFromDB();
  }

  /**
   * Return an iterator over the named translations of the type.
   */
  public VectorIterator getTranslations()
  {
    return new VectorIterator(m_sqlType.getNamedTranslations());
  }

  /**
   * Return the annotation associated with this type
   */
  public Hashtable getAnnotation()
  {
    return (Hashtable) m_sqlType.getAnnotation();
  }

  /**
   * Return a string of all the attribute declarations
   */
  public String getAttributeDeclarations()
  {
    String declarations[] = new String[m_accs.length];
    for(int i = 0; i < m_accs.length; i++)
    {
      // Each declaration begins on its own line.
      declarations[i] = "\n" + m_accs[i].getDeclaration();
    }
    return Util.concat(declarations);
  }

  /**
   * Return a string of all the method declarations
   */
  public String getMethodDeclarations()
  {
    return m_methodDeclarations;
  }

  protected String m_methodDeclarations = "";
}
