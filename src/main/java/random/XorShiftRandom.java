/*
 * Keeps five int state words plus a counter, seeds them from two ints, and discards 64 outputs
 * before first use so the seed is mixed in.
 */
package random;

import java.io.Serializable;

/** Xorshift generator whose output is offset by a running additive counter. */
public final class XorShiftRandom extends RandomFactory implements Serializable {

  private static final long serialVersionUID = 0L;

  private int x;
  private int y;
  private int z;
  private int w;
  private int v;
  private int addend;

  public XorShiftRandom(int x, int y) {
    this.x = x;
    this.y = y;
    this.z = 0;
    this.w = 0;
    this.v = ~x;
    // For example, x=1 and y=32 give v=-2 and addend 1024 ^ 2 = 1026.
    addend = (x << 10) ^ (y >>> 4);

    if ((x | y | z | w | v) == 0) {
      throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
    }

    for (int i = 0; i < 64; i++) {
      nextInt();
    }
  }

  public int nextInt() {
    int t = x;
    t ^= t >>> 2;
    x = y;
    y = z;
    z = w;
    int v0 = v;
    w = v0;
    t = t ^ (t << 1) ^ v0 ^ (v0 << 4);
    v = t;
    addend += 362437;
    // The returned value adds the counter, which grows by a fixed step on each call and wraps on
    // int overflow, as the sum does.
    return t + addend;
  }
}
