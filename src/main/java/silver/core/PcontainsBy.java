/*
 * Searches a list for an element that matches the needle under a two-argument comparison supplied
 * by the caller. The result is the list being non-empty, conjoined with the disjunction of the
 * head matching and a recursive search of the tail. All of it is built from Boolean
 * Heyting-algebra operations applied to thunks. Factory adapts positional children to invoke and
 * describes the polymorphic type.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PcontainsBy {
  public static Boolean invoke(final OriginContext originCtx, final Object eq, final Object needle, final Object haystack) 
  {
try {
  // The non-empty test is the left operand of conj, and head and tail are reached only through
  // thunks, so whether they are evaluated on an empty list depends on how conj and disj force
  // their operands.
  return (new Isilver_core_HeytingAlgebra_Boolean()).getMember_conj().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){
 public final Object eval()
  {return (new Isilver_core_HeytingAlgebra_Boolean()).getMember_not().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){
 public final Object eval()
  {return Pnull.invoke(originCtx,  haystack);
  
 }
 })}, null);
  
 }
 }), new Thunk<Object>(new Thunk.Evaluable<Object>(){
 public final Object eval()
  {return (new Isilver_core_HeytingAlgebra_Boolean()).getMember_disj().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){
 public final Object eval()
  {return Util.<NodeFactory<? extends Object>>demand(eq).invoke(originCtx, new Object[]{needle, new Thunk<Object>(new Thunk.Evaluable<Object>(){
 public final Object eval()
  {return Phead.invoke(originCtx, haystack);
  
 }
 })}, null);
  
 }
 }), new Thunk<Object>(new Thunk.Evaluable<Object>(){
 // Example: for needle 2 in [1, 2], head 1 compares false, so this recursion checks [2], whose
 // head compares true, giving true.
 public final Object eval()
  {return PcontainsBy.invoke(originCtx,  eq,  needle, new Thunk<Object>(new Thunk.Evaluable<Object>(){
 public final Object eval()
  {return Ptail.invoke(originCtx, haystack);
  
 }
 }));
  
 }
 })}, null);
  
 }
 })}, null);
}catch (Throwable t) {
  throw new TraceException("Error while evaluating function silver:core:containsBy", t);
}
};

  public static final NodeFactory <Boolean> factory = new Factory ();

  public static final class Factory extends NodeFactory <Boolean> {
  public Factory(){}
  public final Boolean invoke(final OriginContext originCtx, 
  final Object[] children, final Object[] namedNotApplicable) {
    return PcontainsBy.invoke(originCtx, 
    children[0], children[1], children[2]);
  }
  public final AppTypeRep getType() {
    final VarTypeRep typeREP_A = new VarTypeRep();
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), typeREP_A), typeREP_A), new BaseTypeRep("Boolean"))), typeREP_A), new AppTypeRep(new BaseTypeRep("[]"), typeREP_A)), new BaseTypeRep("Boolean"));
  }
  public final String toString() {
    return "silver:core:containsBy";
  }
}
}
