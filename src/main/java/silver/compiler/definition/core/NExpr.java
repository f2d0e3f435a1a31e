/*
 * Base of the expression productions; its constructor only hands origin to common.Node.
 */
package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** An expression. */
public abstract class NExpr extends common.Node {
  protected NExpr(final NOriginInfo origin) {
    super(origin);
  }
}
