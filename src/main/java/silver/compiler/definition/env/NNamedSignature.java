package silver.compiler.definition.env;

/** The signature of a production or function. */
public abstract class NNamedSignature extends common.Node {
  public static final int num_syn_attrs = 1;
}
