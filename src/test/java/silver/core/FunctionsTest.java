/*
 * Tests the runtime's core list and function helpers (compose, consMaybe, contains, containsBy,
 * curry, curry3, head, tail) and the Boolean HeytingAlgebra instance. Each helper is called
 * through its static invoke method and, where present, through its NodeFactory form. Small
 * functions are built with fn, and values from failing stand where any demand would break the
 * test, which proves that arguments are evaluated lazily. AtomicInteger counters record how many
 * comparisons or calls happen. Init.init must run before any test, which the BeforeAll hook
 * arranges.
 */
package silver.core;

import static common.Util.demand;
import static common.Values.ctx;
import static common.Values.elements;
import static common.Values.failing;
import static common.Values.fn;
import static common.Values.list;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.NodeFactory;
import common.StringCatter;
import common.exceptions.SilverError;
import common.exceptions.TraceException;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FunctionsTest {
  /**
   * Demands both arguments and subtracts the second from the first, so minus(1, 2) is -1, which
   * lets the curry test check argument order.
   */
  private static final NodeFactory<Object> minus = fn(2, a -> (Integer) demand(a[0]) - (Integer) demand(a[1]));
  /**
   * Compares by toString, so a StringCatter and a plain String with the same text count as equal.
   */
  private static final NodeFactory<Object> eqStrings = fn(2, a -> demand(a[0]).toString().equals(demand(a[1]).toString()));

  @BeforeAll
  static void init() {
    Init.init();
  }

  @Test
  void composeAppliesTheInnerFunctionFirst() {
    final NodeFactory<Object> twice = fn(1, a -> (Integer) demand(a[0]) * 2);
    final NodeFactory<Object> plusOne = fn(1, a -> (Integer) demand(a[0]) + 1);
    // 3 goes through plusOne to 4, then through twice to 8; applying twice first would give 7.
    assertEquals(8, Pcompose.invoke(ctx, twice, plusOne).invoke(ctx, new Object[] {3}, null));
    // Same check through the factory, with the outer function first in the argument array.
    assertEquals(8, ((NodeFactory<?>) Pcompose.factory.invoke(ctx, new Object[] {twice, plusOne}, null)).invoke(ctx, new Object[] {3}, null));
  }

  @Test
  void composeRunsTheInnerFunctionOnlyOnDemand() {
    final NodeFactory<Object> ignore = fn(1, a -> "ignored");
    final NodeFactory<Object> inner = fn(1, a -> {
      throw new AssertionError("inner function ran");
    });
    // ignore never demands its argument, so the inner call and the failing argument are never
    // forced; getting "ignored" back shows the composition is lazy.
    assertEquals("ignored", Pcompose.invoke(ctx, ignore, inner).invoke(ctx, new Object[] {failing("argument")}, null));
  }

  @Test
  void consMaybeAddsAJustValueAndSkipsNothing() {
    assertEquals(List.of(1, 2), elements(PconsMaybe.invoke(ctx, new Pjust(false, 1), list(2))));
    assertEquals(List.of(2), elements(PconsMaybe.invoke(ctx, new Pnothing(false), list(2))));
  }

  @Test
  void consMaybeLeavesTheTailUnevaluatedForJust() {
    // Reading only the head shows the cell was built without demanding the failing tail.
    final ConsCell cell = PconsMaybe.invoke(ctx, new Pjust(false, 1), failing("tail"));
    assertEquals(1, cell.head());
  }

  @Test
  void containsFindsAnElementByEq() {
    final CEq eq = new Isilver_core_Eq_String();
    assertTrue(Pcontains.invoke(ctx, eq, new StringCatter("b"), list("a", "b")));
    assertFalse(Pcontains.invoke(ctx, eq, new StringCatter("z"), list("a", "b")));
    // An empty haystack yields false without calling the Eq instance on anything.
    assertFalse(Pcontains.invoke(ctx, eq, new StringCatter("b"), ConsCell.nil));
    assertTrue(Pcontains.getFactory(eq).invoke(ctx, new Object[] {new StringCatter("a"), list("a")}, null));
  }

  @Test
  void containsByStopsAtTheFirstMatch() {
    final AtomicInteger compared = new AtomicInteger();
    final NodeFactory<Object> counting = fn(2, a -> {
      compared.incrementAndGet();
      return eqStrings.invoke(ctx, a, null);
    });
    // The third element fails if demanded; "b" matches at the second cell, so exactly two
    // comparisons run and the search never reaches it.
    final ConsCell haystack = new ConsCell(new StringCatter("a"), new ConsCell(new StringCatter("b"), new ConsCell(failing("third element"), ConsCell.nil)));
    assertTrue(PcontainsBy.invoke(ctx, counting, new StringCatter("b"), haystack));
    assertEquals(2, compared.get());
  }

  @Test
  void curryAppliesOneArgumentAtATime() {
    // curry(minus)(1)(2) is 1 - 2 = -1; reversed order would give 1.
    assertEquals(-1, Pcurry.invoke(ctx, minus).invoke(ctx, new Object[] {1}, null).invoke(ctx, new Object[] {2}, null));
  }

  @Test
  void curry3CallsTheFunctionOnceWithItsArgumentsInOrder() {
    final AtomicInteger calls = new AtomicInteger();
    final NodeFactory<Object> join = fn(3, a -> {
      calls.incrementAndGet();
      return "" + demand(a[0]) + demand(a[1]) + demand(a[2]);
    });
    final NodeFactory<? extends NodeFactory<? extends Object>> afterX = Pcurry3.invoke(ctx, join).invoke(ctx, new Object[] {"x"}, null);
    final NodeFactory<? extends Object> afterY = afterX.invoke(ctx, new Object[] {"y"}, null);
    // Two partial applications have happened, but join has not run yet; it runs only once all
    // three arguments are present.
    assertEquals(0, calls.get());
    assertEquals("xyz", afterY.invoke(ctx, new Object[] {"z"}, null));
    assertEquals(1, calls.get());
  }

  @Test
  void conjAndDisjDemandTheirSecondArgumentOnlyWhenNeeded() {
    final Isilver_core_HeytingAlgebra_Boolean bool = new Isilver_core_HeytingAlgebra_Boolean();
    // With false as the first argument, conj answers without demanding the failing second one;
    // disj below does the same with true.
    assertFalse(bool.getMember_conj().invoke(ctx, new Object[] {false, failing("conj's second argument")}, null));
    assertTrue(bool.getMember_conj().invoke(ctx, new Object[] {true, true}, null));
    assertTrue(bool.getMember_disj().invoke(ctx, new Object[] {true, failing("disj's second argument")}, null));
    assertFalse(bool.getMember_disj().invoke(ctx, new Object[] {false, false}, null));
    assertFalse(bool.getMember_not().invoke(ctx, new Object[] {true}, null));
  }

  @Test
  void headAndTailOfAnEmptyListFailNamingTheFunction() {
    // The empty-list failure surfaces as a TraceException naming the function, with a SilverError
    // as its cause.
    final TraceException head = assertThrows(TraceException.class, () -> Phead.invoke(ctx, ConsCell.nil));
    assertEquals("Error while evaluating function silver:core:head", head.getMessage());
    assertTrue(head.getCause() instanceof SilverError);
    final TraceException tail = assertThrows(TraceException.class, () -> Ptail.invoke(ctx, ConsCell.nil));
    assertEquals("Error while evaluating function silver:core:tail", tail.getMessage());
  }

  @Test
  void invokePartialPlacesItsArgumentsAndDropsTheirParameters() {
    // Index 1 is containsBy's element parameter; fixing it to "b" leaves a factory that takes only
    // the comparison and the list.
    final NodeFactory<Boolean> inAB = PcontainsBy.factory.invokePartial(new int[] {1}, new Object[] {new StringCatter("b")});
    assertTrue(inAB.invoke(ctx, new Object[] {eqStrings, list("a", "b")}, null));
    assertFalse(inAB.invoke(ctx, new Object[] {eqStrings, list("a")}, null));
    // The type loses its middle parameter a, matching the two arguments passed above.
    assertEquals("((a, a) -> Boolean, [a]) -> Boolean", inAB.getType().toString());
  }

  @Test
  void functionTypesReadInSourceForm() {
    // The factory from getFactory has the Eq instance already applied, so only the element and
    // list parameters appear, unlike containsBy below.
    assertEquals("(a, [a]) -> Boolean", Pcontains.getFactory(new Isilver_core_Eq_String()).getType().toString());
    assertEquals("((a, a) -> Boolean, a, [a]) -> Boolean", PcontainsBy.factory.getType().toString());
    assertEquals("(a -> b, c -> a) -> c -> b", Pcompose.factory.getType().toString());
    assertEquals("((a, b) -> c) -> a -> b -> c", Pcurry.factory.getType().toString());
    assertEquals("(silver:core:Maybe<a>, [a]) -> [a]", PconsMaybe.factory.getType().toString());
    assertEquals("b1403 -> b1404 -> b1405 -> b1406", Pcurry3.invoke(ctx, minus).getType().toString());
  }
}
