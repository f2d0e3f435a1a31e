/*
 * Defines a location node with seven children: filename, line, column, endLine, endColumn, index
 * and endIndex. getChildLazy returns them by index in that order. PasPartial builds one with a
 * grammar name as the filename and six zeros.
 */
package silver.core;

/** A file name with the line, column and index where a span starts and ends. */
public final class Ploc extends NLocation {
  private final Object child_filename;
  private final Object child_line;
  private final Object child_column;
  private final Object child_endLine;
  private final Object child_endColumn;
  private final Object child_index;
  private final Object child_endIndex;

  public Ploc(final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
    // Delegates to the full constructor with false, keeping the same child order.
    this(false, c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex);
  }

  public Ploc(final boolean isUniqueInvocation, final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
    this.child_filename = c_filename;
    this.child_line = c_line;
    this.child_column = c_column;
    this.child_endLine = c_endLine;
    this.child_endColumn = c_endColumn;
    this.child_index = c_index;
    this.child_endIndex = c_endIndex;
  }

  /**
   * Index 0 is the filename and 1 to 6 are the numeric fields in constructor order; any other
   * index returns null.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_filename;
      case 1: return child_line;
      case 2: return child_column;
      case 3: return child_endLine;
      case 4: return child_endColumn;
      case 5: return child_index;
      case 6: return child_endIndex;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 7;
  }

  public String getName() {
    return "silver:core:loc";
  }
}
