/*
 * Block context for a production body whose one child is the signature. Its only equation,
 * signature, returns that child, so reading the attribute gives back the constructor argument. The
 * equation lives in a static table that core Init fills through initProductionAttributeDefinitions
 * before any node is evaluated.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;

/** The body of a production with this signature. */
public final class PproductionContext extends NBlockContext {
  public static final int i_signature = 0;

  private final Object child_signature;

  public PproductionContext(final Object c_signature) {
    this.child_signature = c_signature;
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_signature;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public String getName() {
    return "silver:compiler:definition:core:productionContext";
  }

  /**
   * Sized by NBlockContext.num_syn_attrs, 1, so the signature index 0 is the only slot.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NBlockContext.num_syn_attrs];

  public common.Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Package-private and called once by core Init; until then getSynthesized returns null for the
   * slot.
   */
  static void initProductionAttributeDefinitions() {
    PproductionContext.synthesizedAttributes[Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // The signature child is the attribute value itself, with no further computation.
        return context.childAsIs(PproductionContext.i_signature);
      }
    };
  }
}
