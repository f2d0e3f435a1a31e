/*
 * A node holding a production name, its child ASTs and its annotation pairs as three unevaluated
 * children, read back by position.
 */
package silver.core;

/** A production applied to child ASTs, with a list of (name, AST) pairs for its annotations. */
public final class PnonterminalAST extends NAST {
  /**
   * These indexes must match the switch in getChildLazy, or reading a child by its named index
   * returns the wrong value.
   */
  public static final int i_prodName = 0;
  public static final int i_children = 1;
  public static final int i_annotations = 2;

  private final Object child_prodName;
  private final Object child_children;
  private final Object child_annotations;

  public PnonterminalAST(final Object c_prodName, final Object c_children, final Object c_annotations) {
    this.child_prodName = c_prodName;
    this.child_children = c_children;
    this.child_annotations = c_annotations;
  }

  /**
   * Returns the stored value without forcing it; any index outside 0 to 2 gives null rather than
   * an error.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_prodName;
      case 1: return child_children;
      case 2: return child_annotations;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public String getName() {
    return "silver:core:nonterminalAST";
  }
}
