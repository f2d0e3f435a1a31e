/*
 * Returns the first element of a demanded list; any failure is wrapped in a TraceException naming
 * head.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

public final class Phead {
  public static Object invoke(final OriginContext originCtx, final Object l) {
    try {
      return ((ConsCell) Util.demand(l)).head();
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:core:head", t);
    }
  }
}
