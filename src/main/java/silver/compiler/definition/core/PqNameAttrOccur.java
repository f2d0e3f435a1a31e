/*
 * Resolves the attribute named where it is accessed. The one child is a QName: unparse passes on
 * the child's unparse, and attrDcl takes the child's full name and scans the inherited env list
 * for the first AttributeDclInfo whose fullName equals it. Both equations sit in a static table
 * that core Init fills before evaluation, and getSynthesized indexes it. The Prodleton rebuilds
 * nodes from ASTs or from child arrays.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverError;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.core.NAST;
import silver.core.NOriginInfo;

/** An attribute name, looked up in env. */
public final class PqNameAttrOccur extends NQNameAttrOccur {
  /**
   * Position of the QName child, used by both equations.
   */
  public static final int i_at = 0;

  private final Object child_at;

  public PqNameAttrOccur(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at) {
    super(origin);
    this.child_at = c_at;
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_at;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public String getName() {
    return "silver:compiler:definition:core:qNameAttrOccur";
  }

  /**
   * Shared by every instance; sized by NQNameAttrOccur.num_syn_attrs.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NQNameAttrOccur.num_syn_attrs];

  public common.Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  static void initProductionAttributeDefinitions() {
    // unparse is taken straight from the child's QName unparse, which for the QName productions
    // shown equals the name.
    PqNameAttrOccur.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        return ((NQName) context.childAsIs(PqNameAttrOccur.i_at)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
      }
    };
    PqNameAttrOccur.synthesizedAttributes[Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Full name of the child, with qualifiers joined by colons; for a:b it is "a:b".
        final String name = ((NQName) context.childAsIs(PqNameAttrOccur.i_at)).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName).toString();
        // Walks env head to tail until nil. For env [x, a:b, a:b] and name "a:b" the second
        // element is returned and the third is never looked at, so on duplicates the earliest
        // entry wins.
        for (ConsCell l = (ConsCell) context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur); !l.nil(); l = l.tail()) {
          final NAttributeDclInfo dcl = (NAttributeDclInfo) l.head();
          // Compares by string value of fullName, so an unqualified "b" does not match a
          // declaration whose fullName is "a:b".
          if (dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo).toString().equals(name)) {
            return dcl;
          }
        }
        // Reached when env is empty or holds no match; the failure surfaces only when attrDcl is
        // demanded.
        throw new SilverError("Attribute " + name + " is not declared in env");
      }
    };
  }

  public static final String[] childNames = new String[] {"at"};
  public static final String[] childTypes = new String[] {"silver:compiler:definition:core:QName"};

  /**
   * One null row for the single child: no inherited attributes are supplied to it here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  public static final RTTIManager.Prodleton<PqNameAttrOccur> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PqNameAttrOccur> {
    public PqNameAttrOccur reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Passes QNameAttrOccur as the expected result type and QName as the expected type of the
      // single child.
      final Object[] children = reifyChildren(rules, resultType, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs, annotationNames, new BaseTypeRep("silver:compiler:definition:core:QName"));
      return new PqNameAttrOccur(null, false, children[0]);
    }

    public PqNameAttrOccur constructDirect(final Object[] children, final Object[] annos) {
      // Builds with a null origin; annos is not read, matching getAnnoCount of 0.
      return new PqNameAttrOccur(null, false, children[0]);
    }

    public String getName() {
      return "silver:compiler:definition:core:qNameAttrOccur";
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
      return PqNameAttrOccur.childInheritedAttributes;
    }
  }
}
