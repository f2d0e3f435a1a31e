package silver.core;

import common.OriginContext;
import common.exceptions.TraceException;

public final class PgetParsedOriginLocation {
  /** The location a parsed origin records; no origin info here records one, so nothing. */
  public static NMaybe invoke(final OriginContext originCtx, final Object originInfo) {
    try {
      return new Pnothing(false);
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:core:getParsedOriginLocation", t);
    }
  }
}
