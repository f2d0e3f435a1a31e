/*
 * An AST leaf for a terminal, keeping its full name, lexeme and location as three lazy children in
 * that order.
 */
package silver.core;

/** A terminal: its full name, its text and its location. */
public final class PterminalAST extends NAST {
  private final Object child_terminalName;
  private final Object child_lexeme;
  private final Object child_location;

  public PterminalAST(final Object c_terminalName, final Object c_lexeme, final Object c_location) {
    this.child_terminalName = c_terminalName;
    this.child_lexeme = c_lexeme;
    this.child_location = c_location;
  }

  /**
   * ReflectionTest fills these with a grammar-qualified terminal name and a Ploc; an index past 2
   * gives null.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_terminalName;
      case 1: return child_lexeme;
      case 2: return child_location;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public String getName() {
    return "silver:core:terminalAST";
  }
}
