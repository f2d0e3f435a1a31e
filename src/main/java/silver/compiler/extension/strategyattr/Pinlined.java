/*
 * Implements one node type of the strategy-expression tree, which has two children: an attribute
 * occurrence that arrives already decorated and is used as-is, and a nested strategy expression
 * `s` that this node decorates. initProductionAttributeDefinitions fills static Lazy tables that
 * every instance shares. The runtime looks up each node's equations in these tables through
 * getSynthesized and getChildInheritedAttributes. Most results pass straight through from `s`:
 * unparse adds the attribute's name, and partialTranslation depends on whether the attribute
 * matches the frame. On the way down, `s` gets the attribute's full name prepended to its
 * inherited inlinedStrategies list. Prodleton rebuilds nodes from reified ASTs, and Factory builds
 * them from argument arrays.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pinlined extends NStrategyExpr {
	/**
	 * Child indices. They must agree with the order of childNames and childTypes, with the
	 * constructor parameter order, and with the children arrays read by constructDirect and
	 * Factory.invoke.
	 */
	public static final int i_attr = 0;
	public static final int i_s = 1; 
	public static final String childNames[] = {"attr", "s"};
	/**
	 * The attr entry is null while `s` names its nonterminal, and attr is also the child that
	 * isChildDecorable reports as not decorable.
	 */
	public static final String childTypes[] = {null, "silver:compiler:extension:strategyattr:StrategyExpr"};
	/**
	 * The local tables below are all sized by this count, so every key passed to getLocal,
	 * isLocalDecorable and similar methods must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_inlined;
	public static final String occurs_local[] = new String [num_local_attrs];
	/**
	 * One table shared by all instances and indexed by the Init attribute constants. Entries stay
	 * null until initProductionAttributeDefinitions installs the equations, so demanding an
	 * attribute before that finds no equation.
	 */
	public static final Lazy [] synthesizedAttributes = new Lazy [num_syn_attrs];
	/**
	 * One row per child. Only the `s` row is allocated in the static block, so
	 * getChildInheritedAttributes(i_attr) returns null.
	 */
	public static final Lazy [][] childInheritedAttributes = new Lazy[2][];
	public static final boolean [] localDecorable = new boolean[num_local_attrs];
	public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
	public static final Lazy [] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy [][] localInheritedAttributes = new Lazy [num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes even though hasForward is false, so nothing in
	 * this class fills it.
	 */
	public static final Lazy [] forwardInheritedAttributes = new Lazy [num_inh_attrs];
	public static final boolean [] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * Both children have the value -1 here, with one entry per child in index order.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only the decorable child 's' receives inherited attributes.
		childInheritedAttributes[i_s] = new Lazy[num_inh_attrs];
	}

/**
 * Each field first holds whatever the constructor was given, either a thunk or a ready value. The
 * getters overwrite it with the demanded value, so the work is done once.
 */
private Object child_attr;
private Object child_s;

	/**
	 * The main constructor, to which the other three delegate. They supply null for origin and/or
	 * false for isUniqueInvocation. The genName annotation goes to the superclass.
	 */
	public Pinlined(final NOriginInfo origin, final boolean isUniqueInvocation, final Object attr_Lazy,final Object s_Lazy,final Object anno_silver_compiler_extension_strategyattr_genName_Lazy) {
		
		super(origin, isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName_Lazy);
		this.child_attr = attr_Lazy;this.child_s = s_Lazy;
	}
	
	public Pinlined(final NOriginInfo origin, final Object attr_Lazy,final Object s_Lazy,final Object anno_silver_compiler_extension_strategyattr_genName_Lazy) {
		
		this(origin, false, attr_Lazy,s_Lazy,anno_silver_compiler_extension_strategyattr_genName_Lazy);
	}
	
	public Pinlined(final boolean isUniqueInvocation, final Object attr_Lazy,final Object s_Lazy,final Object anno_silver_compiler_extension_strategyattr_genName_Lazy) {
		
		this(null, isUniqueInvocation, attr_Lazy,s_Lazy,anno_silver_compiler_extension_strategyattr_genName_Lazy);
	}
	
	public Pinlined(final Object attr_Lazy,final Object s_Lazy,final Object anno_silver_compiler_extension_strategyattr_genName_Lazy) {
		
		this(null, attr_Lazy,s_Lazy,anno_silver_compiler_extension_strategyattr_genName_Lazy);
	}
	
	/**
	 * Util.demand forces the stored value and the result is written back. After the first call,
	 * getChildLazy(0) returns the forced node rather than the original thunk.
	 */
	public final DecoratedNode getChild_attr() {
		final DecoratedNode result;
		result = Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	/**
	 * Same caching as getChild_attr. The field holds the bare StrategyExpr, which the runtime
	 * decorates through index i_s.
	 */
	public final NStrategyExpr getChild_s() {
		final NStrategyExpr result;
		result = Util.demand(child_s);
		child_s = result;
		return result;
	}
	
	/**
	 * Only `s` is decorated under this node, because attr is already a DecoratedNode. Any unknown
	 * index also reports false.
	 */
	@Override public boolean isChildDecorable(int index) {
		switch (index) {case 0: return false; case 1: return true; default: return false;}
	}
	
	/**
	 * Forces the child through its getter. getChildLazy below returns the stored field without
	 * forcing, so it may yield either a thunk or a value.
	 */
	@Override public Object getChild(final int index) {
		switch (index) {case 0: return getChild_attr(); case 1: return getChild_s(); default: return null;}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {case 0: return child_attr; case 1: return child_s; default: return null;}
	}
	/**
	 * There is no case, so every index, valid or not, yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() { return 2; }
	
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Rebuilds an undecorated copy from a decorated context. attr is taken as-is because it was
	 * never decorated here, `s` is undecorated, and the origin and genName annotation are kept
	 * unchanged.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pinlined(origin, context.childAsIsLazy(i_attr), context.childUndecoratedLazy(i_s),
				anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Because this is false, the runtime should not call evalForward, which throws if it is called
	 * anyway.
	 */
	@Override public boolean hasForward() { return false; }
	@Override public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:extension:strategyattr:inlined erroneously claimed to forward"); }
	@Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override public boolean getLocalIsForward(final int key) { return localIsForward[key];}
	@Override public boolean isLocalDecorable(final int key) { return localDecorable[key];}
	@Override public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:inlined"; }
	
	/**
	 * Origin info records this node as the source, plus the redex when one is given. For example,
	 * duplicate(r, n) passes `n` as both notes arguments. attr is shared as stored, while `s` is
	 * forced and duplicated recursively with a null redex.
	 */
	@Override
	public NStrategyExpr duplicate(Node redex, ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pinlined(oi, this.child_attr, this.getChild_s().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
	}
	
	/**
	 * Keeps both child fields unforced, whether thunks or values, and replaces only the origin, so
	 * no child work is triggered.
	 */
	@Override
	public NStrategyExpr updateOriginInfo(NOriginInfo oi) {
		return new Pinlined(oi, this.child_attr, this.child_s, anno_silver_compiler_extension_strategyattr_genName);
	}
	

	
	public final TypeRep getType() {
		  return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");}
	
	/**
	 * Shared runtime description of this production, used to inspect and rebuild nodes by name,
	 * child count and annotation count.
	 */
	public static final RTTIManager.Prodleton<Pinlined> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pinlined> {
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:inlined";
		}
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 1;
		}
		/**
		 * The parts are concatenated into one string that ends with a trailing space after the
		 * last child.
		 */
		public String getTypeUnparse() {
			return "top::StrategyExpr ::= " +
				"attr::Decorated QNameAttrOccur " +
				"s::StrategyExpr " +
				"";
		}
		
		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	
		/**
		 * The checks run in order: result type, child count, then annotation names. Only after
		 * these pass are the children and the annotation reified. Each failure is wrapped with the
		 * production name and the child or annotation name, so a deep reify error shows where it
		 * came from.
		 */
		@Override
		public Pinlined reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
			final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType;
			
			givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			
			// Unification may bind type variables in resultType, so a caller asking for an unknown
			// type gets StrategyExpr.
			if (!TypeRep.unify(resultType, givenType))
				{ throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:inlined AST."); }
			
			if (childASTs.length != 2)
				{ throw new SilverError("Production silver:compiler:extension:strategyattr:inlined expected 2 child(ren), but got " + childASTs.length + "."); 
			}
			final String[] expectedAnnotationNames = {
				"silver:compiler:extension:strategyattr:genName"
			};
			// Arrays.equals needs the same length and order. For example, an empty annotationNames
			// fails and the message reports "none" as what was got.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { 
				throw new SilverError("Production silver:compiler:extension:strategyattr:inlined expected " +
					Util.namesToString(expectedAnnotationNames, "no") +
					" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object attr = null;
			// attr is reified as a decorated QNameAttrOccur, matching the Decorated type shown by
			// getTypeUnparse.
			try { attr = Reflection.<DecoratedNode>reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[0]);
			} catch (SilverException e) {{ throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:inlined", "attr", 2, 0, e);}}
			Object s = null;
			try { s = Reflection.<NStrategyExpr>reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
			} catch (SilverException e) {{ throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:inlined", "s", 2, 1, e);}}
			
			Object anno_silver_compiler_extension_strategyattr_genName = null;
			try {
				anno_silver_compiler_extension_strategyattr_genName = Reflection.<StringCatter>reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			}
			catch (SilverException e) {
				{ throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:inlined", "silver:compiler:extension:strategyattr:genName", e); }
			}
			
			// The origin records the source AST and rules with the reification marker, which
			// distinguishes it from nodes built by duplicate or Factory.
			return new Pinlined(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), attr, s, 
				anno_silver_compiler_extension_strategyattr_genName);
		}
 
		/**
		 * Reads children[0] as attr and children[1] as `s`, then resets the counter so annos[0] is
		 * genName. Extra elements are ignored, and shorter arrays throw
		 * ArrayIndexOutOfBoundsException. The three-argument constructor leaves the origin null.
		 */
		@Override
		public Pinlined constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object attr = children[counter];
			counter++;
			final Object s = children[counter];
			counter++;
			
			counter = 0;
			final Object anno_silver_compiler_extension_strategyattr_genName = annos[counter];
			counter++;
			
			return new Pinlined(attr, s, anno_silver_compiler_extension_strategyattr_genName);
		}

	} 
	
	@Override
	public RTTIManager.Prodleton<Pinlined> getProdleton() { return prodleton; } 
	
	
	/**
	 * invoke takes its origin from the calling OriginContext and passes the children and
	 * annotation positionally, without forcing them.
	 */
	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pinlined(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
		}
		public final AppTypeRep getType() {
			// A curried type applied in order to decorated QNameAttrOccur, StrategyExpr, String
			// for the named genName, and finally the result StrategyExpr. This mirrors the
			// argument order of invoke.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[]{"genName"}),new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		
		
		public final String toString() {
			return "silver:compiler:extension:strategyattr:inlined";
		}
	}

	/**
	 * Installs every equation of this production into the static tables. Each Lazy's eval receives
	 * the decorated node of the instance being evaluated, so one object serves all instances.
	 */
	static void initProductionAttributeDefinitions() {
		
		
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				{
					// Builds "(" + unparse of s + " aka " + unparse of attr + ")". For example,
					// `s` unparsing to fail and attr to foo gives "(fail aka foo)". attr is read
					// as-is, and `s` through its decorated child.
					return new StringCatter(new StringCatter("("), new StringCatter((StringCatter)(context).childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr), new StringCatter(new StringCatter(" aka "), new StringCatter((StringCatter)((DecoratedNode)(context).childAsIs(i_attr)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(")")))));
				}
			}
				// Gives the source span of this equation, which the runtime can report when
				// evaluating it fails.
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(992), Integer.valueOf(16), Integer.valueOf(992), Integer.valueOf(53), Integer.valueOf(40215), Integer.valueOf(40252));
				}
		};
	
	
		// A collection equation is created only if the slot is empty, so a collection already in
		// place keeps its contributions. setBase then makes s's liftedStrategies the base value.
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				{
					return (context).childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
				}
			}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(993), Integer.valueOf(2), Integer.valueOf(993), Integer.valueOf(29), Integer.valueOf(40256), Integer.valueOf(40283));
				}
		});
	
	
		// Wraps the full name of attr's declaration in just, inside a thunk. The declaration is
		// decorated with this node as parent and no inherited attributes before fullName is read.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				{
					return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((Decorable)((DecoratedNode)(context).childAsIs(i_attr)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
						}
					})); // lazy expr
				}
			}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(994), Integer.valueOf(20), Integer.valueOf(994), Integer.valueOf(47), Integer.valueOf(40304), Integer.valueOf(40331));
				}
		};
	
	
		// Totality is the same as that of `s`, since this node adds no failure case of its own.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				{
					return (context).childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
				}
			}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(995), Integer.valueOf(16), Integer.valueOf(995), Integer.valueOf(25), Integer.valueOf(40349), Integer.valueOf(40358));
				}
		};
	
	
		// When attr's matchesFrame is true, the result is a copy of s's partialTranslation.
		// Otherwise it is a freshly built call expression silver:core:nothing() made of name,
		// colon and paren tokens. Each node gets a new construction origin from this node's
		// context.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				{
					return ((Boolean)((DecoratedNode)(context).childAsIs(i_attr)).synthesized(Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue() ? (new OriginContext((context).getNode(), null)).attrAccessCopy(((NExpr)(context).childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))) : new PapplicationEmpty(new OriginContext((context).getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext((context).getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext((context).getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext((context).getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Each token's location comes from the ambient origin's parsed
							// location when there is one. Otherwise PfromMaybe falls back to the
							// fixed Ploc given beside it.
							return new TIdLower_t((new StringCatter("silver")), Util.<Object, NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext((context).getNode(), null), new Ploc(false, (new StringCatter("StrategyExpr.sv")), Integer.valueOf(999), Integer.valueOf(23), Integer.valueOf(999), Integer.valueOf(29), Integer.valueOf(40465), Integer.valueOf(40471)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext((context).getNode(), null), new PambientOrigin(new OriginContext((context).getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					})), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TColon_t((new StringCatter(":")), Util.<Object, NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext((context).getNode(), null), new Ploc(false, (new StringCatter("StrategyExpr.sv")), Integer.valueOf(999), Integer.valueOf(29), Integer.valueOf(999), Integer.valueOf(30), Integer.valueOf(40471), Integer.valueOf(40472)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext((context).getNode(), null), new PambientOrigin(new OriginContext((context).getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new PqNameCons(new OriginContext((context).getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext((context).getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TIdLower_t((new StringCatter("core")), Util.<Object, NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext((context).getNode(), null), new Ploc(false, (new StringCatter("StrategyExpr.sv")), Integer.valueOf(999), Integer.valueOf(30), Integer.valueOf(999), Integer.valueOf(34), Integer.valueOf(40472), Integer.valueOf(40476)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext((context).getNode(), null), new PambientOrigin(new OriginContext((context).getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					})), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TColon_t((new StringCatter(":")), Util.<Object, NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext((context).getNode(), null), new Ploc(false, (new StringCatter("StrategyExpr.sv")), Integer.valueOf(999), Integer.valueOf(34), Integer.valueOf(999), Integer.valueOf(35), Integer.valueOf(40476), Integer.valueOf(40477)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext((context).getNode(), null), new PambientOrigin(new OriginContext((context).getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new PqNameId(new OriginContext((context).getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext((context).getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The last name part, which PqNameId ends the qualified name with. The
							// preceding PqNameCons nodes supply the parts before it with their
							// colon tokens.
							return new TIdLower_t((new StringCatter("nothing")), Util.<Object, NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext((context).getNode(), null), new Ploc(false, (new StringCatter("StrategyExpr.sv")), Integer.valueOf(999), Integer.valueOf(35), Integer.valueOf(999), Integer.valueOf(42), Integer.valueOf(40477), Integer.valueOf(40484)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext((context).getNode(), null), new PambientOrigin(new OriginContext((context).getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					})))))), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The empty argument list is given only by the two paren tokens passed
							// to PapplicationEmpty after the function expression.
							return new TLParen_t((new StringCatter("(")), Util.<Object, NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext((context).getNode(), null), new Ploc(false, (new StringCatter("StrategyExpr.sv")), Integer.valueOf(999), Integer.valueOf(42), Integer.valueOf(999), Integer.valueOf(43), Integer.valueOf(40484), Integer.valueOf(40485)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext((context).getNode(), null), new PambientOrigin(new OriginContext((context).getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TRParen_t((new StringCatter(")")), Util.<Object, NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext((context).getNode(), null), new Ploc(false, (new StringCatter("StrategyExpr.sv")), Integer.valueOf(999), Integer.valueOf(43), Integer.valueOf(999), Integer.valueOf(44), Integer.valueOf(40485), Integer.valueOf(40486)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext((context).getNode(), null), new PambientOrigin(new OriginContext((context).getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}));
				}
			}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(997), Integer.valueOf(4), Integer.valueOf(999), Integer.valueOf(46), Integer.valueOf(40391), Integer.valueOf(40488));
				}
		};
	
	
		// Unlike partialTranslation, this ignores matchesFrame and always copies the
		// totalTranslation of `s`.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				{
					return (new OriginContext((context).getNode(), null)).attrAccessCopy(((NExpr)(context).childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
				}
			}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(1000), Integer.valueOf(25), Integer.valueOf(1000), Integer.valueOf(43), Integer.valueOf(40515), Integer.valueOf(40533));
				}
		};
	
	
	
		
		// isOutermost is handed down to `s` unchanged, so wrapping in this node does not change
		// it.
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				{
					return context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr);
				}
			}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(1002), Integer.valueOf(18), Integer.valueOf(1002), Integer.valueOf(33), Integer.valueOf(40556), Integer.valueOf(40571));
				}
		};
	
	
		
		// Passes `s` a list with attr's declaration full name prepended to this node's own
		// inherited inlinedStrategies. For example, inherited [a] with attr named b gives [b, a].
		// Both head and tail are lazy, so neither is evaluated until `s` walks the list.
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_inlinedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				{
					return (new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((Decorable)((DecoratedNode)(context).childAsIs(i_attr)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
						}
					}) /* lazy */, context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_inlinedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
				}
			}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(1003), Integer.valueOf(24), Integer.valueOf(1003), Integer.valueOf(70), Integer.valueOf(40597), Integer.valueOf(40643));
				}
		};
	
	}
}
