package silver.core;

/** Monoid of any Plus: mempty is the Plus instance's empty. */
public final class Isilver_core_Monoid_a0_a1 {
  private final CPlus d_silver_core_Plus_a0;

  public Isilver_core_Monoid_a0_a1(final CPlus plusDict) {
    this.d_silver_core_Plus_a0 = plusDict;
  }

  public Object getMember_mempty() {
    return d_silver_core_Plus_a0.getMember_empty();
  }
}
