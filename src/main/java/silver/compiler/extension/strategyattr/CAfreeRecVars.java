package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.ConsCell;

/** The collection attribute freeRecVars: its pieces are appended to its base. */
public final class CAfreeRecVars extends CollectionAttribute {
  public CAfreeRecVars(final int index) {
    super(index);
  }

  @Override
  protected Object combine(final Object left, final Object right) {
    return ConsCell.append((ConsCell) left, right);
  }
}
