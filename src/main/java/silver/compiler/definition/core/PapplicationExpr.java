/*
 * Node for e(es) with four children: the applied expression, the opening parenthesis, the argument
 * list and the closing parenthesis. getChildLazy returns them in that order, so es sits at index
 * 2.
 */
package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** e applied to arguments: e(es). */
public final class PapplicationExpr extends NExpr {
  private final Object child_e;
  private final Object child_lp;
  private final Object child_es;
  private final Object child_rp;

  public PapplicationExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_lp, final Object c_es, final Object c_rp) {
    super(origin);
    this.child_e = c_e;
    this.child_lp = c_lp;
    this.child_es = c_es;
    this.child_rp = c_rp;
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_e;
      case 1: return child_lp;
      case 2: return child_es;
      case 3: return child_rp;
      // An index outside 0 to 3 yields null rather than throwing.
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  public String getName() {
    return "silver:compiler:definition:core:applicationExpr";
  }
}
