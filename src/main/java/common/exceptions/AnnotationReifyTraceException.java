package common.exceptions;

/** An annotation of a production's AST could not be reified. */
public class AnnotationReifyTraceException extends TraceException {
  public AnnotationReifyTraceException(final String prod, final String anno, final Throwable cause) {
    super("While reifying annotation " + anno + " of production " + prod, cause);
  }
}
