package silver.compiler.definition.flow.ast;

import common.RTTIManager;

/** A vertex type of the flow graph: the node an attribute lives on. */
public abstract class NVertexType extends common.Node {
  public static final int num_syn_attrs = 7;

  public static final String[] occurs_inh = new String[0];

  public static final RTTIManager.Nonterminalton<NVertexType> nonterminalton = new RTTIManager.Nonterminalton<>("silver:compiler:definition:flow:ast:VertexType");

  protected NVertexType() {
  }
}
