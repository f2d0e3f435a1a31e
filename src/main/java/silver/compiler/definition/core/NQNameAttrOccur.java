package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** The name of an attribute where it is accessed. */
public abstract class NQNameAttrOccur extends common.Node {
  /** unparse and attrDcl, then matchesFrame of silver:compiler:extension:strategyattr. */
  public static final int num_syn_attrs = 3;

  protected NQNameAttrOccur(final NOriginInfo origin) {
    super(origin);
  }
}
