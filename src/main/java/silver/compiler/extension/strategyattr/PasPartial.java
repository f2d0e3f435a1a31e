/*
 * Builds, during translation, the syntax tree of a call to silver:core:just on a given expression.
 * Every terminal uses one fixed location, and each new node gets its own construction origin from
 * originCtx.
 */
package silver.compiler.extension.strategyattr;

import common.OriginContext;
import common.StringCatter;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.NLocation;
import silver.core.Ploc;

public final class PasPartial {
  /** The location of the terminals this translation builds. */
  private static final NLocation loc = new Ploc(new StringCatter("silver:compiler:extension:strategyattr:asPartial"), 0, 0, 0, 0, 0, 0);

  /** The translation of a total strategy used as a partial one: silver:core:just(e). */
  public static NExpr invoke(final OriginContext originCtx, final Object e) {
    // The called name comes from makeQName, which splits silver:core:just at its colons. The
    // argument list holds e as passed, without demanding it. For e written x, the result reads
    // silver:core:just(x).
    try {
      return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
          new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, PmakeQName.invoke(originCtx, new StringCatter("silver:core:just"), loc)),
          new TLParen_t(new StringCatter("("), loc), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, e), new TRParen_t(new StringCatter(")"), loc));
    } catch (Throwable t) {
      // Any failure is wrapped in a TraceException that names this function, which adds a frame to
      // the error trace.
      throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:asPartial", t);
    }
  }
}
