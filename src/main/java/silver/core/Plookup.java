package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

public final class Plookup {
  /** just the snd of the first pair in the list whose fst equals key, else nothing. */
  public static NMaybe invoke(final OriginContext originCtx, final CEq eqDict, final Object key, final Object list) {
    try {
      for (ConsCell l = (ConsCell) Util.demand(list); !l.nil(); l = l.tail()) {
        final NPair pair = (NPair) l.head();
        if (eqDict.getMember_eq().invoke(originCtx, new Object[] {key, pair.getChildLazy(0)}, null)) {
          return new Pjust(false, pair.getChildLazy(1));
        }
      }
      return new Pnothing(false);
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:core:lookup", t);
    }
  }
}
