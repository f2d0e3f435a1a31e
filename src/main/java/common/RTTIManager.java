/*
 * Keeps two static registries keyed by full name: production descriptors and terminal
 * constructors. Registering a name that is already present replaces the earlier entry, and looking
 * up an unknown name returns null, which Reflection reports as an error. A Prodleton describes one
 * production for reflection: it can rebuild the production from an AST or from child and
 * annotation arrays, and it reports the production's names, types and per-child inherited
 * equations. reifyChildren is a shared step for productions without annotations: it checks the
 * AST's shape, then reifies each child.
 */
package common;

import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import silver.core.NAST;
import silver.core.NLocation;

/** Run-time type information: the productions and terminals that reflection can build, by full name. */
public final class RTTIManager {
  private RTTIManager() {}

  /** What reflection knows of one production. */
  public abstract static class Prodleton<T> {
    public abstract T reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs);

    public abstract T constructDirect(Object[] children, Object[] annos);

    public abstract String getName();

    public abstract int getAnnoCount();

    public abstract String[] getChildNames();

    public abstract String[] getChildTypes();

    public abstract Lazy[][] getChildInheritedAttributes();

    /**
     * Checks that an AST of this production, which has no annotations, builds givenType and has
     * one child per child type, then reifies each child as its type.
     */
    protected final Object[] reifyChildren(final ConsCell rules, final TypeRep resultType, final TypeRep givenType,
        final NAST[] childASTs, final String[] annotationNames, final TypeRep... childTypes) {
      // Unifying first binds any type variables in resultType or givenType before the children are
      // reified against their own types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
      }
      if (childASTs.length != childTypes.length) {
        throw new SilverError("Production " + getName() + " expected " + childTypes.length + " child(ren), but got " + childASTs.length + ".");
      }
      // Any annotation at all is rejected, and the message lists the names that were found.
      if (annotationNames.length != 0) {
        throw new SilverError("Production " + getName() + " expected no annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object[] children = new Object[childTypes.length];
      for (int i = 0; i < children.length; i++) {
        try {
          // Every child is reified with the same rules. A failure is wrapped with the production
          // name, the child's name, its 1-based position and the child count, so nested failures
          // form a chain from the outer production inward.
          children[i] = Reflection.reify(rules, childTypes[i], childASTs[i]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException(getName(), getChildNames()[i], childASTs.length, i, e);
        }
      }
      return children;
    }
  }

  /** Names a nonterminal. */
  public static class Nonterminalton<T> {
    private final String name;

    public Nonterminalton(final String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }
  }

  /**
   * Both maps are static, so every caller in the program shares the same registrations.
   */
  private static final Map<String, Prodleton<?>> prodletons = new HashMap<>();
  private static final Map<String, BiFunction<StringCatter, NLocation, Terminal>> terminals = new HashMap<>();

  public static void registerProduction(final Prodleton<?> prodleton) {
    prodletons.put(prodleton.getName(), prodleton);
  }

  public static void registerTerminal(final String name, final BiFunction<StringCatter, NLocation, Terminal> constructor) {
    terminals.put(name, constructor);
  }

  public static Prodleton<?> getProdleton(final String name) {
    return prodletons.get(name);
  }

  public static BiFunction<StringCatter, NLocation, Terminal> getTerminal(final String name) {
    return terminals.get(name);
  }
}
