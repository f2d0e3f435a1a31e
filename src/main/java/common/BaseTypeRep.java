package common;

import java.util.Map;

/** A named type, such as String or a nonterminal. */
public final class BaseTypeRep extends TypeRep {
  public final String name;

  public BaseTypeRep(final String name) {
    this.name = name;
  }

  @Override
  boolean unifyWith(final TypeRep other) {
    return other instanceof BaseTypeRep && name.equals(((BaseTypeRep) other).name);
  }

  @Override
  String toString(final Map<VarTypeRep, String> varNames) {
    return name;
  }
}
