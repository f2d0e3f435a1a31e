package common;

import common.exceptions.SilverError;

/** A list cell. Head and tail may be thunks; each is evaluated on first use. */
public final class ConsCell {
  public static final ConsCell nil = new ConsCell(null, null);

  private Object head;
  private Object tail;

  public ConsCell(final Object head, final Object tail) {
    this.head = head;
    this.tail = tail;
  }

  public boolean nil() {
    return this == nil;
  }

  public Object head() {
    if (nil()) {
      throw new SilverError("Requested the head of an empty list");
    }
    head = Util.demand(head);
    return head;
  }

  public ConsCell tail() {
    if (nil()) {
      throw new SilverError("Requested the tail of an empty list");
    }
    tail = Util.demand(tail);
    return (ConsCell) tail;
  }

  /** The cells of l followed by r, built as they are walked. */
  public static ConsCell append(final ConsCell l, final Object r) {
    if (l.nil()) {
      return (ConsCell) Util.demand(r);
    }
    return new ConsCell(new Thunk<Object>(l::head), new Thunk<Object>(() -> append(l.tail(), r)));
  }
}
