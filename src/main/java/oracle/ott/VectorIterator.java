package oracle.ott;

import java.util.Vector;

/**
 * A package class that iterates through elements of a vector.
 */
public class VectorIterator
{
  private Vector m_v;

  public VectorIterator(Vector v)
  {
    m_v = v;
    m_nextIndex = 0;
  }

  public boolean hasNext()
  {
    // Reads the vector's current size, so elements added during iteration are also returned.
    return m_nextIndex < m_v.size();
  }

  public Object next()
  {
    return m_v.elementAt(m_nextIndex++);
  }

  /**
   * Get the vector that this object is iterating through.
   */
  public Vector getVector()
  {
    return m_v;
  }

  private int m_nextIndex = 0;    
}
