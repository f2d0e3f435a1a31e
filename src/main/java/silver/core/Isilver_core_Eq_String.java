/*
 * Supplies string equality as a function object that demands both arguments and compares their
 * text.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

/** Eq String: two strings are equal when their text is. */
public final class Isilver_core_Eq_String implements CEq {
  public NodeFactory<Boolean> getMember_eq() {
    return new NodeFactory<Boolean>() {
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
        // Both arguments are demanded and compared through toString, so equal text gives true
        // whatever the objects' classes.
        return Util.demandIndex(args, 0).toString().equals(Util.demandIndex(args, 1).toString());
      }

      public final AppTypeRep getType() {
        // Describes a two-argument function from String and String to Boolean.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
      }
    };
  }
}
