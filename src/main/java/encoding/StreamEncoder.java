/*
 * Subtype of Encoder that adds no methods and marks stream encoders by type.
 */
package encoding;

public interface StreamEncoder extends Encoder {
}
