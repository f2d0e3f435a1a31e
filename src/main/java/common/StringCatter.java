package common;

/** The runtime form of a String value. */
public final class StringCatter {
  private final String value;

  public StringCatter(final String value) {
    this.value = value;
  }

  public StringCatter(final StringCatter left, final StringCatter right) {
    this.value = left.value + right.value;
  }

  @Override
  public String toString() {
    return value;
  }
}
