package silver.core;

import common.NodeFactory;

/** The Eq type class. */
public interface CEq {
  NodeFactory<Boolean> getMember_eq();
}
