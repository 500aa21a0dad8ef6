/*
 * Subtype of Encoder that adds no methods and marks object encoders by type alone.
 */
package encoding;

public interface ObjectEncoder extends Encoder {
}
