package common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Test helpers: lists and function values as a caller builds them. */
public final class Values {
  private Values() {}

  public static final OriginContext ctx = new OriginContext(null, null);

  /** A list of the given elements; a String becomes a StringCatter. */
  public static ConsCell list(final Object... elements) {
    ConsCell result = ConsCell.nil;
    for (int i = elements.length - 1; i >= 0; i--) {
      result = new ConsCell(elements[i] instanceof String ? new StringCatter((String) elements[i]) : elements[i], result);
    }
    return result;
  }

  /** The elements of a list, Strings for StringCatters. */
  public static List<Object> elements(final Object list) {
    final List<Object> result = new ArrayList<>();
    for (ConsCell l = (ConsCell) Util.demand(list); !l.nil(); l = l.tail()) {
      result.add(l.head() instanceof StringCatter ? l.head().toString() : l.head());
    }
    return result;
  }

  /** A function value of the given arity; its body gets the arguments as they are passed, thunks included. */
  public static NodeFactory<Object> fn(final int arity, final Function<Object[], Object> body) {
    return new NodeFactory<Object>() {
      @Override
      public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] named) {
        return body.apply(args);
      }

      @Override
      public TypeRep getType() {
        TypeRep type = new FunctionTypeRep(arity, new String[0]);
        for (int i = 0; i <= arity; i++) {
          type = new AppTypeRep(type, new VarTypeRep());
        }
        return type;
      }
    };
  }

  /** A thunk that fails when it is evaluated. */
  public static Thunk<Object> failing(final String what) {
    return new Thunk<>(() -> {
      throw new AssertionError(what + " was evaluated");
    });
  }
}
