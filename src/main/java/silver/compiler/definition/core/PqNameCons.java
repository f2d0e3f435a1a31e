/*
 * Builds qualified names of the form id:qn from a Name, a colon terminal and a nested QName. The
 * name equation takes the lexeme of the id's terminal, adds ":" and appends the nested name,
 * recursing through nested PqNameCons down to a PqNameId; unparse returns name. Both equations sit
 * in a static table that core Init fills before evaluation. The Prodleton rebuilds nodes from ASTs
 * or from child arrays.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.RTTIManager;
import common.StringCatter;
import common.Terminal;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;

/** A name qualified by another: id:qn. */
public final class PqNameCons extends NQName {
  public static final int i_id = 0;
  /**
   * The colon sits at position 1 and is never read by the equations, so only the id and qn
   * positions are named.
   */
  public static final int i_qn = 2;

  private final Object child_id;
  private final Object child_colon;
  private final Object child_qn;

  public PqNameCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c_colon, final Object c_qn) {
    super(origin);
    this.child_id = c_id;
    this.child_colon = c_colon;
    this.child_qn = c_qn;
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_id;
      case 1: return child_colon;
      case 2: return child_qn;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public String getName() {
    return "silver:compiler:definition:core:qNameCons";
  }

  /**
   * Shared by every instance; sized by NQName.num_syn_attrs, 2, matching the name and unparse
   * indices.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NQName.num_syn_attrs];

  public common.Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  static void initProductionAttributeDefinitions() {
    PqNameCons.synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // For a:b:c the outer node takes id "a" and asks qn, a PqNameCons for b:c, for its name.
        // That node gives "b" + ":" + "c" from its PqNameId child, so the result is "a:b:c". The
        // separator is the literal ":" rather than the colon terminal's lexeme, and the cast
        // requires the nested name to be a StringCatter.
        return new StringCatter(((Terminal) ((NName) context.childAsIs(PqNameCons.i_id)).getChild(0)).lexeme, new StringCatter(new StringCatter(":"), (StringCatter) ((NQName) context.childAsIs(PqNameCons.i_qn)).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)));
      }
    };
    PqNameCons.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // unparse is read back through context.synthesized, so it is the same value the name
        // equation produces.
        return context.synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
      }
    };
  }

  public static final String[] childNames = new String[] {"id", "colon", "qn"};
  public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName"};

  /**
   * One null row for each of the three children: no inherited attributes are supplied to them.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

  public static final RTTIManager.Prodleton<PqNameCons> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PqNameCons> {
    public PqNameCons reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Expected child types are given in child order (Name, Colon_t, QName), with QName as the
      // result type.
      final Object[] children = reifyChildren(rules, resultType, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs, annotationNames, new BaseTypeRep("silver:compiler:definition:core:Name"), new BaseTypeRep("silver:compiler:definition:core:Colon_t"), new BaseTypeRep("silver:compiler:definition:core:QName"));
      return new PqNameCons(null, false, children[0], children[1], children[2]);
    }

    public PqNameCons constructDirect(final Object[] children, final Object[] annos) {
      // Children are passed on in positions 0 to 2; the origin is null and annos is not read,
      // matching getAnnoCount of 0.
      return new PqNameCons(null, false, children[0], children[1], children[2]);
    }

    public String getName() {
      return "silver:compiler:definition:core:qNameCons";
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
      return PqNameCons.childInheritedAttributes;
    }
  }
}
