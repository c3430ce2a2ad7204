package oracle.ott.reflect;

/**
 * The modifier bits of a type that java.lang.reflect.Modifier has no bit for. A type's modifiers
 * also carry java.lang.reflect.Modifier.FINAL and ABSTRACT (not instantiable), so these bits stay
 * clear of those.
 */
public class Modifier
{
  /** The type is incomplete: declared, but never defined. */
  public static final int INCOMPLETE = 0x20000000;

  public static boolean isIncomplete(int modifiers)
  {
    // Tests only this bit, so FINAL or ABSTRACT set beside it do not change the result.
    return (modifiers & INCOMPLETE) != 0;
  }
}
