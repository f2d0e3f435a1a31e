/*
 * Pairs an undecorated node with its parent and an array of inherited equations, and caches each
 * attribute, the undecorated form and each decorated child on first request. Synthesized equations
 * come from the node and are evaluated with this node as context. Inherited equations are
 * evaluated with the parent as context, or the value is taken from the parent when the node marks
 * the attribute autocopy. Children are decorated with this node as parent, using the node's
 * equations for that child. The methods that return thunks delay these lookups until they are
 * demanded.
 */
package common;

import common.exceptions.SilverError;

import java.util.HashMap;
import java.util.Map;

/** A node with its inherited attributes: attributes are computed on demand, each once. */
public class DecoratedNode {
  private final Node node;
  private final DecoratedNode parent;
  private final Lazy[] inhs;
  public final OriginContext originCtx;

  /**
   * The caches are checked with containsKey, so a null result is cached as well and its equation
   * still runs at most once.
   */
  private final Map<Integer, Object> synthesizedValues = new HashMap<>();
  private final Map<Integer, Object> inheritedValues = new HashMap<>();
  private final Map<Integer, DecoratedNode> decoratedChildren = new HashMap<>();
  private Node undecorated;

  public DecoratedNode(final Node node, final DecoratedNode parent, final Lazy[] inhs) {
    this.node = node;
    this.parent = parent;
    this.inhs = inhs;
    // Nodes built in this node's equations record this node as where they came from.
    this.originCtx = new OriginContext(node, null);
  }

  public Node getNode() {
    return node;
  }

  public Node undecorate() {
    if (undecorated == null) {
      undecorated = node.evalUndecorate(this);
    }
    return undecorated;
  }

  public Object synthesized(final int attribute) {
    if (!synthesizedValues.containsKey(attribute)) {
      final Lazy equation = node.getSynthesized(attribute);
      if (equation == null) {
        // A missing equation raises an error instead of producing null.
        throw new SilverError("Production " + node.getName() + " has no equation for synthesized attribute " + attribute);
      }
      synthesizedValues.put(attribute, equation.eval(this));
    }
    return synthesizedValues.get(attribute);
  }

  public Object inherited(final int attribute) {
    if (!inheritedValues.containsKey(attribute)) {
      final Lazy equation = inhs == null ? null : inhs[attribute];
      final Object value;
      if (equation != null) {
        // The equation is run against the parent, not against this node.
        value = equation.eval(parent);
      } else if (node.isAutocopy(attribute)) {
        // Autocopy may climb several levels until some ancestor has an equation; if it climbs as
        // far as TopNode, the lookup throws.
        value = parent.inherited(attribute);
      } else {
        throw new SilverError("Inherited attribute " + attribute + " was not given to production " + node.getName());
      }
      inheritedValues.put(attribute, value);
    }
    return inheritedValues.get(attribute);
  }

  public Object childAsIs(final int child) {
    return node.getChild(child);
  }

  /** The child decorated here; a child that is already decorated is returned as it is. */
  public DecoratedNode childDecorated(final int child) {
    DecoratedNode result = decoratedChildren.get(child);
    if (result == null) {
      final Object c = childAsIs(child);
      // A child that is already decorated is kept as it is, so it is not decorated again with this
      // node as its parent.
      result = c instanceof DecoratedNode ? (DecoratedNode) c
          : ((Node) c).decorate(this, node.getChildInheritedAttributes(child), null);
      decoratedChildren.put(child, result);
    }
    return result;
  }

  public Thunk<Object> childAsIsLazy(final int child) {
    return new Thunk<>(() -> childAsIs(child));
  }

  public Thunk<Object> childDecoratedLazy(final int child) {
    return new Thunk<>(() -> childDecorated(child));
  }

  public Thunk<Object> childUndecoratedLazy(final int child) {
    return new Thunk<>(() -> childDecorated(child).undecorate());
  }

  public Thunk<Object> contextInheritedLazy(final int attribute) {
    return new Thunk<>(() -> inherited(attribute));
  }

  public Thunk<Object> contextSynthesizedLazy(final int attribute) {
    return new Thunk<>(() -> synthesized(attribute));
  }

  /** An attribute of a child that is given already decorated. */
  public Thunk<Object> childAsIsSynthesizedLazy(final int child, final int attribute) {
    // The cast fails unless the child is already a DecoratedNode.
    return new Thunk<>(() -> ((DecoratedNode) childAsIs(child)).synthesized(attribute));
  }
}
