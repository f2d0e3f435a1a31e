/*
 * Base of all function values: invoke applies the function to positional and named arguments, and
 * getType reports its type as a Function constructor applied to parameter and result types.
 * invokePartial fixes some positional arguments and returns a new function value. That value
 * merges later arguments into the full array and reports a type with the fixed parameters removed.
 */
package common;

import java.util.ArrayList;
import java.util.List;

/** A function value: a production, a function or a lambda. */
public abstract class NodeFactory<T> {
  public abstract T invoke(OriginContext originCtx, Object[] args, Object[] namedArgs);

  public abstract TypeRep getType();

  /** This function with args fixed at the given parameter indices; its own arguments fill the rest in order. */
  public NodeFactory<T> invokePartial(final int[] indices, final Object[] args) {
    final NodeFactory<T> whole = this;
    return new NodeFactory<T>() {
      @Override
      public T invoke(final OriginContext originCtx, final Object[] rest, final Object[] namedArgs) {
        // The full array has room only for the fixed arguments plus the given ones, so rest must
        // fill exactly the unfixed slots. For example, indices {1}, args {x} and rest {a, b} give
        // [a, x, b].
        final Object[] all = new Object[indices.length + rest.length];
        final boolean[] given = new boolean[all.length];
        for (int i = 0; i < indices.length; i++) {
          all[indices[i]] = args[i];
          given[indices[i]] = true;
        }
        int next = 0;
        for (int i = 0; i < all.length; i++) {
          if (!given[i]) {
            all[i] = rest[next++];
          }
        }
        return whole.invoke(originCtx, all, namedArgs);
      }

      @Override
      public TypeRep getType() {
        TypeRep type = whole.getType();
        final List<TypeRep> params = new ArrayList<>();
        while (type instanceof AppTypeRep) {
          params.add(0, ((AppTypeRep) type).arg);
          type = ((AppTypeRep) type).ctor;
        }
        final FunctionTypeRep function = (FunctionTypeRep) type;
        final boolean[] given = new boolean[params.size()];
        for (final int index : indices) {
          given[index] = true;
        }
        // The named parameter types and the result type are still in params and are never in
        // indices, so they are kept in order. For example, Function(2) over Integer, String and
        // Boolean with indices {0} becomes Function(1) over String and Boolean, which prints as
        // String -> Boolean.
        TypeRep result = new FunctionTypeRep(function.arity - indices.length, function.namedParams);
        for (int i = 0; i < params.size(); i++) {
          if (!given[i]) {
            result = new AppTypeRep(result, params.get(i));
          }
        }
        return result;
      }
    };
  }
}
