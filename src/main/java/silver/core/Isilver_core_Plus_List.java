package silver.core;

import common.ConsCell;

/** Plus [a]: the empty list. */
public final class Isilver_core_Plus_List implements CPlus {
  public Object getMember_empty() {
    return ConsCell.nil;
  }
}
