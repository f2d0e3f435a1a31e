package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/** The dot of an attribute access. */
public final class TDot_t extends Terminal {
  public TDot_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
}
