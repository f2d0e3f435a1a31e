package common.exceptions;

/** A child of a production's AST could not be reified. */
public class ChildReifyTraceException extends TraceException {
  public ChildReifyTraceException(final String prod, final String child, final int childCount, final int childIndex, final Throwable cause) {
    super("While reifying child " + (childIndex + 1) + " of " + childCount + " (" + child + ") of production " + prod, cause);
  }
}
