package oracle.ott;

/**
 * An error of the translator that stops the work at hand; its message is the text that the
 * message catalog built for it.
 */
public class OttException extends Exception
{
  /**
   * The message goes to Exception unchanged, so getMessage returns the catalog text exactly as
   * built.
   */
  public OttException(String msg)
  {
    super(msg);
  }
}
