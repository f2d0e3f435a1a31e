/*
 * Gives the slots of Maybe's two synthesized attributes, isJust at 0 and fromJust at 1, matching
 * NMaybe.num_syn_attrs. init fills the just and nothing tables once.
 */
package silver.core;

/** The silver:core grammar: its attribute indices and its start. */
public final class Init {
  private static boolean initialized = false;

  public static final int silver_core_isJust__ON__silver_core_Maybe = 0;
  public static final int silver_core_fromJust__ON__silver_core_Maybe = 1;

  public static void init() {
    if (initialized) {
      return;
    }
    initialized = true;
    Pjust.initProductionAttributeDefinitions();
    Pnothing.initProductionAttributeDefinitions();
  }
}
