/*
 * Signature of a production or function, kept by its output element as its one child. Its only
 * equation, outputElement, returns that child unchanged. The equation sits in a static table that
 * env Init fills through initProductionAttributeDefinitions before any node is evaluated.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;

/** A signature by its output element. */
public final class PnamedSignature extends NNamedSignature {
  /**
   * Position of the output element in getChildLazy.
   */
  public static final int i_outputElement = 0;

  private final Object child_outputElement;

  public PnamedSignature(final Object c_outputElement) {
    this.child_outputElement = c_outputElement;
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_outputElement;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public String getName() {
    return "silver:compiler:definition:env:namedSignature";
  }

  /**
   * Sized by NNamedSignature.num_syn_attrs, 1, so outputElement at index 0 is the only slot.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNamedSignature.num_syn_attrs];

  public common.Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  static void initProductionAttributeDefinitions() {
    PnamedSignature.synthesizedAttributes[Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // The child is the attribute value itself, so the output element given to the constructor
        // comes back as given.
        return context.childAsIs(PnamedSignature.i_outputElement);
      }
    };
  }
}
