/*
 * The one shared parent of every root decoration: it has no node, parent or equations, and asking
 * it for any attribute throws, so an autocopy chain that reaches it ends in an error.
 */
package common;

import common.exceptions.SilverError;

/** The parent of every root: it has no attributes. */
public final class TopNode extends DecoratedNode {
  public static final TopNode singleton = new TopNode();

  private TopNode() {
    super(null, null, null);
  }

  @Override
  public Object synthesized(final int attribute) {
    throw new SilverError("Synthesized attribute " + attribute + " was asked of the root's parent");
  }

  @Override
  public Object inherited(final int attribute) {
    throw new SilverError("Inherited attribute " + attribute + " was asked of the root's parent");
  }
}
