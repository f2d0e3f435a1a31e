/*
 * Converts a three-argument function into three nested one-argument functions, and each returned
 * level captures the argument array it received. Only the innermost level, once the third argument
 * is supplied, demands the original function. It calls it with thunks for index 0 of each captured
 * array, so none of the arguments is forced here. Factory exposes this as a one-child operation
 * and reports its polymorphic type with four fresh type variables.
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

public final class Pcurry3 {
  /**
   * The try covers only the creation of the outermost object, so failures in later calls are not
   * wrapped with this message.
   */
  public static NodeFactory <? extends NodeFactory <? extends NodeFactory <? extends Object> > > invoke(final OriginContext originCtx, final Object f) 
  {
try {
  return new NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>>() {
    // Each level returns a new function object on every call, so a partly applied result can be
    // reused with different later arguments without interference.
    public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext originCtx, final Object[] xArgs, final Object[] namedNotApplicable) {
      return new NodeFactory<NodeFactory<? extends Object>>() {
        public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] yArgs, final Object[] namedNotApplicable) {
          return new NodeFactory<Object>() {
            public final Object invoke(final OriginContext originCtx, final Object[] zArgs, final Object[] namedNotApplicable) {
              // Example: curry3(f) applied to 1, then 2, then 3 calls f with thunks yielding 1, 2
              // and 3 in that positional order.
              return Util.<NodeFactory<? extends Object>>demand(f).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){
                public final Object eval() {
                  return Util.demandIndex(xArgs, 0);
                };
              }), new Thunk<Object>(new Thunk.Evaluable<Object>(){
                public final Object eval() {
                  return Util.demandIndex(yArgs, 0);
                };
              }), new Thunk<Object>(new Thunk.Evaluable<Object>(){
                public final Object eval() {
                  return Util.demandIndex(zArgs, 0);
                };
              })}, null);
            };
            // Each nested level reports its own fixed base type names rather than shared type
            // variables, and each outer getType nests the types of the levels inside it.
            public final TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1405")), new BaseTypeRep("b1406"));
            };
            public final String toString() {
              return "lambda at silver:core:Function.sv:9:78";
            };
          };
        };
        public final TypeRep getType() {
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1404")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1405")), new BaseTypeRep("b1406")));
        };
        public final String toString() {
          return "lambda at silver:core:Function.sv:9:69";
        };
      };
    };
    public final TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1403")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1404")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1405")), new BaseTypeRep("b1406"))));
    };
    public final String toString() {
      return "lambda at silver:core:Function.sv:9:60";
    };
  };
}catch (Throwable t) {
  throw new TraceException("Error while evaluating function silver:core:curry3", t);
}
};

  public static final NodeFactory <? extends NodeFactory <? extends NodeFactory <? extends NodeFactory <? extends Object> > > > factory = new Factory ();

  public static final class Factory extends NodeFactory <NodeFactory <? extends NodeFactory <? extends NodeFactory <? extends Object> > > > {
  public Factory(){}
  public final NodeFactory <? extends NodeFactory <? extends NodeFactory <? extends Object> > > invoke(final OriginContext originCtx, 
  final Object[] children, final Object[] namedNotApplicable) {
    // children must hold at least one element, and only the first is used.
    return Pcurry3.invoke(originCtx, 
    children[0]);
  }
  public final AppTypeRep getType() {
    final TypeRep typeREP_A = new VarTypeRep();
    final TypeRep typeREP_B = new VarTypeRep();
    final TypeRep typeREP_C = new VarTypeRep();
    final TypeRep typeREP_D = new VarTypeRep();
    // Type: a function from A, B and C to D maps to A to (B to (C to D)).
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), typeREP_A), typeREP_B), typeREP_C), typeREP_D)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), typeREP_A), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), typeREP_B), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), typeREP_C), typeREP_D))));
  }
  public final String toString() {
    return "silver:core:curry3";
  }
}
}
