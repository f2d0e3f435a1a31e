/*
 * A two-child node for fst and snd, read back at index 0 and 1; Plookup compares keys against
 * child 0 and returns child 1.
 */
package silver.core;

/** The pair of fst and snd. */
public final class Ppair extends NPair {
  private final Object child_fst;
  private final Object child_snd;

  public Ppair(final Object c_fst, final Object c_snd) {
    this.child_fst = c_fst;
    this.child_snd = c_snd;
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_fst;
      case 1: return child_snd;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public String getName() {
    return "silver:core:pair";
  }
}
