package common;

import silver.core.NOriginInfo;

/** An undecorated tree node: a production applied to its children. */
public abstract class Node implements Decorable {
  protected final NOriginInfo origin;

  protected Node() {
    this(null);
  }

  protected Node(final NOriginInfo origin) {
    this.origin = origin;
  }

  @Override
  public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final Lazy decSite) {
    return new DecoratedNode(this, parent, inhs);
  }

  /** An attribute of this node decorated at the root with no inherited attributes. */
  public Object synthesized(final int index) {
    return decorate(TopNode.singleton, null, null).synthesized(index);
  }

  public abstract String getName();

  public abstract int getNumberOfChildren();

  public abstract Object getChildLazy(int index);

  public Object getChild(final int index) {
    return Util.demand(getChildLazy(index));
  }

  public boolean isChildDecorable(final int index) {
    return false;
  }

  public Lazy getSynthesized(final int index) {
    return null;
  }

  public Lazy[] getChildInheritedAttributes(final int index) {
    return null;
  }

  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  public Node duplicate(final Node redex, final ConsCell notes) {
    return this;
  }

  /** Whether an inherited attribute with no equation is taken from the parent. */
  public boolean isAutocopy(final int index) {
    return false;
  }
}
