/*
 * Registration contract mapping a class to the ObjectEncoder that handles it, returning a
 * registry.
 */
package configuration;

import encoding.ObjectEncoder;

public interface EncoderRegistry {
  EncoderRegistry register(Class cls, ObjectEncoder encoder);
}
