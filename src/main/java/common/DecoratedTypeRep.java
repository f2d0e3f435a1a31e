/*
 * Marks a nonterminal type as decorated; it unifies only with another decorated type whose inner
 * type unifies, and it prints as Decorated followed by the inner type.
 */
package common;

import java.util.Map;

/** The type of a decorated nonterminal. */
public final class DecoratedTypeRep extends TypeRep {
  public final TypeRep type;

  public DecoratedTypeRep(final TypeRep type) {
    this.type = type;
  }

  @Override
  boolean unifyWith(final TypeRep other) {
    return other instanceof DecoratedTypeRep && unify(type, ((DecoratedTypeRep) other).type);
  }

  @Override
  String toString(final Map<VarTypeRep, String> varNames) {
    return "Decorated " + type.toString(varNames);
  }
}
