package common;

import java.util.Arrays;
import java.util.Map;

/**
 * The constructor of function types. Applied (by AppTypeRep) to the positional parameter types,
 * then the named parameter types, then the result type.
 */
public final class FunctionTypeRep extends TypeRep {
  public final int arity;
  public final String[] namedParams;

  public FunctionTypeRep(final int arity, final String[] namedParams) {
    this.arity = arity;
    this.namedParams = namedParams;
  }

  @Override
  boolean unifyWith(final TypeRep other) {
    return other instanceof FunctionTypeRep && arity == ((FunctionTypeRep) other).arity
        && Arrays.equals(namedParams, ((FunctionTypeRep) other).namedParams);
  }

  @Override
  String toString(final Map<VarTypeRep, String> varNames) {
    return "Function(" + arity + ")";
  }
}
