package silver.compiler.definition.type;

/** A type. */
public abstract class NType extends common.Node {
}
