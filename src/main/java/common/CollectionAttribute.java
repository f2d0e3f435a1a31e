package common;

import java.util.ArrayList;
import java.util.List;

/** A synthesized attribute whose value is its base joined with each of its pieces by the attribute's operator. */
public abstract class CollectionAttribute implements Lazy {
  private Lazy base;
  private final List<Lazy> pieces = new ArrayList<>();

  /** index is the attribute's index; the value does not depend on it. */
  public CollectionAttribute(final int index) {
  }

  public void setBase(final Lazy base) {
    this.base = base;
  }

  public void addPiece(final Lazy piece) {
    pieces.add(piece);
  }

  /** The attribute's operator. */
  protected abstract Object combine(Object left, Object right);

  @Override
  public Object eval(final DecoratedNode context) {
    Object result = base == null ? null : base.eval(context);
    for (final Lazy piece : pieces) {
      final Object value = piece.eval(context);
      result = result == null ? value : combine(result, value);
    }
    return result;
  }
}
