package oracle.ott.c;

import oracle.ott.Doit;

/**
 * Start of the translator for C and C++: bin/ott runs it with the options of the command line.
 */
public class CMain
{
  public static void main(String[] args)
  {
    // The arguments go to Doit unchanged, and this entry point always passes true.
    Doit.main(args, true);
  }
}
