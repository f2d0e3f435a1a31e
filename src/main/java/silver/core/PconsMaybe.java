/*
 * Prepends the contents of a Maybe onto a list. A present value becomes the new head, and an
 * absent value leaves the list unchanged. The Maybe is demanded at once to test it, but the new
 * head is computed lazily and the tail is forced only in the absent case.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PconsMaybe {
  public static ConsCell invoke(final OriginContext originCtx, final Object mx, final Object tl) 
  {
try {
  final Object isJust = Util.<NMaybe>demand(mx).synthesized(Init.silver_core_isJust__ON__silver_core_Maybe);
  // Example: a Maybe holding 3 with list [1] gives [3, 1], and an empty Maybe with [1] gives [1].
  if ( ((Boolean)isJust).booleanValue() ) {
    return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>(){
      public final Object eval() {
        return originCtx.attrAccessCopyPoly(Util.<NMaybe>demand(mx).synthesized(Init.silver_core_fromJust__ON__silver_core_Maybe));
      };
    }), tl);
  } else {
    // The tail must evaluate to a ConsCell, and it is returned without being rebuilt.
    return Util.<ConsCell>demand(tl);
  }
}catch (Throwable t) {
  throw new TraceException("Error while evaluating function silver:core:consMaybe", t);
}
};

  public static final NodeFactory <ConsCell> factory = new Factory ();

  public static final class Factory extends NodeFactory <ConsCell> {
  public Factory(){}
  public final ConsCell invoke(final OriginContext originCtx, 
  final Object[] children, final Object[] namedNotApplicable) {
    return PconsMaybe.invoke(originCtx, 
    children[0], children[1]);
  }
  public final AppTypeRep getType() {
    final VarTypeRep typeREP_T = new VarTypeRep();
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), typeREP_T)), new AppTypeRep(new BaseTypeRep("[]"), typeREP_T)), new AppTypeRep(new BaseTypeRep("[]"), typeREP_T));
  }
  public final String toString() {
    return "silver:core:consMaybe";
  }
}
}
