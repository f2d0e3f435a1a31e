package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/** The colon of a qualified name. */
public final class TColon_t extends Terminal {
  public TColon_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
}
