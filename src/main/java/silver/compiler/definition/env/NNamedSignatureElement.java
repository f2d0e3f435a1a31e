package silver.compiler.definition.env;

/** A named, typed element of a signature. */
public abstract class NNamedSignatureElement extends common.Node {
  public static final int num_syn_attrs = 2;
}
