/*
 * An AST leaf holding one string value as its only child, read back at index 0; other indexes give
 * null.
 */
package silver.core;

/** A String value. */
public final class PstringAST extends NAST {
  private final Object child_value;

  public PstringAST(final Object c_value) {
    this.child_value = c_value;
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_value;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public String getName() {
    return "silver:core:stringAST";
  }
}
