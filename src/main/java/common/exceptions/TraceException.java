package common.exceptions;

/** Wraps a failure with a line saying what was being evaluated when it happened. */
public class TraceException extends SilverException {
  public TraceException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
