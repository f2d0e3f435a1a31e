/*
 * Forces the list argument and reports whether it is the empty cons cell, wrapping any failure in
 * a TraceException naming silver:core:null.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

public final class Pnull {
  public static Boolean invoke(final OriginContext originCtx, final Object l) {
    try {
      return ((ConsCell) Util.demand(l)).nil();
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:core:null", t);
    }
  }
}
