/*
 * Node for e.q that keeps its three children (expression, dot terminal and attribute name) and
 * hands them out by position through getChildLazy; no equations are defined here.
 */
package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** An attribute access: e.q. */
public final class Paccess extends NExpr {
  private final Object child_e;
  private final Object child_dot;
  private final Object child_q;

  public Paccess(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_dot, final Object c_q) {
    super(origin);
    this.child_e = c_e;
    this.child_dot = c_dot;
    this.child_q = c_q;
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_e;
      case 1: return child_dot;
      case 2: return child_q;
      // An index outside 0 to 2 yields null rather than throwing.
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public String getName() {
    return "silver:compiler:definition:core:access";
  }
}
