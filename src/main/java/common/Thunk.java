package common;

/** A value computed on first demand, then kept. */
public final class Thunk<T> {
  public interface Evaluable<T> {
    T eval();
  }

  private Evaluable<T> evaluable;
  private T value;

  public Thunk(final Evaluable<T> evaluable) {
    this.evaluable = evaluable;
  }

  public T eval() {
    if (evaluable != null) {
      value = evaluable.eval();
      evaluable = null;
    }
    return value;
  }
}
