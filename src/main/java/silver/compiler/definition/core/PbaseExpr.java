/*
 * Node that wraps one QName as an expression, returned by getChildLazy at index 0; no equations
 * are defined here.
 */
package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** A name used as an expression. */
public final class PbaseExpr extends NExpr {
  private final Object child_q;

  public PbaseExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
    super(origin);
    this.child_q = c_q;
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_q;
      // Any index other than 0 yields null.
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public String getName() {
    return "silver:compiler:definition:core:baseExpr";
  }
}
