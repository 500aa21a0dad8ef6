/*
 * Every Unit equals any other Unit, and all instances share one hash code.
 */
package identity;

public final class Unit {

  public static final Unit instance = new Unit();

  @Override
  public final boolean equals(final Object other) {
    return other instanceof Unit;
  }

  @Override
  public final int hashCode() {
    return Unit.class.hashCode();
  }
}
