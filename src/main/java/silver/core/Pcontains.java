/*
 * Tests list membership with the equality taken from an Eq dictionary, by handing that
 * dictionary's eq member to the general containsBy search. Factory keeps the dictionary so that
 * the positional call form, which carries only the needle and the list, can still supply it.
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

public final class Pcontains {
  public static Boolean invoke(final OriginContext originCtx, final CEq eqDict, final Object needle, final Object haystack) 
  {
try {
  // The eq member is read inside a thunk, so the dictionary is consulted only when containsBy
  // first needs to compare.
  return PcontainsBy.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>(){
 public final Object eval()
  {return Util.<Object, Object>uncheckedCast(eqDict.getMember_eq());
  
 }
 }), needle, haystack);
}catch (Throwable t) {
  throw new TraceException("Error while evaluating function silver:core:contains", t);
}
};

  public static final NodeFactory <Boolean> getFactory(final CEq eqDict) {
    return new Factory(eqDict);
  }

  public static final class Factory extends NodeFactory <Boolean> {
  public final CEq d_silver_core_Eq_a0;
  public Factory(final CEq eqDict){this.d_silver_core_Eq_a0 = eqDict;}
  public final Boolean invoke(final OriginContext originCtx, 
  final Object[] children, final Object[] namedNotApplicable) {
    return Pcontains.invoke(originCtx, d_silver_core_Eq_a0, 
    children[0], children[1]);
  }
  public final AppTypeRep getType() {
    final VarTypeRep typeREP_A = new VarTypeRep();
    // The reported type is element and list to Boolean; the Eq requirement is not part of it and
    // travels in the factory field instead.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), typeREP_A), new AppTypeRep(new BaseTypeRep("[]"), typeREP_A)), new BaseTypeRep("Boolean"));
  }
  public final String toString() {
    return "silver:core:contains";
  }
}
}
