/*
 * Converts a two-argument function into a chain of one-argument functions. The returned function
 * takes the first argument and returns an inner function that takes the second and then calls the
 * original with both. The original function is demanded only when the second argument arrives.
 * Both arguments are passed on as thunks, so neither is forced here. Factory exposes this as a
 * one-child operation with a fully polymorphic type.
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

public final class Pcurry {
  public static NodeFactory <? extends NodeFactory <? extends Object> > invoke(final OriginContext originCtx, final Object f) 
  {
try {
  return new NodeFactory<NodeFactory<? extends Object>>() {
    // Only index 0 of xArgs is used; the inner function captures the whole array and reads it
    // lazily.
    public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] xArgs, final Object[] namedNotApplicable) {
      return new NodeFactory<Object>() {
        public final Object invoke(final OriginContext originCtx, final Object[] yArgs, final Object[] namedNotApplicable) {
          // Example: applying the result to 1 and then to 2 calls f with thunks yielding 1 and 2,
          // in that order.
          return Util.<NodeFactory<? extends Object>>demand(f).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){
            public final Object eval() {
              return Util.demandIndex(xArgs, 0);
            };
          }), new Thunk<Object>(new Thunk.Evaluable<Object>(){
            public final Object eval() {
              return Util.demandIndex(yArgs, 0);
            };
          })}, null);
        };
        // The lambdas report fixed base type names, while Factory.getType builds fresh type
        // variables on each call.
        public final TypeRep getType() {
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1388")), new BaseTypeRep("b1389"));
        };
        public final String toString() {
          return "lambda at silver:core:Function.sv:7:58";
        };
      };
    };
    public final TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1387")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1388")), new BaseTypeRep("b1389")));
    };
    public final String toString() {
      return "lambda at silver:core:Function.sv:7:49";
    };
  };
}catch (Throwable t) {
  throw new TraceException("Error while evaluating function silver:core:curry", t);
}
};

  public static final NodeFactory <? extends NodeFactory <? extends NodeFactory <? extends Object> > > factory = new Factory ();

  public static final class Factory extends NodeFactory <NodeFactory <? extends NodeFactory <? extends Object> > > {
  public Factory(){}
  public final NodeFactory <? extends NodeFactory <? extends Object> > invoke(final OriginContext originCtx, 
  final Object[] children, final Object[] namedNotApplicable) {
    return Pcurry.invoke(originCtx, 
    children[0]);
  }
  public final AppTypeRep getType() {
    final TypeRep typeREP_A = new VarTypeRep();
    final TypeRep typeREP_B = new VarTypeRep();
    final TypeRep typeREP_C = new VarTypeRep();
    // Type: a function from A and B to C maps to a function from A to a function from B to C.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), typeREP_A), typeREP_B), typeREP_C)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), typeREP_A), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), typeREP_B), typeREP_C)));
  }
  public final String toString() {
    return "silver:core:curry";
  }
}
}
