/*
 * Defines the present case of Maybe, holding one child, the value. Its attribute table is shared
 * by all instances and filled by initProductionAttributeDefinitions from the core Init. PfromMaybe
 * reads isJust and fromJust from it.
 */
package silver.core;

import common.DecoratedNode;

/** A present value: isJust is true and fromJust is the value. */
public final class Pjust extends NMaybe {
  public static final int i_value = 0;

  /**
   * Two slots, isJust and fromJust; they stay null until initProductionAttributeDefinitions runs.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NMaybe.num_syn_attrs];

  private final Object child_value;

  public Pjust(final boolean isUniqueInvocation, final Object c_value) {
    this.child_value = c_value;
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_value;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public String getName() {
    return "silver:core:just";
  }

  public common.Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  static void initProductionAttributeDefinitions() {
    Pjust.synthesizedAttributes[Init.silver_core_isJust__ON__silver_core_Maybe] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        return Boolean.valueOf(true);
      }
    };
    Pjust.synthesizedAttributes[Init.silver_core_fromJust__ON__silver_core_Maybe] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Returns the value child as is, without demanding it.
        return context.childAsIs(Pjust.i_value);
      }
    };
  }
}
