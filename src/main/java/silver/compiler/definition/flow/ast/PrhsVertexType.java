/*
 * Vertex type for a production child, named by the signature name that is its one child. Its only
 * equation shown, vertexName, returns that name unchanged, so a child named "e" gives vertexName
 * "e". The equation sits in a static table sized for all seven VertexType attributes, which flow
 * Init fills before evaluation. The Prodleton rebuilds nodes from an AST, expecting a String
 * child, or from an array of children.
 */
package silver.compiler.definition.flow.ast;

import common.DecoratedNode;
import common.RTTIManager;

import silver.core.NAST;

/** The vertex type of a production's child sigName: where a chain of subterms starts. */
public final class PrhsVertexType extends NVertexType {
  /**
   * Position of sigName in getChildLazy.
   */
  public static final int i_sigName = 0;
  public static final String[] childNames = new String[] {"sigName"};
  /**
   * The child is a String rather than a nonterminal, so its type entry is null.
   */
  public static final String[] childTypes = new String[] {null};

  private final Object child_sigName;

  public PrhsVertexType(final Object c_sigName) {
    this.child_sigName = c_sigName;
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_sigName;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public common.Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public String getName() {
    return "silver:compiler:definition:flow:ast:rhsVertexType";
  }

  /**
   * Shared by every instance and sized by NVertexType.num_syn_attrs, 7.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NVertexType.num_syn_attrs];

  /**
   * One null row for the single child: no inherited attributes are supplied to it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  static void initProductionAttributeDefinitions() {
    PrhsVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // The signature name is the vertex name.
        return context.childAsIs(PrhsVertexType.i_sigName);
      }
    };
  }

  public static final RTTIManager.Prodleton<PrhsVertexType> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PrhsVertexType> {
    public PrhsVertexType reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Passes VertexType as the expected result type and String as the expected type of the
      // single child.
      final Object[] children = reifyChildren(rules, resultType, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs, annotationNames, new common.BaseTypeRep("String"));
      return new PrhsVertexType(children[0]);
    }

    public PrhsVertexType constructDirect(final Object[] children, final Object[] annos) {
      // Only children[0] is used; annos is not read, matching getAnnoCount of 0.
      return new PrhsVertexType(children[0]);
    }

    public String getName() {
      return "silver:compiler:definition:flow:ast:rhsVertexType";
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
      return PrhsVertexType.childInheritedAttributes;
    }
  }
}
