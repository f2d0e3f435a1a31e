/*
 * The nothing case of Maybe: it has no children, and initProductionAttributeDefinitions installs
 * its one equation, which makes isJust false.
 */
package silver.core;

import common.DecoratedNode;

/** No value: isJust is false, and fromJust has no equation. */
public final class Pnothing extends NMaybe {
  /**
   * Shared by every Pnothing and indexed by attribute number; any slot not filled below stays
   * null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NMaybe.num_syn_attrs];

  public Pnothing(final boolean isUniqueInvocation) {
  }

  public Object getChildLazy(int index) {
    return null;
  }

  public final int getNumberOfChildren() {
    return 0;
  }

  public String getName() {
    return "silver:core:nothing";
  }

  public common.Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Must run before a Pnothing is asked for isJust, or getSynthesized returns null for that slot.
   */
  static void initProductionAttributeDefinitions() {
    Pnothing.synthesizedAttributes[Init.silver_core_isJust__ON__silver_core_Maybe] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        return Boolean.valueOf(false);
      }
    };
  }
}
