/*
 * Serializes as RandomSingleton.INSTANCE instead of itself, via writeReplace.
 */
package random;

import java.io.Serializable;

public final class RandomProxy extends RandomFactory implements Serializable {

  private Object writeReplace() {
    return RandomSingleton.INSTANCE;
  }
}
