/*
 * Keeps the integer slots that index the attribute tables of StrategyExpr and QNameAttrOccur, plus
 * a run-once init. init first starts the grammars this one depends on. It then has each production
 * and aspect store its attribute definitions into those tables, and finally registers two
 * productions with RTTIManager.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;

/** The silver:compiler:extension:strategyattr grammar: its attribute indices and its start. */
public final class Init {
  /**
   * Set on the first call to init, so later calls return at once.
   */
  private static boolean initialized = false;

  /**
   * Synthesized attribute slots on StrategyExpr run from 0 to 6; that is seven, which must match
   * NStrategyExpr.num_syn_attrs.
   */
  public static final int silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr = 0;
  public static final int silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr = 1;
  public static final int silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr = 2;
  public static final int silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr = 3;
  public static final int silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr = 4;
  public static final int silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr = 5;
  public static final int silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr = 6;

  /**
   * Inherited slots are numbered separately from synthesized ones, so 0 to 5 are reused here. That
   * is six, which must match NStrategyExpr.num_inh_attrs and the order of its occurs_inh names.
   */
  public static final int silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr = 0;
  public static final int silver_compiler_extension_strategyattr_inlinedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr = 1;
  public static final int silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr = 2;
  public static final int silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr = 3;
  public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr = 4;
  public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr = 5;

  /** Numbered after the QNameAttrOccur attributes of silver:compiler:definition:core. */
  public static final int silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_definition_core_QNameAttrOccur = 2;

  /**
   * Zero local attributes are counted on the inlined and recVarRef productions.
   */
  public static final int count_local__ON__silver_compiler_extension_strategyattr_inlined = 0;
  public static final int count_local__ON__silver_compiler_extension_strategyattr_recVarRef = 0;

  public static void init() {
    if (initialized) {
      return;
    }
    // The flag is set before the dependency grammars start, so a chain of init calls that comes
    // back here returns instead of recursing.
    initialized = true;
    // Dependency grammars start before this grammar's own definitions are installed, including the
    // one it writes into a core production's table.
    silver.core.Init.init();
    silver.compiler.definition.env.Init.init();
    silver.compiler.definition.core.Init.init();
    Pinlined.initProductionAttributeDefinitions();
    PrecVarRef.initProductionAttributeDefinitions();
    PstrategyDcl.initProductionAttributeDefinitions();
    AqNameAttrOccur.initProductionAttributeDefinitions();
    // Registers the two productions' prodletons with the runtime type information manager.
    RTTIManager.registerProduction(Pinlined.prodleton);
    RTTIManager.registerProduction(PrecVarRef.prodleton);
  }
}
