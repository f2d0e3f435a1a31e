/*
 * JUnit tests of the subterm vertex type's synthesized attributes: its printed names, whether it
 * is an inherited-definition vertex, and the flow vertices it builds for an attribute. A fixed rhs
 * parent e with production add and child l is shared by the tests; a nested subterm checks that
 * names chain, and the rhs parent checks the error for an attribute with no equation. Init.init
 * runs once before all tests.
 */
package silver.compiler.definition.flow.ast;

import static common.Values.ctx;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;
import common.StringCatter;
import common.TopNode;
import common.exceptions.SilverError;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SubtermVertexTypeTest {
  /**
   * Shared parent; assertVertex checks that each built vertex holds this exact object.
   */
  private static final NVertexType parent = new PrhsVertexType(new StringCatter("e"));
  private static final PsubtermVertexType subterm = new PsubtermVertexType(parent, new StringCatter("add"), new StringCatter("l"));

  @BeforeAll
  static void init() {
    Init.init();
  }

  /**
   * Checks the vertex class and its four children: the parent by identity, then production name,
   * child name and attribute compared as strings.
   */
  private static void assertVertex(final Class<?> kind, final String attr, final Object vertex) {
    assertTrue(kind.isInstance(vertex));
    final NFlowVertex v = (NFlowVertex) vertex;
    assertSame(parent, v.getChild(0));
    assertEquals("add", v.getChild(1).toString());
    assertEquals("l", v.getChild(2).toString());
    assertEquals(attr, v.getChild(3).toString());
  }

  @Test
  void subtermVertexTypeComputesItsVertices() {
    final DecoratedNode d = subterm.decorate(TopNode.singleton, null, null);
    assertEquals("e[add:l]", d.synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType).toString());
    assertEquals("e[add:l]", d.synthesized(Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType).toString());
    assertFalse((Boolean) d.synthesized(Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType));
    final Object[] env = {new StringCatter("env")};
    // synVertex and inhVertex are function values; invoking each with one attribute name builds a
    // vertex for that attribute.
    assertVertex(PsubtermSynVertex.class, "env", ((NodeFactory<?>) d.synthesized(Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(ctx, env, null));
    assertVertex(PsubtermInhVertex.class, "env", ((NodeFactory<?>) d.synthesized(Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(ctx, env, null));
    // fwdVertex is a ready vertex, the synthesized one for the attribute forward.
    assertVertex(PsubtermSynVertex.class, "forward", d.synthesized(Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType));
    // eqVertex is the shared empty list, checked by identity.
    assertSame(ConsCell.nil, d.synthesized(Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType));
  }

  @Test
  void nestedSubtermsChainTheirNames() {
    final NVertexType nested = new PsubtermVertexType(subterm, new StringCatter("mul"), new StringCatter("r"));
    // vertexPP appends [mul:r] to the inner subterm's e[add:l], so names nest left to right.
    assertEquals("e[add:l][mul:r]", nested.synthesized(Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType).toString());
  }

  @Test
  void anAttributeWithNoEquationIsAnErrorNamingTheProduction() {
    // rhsVertexType has no eqVertex equation, so demanding it throws a SilverError whose message
    // names that production.
    final SilverError e = assertThrows(SilverError.class, () -> parent.synthesized(Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType));
    assertTrue(e.getMessage().contains("silver:compiler:definition:flow:ast:rhsVertexType"), e.getMessage());
  }
}
