/*
 * Defines a flow-graph vertex node with four children: parent, production name, signature name and
 * attribute name. They are stored in the constructor's order and read back by index through
 * getChildLazy. The nested Factory builds a vertex from a children array in that same order. Its
 * getType reports a four-argument function from VertexType and three Strings to FlowVertex.
 */
package silver.compiler.definition.flow.ast;

/** The vertex of inherited attribute attrName on the subterm sigName of production prodName under parent. */
public final class PsubtermInhVertex extends NFlowVertex {
  private final Object child_parent;
  private final Object child_prodName;
  private final Object child_sigName;
  private final Object child_attrName;

  public PsubtermInhVertex(final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
    this.child_parent = c_parent;
    this.child_prodName = c_prodName;
    this.child_sigName = c_sigName;
    this.child_attrName = c_attrName;
  }

  /**
   * Indices 0 to 3 match the constructor's argument order, and the stored objects are returned as
   * given; any other index returns null instead of throwing.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_parent;
      case 1: return child_prodName;
      case 2: return child_sigName;
      case 3: return child_attrName;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  public String getName() {
    return "silver:compiler:definition:flow:ast:subtermInhVertex";
  }

  /**
   * A single factory instance, shared by every caller through this static field.
   */
  public static final common.NodeFactory<NFlowVertex> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NFlowVertex> {
    public final NFlowVertex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The children array must hold at least four entries, mapped in order to parent, prodName,
      // sigName and attrName; a shorter array throws ArrayIndexOutOfBoundsException.
      return new PsubtermInhVertex(false, children[0], children[1], children[2], children[3]);
    }

    public final common.AppTypeRep getType() {
      // Reading from the innermost call outward, a four-argument function type is applied to
      // VertexType, then String three times, with FlowVertex as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
    }

    public final String toString() {
      return "silver:compiler:definition:flow:ast:subtermInhVertex";
    }
  }
}
