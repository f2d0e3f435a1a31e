package silver.core;

/** The Plus type class. */
public interface CPlus {
  Object getMember_empty();
}
