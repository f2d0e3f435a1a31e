package common;

import silver.core.NLocation;

/** A token: its text and where it was found. */
public abstract class Terminal {
  public final StringCatter lexeme;
  public final NLocation location;

  protected Terminal(final StringCatter lexeme, final NLocation location) {
    this.lexeme = lexeme;
    this.location = location;
  }
}
