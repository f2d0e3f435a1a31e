/*
 * Serves as the base of every strategy expression production. It fixes the attribute counts (7
 * synthesized, 6 inherited) that size per-production tables, and lists the inherited attribute
 * names in slot order. It also stores the genName annotation given at construction. Subclasses
 * supply child decoration sites, locals, forwarding and origin updates through the abstract
 * methods. isAutocopy marks four of the six inherited attributes as autocopy.
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;

import silver.core.NOriginInfo;

/** A strategy expression, annotated with genName. */
public abstract class NStrategyExpr extends Node {
  /**
   * Must agree with the synthesized slots 0 to 6 in this grammar's Init.
   */
  public static final int num_syn_attrs = 7;
  /**
   * Must agree with the inherited slots 0 to 5 in this grammar's Init.
   */
  public static final int num_inh_attrs = 6;

  /**
   * The position in this array equals the attribute's inherited slot in Init, for example
   * isOutermost at 0 and frame at 5. Reordering one side without the other mismatches names and
   * slots.
   */
  public static final String[] occurs_inh = new String[] {
    "silver:compiler:extension:strategyattr:isOutermost",
    "silver:compiler:extension:strategyattr:inlinedStrategies",
    "silver:compiler:extension:strategyattr:recVarNameEnv",
    "silver:compiler:extension:strategyattr:recVarTotalEnv",
    "silver:compiler:definition:env:env",
    "silver:compiler:definition:core:frame"};

  /**
   * Identifies this nonterminal to the runtime type information manager by its full name.
   */
  public static final RTTIManager.Nonterminalton<NStrategyExpr> nonterminalton = new RTTIManager.Nonterminalton<>("silver:compiler:extension:strategyattr:StrategyExpr");

  protected final Object anno_silver_compiler_extension_strategyattr_genName;

  protected NStrategyExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object anno_silver_compiler_extension_strategyattr_genName) {
    super(origin);
    this.anno_silver_compiler_extension_strategyattr_genName = anno_silver_compiler_extension_strategyattr_genName;
  }

  @Override
  public boolean isAutocopy(final int index) {
    // True for env (4), frame (5), recVarNameEnv (2) and recVarTotalEnv (3). isOutermost (0) and
    // inlinedStrategies (1) return false.
    return index == Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr
        || index == Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr
        || index == Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr
        || index == Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr;
  }

  public abstract Lazy getChildDecSite(int index);

  /**
   * Locals are looked up by integer key, matching the count_local slots kept in Init.
   */
  public abstract Lazy[] getLocalInheritedAttributes(int key);

  public abstract boolean hasForward();

  public abstract Node evalForward(DecoratedNode context);

  public abstract Lazy[] getForwardInheritedAttributes();

  public abstract boolean getLocalIsForward(int key);

  public abstract boolean isLocalDecorable(int key);

  public abstract Lazy getLocal(int key);

  public abstract Lazy getLocalDecSite(int key);

  public abstract int getNumberOfLocalAttrs();

  public abstract String getNameOfLocalAttr(int index);

  /** A copy of this node with the given origin. */
  public abstract NStrategyExpr updateOriginInfo(NOriginInfo oi);

  public abstract RTTIManager.Prodleton<? extends NStrategyExpr> getProdleton();
}
