/*
 * Returns the value inside a Maybe, falling back to a default when there is none.
 */
package silver.core;

import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

public final class PfromMaybe {
  /** The value in a just, else the default. */
  public static Object invoke(final OriginContext originCtx, final Object dflt, final Object maybe) {
    try {
      final NMaybe m = (NMaybe) Util.demand(maybe);
      // Reads isJust first. For a just it returns fromJust, and the default is never demanded; for
      // nothing it demands dflt and returns it.
      return ((Boolean) m.synthesized(Init.silver_core_isJust__ON__silver_core_Maybe)) ? m.synthesized(Init.silver_core_fromJust__ON__silver_core_Maybe) : Util.demand(dflt);
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:core:fromMaybe", t);
    }
  }
}
