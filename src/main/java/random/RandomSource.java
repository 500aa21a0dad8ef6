package random;

import java.util.Random;

/**
 * Base for implementations that expose a java.util.Random.
 */
public abstract class RandomSource extends RandomFactory {

  /**
   * @return the backing random object.
   */
  public abstract Random getRandom();
}
