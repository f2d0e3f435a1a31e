/*
 * Base of the name productions; its constructor only hands origin to common.Node.
 */
package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** An identifier. */
public abstract class NName extends common.Node {
  protected NName(final NOriginInfo origin) {
    super(origin);
  }
}
