package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** A name that may be qualified by its grammar: a:b:c. */
public abstract class NQName extends common.Node {
  public static final int num_syn_attrs = 2;

  protected NQName(final NOriginInfo origin) {
    super(origin);
  }
}
