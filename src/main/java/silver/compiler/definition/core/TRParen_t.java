/*
 * Terminal for a closing parenthesis; it only hands its lexeme and location to Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/** A closing parenthesis. */
public final class TRParen_t extends Terminal {
  public TRParen_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
}
