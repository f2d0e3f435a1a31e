/*
 * Installs a lazy definition of matchesFrame into the synthesized-attribute table of
 * PqNameAttrOccur, which is shared by every node of that production. When the attribute is
 * demanded, the definition compares the full name of the nonterminal the attribute is accessed on
 * against the occursOn list of the attribute's strategy declaration. The installation runs from
 * this grammar's Init.init, so that must come before any demand.
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;

import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.type.PnonterminalType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Pcontains;

/** The aspect of qNameAttrOccur that this grammar adds. */
public final class AqNameAttrOccur {
  static void initProductionAttributeDefinitions() {
    // matchesFrame: the attribute occurs on the nonterminal it is accessed on.
    PqNameAttrOccur.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Throws ClassCastException if attrFor is not a nonterminal type.
        final PnonterminalType attrFor = (PnonterminalType) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur);
        // Throws ClassCastException if the attribute's declaration is not a strategyDcl.
        final PstrategyDcl dcl = (PstrategyDcl) context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur);
        // Child 0 of the nonterminal type is its full name. For example, attrFor named a:Expr with
        // occursOn [a:Expr, a:Stmt] yields true, and a:Decl yields false.
        return Pcontains.invoke(context.originCtx, new Isilver_core_Eq_String(), attrFor.getChildLazy(0), dcl.getChildLazy(PstrategyDcl.i_occursOn));
      }
    };
  }
}
