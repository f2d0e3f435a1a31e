package silver.core;

/** The origin that surrounds the code that asks for it. */
public final class PambientOrigin extends NOriginInfo {
  public PambientOrigin(final NOriginInfo origin, final boolean isUniqueInvocation) {
  }

  public Object getChildLazy(int index) {
    return null;
  }

  public final int getNumberOfChildren() {
    return 0;
  }

  public String getName() {
    return "silver:core:ambientOrigin";
  }
}
