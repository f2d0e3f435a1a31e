package common;

import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/** Where new nodes come from: the node whose equation builds them, or a given origin. */
public final class OriginContext {
  private final Node lhs;
  private final NOriginInfo origin;

  public OriginContext(final Node lhs, final NOriginInfo origin) {
    this.lhs = lhs;
    this.origin = origin;
  }

  public NOriginInfo makeNewConstructionOrigin(final boolean newlyConstructed) {
    if (lhs == null) {
      return origin;
    }
    return new PoriginOriginInfo(lhs, newlyConstructed, ConsCell.nil, OriginsUtil.SET_AT_NEW_OIT);
  }

  /** A copy of a node read from an attribute, recording lhs as where it was read. */
  @SuppressWarnings("unchecked")
  public <T extends Node> T attrAccessCopy(final T n) {
    return (T) n.duplicate(lhs, ConsCell.nil);
  }

  public Object attrAccessCopyPoly(final Object o) {
    return o instanceof Node ? attrAccessCopy((Node) o) : o;
  }
}
