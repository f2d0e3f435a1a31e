package silver.core;

/** Two values. */
public abstract class NPair extends common.Node {
}
