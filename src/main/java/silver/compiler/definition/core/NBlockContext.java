package silver.compiler.definition.core;

/** The kind of block that code stands in. */
public abstract class NBlockContext extends common.Node {
  public static final int num_syn_attrs = 1;
}
