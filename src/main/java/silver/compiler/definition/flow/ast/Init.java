/*
 * Holds the attribute indices of the flow vertex types and starts the flow:ast grammar once. init
 * starts silver:core, fills the equation tables of PsubtermVertexType and PrhsVertexType, and then
 * registers both productions' Prodletons with RTTIManager, so a registered production already has
 * its equations.
 */
package silver.compiler.definition.flow.ast;

import common.RTTIManager;

/** The silver:compiler:definition:flow:ast grammar: its attribute indices and its start. */
public final class Init {
  private static boolean initialized = false;

  /**
   * Indices 0 to 6 cover all seven slots of NVertexType.num_syn_attrs.
   */
  public static final int silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType = 0;
  public static final int silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType = 1;
  public static final int silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType = 2;
  public static final int silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType = 3;
  public static final int silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType = 4;
  public static final int silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType = 5;
  public static final int silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType = 6;

  /**
   * An index for a local of PsubtermVertexType, kept apart from the synthesized indices.
   */
  public static final int count_local__ON__silver_compiler_definition_flow_ast_subtermVertexType = 0;

  public static void init() {
    if (initialized) {
      return;
    }
    // Set before silver:core starts, so a call back into init returns at once.
    initialized = true;
    silver.core.Init.init();
    PsubtermVertexType.initProductionAttributeDefinitions();
    PrhsVertexType.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PsubtermVertexType.prodleton);
    RTTIManager.registerProduction(PrhsVertexType.prodleton);
  }
}
