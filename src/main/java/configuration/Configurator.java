/*
 * Callback that registers encoders into the given EncoderRegistry when invoked.
 */
package configuration;

public interface Configurator {
  void configure(EncoderRegistry registry);
}
