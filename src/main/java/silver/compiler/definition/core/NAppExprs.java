package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** The arguments of an application. */
public abstract class NAppExprs extends common.Node {
  protected NAppExprs(final NOriginInfo origin) {
    super(origin);
  }
}
