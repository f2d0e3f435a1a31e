package common.exceptions;

/** A fault of the generated code or the runtime itself, not of the program being run. */
public class SilverInternalError extends SilverException {
  public SilverInternalError(final String message) {
    super(message);
  }
}
