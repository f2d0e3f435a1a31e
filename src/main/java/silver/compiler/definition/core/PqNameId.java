/*
 * Unqualified name whose one child is a Name. Its name equation returns the lexeme of that Name's
 * terminal child, and unparse returns name, so both give "foo" for the identifier foo. PqNameCons
 * reaches this production at the end of a qualified chain and appends its name after a colon. The
 * equations sit in a static table that core Init fills before evaluation; the Prodleton rebuilds
 * nodes from ASTs or from child arrays.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.RTTIManager;
import common.Terminal;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;

/** An unqualified name. */
public final class PqNameId extends NQName {
  /**
   * Position of the Name child read by the name equation.
   */
  public static final int i_name = 0;

  private final Object child_name;

  public PqNameId(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_name) {
    super(origin);
    this.child_name = c_name;
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_name;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public String getName() {
    return "silver:compiler:definition:core:qNameId";
  }

  /**
   * Shared by every instance; sized by NQName.num_syn_attrs, 2.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NQName.num_syn_attrs];

  public common.Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  static void initProductionAttributeDefinitions() {
    PqNameId.synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Child 0 of the Name must be a Terminal, as it is for PnameIdLower; any other child fails
        // with a ClassCastException.
        return ((Terminal) ((NName) context.childAsIs(PqNameId.i_name)).getChild(0)).lexeme;
      }
    };
    PqNameId.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Read back through context.synthesized, so unparse and name are the same value.
        return context.synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
      }
    };
  }

  public static final String[] childNames = new String[] {"name"};
  public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Name"};

  /**
   * One null row for the single child: no inherited attributes are supplied to it here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  public static final RTTIManager.Prodleton<PqNameId> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PqNameId> {
    public PqNameId reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Passes QName as the expected result type and Name as the expected type of the single
      // child.
      final Object[] children = reifyChildren(rules, resultType, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs, annotationNames, new BaseTypeRep("silver:compiler:definition:core:Name"));
      return new PqNameId(null, false, children[0]);
    }

    public PqNameId constructDirect(final Object[] children, final Object[] annos) {
      // Builds with a null origin; annos is not read, matching getAnnoCount of 0.
      return new PqNameId(null, false, children[0]);
    }

    public String getName() {
      return "silver:compiler:definition:core:qNameId";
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
      return PqNameId.childInheritedAttributes;
    }
  }
}
