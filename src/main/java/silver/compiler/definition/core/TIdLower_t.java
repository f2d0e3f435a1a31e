package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

/** An identifier that starts with a lower-case letter. */
public final class TIdLower_t extends Terminal {
  public TIdLower_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
}
