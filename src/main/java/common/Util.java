package common;

/** Helpers that generated code calls. */
public final class Util {
  private Util() {}

  /** The value of a thunk, or the value itself. */
  @SuppressWarnings("unchecked")
  public static <T> T demand(final Object o) {
    return (T) (o instanceof Thunk ? ((Thunk<?>) o).eval() : o);
  }

  public static Object demandIndex(final Object[] args, final int index) {
    return demand(args[index]);
  }

  @SuppressWarnings("unchecked")
  public static <A, B> B uncheckedCast(final A o) {
    return (B) o;
  }

  /** The names joined with commas, or none when there are none. */
  public static String namesToString(final String[] names, final String none) {
    return names.length == 0 ? none : String.join(", ", names);
  }
}
