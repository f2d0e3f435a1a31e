package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.ConsCell;

/** The collection attribute liftedStrategies: its pieces are appended to its base. */
public final class CAliftedStrategies extends CollectionAttribute {
  public CAliftedStrategies(final int index) {
    super(index);
  }

  @Override
  protected Object combine(final Object left, final Object right) {
    return ConsCell.append((ConsCell) left, right);
  }
}
