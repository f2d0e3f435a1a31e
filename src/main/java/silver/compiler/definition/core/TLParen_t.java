/*
 * Terminal for an opening parenthesis; it only hands its lexeme and location to Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/** An opening parenthesis. */
public final class TLParen_t extends Terminal {
  public TLParen_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
}
