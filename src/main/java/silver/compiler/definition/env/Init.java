/*
 * Holds the attribute indices of the env productions and starts that grammar once: it starts
 * silver:core and then fills the equation tables of PnamedSignature and PnamedSignatureElement.
 */
package silver.compiler.definition.env;

/** The silver:compiler:definition:env grammar: its attribute indices and its start. */
public final class Init {
  private static boolean initialized = false;

  /**
   * Read by PqNameAttrOccur to compare each declaration's fullName with the name it looks up.
   */
  public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo = 0;

  public static final int silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature = 0;

  public static final int silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement = 0;
  /**
   * The two element indices number the slots of a table of size 2.
   */
  public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement = 1;

  public static void init() {
    if (initialized) {
      return;
    }
    // Set before silver:core starts, so a call back into init returns at once.
    initialized = true;
    silver.core.Init.init();
    PnamedSignature.initProductionAttributeDefinitions();
    PnamedSignatureElement.initProductionAttributeDefinitions();
  }
}
