/*
 * Scans a list of attribute declarations for one whose full name equals attrName, and returns that
 * declaration's isTotal child.
 */
package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NAttributeDclInfo;

public final class PattrIsTotal {
  /** Whether the strategy attribute declared in env under this name is total; false when there is none. */
  public static Boolean invoke(final OriginContext originCtx, final Object env, final Object attrName) {
    try {
      // The name is demanded and turned to text once, before the scan.
      final String name = Util.demand(attrName).toString();
      // The list is walked in order, so with duplicates the first match wins; an empty list or no
      // match falls through to false.
      for (ConsCell l = (ConsCell) Util.demand(env); !l.nil(); l = l.tail()) {
        final NAttributeDclInfo dcl = (NAttributeDclInfo) l.head();
        if (dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo).toString().equals(name)) {
          // Reads the child at PstrategyDcl's isTotal index (1) of the matching declaration.
          return (Boolean) dcl.getChild(PstrategyDcl.i_isTotal);
        }
      }
      return false;
    } catch (Throwable t) {
      // Errors from demanding, casting or reading the child come out as a TraceException naming
      // this function.
      throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:attrIsTotal", t);
    }
  }
}
