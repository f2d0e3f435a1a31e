package silver.compiler.definition.env;

/** What env knows of a declared attribute. */
public abstract class NAttributeDclInfo extends common.Node {
  public static final int num_syn_attrs = 1;
}
