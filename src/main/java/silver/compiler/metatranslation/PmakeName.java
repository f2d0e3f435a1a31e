/*
 * Wraps a name and a location into a lower-case identifier terminal, then into a Name node with a
 * fresh construction origin.
 */
package silver.compiler.metatranslation;

import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.TIdLower_t;
import silver.core.NLocation;

public final class PmakeName {
  /** The Name of an identifier, at location loc. */
  public static NName invoke(final OriginContext originCtx, final Object name, final Object loc) {
    try {
      // Both arguments are demanded here, and a name that is not a StringCatter or a location that
      // is not an NLocation fails the cast. Such failures come out as a TraceException.
      return new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new TIdLower_t((StringCatter) Util.demand(name), (NLocation) Util.demand(loc)));
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:metatranslation:makeName", t);
    }
  }
}
