/*
 * Turns a colon-separated name into a QName tree by splitting at the first colon and recursing on
 * the rest. Each segment becomes a Name through makeName, and all terminals share the given
 * location.
 */
package silver.compiler.metatranslation;

import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.core.NLocation;

public final class PmakeQName {
  /** The QName of a colon-separated name, at location loc: a:b:c is qNameCons(a, ':', qNameCons(b, ':', qNameId(c))). */
  public static NQName invoke(final OriginContext originCtx, final Object name, final Object loc) {
    try {
      final String s = Util.demand(name).toString();
      // Only the first colon splits; the remainder is handled by the recursive call.
      final int colon = s.indexOf(':');
      // A name with no colon is the base case: a single qNameId.
      if (colon < 0) {
        return new PqNameId(originCtx.makeNewConstructionOrigin(true), false, PmakeName.invoke(originCtx, new StringCatter(s), loc));
      }
      // Example: silver:core:just splits at 6 into silver and core:just, then at 4 into core and
      // just. just has no colon and becomes a qNameId.
      return new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, PmakeName.invoke(originCtx, new StringCatter(s.substring(0, colon)), loc),
          new TColon_t(new StringCatter(":"), (NLocation) Util.demand(loc)), PmakeQName.invoke(originCtx, new StringCatter(s.substring(colon + 1)), loc));
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:metatranslation:makeQName", t);
    }
  }
}
