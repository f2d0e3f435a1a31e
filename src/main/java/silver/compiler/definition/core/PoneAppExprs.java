/*
 * Node for an argument list of exactly one expression, returned by getChildLazy at index 0; no
 * equations are defined here.
 */
package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** A single argument. */
public final class PoneAppExprs extends NAppExprs {
  private final Object child_e;

  public PoneAppExprs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
    super(origin);
    this.child_e = c_e;
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_e;
      // Any index other than 0 yields null.
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public String getName() {
    return "silver:compiler:definition:core:oneAppExprs";
  }
}
