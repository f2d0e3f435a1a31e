/*
 * JUnit tests of two strategy expressions, a reference to a recursive variable and an inlined
 * strategy, decorated by hand with each inherited attribute they read. The helpers fake a
 * production top::a:Expr whose strategy attribute a:simp occurs on a given nonterminal and may be
 * total or partial. The tests read unparse, totality, free variables and the total and partial
 * Expr translations, which show prints as source. A last test checks how collection attributes
 * join a base with their pieces.
 */
package silver.compiler.extension.strategyattr;

import static common.Util.demand;
import static common.Values.ctx;
import static common.Values.elements;
import static common.Values.list;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.TopNode;
import common.exceptions.SilverError;

import java.util.List;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PproductionContext;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.env.PnamedSignature;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.NMaybe;
import silver.core.Ploc;
import silver.core.Ppair;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StrategyExprTest {
  /**
   * One location shared by every qualified name the tests build.
   */
  static final Ploc loc = new Ploc(new StringCatter("Test.sv"), 1, 0, 1, 1, 0, 1);

  @BeforeAll
  static void init() {
    Init.init();
  }

  static NQName qName(final String name) {
    return PmakeQName.invoke(ctx, new StringCatter(name), loc);
  }

  static ConsCell env(final boolean total, final String occursOn) {
    // An environment with one strategy declaration, a:simp, occurring only on the given
    // nonterminal; total sets whether it is total.
    return list(new PstrategyDcl(new StringCatter("a:simp"), total, list(occursOn)));
  }

  /** The inherited attributes of a strategy expression in production "top::a:Expr" with strategy s. */
  static Lazy[] inhs(final boolean total, final Object recVarTotalEnv) {
    // One slot per inherited attribute of StrategyExpr; any slot not set below stays null, and its
    // Lazy returns null.
    final Object[] values = new Object[NStrategyExpr.num_inh_attrs];
    // isOutermost is true and b:other is already inlined, so a child can be checked for receiving
    // both.
    values[Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = true;
    values[Init.silver_compiler_extension_strategyattr_inlinedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = list("b:other");
    // Binds recursive variable s to attribute a:simp; the total env is a parameter so a test can
    // leave s out of it.
    values[Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = list(new Ppair(new StringCatter("s"), new StringCatter("a:simp")));
    values[Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = recVarTotalEnv;
    values[Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr] = env(total, "a:Expr");
    // The frame is a production whose left side top has type a:Expr, which is why translations
    // read top.a:simp.
    values[Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
        new PproductionContext(new PnamedSignature(new PnamedSignatureElement(new StringCatter("top"), new PnonterminalType(new StringCatter("a:Expr")))));
    final Lazy[] result = new Lazy[values.length];
    for (int i = 0; i < values.length; i++) {
      final Object value = values[i];
      // Copied into a per-iteration final local because a lambda cannot capture the changing loop
      // index; each Lazy ignores its context.
      result[i] = context -> value;
    }
    return result;
  }

  static PrecVarRef recVarRef() {
    // The id child is a decorated QName, and g is the genName annotation.
    return new PrecVarRef(qName("s").decorate(TopNode.singleton, null, null), new StringCatter("g"));
  }

  static DecoratedNode attrOccur(final boolean total, final String occursOn) {
    // Decorated with the two inherited values the occurrence needs, an environment and the
    // nonterminal type a:Expr, in that slot order.
    return new PqNameAttrOccur(null, false, qName("a:simp")).decorate(TopNode.singleton,
        new Lazy[] {context -> env(total, occursOn), context -> new PnonterminalType(new StringCatter("a:Expr"))}, null);
  }

  /** An Expr tree in source form. */
  static String show(final Object expr) {
    // Access prints object.attribute, a base expression its name, an application its function and
    // one argument, and anything else is taken as an empty application with (); so
    // just(top.a:simp) is an application of just to an access of a:simp on top.
    final Node e = demand(expr);
    if (e instanceof Paccess) {
      return show(e.getChildLazy(0)) + "." + ((Node) e.getChild(2)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur);
    }
    if (e instanceof PbaseExpr) {
      return ((Node) e.getChild(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName).toString();
    }
    if (e instanceof PapplicationExpr) {
      // Child 2 holds the argument list; only its first element is printed, which covers the
      // one-argument calls tested.
      return show(e.getChildLazy(0)) + "(" + show(((Node) e.getChild(2)).getChildLazy(0)) + ")";
    }
    // For any other Expr production this cast throws ClassCastException, failing the test.
    return show(((PapplicationEmpty) e).getChildLazy(0)) + "()";
  }

  static Object attr(final DecoratedNode d, final int attribute) {
    return d.synthesized(attribute);
  }

  @Test
  void recVarRefTranslatesAReferenceToATotalAttribute() {
    // s is marked total in the total env, and a:simp is declared total.
    final DecoratedNode d = recVarRef().decorate(TopNode.singleton, inhs(true, list(new Ppair(new StringCatter("s"), true))), null);
    assertEquals("s", attr(d, Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr).toString());
    assertEquals(List.of(), elements(attr(d, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
    // attrRefName is a Maybe; fromJust gives the referenced attribute a:simp.
    assertEquals("a:simp", ((NMaybe) attr(d, Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe).toString());
    assertTrue((Boolean) attr(d, Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr));
    assertEquals(List.of("s"), elements(attr(d, Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
    // For a total attribute the total translation is top.a:simp and the partial one wraps it in
    // just.
    assertEquals("top.a:simp", show(attr(d, Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
    assertEquals("silver:core:just(top.a:simp)", show(attr(d, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
  }

  @Test
  void recVarRefTranslatesAReferenceToAPartialAttribute() {
    final DecoratedNode d = recVarRef().decorate(TopNode.singleton, inhs(false, list(new Ppair(new StringCatter("s"), false))), null);
    assertFalse((Boolean) attr(d, Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr));
    // For a partial attribute the roles swap: top.a:simp is the partial translation and the total
    // one adds .fromJust.
    assertEquals("top.a:simp", show(attr(d, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
    assertEquals("top.a:simp.silver:core:fromJust", show(attr(d, Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
    // attrIsTotal over an empty environment is false.
    assertFalse(PattrIsTotal.invoke(ctx, ConsCell.nil, new StringCatter("a:simp")));
  }

  @Test
  void aRecVarMissingFromTheTotalEnvIsAnError() {
    // s is left out of the total env, so isTotal throws a SilverError when demanded, while
    // decorating alone does not throw.
    final DecoratedNode d = recVarRef().decorate(TopNode.singleton, inhs(true, ConsCell.nil), null);
    assertThrows(SilverError.class, () -> attr(d, Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr));
  }

  @Test
  void inlinedNamesItsAttributeAndPassesItsContextToItsChild() {
    // The inlined attribute occurs on a:Expr, the frame's type, and s is total.
    final DecoratedNode d = new Pinlined(attrOccur(true, "a:Expr"), recVarRef(), new StringCatter("g")).decorate(TopNode.singleton,
        inhs(true, list(new Ppair(new StringCatter("s"), true))), null);
    assertEquals("(s aka a:simp)", attr(d, Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr).toString());
    assertEquals("a:simp", ((NMaybe) attr(d, Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe).toString());
    assertTrue((Boolean) attr(d, Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr));
    assertEquals(List.of(), elements(attr(d, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
    assertEquals("top.a:simp", show(attr(d, Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
    assertEquals("silver:core:just(top.a:simp)", show(attr(d, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
    // Child s receives inlinedStrategies with a:simp prepended to b:other, and isOutermost passed
    // on unchanged as true.
    final DecoratedNode s = d.childDecorated(Pinlined.i_s);
    assertEquals(List.of("a:simp", "b:other"), elements(s.inherited(Init.silver_compiler_extension_strategyattr_inlinedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
    assertEquals(true, s.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr));
  }

  @Test
  void inlinedOfAnAttributeNotOnTheFrameIsPartiallyNothing() {
    // Here a:simp occurs only on a:Stmt, not on the frame's a:Expr, so the partial translation is
    // the empty call nothing().
    final DecoratedNode d = new Pinlined(attrOccur(true, "a:Stmt"), recVarRef(), new StringCatter("g")).decorate(TopNode.singleton,
        inhs(true, list(new Ppair(new StringCatter("s"), true))), null);
    assertEquals("silver:core:nothing()", show(attr(d, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
  }

  @Test
  void collectionAttributesAppendTheirPiecesToTheirBase() {
    // The result lists the base, then each piece in the order added: a, then b, then c and d.
    final CAfreeRecVars withBase = new CAfreeRecVars(0);
    withBase.setBase(context -> list("a"));
    withBase.addPiece(context -> list("b"));
    withBase.addPiece(context -> list("c", "d"));
    assertEquals(List.of("a", "b", "c", "d"), elements(withBase.eval(TopNode.singleton)));
    // With no base set, only the pieces are joined, in the order added.
    final CAliftedStrategies piecesOnly = new CAliftedStrategies(0);
    piecesOnly.addPiece(context -> list("b"));
    piecesOnly.addPiece(context -> list("c"));
    assertEquals(List.of("b", "c"), elements(piecesOnly.eval(TopNode.singleton)));
  }
}
