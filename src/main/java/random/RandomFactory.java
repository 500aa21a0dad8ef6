/*
 * Chooses the random source once, at class load, from the SDK version: below 34 gives
 * FallbackRandomSource, while 34 or higher, or a null version, gives PlatformRandomSource.
 */
package random;

import platform.PlatformInfo;

import platformrandom.PlatformRandomSource;

public abstract class RandomFactory {
  public static final RandomProxy defaultInstance = new RandomProxy();

  public static final RandomSource implementation;

  static {
    Integer sdkVersion = PlatformInfo.sdkVersion;
    implementation =
        sdkVersion != null && sdkVersion.intValue() < 34
            ? new FallbackRandomSource()
            : new PlatformRandomSource();
  }
}
