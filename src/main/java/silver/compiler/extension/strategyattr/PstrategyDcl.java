/*
 * Defines the attribute declaration for a strategy attribute, with three children kept in
 * constructor order. Its synthesized attribute table is shared by all instances and filled by
 * initProductionAttributeDefinitions, which Init.init calls. Other code reads the children by the
 * public index constants: PattrIsTotal uses i_isTotal and AqNameAttrOccur uses i_occursOn.
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;

import silver.compiler.definition.env.NAttributeDclInfo;

/** A strategy attribute: its full name, whether it is total, and the full names of the nonterminals it occurs on. */
public final class PstrategyDcl extends NAttributeDclInfo {
  /**
   * These constants must stay equal to the cases in getChildLazy, since other classes read
   * children through them.
   */
  public static final int i_fullName = 0;
  public static final int i_isTotal = 1;
  public static final int i_occursOn = 2;

  private final Object child_fullName;
  private final Object child_isTotal;
  private final Object child_occursOn;

  public PstrategyDcl(final Object c_fullName, final Object c_isTotal, final Object c_occursOn) {
    this.child_fullName = c_fullName;
    this.child_isTotal = c_isTotal;
    this.child_occursOn = c_occursOn;
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_fullName;
      case 1: return child_isTotal;
      case 2: return child_occursOn;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public String getName() {
    return "silver:compiler:extension:strategyattr:strategyDcl";
  }

  /**
   * Sized by NAttributeDclInfo.num_syn_attrs and shared by every instance. Entries that
   * initProductionAttributeDefinitions does not fill stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAttributeDclInfo.num_syn_attrs];

  public common.Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  static void initProductionAttributeDefinitions() {
    // fullName is child 0 returned as is; PattrIsTotal compares its text against the name it looks
    // up.
    PstrategyDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.childAsIs(PstrategyDcl.i_fullName);
      }
    };
  }
}
