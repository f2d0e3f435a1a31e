package silver.core;

/** An optional value: just a value, or nothing. */
public abstract class NMaybe extends common.Node {
  public static final int num_syn_attrs = 2;
}
