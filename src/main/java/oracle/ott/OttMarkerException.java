package oracle.ott;

/**
 * Thrown when the user code markers of an existing file cannot be read back; the error itself has
 * already been printed, so it carries no message.
 */
public class OttMarkerException extends Exception
{
  /**
   * getMessage returns null; nothing should print it again.
   */
  public OttMarkerException()
  {
    super();
  }
}
