/*
 * Rebuilds a runtime value from its AST according to the expected type. A decorated type is
 * reified as its inner type and then decorated at the root. A string AST yields its string, and a
 * terminal AST calls the registered constructor for that terminal. Any other AST is read as a
 * nonterminal, and its production's descriptor is given its children and annotations. A type
 * mismatch or an unknown name raises SilverError.
 */
package common;

import common.exceptions.SilverError;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NPair;
import silver.core.PnonterminalAST;
import silver.core.PstringAST;
import silver.core.PterminalAST;

/** Builds values back from their ASTs. */
public final class Reflection {
  private Reflection() {}

  @SuppressWarnings("unchecked")
  public static <T> T reify(final ConsCell rules, final TypeRep type, final NAST ast) {
    if (type instanceof DecoratedTypeRep) {
      final Node tree = reify(rules, ((DecoratedTypeRep) type).type, ast);
      // The tree is decorated with no inherited equations under TopNode, so reading any inherited
      // attribute from the result throws.
      return (T) tree.decorate(TopNode.singleton, null, null);
    }
    if (ast instanceof PstringAST) {
      // A string AST's first child is the string value itself.
      checkType(type, new BaseTypeRep("String"), "string");
      return (T) ast.getChild(0);
    }
    if (ast instanceof PterminalAST) {
      final String name = ast.getChild(0).toString();
      final BiFunction<StringCatter, NLocation, Terminal> terminal = RTTIManager.getTerminal(name);
      if (terminal == null) {
        throw new SilverError("Cannot reify unknown terminal " + name + ".");
      }
      // The expected type must unify with a base type named after the terminal. The AST's second
      // child is the lexeme and its third is the location.
      checkType(type, new BaseTypeRep(name), "terminal " + name);
      return (T) terminal.apply((StringCatter) ast.getChild(1), (NLocation) ast.getChild(2));
    }
    final String name = ast.getChild(PnonterminalAST.i_prodName).toString();
    final RTTIManager.Prodleton<?> prodleton = RTTIManager.getProdleton(name);
    if (prodleton == null) {
      throw new SilverError("Cannot reify unknown production " + name + ".");
    }
    final List<NAST> children = new ArrayList<>();
    // The child list is walked cell by cell, forcing each tail, and collected into an array for
    // the descriptor.
    for (ConsCell l = (ConsCell) ast.getChild(PnonterminalAST.i_children); !l.nil(); l = l.tail()) {
      children.add((NAST) l.head());
    }
    final List<String> annotationNames = new ArrayList<>();
    final List<NAST> annotations = new ArrayList<>();
    for (ConsCell l = (ConsCell) ast.getChild(PnonterminalAST.i_annotations); !l.nil(); l = l.tail()) {
      // Each annotation is a pair of a name and an AST; they are split into two parallel arrays
      // that keep the same order.
      final NPair annotation = (NPair) l.head();
      annotationNames.add(annotation.getChild(0).toString());
      annotations.add((NAST) annotation.getChild(1));
    }
    return (T) prodleton.reify(ast, rules, type, children.toArray(new NAST[0]), annotationNames.toArray(new String[0]), annotations.toArray(new NAST[0]));
  }

  private static void checkType(final TypeRep type, final TypeRep givenType, final String what) {
    if (!TypeRep.unify(type, givenType)) {
      throw new SilverError("reify is constructing " + type.toString() + ", but found " + what + " AST.");
    }
  }
}
