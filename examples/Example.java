/*
 * Starts the grammars, then prints the results of four runs: a membership test on a list of
 * strings, a hand-written subtraction function value passed through curry, a synthesized attribute
 * of a flow vertex, and three synthesized attributes of a recursive-variable strategy reference.
 * For the last run it fills an array of inherited-attribute values by attribute index, wraps each
 * value in a constant equation, and decorates the node under the root so its equations can read
 * them.
 */
import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.PproductionContext;
import silver.compiler.definition.env.PnamedSignature;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.extension.strategyattr.Init;
import silver.compiler.extension.strategyattr.NStrategyExpr;
import silver.compiler.extension.strategyattr.PrecVarRef;
import silver.compiler.extension.strategyattr.PstrategyDcl;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Eq_String;
import silver.core.NMaybe;
import silver.core.Pcontains;
import silver.core.Pcurry;
import silver.core.Ploc;
import silver.core.Ppair;

/** Starts the grammars, then runs a few of the library's functions and productions on its own input. */
public class Example {
  public static void main(final String[] args) {
    // The grammars are started before any of their productions or attribute indices are used
    // below.
    silver.core.Init.init();
    silver.compiler.definition.flow.ast.Init.init();
    Init.init();
    // This context has neither a node nor an origin, so OriginContext.makeNewConstructionOrigin
    // returns a null origin for nodes built with it.
    final OriginContext ctx = new OriginContext(null, null);

    final ConsCell fruit = new ConsCell(new StringCatter("apple"), new ConsCell(new StringCatter("pear"), ConsCell.nil));
    System.out.println("contains(\"pear\", [apple, pear]) = " + Pcontains.invoke(ctx, new Isilver_core_Eq_String(), new StringCatter("pear"), fruit));

    // invoke demands both arguments, since either may be a thunk, and subtracts the second from
    // the first. getType applies Function(2) to Integer, Integer and then the result Integer;
    // AppTypeRep prints that as (Integer, Integer) -> Integer.
    final NodeFactory<Object> minus = new NodeFactory<Object>() {
      public Object invoke(final OriginContext originCtx, final Object[] a, final Object[] named) {
        return (Integer) Util.demand(a[0]) - (Integer) Util.demand(a[1]);
      }

      public TypeRep getType() {
        final BaseTypeRep integer = new BaseTypeRep("Integer");
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), integer), integer), integer);
      }
    };
    // Each call passes a one-element positional array and null named arguments; the value returned
    // by Pcurry.invoke is itself invoked, and so is that call's result.
    System.out.println("curry(minus)(10)(3) = " + Pcurry.invoke(ctx, minus).invoke(ctx, new Object[] {10}, null).invoke(ctx, new Object[] {3}, null));
    System.out.println("curry has type " + Pcurry.factory.getType());

    final PsubtermVertexType vertex = new PsubtermVertexType(new PrhsVertexType(new StringCatter("e")), new StringCatter("add"), new StringCatter("l"));
    System.out.println("vertexName = " + vertex.synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType));

    // A reference to the recursive strategy s, bound to the total strategy attribute a:simp,
    // inside production top::a:Expr.
    final Ploc loc = new Ploc(new StringCatter("Example.java"), 1, 0, 1, 1, 0, 1);
    // The array is sized by the nonterminal's number of inherited attributes and filled by
    // attribute index. A slot left null has no equation, so DecoratedNode.inherited either copies
    // that attribute from the parent or throws.
    final Object[] inhs = new Object[NStrategyExpr.num_inh_attrs];
    inhs[Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
        new ConsCell(new PstrategyDcl(new StringCatter("a:simp"), true, new ConsCell(new StringCatter("a:Expr"), ConsCell.nil)), ConsCell.nil);
    inhs[Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
        new PproductionContext(new PnamedSignature(new PnamedSignatureElement(new StringCatter("top"), new PnonterminalType(new StringCatter("a:Expr")))));
    inhs[Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
        new ConsCell(new Ppair(new StringCatter("s"), new StringCatter("a:simp")), ConsCell.nil);
    inhs[Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
        new ConsCell(new Ppair(new StringCatter("s"), true), ConsCell.nil);
    // Each value is copied into a final local because the lambda cannot capture inhs[i] while i
    // changes. The lambda ignores its context, so evaluating it against TopNode never reaches
    // TopNode's throwing methods.
    final Lazy[] equations = new Lazy[inhs.length];
    for (int i = 0; i < inhs.length; i++) {
      final Object value = inhs[i];
      equations[i] = context -> value;
    }
    final PrecVarRef recVarRef = new PrecVarRef(PmakeQName.invoke(ctx, new StringCatter("s"), loc).decorate(TopNode.singleton, null, null), new StringCatter("g"));
    // Inherited equations are evaluated with the parent as context, and here the parent is
    // TopNode.singleton.
    final DecoratedNode d = recVarRef.decorate(TopNode.singleton, equations, null);
    System.out.println("recVarRef unparse = " + d.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr));
    System.out.println("recVarRef isTotal = " + d.synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr));
    // The Maybe value is not decorated by this code; its fromJust attribute is read through
    // synthesized on the value itself.
    final NMaybe attrRefName = (NMaybe) d.synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    System.out.println("recVarRef attrRefName = " + attrRefName.synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe));
  }
}
