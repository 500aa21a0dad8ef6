/*
 * Abstraction that yields a long timestamp on each call to timestamp.
 */
package clock;

public interface TimeSource {
  long timestamp();
}
