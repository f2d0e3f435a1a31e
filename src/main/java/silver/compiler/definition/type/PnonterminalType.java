/*
 * Holds one child, the nonterminal's full name, at index 0. AqNameAttrOccur reads it there to test
 * whether that name appears in a strategy declaration's occursOn list.
 */
package silver.compiler.definition.type;

/** The type of the nonterminal fullName. */
public final class PnonterminalType extends NType {
  private final Object child_fullName;

  public PnonterminalType(final Object c_fullName) {
    this.child_fullName = c_fullName;
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_fullName;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public String getName() {
    return "silver:compiler:definition:type:nonterminalType";
  }
}
