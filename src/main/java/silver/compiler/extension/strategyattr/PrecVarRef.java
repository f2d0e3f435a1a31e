/*
 * Represents one reference to a recursion variable inside a strategy expression, as a tree node
 * that holds one already-decorated name child and one name-string annotation. The static tables
 * below are shared by every instance and are filled once by initProductionAttributeDefinitions;
 * the accessors simply index into them. Attribute equations look the child's name up in inherited
 * environments to find which attribute the variable stands for and whether it is total. They then
 * build a member-access expression on the enclosing signature's output element. The nested
 * Prodleton and Factory rebuild instances from a reflected tree or from plain argument arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Plookup;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The production never forwards, so its attributes come only from the equations installed in
 * initProductionAttributeDefinitions.
 */
public final class PrecVarRef extends NStrategyExpr  {
  /**
   * Index of the only child, used by the equations as the argument to childAsIs and
   * childAsIsSynthesizedLazy.
   */
  public static final int i_id = 0;
  /**
   * childTypes holds null for the single child, and the runtime type is given separately by the
   * Prodleton and the Factory.
   */
  public static final String[] childNames = {"id"};public static final String[] childTypes = {null};
  /**
   * The local-attribute count comes from the shared Init table, so every per-local array below has
   * exactly this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_recVarRef;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the synthesized-attribute numbers from Init; slots with no equation here stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row for the single child; the row is never assigned in the code shown.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized to the inherited-attribute count but never filled here, because hasForward returns
   * false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the unevaluated child or, after getChild_id, the demanded DecoratedNode that
   * replaces it.
   */
  private Object id;

  /**
   * The other three constructors funnel here, filling in null origin and false uniqueness when
   * those are not given.
   */
  public PrecVarRef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object anno_silver_compiler_extension_strategyattr_genName) {
    super(origin, isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName);
    this.id = c_id;
  }
  public PrecVarRef(final NOriginInfo origin, final Object c_id, final Object anno_silver_compiler_extension_strategyattr_genName) {
    this(origin, false, c_id, anno_silver_compiler_extension_strategyattr_genName);
  }
  public PrecVarRef(final boolean isUniqueInvocation, final Object c_id, final Object anno_silver_compiler_extension_strategyattr_genName) {
    this(null, isUniqueInvocation, c_id, anno_silver_compiler_extension_strategyattr_genName);
  }
  public PrecVarRef(final Object c_id, final Object anno_silver_compiler_extension_strategyattr_genName) {
    this(null, c_id, anno_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * Demands the child and writes the result back into id, so later calls and getChildLazy see the
   * evaluated value rather than the original thunk.
   */
  public final DecoratedNode getChild_id() {
    DecoratedNode result = Util.demand(id);
    this.id = result;
    return result;
  }
  /**
   * Both branches return false because the child is typed Decorated QName, so this node never
   * decorates it itself.
   */
  public boolean isChildDecorable(final int index) {
    
	switch(index) {
	
	case 0:
	        
	        return false;
	default:
	
	        return false;
	}
  }
  /**
   * Index 0 yields the demanded child; any other index falls through the empty default and returns
   * null.
   */
  public Object getChild(final int index) {
    
	switch(index) {
	
	case 0:
	        
	        return getChild_id();
	default:
	
	        
	}
	return null;
  }
  /**
   * Returns the stored value without forcing it, which may be a thunk or, after getChild_id, a
   * DecoratedNode.
   */
  public Object getChildLazy(final int index) {
    
	switch(index) {
	
	case 0:
	        
	        return id;
	default:
	
	        
	}
	return null;
  }
  /**
   * Only a default case exists, so every index yields null: no child is decorated here and no
   * decoration site is needed.
   */
  public Lazy getChildDecSite(final int index) {
    
	switch(index) {
	
	default:
	
	        
	}
	return null;
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Returns the node itself, as there is no forward or decorated child to strip away.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    
    return this;
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Only reachable if a caller ignores hasForward; it throws rather than fabricating a forward
   * tree.
   */
  public Node evalForward(final DecoratedNode context) {
    
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:recVarRef erroneously claimed to forward");
  }public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:strategyattr:recVarRef";
  }
  /**
   * Copies this node with fresh origin info that points back to this node, and to redex when one
   * is given; the id child and genName are passed on as they are.
   */
  public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    // With a redex the origin records both this node and the redex along with the notes; without
    // one it records only this node.
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PrecVarRef(oi, id, anno_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * Same child and annotation as this node, with only the origin info swapped.
   */
  public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
    return new PrecVarRef(oi, id, anno_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * Always StrategyExpr, whatever the child holds.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
  /**
   * Must run before any instance is decorated, because the equations are looked up in the shared
   * synthesizedAttributes table.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse string is taken directly from the QName child's unparse.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return ((DecoratedNode) context.childAsIs(i_id)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);}
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"
          ,902,16,902,26,35989,35999
        );  }
    };
    // The collection object may already have been created by another production of the same
    // nonterminal, so it is created only when the slot is still null, and then the base is set on
    // the shared object.
    if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
        new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);}
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // The base is the empty element of the list monoid (mempty), so this production adds no
        // lifted strategies of its own.
        return Util.<Object, Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());}
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"
          ,19,0,19,86,921,1007
        );  }
    });
    // attrRefName is a Maybe produced by looking the child's name up in the inherited
    // recVarNameEnv using string equality; the translations below unwrap it with fromJust.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return Plookup.invoke((new OriginContext(context.getNode(), null)), new Isilver_core_Eq_String(), context.childAsIsSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr));}
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"
          ,905,20,905,54,36054,36088
        );  }
    };
    // Same lookup in recVarTotalEnv, but unwrapped with fromJust at once, so the name must be
    // bound there when isTotal is demanded.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return Plookup.invoke((new OriginContext(context.getNode(), null)), new Isilver_core_Eq_String(), context.childAsIsSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);}
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"
          ,906,16,906,60,36106,36150
        );  }
    };
    // As with liftedStrategies, the collection is created only if absent, and this production adds
    // a piece rather than a base.
    if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
        new CAfreeRecVars(Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr);}
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Adds a one-element list holding the child's name. For example, a reference to a variable
        // named f adds [f] to freeRecVars.
        return new ConsCell(Util.<Object, Object>uncheckedCast(context.childAsIsSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), ConsCell.nil
        );}
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"
          ,907,21,907,30,36173,36182
        );  }
    });
    // partialTranslation and totalTranslation each call the other in one branch. There is no cycle
    // because both test the same attrIsTotal condition: the total case goes partial to total, the
    // other case goes total to partial, and each stops at a direct access.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        {
          // A total attribute is wrapped as partial; otherwise access it directly on the output element
          if((PattrIsTotal.invoke((new OriginContext(context.getNode(), null)), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NMaybe) context.synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
          }
          }
        ))).booleanValue()) {
            // asPartial wraps this node's own totalTranslation, which in this case is the direct
            // access built in the else branch of totalTranslation.
            return PasPartial.invoke((new OriginContext(context.getNode(), null)), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
          } else {
            // Builds the syntax for outputName.attrName. For example, if the output element is
            // named ret and attrRefName is Just a, the result is the access ret.a.
            return new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PmakeName.invoke((new OriginContext(context.getNode(), null)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The base name is found by decorating the inherited frame, taking its signature and
            // output element, and decorating that element to read its elementName.
            return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, null, null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
          }
          }
        ), new Ploc (false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(912),23,912,75,36332,36384));
          }
          }
        ))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The dot token takes its location from the parsed origin of the ambient origin, with
            // the fixed location passed to fromMaybe used when none is found.
            return new TDot_t(new StringCatter("."), Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), new Ploc (false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(912),75,912,76,36384,36385), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
          }
        )))
        );
          }
          }
        ), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The attribute name is the unwrapped attrRefName turned into a qualified name, so
            // attrRefName must be Just here.
            return PmakeQName.invoke((new OriginContext(context.getNode(), null)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NMaybe) context.synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
          }
          }
        ), new Ploc (false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(912),76,912,108,36385,36417));
          }
          }
        )));
          }
        }}
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"
          ,910,4,912,110,36218,36419
        );  }
    };
    // Mirror of partialTranslation: total attributes are read directly, and others go through
    // asTotal.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        {
          // A total attribute is accessed directly; otherwise the partial translation is made total
          if((PattrIsTotal.invoke((new OriginContext(context.getNode(), null)), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NMaybe) context.synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
          }
          }
        ))).booleanValue()) {
            // Builds the same outputName.attrName access tree as the partial case, with its own
            // fixed locations.
            return new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PmakeName.invoke((new OriginContext(context.getNode(), null)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, null, null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
          }
          }
        ), new Ploc (false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(915),23,915,75,36523,36575));
          }
          }
        ))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TDot_t(new StringCatter("."), Util.uncheckedCast(PfromMaybe.invoke((new OriginContext(context.getNode(), null)), new Ploc (false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(915),75,915,76,36575,36576), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke((new OriginContext(context.getNode(), null)), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
          }
        )))
        );
          }
          }
        ), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PmakeQName.invoke((new OriginContext(context.getNode(), null)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NMaybe) context.synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
          }
          }
        ), new Ploc (false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(915),76,915,108,36576,36608));
          }
          }
        )));
          } else {
            // asTotal is given the output element's type and this node's partialTranslation, which
            // in this case is the direct access built in partialTranslation's else branch.
            return PasTotal.invoke((new OriginContext(context.getNode(), null)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The type is read the same way as the name in partialTranslation, by decorating
            // frame, signature and output element, except that typerep is taken and copied with
            // attrAccessCopy before being passed on.
            return (new OriginContext(context.getNode(), null)).attrAccessCopy(((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, null, null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)));
          }
          }
        ), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
          }
        }}
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"
          ,914,4,916,83,36450,36694
        );  }
    };
  }
  /**
   * Singleton shared by all instances and returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PrecVarRef> prodleton = new Prodleton();
  static public final class Prodleton extends RTTIManager.Prodleton<PrecVarRef> {
    /**
     * Rebuilds a node from a reflected tree after checking that the requested type unifies with
     * StrategyExpr, that there is exactly one child tree, and that the annotation names are
     * exactly the single genName.
     */
    public PrecVarRef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      

    TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
    // unify is given resultType and the fixed StrategyExpr type; if they do not unify, reification
    // stops with an error that names both types.
    if(!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:recVarRef AST.");
    }
    // Any count other than one fails before the child is read, so childASTs[0] below is always in
    // range.
    if(childASTs.length != 1)
      throw new SilverError("Production silver:compiler:extension:strategyattr:recVarRef expected 1 child(ren), but got "+ Integer.toString(childASTs.length) + ".");
    String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
// Arrays.equals compares length and order, so a missing, extra or renamed annotation is rejected.
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production "+ "silver:compiler:extension:strategyattr:recVarRef" +" expected "+ Util.namesToString(expectedAnnotationNames, "no") +" annotation(s), but got "+ Util.namesToString(annotationNames, "none") +".");
    }
    Object id = null;
    Object genName;
    
    try {
      // The child is reified as Decorated QName to match the declared child type, and a failure is
      // rethrown naming the production and the id child.
      id = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
    } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:recVarRef", "id", 1, 0, e); }
    
    try {
      // The annotation is reified as a String, and a failure is rethrown naming the genName
      // annotation.
      genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
    } catch(SilverException e) {
			throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:recVarRef", "silver:compiler:extension:strategyattr:genName", e); }
    // The origin records the source tree and the rules, and is marked as coming from reification.
    return new PrecVarRef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), id, genName);
    }

    /**
     * Expects children and annos in declaration order, each holding at least one element.
     */
    public PrecVarRef constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object id = children[counter];
      counter++;
      // The counter is reset because annotations are indexed from their own array. For example,
      // children {q} and annos {"g"} give id q and genName "g".
      counter = 0;
      Object genName = annos[counter];
      counter++;
      return new PrecVarRef(id, genName);
    }

    public String getName() {
      return "silver:compiler:extension:strategyattr:recVarRef";
    }

    public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
      return NStrategyExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature; it agrees with the child and annotation types used in reify and
      // in Factory.getType.
      return "top::StrategyExpr ::= id::Decorated QName ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
         return childInheritedAttributes;
       }

  }

	public RTTIManager.Prodleton<PrecVarRef> getProdleton() {
		return prodleton;
	}

  public static final NodeFactory<NStrategyExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NStrategyExpr> {
    /**
     * Assumes children[0] is the name child and annotations[0] is genName, and gives the node a
     * fresh construction origin from the caller's context.
     */
    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrecVarRef(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }
    /**
     * Built from the inside out: a function type carrying the genName annotation is applied to
     * Decorated QName, then to String, then to the StrategyExpr result type.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(1,new String[] {
      "genName"}),new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")))),new BaseTypeRep("String"))),new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    public final String toString() {
      return "silver:compiler:extension:strategyattr:recVarRef";
    }
  }

}
