package common;

import java.util.HashMap;
import java.util.Map;

/** The run-time representation of a type, as reflection and function values report it. */
public abstract class TypeRep {
  /** Whether the two types can be made equal, binding type variables to make them so. */
  public static boolean unify(final TypeRep a, final TypeRep b) {
    final TypeRep left = a.resolve();
    final TypeRep right = b.resolve();
    if (left == right) {
      return true;
    }
    if (left instanceof VarTypeRep) {
      ((VarTypeRep) left).bound = right;
      return true;
    }
    if (right instanceof VarTypeRep) {
      ((VarTypeRep) right).bound = left;
      return true;
    }
    return left.unifyWith(right);
  }

  /** The type this stands for, following bound type variables. */
  TypeRep resolve() {
    return this;
  }

  /** Unifies with a type that is not a variable. */
  abstract boolean unifyWith(TypeRep other);

  /** The source form, with variables named a, b, c... in the order they appear. */
  abstract String toString(Map<VarTypeRep, String> varNames);

  @Override
  public final String toString() {
    return toString(new HashMap<>());
  }
}
