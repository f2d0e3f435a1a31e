/*
 * Builds function composition: given two function values, it returns a one-argument function that
 * passes its argument through the second function and hands that lazily produced result to the
 * first. Neither input function is demanded until the returned function is called. The second is
 * demanded only when the first forces its argument. Factory adapts the positional child array to
 * invoke and reports the polymorphic type of the operation.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Pcompose {
  /**
   * The try surrounds only the building of the anonymous function object, so errors raised later,
   * when that object is invoked, are not wrapped by this handler.
   */
  public static NodeFactory <? extends Object> invoke(final OriginContext originCtx, final Object f1, final Object f2) 
  {
try {
  return new NodeFactory<Object>() {
    public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
      // Example: with f1 = g and f2 = h, calling the result with x gives g applied to a thunk of
      // h(x). args[0] is read inside the inner thunk, so it is not forced here.
      return Util.<NodeFactory<? extends Object>>demand(f1).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){
        public final Object eval() {
          return Util.<NodeFactory<? extends Object>>demand(f2).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){
            public final Object eval() {
              return Util.demandIndex(args, 0);
            };
          })}, null);
        };
      })}, null);
    };
    public final TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1695")), new BaseTypeRep("b1697"));
    };
    public final String toString() {
      return "lambda at silver:core:Function.sv:5:56";
    };
  };
}catch (Throwable t) {
  throw new TraceException("Error while evaluating function silver:core:compose", t);
}
};

  public static final NodeFactory <? extends NodeFactory <? extends Object> > factory = new Factory ();

  public static final class Factory extends NodeFactory <NodeFactory <? extends Object> > {
  public Factory(){}
  public final NodeFactory <? extends Object> invoke(final OriginContext originCtx, 
  final Object[] children, final Object[] namedNotApplicable) {
    return Pcompose.invoke(originCtx, 
    children[0], children[1]);
  }
  public final AppTypeRep getType() {
    final TypeRep typeREP_A = new VarTypeRep();
    final TypeRep typeREP_B = new VarTypeRep();
    final TypeRep typeREP_C = new VarTypeRep();
    // The type takes A to B and C to A, giving C to B, with fresh type variables built on each
    // call.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), typeREP_A), typeREP_B)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), typeREP_C), typeREP_A)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), typeREP_C), typeREP_B));
  }
  public final String toString() {
    return "silver:core:compose";
  }
}
}
