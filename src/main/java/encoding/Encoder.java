/*
 * Base contract for writing an object into a target, possibly throwing IOException.
 */
package encoding;

import java.io.IOException;

public interface Encoder {
  void encode(Object obj, Object stream) throws IOException;
}
