package silver.compiler.extension.strategyattr;

import common.OriginContext;
import common.StringCatter;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.NLocation;
import silver.core.Ploc;

public final class PasTotal {
  /** The location of the terminals this translation builds. */
  private static final NLocation loc = new Ploc(new StringCatter("silver:compiler:extension:strategyattr:asTotal"), 0, 0, 0, 0, 0, 0);

  /** The translation of a partial strategy, of type type, used as a total one: e.silver:core:fromJust. This translation does not need type. */
  public static NExpr invoke(final OriginContext originCtx, final Object type, final Object e) {
    try {
      return new Paccess(originCtx.makeNewConstructionOrigin(true), false, e, new TDot_t(new StringCatter("."), loc),
          new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, PmakeQName.invoke(originCtx, new StringCatter("silver:core:fromJust"), loc)));
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:asTotal", t);
    }
  }
}
