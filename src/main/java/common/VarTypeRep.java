/*
 * A type variable: unification binds it by setting bound, resolve follows a chain of bindings to
 * its end, and an unbound variable prints as a letter given in order of first appearance.
 */
package common;

import java.util.Map;

/** A type variable: unification binds it. */
public final class VarTypeRep extends TypeRep {
  TypeRep bound;

  @Override
  TypeRep resolve() {
    return bound == null ? this : bound.resolve();
  }

  @Override
  boolean unifyWith(final TypeRep other) {
    return unify(this, other);
  }

  @Override
  String toString(final Map<VarTypeRep, String> varNames) {
    if (bound != null) {
      return bound.toString(varNames);
    }
    // Each new variable takes the next letter after those already named, so the first unbound
    // variable prints as a and the second as b.
    return varNames.computeIfAbsent(this, v -> String.valueOf((char) ('a' + varNames.size())));
  }
}
