package common.exceptions;

/** The root of every exception the runtime throws. */
public class SilverException extends RuntimeException {
  public SilverException(final String message) {
    super(message);
  }

  public SilverException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
