package common;

/** The kinds of origin information a node can carry. */
public final class OriginsUtil {
  private OriginsUtil() {}

  public static final String SET_AT_NEW_OIT = "setAtNew";
  public static final String SET_FROM_REIFICATION_OIT = "setFromReification";
}
