/*
 * Serialized form that resolves back to RandomFactory's shared default instance through
 * readResolve when it is read.
 */
package random;

import java.io.Serializable;

public final class RandomSingleton implements Serializable {
  private static final long serialVersionUID = 0L;

  public static final RandomSingleton INSTANCE = new RandomSingleton();

  private Object readResolve() {
    return RandomFactory.defaultInstance;
  }
}
