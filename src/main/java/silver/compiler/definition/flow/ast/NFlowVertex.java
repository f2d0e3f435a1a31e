package silver.compiler.definition.flow.ast;

/** A vertex of a production's flow graph. */
public abstract class NFlowVertex extends common.Node {
}
