/*
 * Node for a lower-case identifier whose one child is the IdLower_t terminal. It defines no
 * equations; PqNameId and PqNameCons read child 0 of a Name as a Terminal to get its lexeme. Its
 * Prodleton, registered by core Init, rebuilds the node either from AST children through
 * reifyChildren or from an array of ready children.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.RTTIManager;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;

/** An identifier that starts with a lower-case letter. */
public final class PnameIdLower extends NName {
  private final Object child_id;

  public PnameIdLower(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
    super(origin);
    this.child_id = c_id;
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_id;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public String getName() {
    return "silver:compiler:definition:core:nameIdLower";
  }

  public static final String[] childNames = new String[] {"id"};
  /**
   * The child is a terminal, not a nonterminal, so its type entry is null.
   */
  public static final String[] childTypes = new String[] {null};

  /**
   * One row per child, left null: no inherited attributes are supplied to the terminal child.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  public static final RTTIManager.Prodleton<PnameIdLower> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PnameIdLower> {
    public PnameIdLower reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Passes Name as the expected result type and IdLower_t as the expected type of the single
      // child.
      final Object[] children = reifyChildren(rules, resultType, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs, annotationNames, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"));
      // Nodes rebuilt this way carry a null origin and false for isUniqueInvocation.
      return new PnameIdLower(null, false, children[0]);
    }

    public PnameIdLower constructDirect(final Object[] children, final Object[] annos) {
      // annos is not read, which agrees with getAnnoCount returning 0.
      return new PnameIdLower(null, false, children[0]);
    }

    public String getName() {
      return "silver:compiler:definition:core:nameIdLower";
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return PnameIdLower.childInheritedAttributes;
    }
  }
}
