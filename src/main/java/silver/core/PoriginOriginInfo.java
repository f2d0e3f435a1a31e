/*
 * Origin info with four lazy children and no redex: the origin, the newly-constructed flag, the
 * notes and the origin type, read back by position.
 */
package silver.core;

/** The node was made from origin. */
public final class PoriginOriginInfo extends NOriginInfo {
  private final Object child_origin;
  private final Object child_newlyConstructed;
  private final Object child_notes;
  private final Object child_type;

  public PoriginOriginInfo(final Object c_origin, final Object c_newlyConstructed, final Object c_notes, final Object c_type) {
    this.child_origin = c_origin;
    this.child_newlyConstructed = c_newlyConstructed;
    this.child_notes = c_notes;
    this.child_type = c_type;
  }

  /**
   * Unlike the redex variant, notes sit at 2 and the type at 3 here, as OriginsTest checks; other
   * indexes give null.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_origin;
      case 1: return child_newlyConstructed;
      case 2: return child_notes;
      case 3: return child_type;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  public String getName() {
    return "silver:core:originOriginInfo";
  }
}
