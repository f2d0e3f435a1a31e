package silver.core;

/** A place in a source file. */
public abstract class NLocation extends common.Node {
}
