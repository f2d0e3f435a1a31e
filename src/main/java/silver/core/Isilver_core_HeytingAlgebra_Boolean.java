/*
 * Provides Boolean conjunction, disjunction and negation as function objects. Each member returns
 * a fresh NodeFactory whose invoke demands its arguments from the args array. The two binary
 * members share one type built by binary().
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

/** HeytingAlgebra Boolean: conj and disj demand their second argument only when the first does not decide. */
public final class Isilver_core_HeytingAlgebra_Boolean {
  public NodeFactory<Boolean> getMember_conj() {
    return new NodeFactory<Boolean>() {
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
        // Java's && skips the second operand when the first is false. So conj(false, x) returns
        // false without demanding x, and x is demanded only when the first argument is true.
        return (Boolean) Util.demandIndex(args, 0) && (Boolean) Util.demandIndex(args, 1);
      }

      public final TypeRep getType() {
        return binary();
      }
    };
  }

  public NodeFactory<Boolean> getMember_disj() {
    return new NodeFactory<Boolean>() {
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
        // Java's || skips the second operand when the first is true. So disj(true, x) returns true
        // without demanding x.
        return (Boolean) Util.demandIndex(args, 0) || (Boolean) Util.demandIndex(args, 1);
      }

      public final TypeRep getType() {
        return binary();
      }
    };
  }

  public NodeFactory<Boolean> getMember_not() {
    return new NodeFactory<Boolean>() {
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
        // Demands only argument 0; a non-Boolean value there throws ClassCastException.
        return !(Boolean) Util.demandIndex(args, 0);
      }

      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
      }
    };
  }

  /** (Boolean, Boolean) -> Boolean */
  private static TypeRep binary() {
    // A fresh two-argument Boolean function type is built on every call.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
  }
}
