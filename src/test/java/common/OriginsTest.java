/*
 * JUnit tests of the origin info that strategy-expression nodes carry after duplicate,
 * updateOriginInfo, undecorate and factory invocation, and of which children each copies or
 * shares. Helpers build decorated qualified names and check that a copy is a distinct node whose
 * origin holds the original at child 0. Init.init runs once before all tests.
 */
package common;

import static common.Values.list;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.extension.strategyattr.Init;
import silver.compiler.extension.strategyattr.NStrategyExpr;
import silver.compiler.extension.strategyattr.Pinlined;
import silver.compiler.extension.strategyattr.PrecVarRef;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

class OriginsTest {
  static final StringCatter genName = new StringCatter("g");
  /**
   * Passed as notes to duplicate, then checked by identity at origin child 2.
   */
  static final ConsCell notes = list("note");

  @BeforeAll
  static void init() {
    Init.init();
  }

  static DecoratedNode qName(final String name) {
    // Builds a qualified name with a fixed location and decorates it at the top with no inherited
    // attributes, the form the attribute and id children take here.
    return PmakeQName.invoke(Values.ctx, new StringCatter(name), new Ploc(new StringCatter("Test.sv"), 1, 0, 1, 1, 0, 1)).decorate(TopNode.singleton, null, null);
  }

  /** The origin of a node that was copied from original. */
  static NOriginInfo assertCopiedFrom(final Node original, final Node copy) {
    // A copy must be a new object whose origin info holds the original at child 0; the origin is
    // returned so callers can check its other children.
    assertNotSame(original, copy);
    assertSame(original, copy.origin.getChild(0));
    return copy.origin;
  }

  @Test
  void duplicateRecordsTheOriginalAndTheRedex() {
    final PrecVarRef recVarRef = new PrecVarRef(qName("s"), genName);
    final Pinlined inlined = new Pinlined(qName("a:simp"), recVarRef, genName);
    // With no redex, duplicate records a plain PoriginOriginInfo carrying the given notes and
    // SET_AT_NEW_OIT as its type.
    final Pinlined copy = (Pinlined) inlined.duplicate(null, notes);
    final NOriginInfo origin = assertCopiedFrom(inlined, copy);
    assertTrue(origin instanceof PoriginOriginInfo);
    assertSame(notes, origin.getChild(2));
    assertEquals(OriginsUtil.SET_AT_NEW_OIT, origin.getChild(3));
    // The decorated attribute child is shared, while the undecorated strategy child s is itself
    // duplicated.
    assertSame(inlined.getChild_attr(), copy.getChild_attr());
    assertCopiedFrom(recVarRef, copy.getChild_s());

    final Node redex = new PrecVarRef(qName("r"), genName);
    // With a redex, the origin becomes PoriginAndRedexOriginInfo with the redex at child 1, for
    // both production kinds.
    final NOriginInfo redexOrigin = assertCopiedFrom(inlined, inlined.duplicate(redex, notes));
    assertTrue(redexOrigin instanceof PoriginAndRedexOriginInfo);
    assertSame(redex, redexOrigin.getChild(1));
    final PrecVarRef recVarRefCopy = (PrecVarRef) recVarRef.duplicate(redex, notes);
    assertSame(redex, assertCopiedFrom(recVarRef, recVarRefCopy).getChild(1));
    assertSame(recVarRef.getChild_id(), recVarRefCopy.getChild_id());
  }

  @Test
  void updateOriginInfoKeepsTheChildren() {
    final NOriginInfo oi = new PoriginOriginInfo(null, true, ConsCell.nil, OriginsUtil.SET_AT_NEW_OIT);
    final PrecVarRef recVarRef = new PrecVarRef(qName("s"), genName);
    // updateOriginInfo gives a node carrying exactly the given info over the same child objects,
    // not copies.
    final Pinlined inlined = (Pinlined) new Pinlined(qName("a:simp"), recVarRef, genName).updateOriginInfo(oi);
    assertSame(oi, inlined.origin);
    assertSame(recVarRef, inlined.getChild_s());
    final PrecVarRef updated = (PrecVarRef) recVarRef.updateOriginInfo(oi);
    assertSame(oi, updated.origin);
    assertSame(recVarRef.getChild_id(), updated.getChild_id());
  }

  @Test
  void undecorateGivesTheTreeOverTheSameChildren() {
    final DecoratedNode attr = qName("a:simp");
    final PrecVarRef recVarRef = new PrecVarRef(qName("s"), genName);
    // Decorating and then undecorating yields a Pinlined over the identical attribute and s
    // children.
    final Pinlined undecorated = (Pinlined) new Pinlined(attr, recVarRef, genName).decorate(TopNode.singleton, null, null).undecorate();
    assertSame(attr, undecorated.getChild_attr());
    assertSame(recVarRef, undecorated.getChild_s());
  }

  @Test
  void factoryBuiltNodesTakeTheirOriginFromTheContext() {
    final Node lhs = new PrecVarRef(qName("top"), genName);
    // Given a context with a left-hand node, the factory's result takes that node as its origin;
    // given ready origin info instead, it uses that object as is.
    final NStrategyExpr built = Pinlined.factory.invoke(new OriginContext(lhs, null), new Object[] {qName("a:simp"), lhs}, new Object[] {genName});
    assertSame(lhs, built.origin.getChild(0));
    final NOriginInfo given = new PoriginOriginInfo(lhs, false, ConsCell.nil, OriginsUtil.SET_AT_NEW_OIT);
    assertSame(given, PrecVarRef.factory.invoke(new OriginContext(null, given), new Object[] {qName("s")}, new Object[] {genName}).origin);
  }
}
