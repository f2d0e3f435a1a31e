/*
 * Forces the list and returns its tail cell, wrapping any failure, such as a value that is not a
 * cons cell, in a TraceException naming silver:core:tail.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

public final class Ptail {
  public static ConsCell invoke(final OriginContext originCtx, final Object l) {
    try {
      return ((ConsCell) Util.demand(l)).tail();
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:core:tail", t);
    }
  }
}
