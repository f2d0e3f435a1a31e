/*
 * JUnit tests of Reflection.reify, which rebuilds nodes from generic AST values, and of
 * constructDirect, which builds a production from child and annotation arrays. Helpers assemble
 * ASTs bottom-up from full production names, string leaves, terminals with a fixed location and a
 * one-pair genName annotation list. The tests check rebuilt trees through synthesized attributes,
 * and each mismatch by its exception type and message. Both grammars' Init.init run once before
 * all tests.
 */
package common;

import static common.Values.list;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.extension.strategyattr.Init;
import silver.compiler.extension.strategyattr.Pinlined;
import silver.compiler.extension.strategyattr.PrecVarRef;
import silver.core.NAST;
import silver.core.Ploc;
import silver.core.PnonterminalAST;
import silver.core.Ppair;
import silver.core.PstringAST;
import silver.core.PterminalAST;

class ReflectionTest {
  /**
   * Full names spliced into the expected error messages, so they must match the runtime's spelling
   * exactly.
   */
  static final String vertexType = "silver:compiler:definition:flow:ast:VertexType";
  static final String strategyExpr = "silver:compiler:extension:strategyattr:StrategyExpr";
  static final String genName = "silver:compiler:extension:strategyattr:genName";

  @BeforeAll
  static void init() {
    silver.compiler.definition.flow.ast.Init.init();
    Init.init();
  }

  static NAST ast(final String prod, final ConsCell annotations, final NAST... children) {
    // The cast hands the children to list as its element array rather than as one element;
    // annotations pass through as given.
    return new PnonterminalAST(new StringCatter(prod), list((Object[]) children), annotations);
  }

  static NAST str(final String value) {
    return new PstringAST(new StringCatter(value));
  }

  static NAST terminal(final String name, final String lexeme) {
    // Terminal names get the core grammar's prefix, and every terminal shares the same location in
    // Test.sv.
    return new PterminalAST(new StringCatter("silver:compiler:definition:core:" + name), new StringCatter(lexeme), new Ploc(new StringCatter("Test.sv"), 1, 0, 1, 1, 0, 1));
  }

  static ConsCell genName(final NAST value) {
    // The annotation list reify reads: one pair whose fst is the annotation's full name and whose
    // snd is its AST value.
    return list(new Ppair(new StringCatter(genName), value));
  }

  static NAST vertexAST(final NAST... children) {
    return ast("silver:compiler:definition:flow:ast:subtermVertexType", ConsCell.nil, children);
  }

  static NAST name(final String id) {
    // nameIdLower wraps one IdLower_t terminal and qNameId wraps that name, the shape of a simple
    // identifier.
    return ast("silver:compiler:definition:core:nameIdLower", ConsCell.nil, terminal("IdLower_t", id));
  }

  static NAST qNameId(final String id) {
    return ast("silver:compiler:definition:core:qNameId", ConsCell.nil, name(id));
  }

  static NAST recVarRefAST(final String id) {
    return ast("silver:compiler:extension:strategyattr:recVarRef", genName(str("g")), qNameId(id));
  }

  static NAST inlinedAST() {
    // qNameCons over name a, a colon and qNameId simp spells a:simp, which the inlined unparse
    // result (s aka a:simp) expects.
    final NAST qName = ast("silver:compiler:definition:core:qNameCons", ConsCell.nil, name("a"), terminal("Colon_t", ":"),
        qNameId("simp"));
    return ast("silver:compiler:extension:strategyattr:inlined", genName(str("g")),
        ast("silver:compiler:definition:core:qNameAttrOccur", ConsCell.nil, qName), recVarRefAST("s"));
  }

  static String unparse(final Object strategy) {
    return ((Node) strategy).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr).toString();
  }

  @Test
  void reifyRebuildsTrees() {
    // The subterm vertex is rebuilt from an rhs parent and two strings; its vertexName e[add:l]
    // shows all three children came back in order.
    final Object vertex = Reflection.reify(ConsCell.nil, new BaseTypeRep(vertexType), vertexAST(ast("silver:compiler:definition:flow:ast:rhsVertexType", ConsCell.nil, str("e")), str("add"), str("l")));
    assertEquals("e[add:l]", ((PsubtermVertexType) vertex).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType).toString());
    // With a VarTypeRep the expected type is open, so the production named in the AST, recVarRef,
    // decides the result.
    final Object recVarRef = Reflection.reify(ConsCell.nil, new VarTypeRep(), recVarRefAST("s"));
    assertTrue(recVarRef instanceof PrecVarRef);
    assertEquals("s", unparse(recVarRef));
    final Object inlined = Reflection.reify(ConsCell.nil, new BaseTypeRep(strategyExpr), inlinedAST());
    assertTrue(inlined instanceof Pinlined);
    assertEquals("(s aka a:simp)", unparse(inlined));
  }

  @Test
  void constructDirectBuildsFromArrays() {
    final StringCatter e = new StringCatter("e");
    // Children and annotations go in as arrays in declaration order; the parent slot is left null
    // since only prodName is checked.
    final PsubtermVertexType vertex = PsubtermVertexType.prodleton.constructDirect(new Object[] {null, e, e}, new Object[0]);
    assertSame(e, vertex.getChild_prodName());
    // A DecoratedTypeRep asks reify for a decorated QName, the kind of value PrecVarRef's id child
    // holds.
    final DecoratedNode id = Reflection.reify(ConsCell.nil, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), qNameId("s"));
    final PrecVarRef recVarRef = PrecVarRef.prodleton.constructDirect(new Object[] {id}, new Object[] {e});
    assertSame(id, recVarRef.getChild_id());
    final Pinlined inlined = Pinlined.prodleton.constructDirect(new Object[] {id, recVarRef}, new Object[] {e});
    assertSame(recVarRef, inlined.getChild_s());
  }

  @Test
  void reifyReportsWhatDoesNotFit() {
    final NAST rhs = ast("silver:compiler:definition:flow:ast:rhsVertexType", ConsCell.nil, str("e"));
    // A production of the wrong nonterminal is rejected with both nonterminal names and the
    // production name.
    assertEquals("reify is constructing " + strategyExpr + ", but found " + vertexType + " production silver:compiler:definition:flow:ast:subtermVertexType AST.",
        assertThrows(SilverError.class, () -> Reflection.reify(ConsCell.nil, new BaseTypeRep(strategyExpr), vertexAST(rhs, str("add"), str("l")))).getMessage());
    // subtermVertexType given two children instead of three fails with the expected and actual
    // counts.
    assertEquals("Production silver:compiler:definition:flow:ast:subtermVertexType expected 3 child(ren), but got 2.",
        assertThrows(SilverError.class, () -> Reflection.reify(ConsCell.nil, new BaseTypeRep(vertexType), vertexAST(rhs, str("add")))).getMessage());
    // recVarRef with an empty annotation list fails naming the missing genName.
    assertEquals("Production silver:compiler:extension:strategyattr:recVarRef expected " + genName + " annotation(s), but got none.",
        assertThrows(SilverError.class, () -> Reflection.reify(ConsCell.nil, new BaseTypeRep(strategyExpr),
            ast("silver:compiler:extension:strategyattr:recVarRef", ConsCell.nil, str("s")))).getMessage());
    // The first child is a string where a VertexType is expected; the failure comes wrapped in
    // ChildReifyTraceException, whose message mentions the parent and whose cause is the
    // SilverError.
    final ChildReifyTraceException child = assertThrows(ChildReifyTraceException.class,
        () -> Reflection.reify(ConsCell.nil, new BaseTypeRep(vertexType), vertexAST(str("e"), str("add"), str("l"))));
    assertTrue(child.getMessage().contains("(parent)"), child.getMessage());
    assertTrue(child.getCause() instanceof SilverError);
    // A genName whose value is a VertexType AST fails inside the annotation and comes wrapped in
    // AnnotationReifyTraceException naming genName.
    final AnnotationReifyTraceException annotation = assertThrows(AnnotationReifyTraceException.class, () -> Reflection.reify(ConsCell.nil, new BaseTypeRep(strategyExpr),
        ast("silver:compiler:extension:strategyattr:recVarRef", genName(rhs), qNameId("s"))));
    assertTrue(annotation.getMessage().contains(genName), annotation.getMessage());
    assertThrows(SilverError.class, () -> Reflection.reify(ConsCell.nil, new BaseTypeRep(vertexType), ast("no:such:production", ConsCell.nil)));
  }
}
