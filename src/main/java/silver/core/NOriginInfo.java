package silver.core;

/** Where a node came from. */
public abstract class NOriginInfo extends common.Node {
}
