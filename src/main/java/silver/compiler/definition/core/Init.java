/*
 * Holds the index of each core attribute in the production tables and starts the grammar. init
 * runs once: it starts silver:core and the env grammar, fills the equation tables of the core
 * productions, and only then registers productions and terminals with RTTIManager, so a registered
 * production already has its equations.
 */
package silver.compiler.definition.core;

import common.RTTIManager;

/** The silver:compiler:definition:core grammar: its attribute indices and its start. */
public final class Init {
  private static boolean initialized = false;

  public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName = 0;
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_QName = 1;

  /**
   * These index the synthesized table of QNameAttrOccur productions; they may reuse the values of
   * the QName constants because each nonterminal has its own table.
   */
  public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur = 0;
  public static final int silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur = 1;
  /**
   * PqNameAttrOccur reads env through context.inherited, so this 0 indexes inherited attributes
   * and does not clash with unparse.
   */
  public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur = 0;
  public static final int silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur = 1;

  public static final int silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext = 0;

  public static void init() {
    if (initialized) {
      return;
    }
    // Set before the dependencies start, so a call back into init during their start returns at
    // once instead of recursing.
    initialized = true;
    silver.core.Init.init();
    silver.compiler.definition.env.Init.init();
    PqNameId.initProductionAttributeDefinitions();
    PqNameCons.initProductionAttributeDefinitions();
    PqNameAttrOccur.initProductionAttributeDefinitions();
    PproductionContext.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PqNameAttrOccur.prodleton);
    RTTIManager.registerProduction(PqNameId.prodleton);
    RTTIManager.registerProduction(PqNameCons.prodleton);
    RTTIManager.registerProduction(PnameIdLower.prodleton);
    RTTIManager.registerTerminal("silver:compiler:definition:core:IdLower_t", TIdLower_t::new);
    RTTIManager.registerTerminal("silver:compiler:definition:core:Colon_t", TColon_t::new);
  }
}
