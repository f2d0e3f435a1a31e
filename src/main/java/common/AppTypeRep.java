/*
 * Represents a type constructor applied to one argument; a type with several arguments is a chain
 * of these, and the innermost constructor is the head. unifyWith matches both halves through
 * TypeRep.unify, so type variables inside either half can be bound. toString flattens the chain
 * into a spine. It prints fully applied function types in arrow form and a one-argument [] as
 * brackets; everything else prints as head<args>.
 */
package common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A type constructor applied to an argument type. */
public final class AppTypeRep extends TypeRep {
  public final TypeRep ctor;
  public final TypeRep arg;

  public AppTypeRep(final TypeRep ctor, final TypeRep arg) {
    this.ctor = ctor;
    this.arg = arg;
  }

  @Override
  boolean unifyWith(final TypeRep other) {
    return other instanceof AppTypeRep && unify(ctor, ((AppTypeRep) other).ctor) && unify(arg, ((AppTypeRep) other).arg);
  }

  /** The arguments of this application's whole spine, left to right, with its head last. */
  private List<TypeRep> spine() {
    // Walking the constructors inward and inserting each argument at the front keeps the arguments
    // in source order. For example, App(App(Pair, Integer), String) gives [Integer, String, Pair].
    final List<TypeRep> parts = new ArrayList<>();
    TypeRep t = this;
    while (t instanceof AppTypeRep) {
      parts.add(0, ((AppTypeRep) t).arg.resolve());
      t = ((AppTypeRep) t).ctor.resolve();
    }
    parts.add(t);
    return parts;
  }

  private static boolean isFunction(final TypeRep t) {
    if (!(t instanceof AppTypeRep)) {
      return false;
    }
    final List<TypeRep> parts = ((AppTypeRep) t).spine();
    return parts.get(parts.size() - 1) instanceof FunctionTypeRep;
  }

  @Override
  String toString(final Map<VarTypeRep, String> varNames) {
    final List<TypeRep> parts = spine();
    final TypeRep head = parts.remove(parts.size() - 1);
    if (head instanceof FunctionTypeRep) {
      final FunctionTypeRep f = (FunctionTypeRep) head;
      // The arrow form is used only when every positional parameter, every named parameter and the
      // result are supplied. A partial application such as App(Function(2), Integer) falls through
      // and prints as Function(2)<Integer>.
      if (parts.size() == f.arity + f.namedParams.length + 1) {
        if (f.arity == 1 && f.namedParams.length == 0) {
          final String param = parts.get(0).toString(varNames);
          // A parameter that is itself a function is parenthesized, so (a -> b) -> c is not read
          // as a -> b -> c.
          return (isFunction(parts.get(0)) ? "(" + param + ")" : param) + " -> " + parts.get(1).toString(varNames);
        }
        final List<String> params = new ArrayList<>();
        for (int i = 0; i < f.arity; i++) {
          params.add(parts.get(i).toString(varNames));
        }
        final List<String> named = new ArrayList<>();
        for (int i = 0; i < f.namedParams.length; i++) {
          named.add(f.namedParams[i] + "::" + parts.get(f.arity + i).toString(varNames));
        }
        // For example, Function(1, {x}) applied to String, Integer and Boolean prints as (String;
        // x::Integer) -> Boolean.
        return "(" + String.join(", ", params) + (named.isEmpty() ? "" : "; " + String.join(", ", named)) + ") -> "
            + parts.get(parts.size() - 1).toString(varNames);
      }
    }
    final List<String> args = new ArrayList<>();
    for (final TypeRep part : parts) {
      args.add(part.toString(varNames));
    }
    // Only a [] head with exactly one argument takes the bracket form, so [] applied to String
    // prints as [String].
    if (head instanceof BaseTypeRep && ((BaseTypeRep) head).name.equals("[]") && args.size() == 1) {
      return "[" + args.get(0) + "]";
    }
    return head.toString(varNames) + "<" + String.join(", ", args) + ">";
  }
}
