/*
 * Builds a flow-graph vertex type from a parent vertex type and two strings, and defines its
 * synthesized attributes: a name made by appending a bracketed pair of the strings to the parent's
 * name, and derived syn, inh and forward vertices over the same three children. Children are
 * stored as possibly unevaluated objects and are forced by the typed getters, which cache the
 * result. The equation tables are static, shared by every instance, and hold null until
 * initProductionAttributeDefinitions fills them. Reflection rebuilds nodes through the Prodleton,
 * which checks an AST's type, arity and annotations before constructing. Factory builds nodes
 * directly from an argument array.
 */
package silver.compiler.definition.flow.ast;

import common.DecoratedNode;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PsubtermVertexType extends NVertexType {
  /**
   * Child slot indices. The equations below read children with these through context.childAsIs, so
   * they must agree with the constructor's argument order and with childNames.
   */
  public static final int i_parent = 0;
  public static final int i_prodName = 1;
  public static final int i_sigName = 2;
  public static final String[] childNames = new String[] {"parent", "prodName", "sigName"};
  /**
   * The null entries mark the two String children, which carry no nonterminal type name here.
   */
  public static final String[] childTypes = new String[] {"silver:compiler:definition:flow:ast:VertexType", null, null};

  /**
   * The count of locals comes from Init and sizes every per-local table declared further down.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_subtermVertexType;

  public static final String[] occurs_local = new String[PsubtermVertexType.num_local_attrs];

  /**
   * Each child field first holds whatever the caller passed, which may be an unevaluated thunk.
   * Its getter overwrites it with the forced value.
   */
  private Object child_parent;

  private Object child_prodName;

  private Object child_sigName;

  /**
   * Only the three children are stored; the origin and isUniqueInvocation arguments are not kept
   * by this constructor.
   */
  public PsubtermVertexType(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName) {
    this.child_parent = c_parent;
    this.child_prodName = c_prodName;
    this.child_sigName = c_sigName;
  }

  /**
   * The shorter constructors default origin to null and isUniqueInvocation to false, and all of
   * them end in the full constructor.
   */
  public PsubtermVertexType(final NOriginInfo origin, final Object c_parent, final Object c_prodName, final Object c_sigName) {
    this(origin, false, c_parent, c_prodName, c_sigName);
  }

  public PsubtermVertexType(boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName) {
    this(null, isUniqueInvocation, c_parent, c_prodName, c_sigName);
  }

  public PsubtermVertexType(final Object c_parent, final Object c_prodName, final Object c_sigName) {
    this(null, c_parent, c_prodName, c_sigName);
  }

  /**
   * Util.demand forces the child if it is lazy. Writing the result back means later calls and
   * getChildLazy see the evaluated value.
   */
  public final NVertexType getChild_parent() {
    final NVertexType result = common.Util.demand(child_parent);
    child_parent = result;
    return result;
  }

  public final StringCatter getChild_prodName() {
    final StringCatter result = common.Util.demand(child_prodName);
    child_prodName = result;
    return result;
  }

  public final StringCatter getChild_sigName() {
    final StringCatter result = common.Util.demand(child_sigName);
    child_sigName = result;
    return result;
  }

  
  /**
   * Every index, including out-of-range ones, yields false, so none of the three children is
   * decorated when this node is.
   */
  public boolean isChildDecorable(int index) {
    switch (index) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      default: return false;
    }
  }

  
  /**
   * Unlike getChildLazy, this forces the child through its getter. An index outside 0 to 2 gives
   * null instead of throwing.
   */
  public Object getChild(int index) {
    switch (index) {
      case 0: return getChild_parent();
      case 1: return getChild_prodName();
      case 2: return getChild_sigName();
      default: return null;
    }
  }

  
  /**
   * Returns the raw field without forcing it. This is a thunk if no getter has run yet, or the
   * cached value if one has.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_parent;
      case 1: return child_prodName;
      case 2: return child_sigName;
      default: return null;
    }
  }

  
  /**
   * With no cases, every index falls to default, so no child has a decoration site.
   */
  public common.Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  
  /**
   * Indexes the shared static table by attribute key. A key with no equation set below gives null,
   * and a key past the array length throws ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  
  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  
  public common.Lazy getLocal(int key) {
    return localAttributes[key];
  }

  
  public common.Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PsubtermVertexType.num_local_attrs;
  }

  
  public final String getNameOfLocalAttr(int index) {
    return PsubtermVertexType.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:flow:ast:subtermVertexType";
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
  }

  /**
   * There is one slot for each synthesized attribute of the VertexType nonterminal, filled only
   * for the keys set in initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NVertexType.num_syn_attrs];

  /**
   * There is one row per child, none of which is filled here, so getChildInheritedAttributes
   * returns null for keys 0 to 2.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

  /**
   * These are per-child entries, one for each of the three children.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};

  public static final boolean[] localDecorable = new boolean[PsubtermVertexType.num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[PsubtermVertexType.num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[PsubtermVertexType.num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PsubtermVertexType.num_local_attrs][];

  public static final int[] localInhContextTypeVars = new int[PsubtermVertexType.num_local_attrs];

  /**
   * This must run before any node of this production is asked for these attributes, because the
   * lookups above read the static array directly.
   */
  static void initProductionAttributeDefinitions() {
    // Concatenates the parent's vertexName, "[", prodName, ":", sigName and "]". For example, a
    // parent named "lhs" with prodName "foo" and sigName "bar" gives "lhs[foo:bar]". The parent is
    // asked for its own vertexName, so naming recurses up the chain of parents.
    PsubtermVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // "silver/compiler/definition/flow/ast/VertexType.sv":133:19
        
        return new StringCatter((StringCatter) ((NVertexType) context.childAsIs(PsubtermVertexType.i_parent)).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType), new StringCatter(new StringCatter("["), new StringCatter((StringCatter) context.childAsIs(PsubtermVertexType.i_prodName), new StringCatter(new StringCatter(":"), new StringCatter((StringCatter) context.childAsIs(PsubtermVertexType.i_sigName), new StringCatter("]"))))));
        
      }

      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/VertexType.sv", Integer.valueOf(133), Integer.valueOf(19), Integer.valueOf(133), Integer.valueOf(66), Integer.valueOf(4419), Integer.valueOf(4466));
      }
    };
    // Undecorates the node and reads vertexName from it, so the pretty-printed form is the same
    // string the vertexName equation produces.
    PsubtermVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // "silver/compiler/definition/flow/ast/VertexType.sv":134:17
        
        return ((NVertexType) context.undecorate()).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType);
        
      }

      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/VertexType.sv", Integer.valueOf(134), Integer.valueOf(17), Integer.valueOf(134), Integer.valueOf(31), Integer.valueOf(4485), Integer.valueOf(4499));
      }
    };
    // A vertex type built this way is never reported as an inherited-definition vertex.
    PsubtermVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // "silver/compiler/definition/flow/ast/VertexType.sv":135:23
        
        return Boolean.valueOf(false);
        
      }

      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/VertexType.sv", Integer.valueOf(135), Integer.valueOf(23), Integer.valueOf(135), Integer.valueOf(28), Integer.valueOf(4600), Integer.valueOf(4605));
      }
    };
    // Partially applies the PsubtermSynVertex factory, filling argument positions 0 to 2 with this
    // node's lazy children and leaving the remaining arguments to whoever applies the result.
    PsubtermVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // "silver/compiler/definition/flow/ast/VertexType.sv":136:18
        
        return PsubtermSynVertex.factory.invokePartial(new int[] {0, 1, 2}, new Object[] {context.childAsIsLazy(PsubtermVertexType.i_parent), context.childAsIsLazy(PsubtermVertexType.i_prodName), context.childAsIsLazy(PsubtermVertexType.i_sigName)});
        
      }

      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/VertexType.sv", Integer.valueOf(136), Integer.valueOf(18), Integer.valueOf(136), Integer.valueOf(64), Integer.valueOf(4625), Integer.valueOf(4671));
      }
    };
    // Mirrors synVertex, but partially applies the PsubtermInhVertex factory to the same three
    // lazy children.
    PsubtermVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // "silver/compiler/definition/flow/ast/VertexType.sv":137:18
        
        return PsubtermInhVertex.factory.invokePartial(new int[] {0, 1, 2}, new Object[] {context.childAsIsLazy(PsubtermVertexType.i_parent), context.childAsIsLazy(PsubtermVertexType.i_prodName), context.childAsIsLazy(PsubtermVertexType.i_sigName)});
        
      }

      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/VertexType.sv", Integer.valueOf(137), Integer.valueOf(18), Integer.valueOf(137), Integer.valueOf(64), Integer.valueOf(4691), Integer.valueOf(4737));
      }
    };
    // Builds a PsubtermSynVertex directly with the literal "forward" as its fourth child. Passing
    // childAsIsLazy values means the children are not forced here.
    PsubtermVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // "silver/compiler/definition/flow/ast/VertexType.sv":138:18
        
        return new PsubtermSynVertex(false, context.childAsIsLazy(PsubtermVertexType.i_parent), context.childAsIsLazy(PsubtermVertexType.i_prodName), context.childAsIsLazy(PsubtermVertexType.i_sigName), new StringCatter("forward"));
        
      }

      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/VertexType.sv", Integer.valueOf(138), Integer.valueOf(18), Integer.valueOf(138), Integer.valueOf(72), Integer.valueOf(4757), Integer.valueOf(4811));
      }
    };
    // This production contributes no equation vertices, so the result is the empty list.
    PsubtermVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        // "silver/compiler/definition/flow/ast/VertexType.sv":139:17
        
        return common.ConsCell.nil;
        
      }

      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/VertexType.sv", Integer.valueOf(139), Integer.valueOf(17), Integer.valueOf(139), Integer.valueOf(19), Integer.valueOf(4830), Integer.valueOf(4832));
      }
    };
  }

  /**
   * A single Prodleton instance is shared by all nodes and handed out by getProdleton.
   */
  public static final RTTIManager.Prodleton<PsubtermVertexType> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PsubtermVertexType> {
    /**
     * Rejects the AST before building anything when the requested result type does not unify with
     * VertexType, when there are not exactly 3 children, or when any annotation is supplied. Each
     * rejection throws a SilverError that names the production.
     */
    public PsubtermVertexType reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
      if(!common.TypeRep.unify(resultType, givenType)) {
      	throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:subtermVertexType AST.");
      }
      if(childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:subtermVertexType expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // The empty array means Arrays.equals passes only when annotationNames is also empty.
      String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:subtermVertexType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified against its declared type: VertexType for parent, and String for the
      // other two. A failure is rethrown as ChildReifyTraceException carrying the child's name and
      // index, so the error points at the child that broke.
      Object c_parent = null;
      try {
        c_parent = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertexType", "parent", childASTs.length, 0, e);
      }
      Object c_prodName = null;
      try {
        c_prodName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertexType", "prodName", childASTs.length, 1, e);
      }
      Object c_sigName = null;
      try {
        c_sigName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertexType", "sigName", childASTs.length, 2, e);
      }
      return new PsubtermVertexType(c_parent, c_prodName, c_sigName);
    }

    
    /**
     * Takes children positionally as parent, prodName and sigName. The annos array is not read,
     * which matches a production with no annotations.
     */
    public PsubtermVertexType constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_parent = children[counter];
      counter++;
      Object c_prodName = children[counter];
      counter++;
      Object c_sigName = children[counter];
      counter++;
      counter = 0;
      return new PsubtermVertexType(c_parent, c_prodName, c_sigName);
    }

    
    public String getName() {
      return "silver:compiler:definition:flow:ast:subtermVertexType";
    }

    public RTTIManager.Nonterminalton<NVertexType> getNonterminalton() {
      return NVertexType.nonterminalton;
    }

    
    public String getTypeUnparse() {
      return "top::VertexType ::= parent::VertexType prodName::String sigName::String ";
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 0;
    }

    
    /**
     * This returns occurs_inh, which is not declared in this class.
     */
    public String[] getOccursInh() {
      return PsubtermVertexType.occurs_inh;
    }

    
    public String[] getChildNames() {
      return childNames;
    }

    
    public String[] getChildTypes() {
      return childTypes;
    }

    
    public common.Lazy[][] getChildInheritedAttributes() {
      return PsubtermVertexType.childInheritedAttributes;
    }

  }

	public RTTIManager.Prodleton<PsubtermVertexType> getProdleton() {
		return prodleton;
	}

/**
 * A shared factory through which callers build this production as a function value, as synVertex
 * does with other productions' factories.
 */
public static final common.NodeFactory<NVertexType> factory = new Factory();

public static final class Factory extends common.NodeFactory<NVertexType> {

  /**
   * Uses only the first three array entries as parent, prodName and sigName. The origin context
   * and annotations are ignored, and a shorter array throws on indexing.
   */
  public final NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PsubtermVertexType(children[0], children[1], children[2]);
  }

  /**
   * Describes the production as a curried function taking three arguments, VertexType, String and
   * String, and returning a VertexType, with no named parameters.
   */
  public final common.AppTypeRep getType() {
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
  }

  public final String toString() {
    return "silver:compiler:definition:flow:ast:subtermVertexType";
  }
}
}
