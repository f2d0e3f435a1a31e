/*
 * A signature element with two children, a name and a type representation. Its two equations,
 * elementName and typerep, each return one child unchanged: an element built from "x" and a type
 * gives elementName "x" and typerep that type. The equations sit in a static table that env Init
 * fills before any node is evaluated.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;

/** The element elementName of type typerep. */
public final class PnamedSignatureElement extends NNamedSignatureElement {
  public static final int i_elementName = 0;
  /**
   * The child positions match the attribute indices in env Init: name at 0, type at 1.
   */
  public static final int i_typerep = 1;

  private final Object child_elementName;
  private final Object child_typerep;

  public PnamedSignatureElement(final Object c_elementName, final Object c_typerep) {
    this.child_elementName = c_elementName;
    this.child_typerep = c_typerep;
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_elementName;
      case 1: return child_typerep;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public String getName() {
    return "silver:compiler:definition:env:namedSignatureElement";
  }

  /**
   * Sized by NNamedSignatureElement.num_syn_attrs, 2, one slot per equation.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNamedSignatureElement.num_syn_attrs];

  public common.Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  static void initProductionAttributeDefinitions() {
    PnamedSignatureElement.synthesizedAttributes[Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Returns the name child itself.
        return context.childAsIs(PnamedSignatureElement.i_elementName);
      }
    };
    PnamedSignatureElement.synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Returns the type child itself.
        return context.childAsIs(PnamedSignatureElement.i_typerep);
      }
    };
  }
}
