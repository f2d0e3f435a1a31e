package common;

import silver.core.NLocation;

/** An equation: evaluated in the context of the decorated node that asks for its value. */
public interface Lazy {
  Object eval(DecoratedNode context);

  /** Where the equation was written, when that is known. */
  default NLocation getSourceLocation() {
    return null;
  }
}
