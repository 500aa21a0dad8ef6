package priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

import text.StringUtil;
import transport.SendPriority;

/** Utility class for conversion between {@link SendPriority} values and serialized values. */
public abstract class PriorityMapping {
  public static final SparseArray priorityByValue = new SparseArray<>();
  public static final HashMap valueByPriority = new HashMap<>();

  static {
    // These are the serialized values; changing one alters how data written with the old value
    // reads back.
    valueByPriority.put(SendPriority.DEFAULT, 0);
    valueByPriority.put(SendPriority.VERY_LOW, 1);
    valueByPriority.put(SendPriority.HIGHEST, 2);

    // The reverse table is built from the forward one. A duplicate value would overwrite an entry
    // and leave one priority unreachable through fromValue.
    for (SendPriority priority : (Set<SendPriority>) valueByPriority.keySet()) {
      priorityByValue.append((Integer) valueByPriority.get(priority), priority);
    }
  }

  /** Returns the value to use to serialize {@code priority}. */
  public static int getPriorityValue(SendPriority priority) {
    Integer priorityValue = (Integer) valueByPriority.get(priority);
    // Reached only when a SendPriority constant has no entry in the table above.
    if (priorityValue == null) {
      throw new IllegalStateException(
          "PriorityMapping is missing known Priority value " + priority);
    }
    return priorityValue;
  }

  /** Returns the {@link SendPriority} represented by the serialized {@code value}. */
  public static SendPriority fromValue(int value) {
    SendPriority priority = (SendPriority) priorityByValue.get(value);
    // Any value outside 0..2 ends here.
    if (priority == null) {
      throw new IllegalArgumentException(StringUtil.prefixed(value, "Unknown Priority for value "));
    }
    return priority;
  }
}
