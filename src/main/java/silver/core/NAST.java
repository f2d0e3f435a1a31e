package silver.core;

/** The abstract syntax of a value, which reflection builds values back from. */
public abstract class NAST extends common.Node {
}
