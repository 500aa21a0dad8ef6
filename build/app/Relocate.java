// Build tool (run by build/app/pom.xml as `java Relocate.java <dir>`): in every .class file under <dir>, renames the
// class androidx.core.bundle.Bundle (JetBrains core-bundle, the desktop Bundle of navigation-*-desktop) to
// android.os.Bundle, so that the desktop navigation calls the Android savedstate/lifecycle classes with the Bundle
// they take. Only the constant pool's UTF-8 entries change (class names, descriptors, signatures, Kotlin metadata).
// android.os.Bundle lacks the desktop Bundle's putBundleArray/getBundleArray: their calls (invokevirtual) become calls
// of the same-named static methods of androidx.core.bundle.BundleArrays (stubs/), which take the Bundle first.
import java.io.*;
import java.nio.file.*;
import java.util.regex.Pattern;

/**
 * Two passes over one class file: rewrite renames the class in the Utf8 constants. Only if a name
 * changed does patchArrayCalls then add constants and retarget calls in the result.
 */
public class Relocate {
    /**
     * Group 1 is the separator, and the backreference holds the whole name to it, so the slashed
     * and dotted forms match but a mix does not. The lookahead rejects a following word character
     * or $, so BundleArrays and names such as Bundle$X stay as they are. Example:
     * "Landroidx/core/bundle/Bundle;" becomes "Landroid/os/Bundle;".
     */
    private static final Pattern NAME = Pattern.compile("androidx([/.])core\\1bundle\\1Bundle(?![\\w$])");

    public static void main(String[] args) throws IOException {
        try (var files = Files.walk(Path.of(args[0]))) {
            // The stream is turned into an Iterable so the loop body can throw rewrite's
            // IOException straight out of main, which a forEach lambda would not allow.
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] in = Files.readAllBytes(p);
                byte[] out = rewrite(in);
                // A null result means no constant named the class, so the file on disk is left
                // untouched.
                if (out != null) Files.write(p, out);
            }
        }
    }

    private static byte[] rewrite(byte[] bytes) throws IOException {
        var in = new DataInputStream(new ByteArrayInputStream(bytes));
        var buf = new ByteArrayOutputStream(bytes.length + 64);
        var out = new DataOutputStream(buf);
        out.writeInt(in.readInt());      // magic
        out.writeInt(in.readInt());      // minor, major
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    // readUTF and writeUTF use the class file's own two-byte length and modified
                    // UTF-8. Constants refer to each other by index, not by offset, so a renamed
                    // string may change length freely.
                    String s = in.readUTF();
                    String r = NAME.matcher(s).replaceAll(m -> m.group(1).equals("/") ? "android/os/Bundle" : "android.os.Bundle");
                    changed |= !r.equals(s);
                    out.writeUTF(r);
                }
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                // Long and Double take two pool slots, so the index skips the next one, which has
                // no bytes of its own.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                // An unknown tag leaves the entry's length unknown, so nothing after it can be
                // read and the build stops.
                default -> throw new IOException("constant pool tag " + tag);
            }
        }
        if (!changed) return null;
        // Everything after the pool refers to constants by index only, so it is copied as raw
        // bytes.
        in.transferTo(out);
        out.flush();
        return patchArrayCalls(buf.toByteArray());
    }

    private static final String ARRAYS = "androidx/core/bundle/BundleArrays";

    // Adds static Methodrefs of BundleArrays and points each invokevirtual of Bundle.put/getBundleArray at them.
    private static byte[] patchArrayCalls(byte[] bytes) throws IOException {
        var in = new DataInputStream(new ByteArrayInputStream(bytes));
        in.readInt(); in.readInt();
        int count = in.readUnsignedShort();
        // Both arrays are indexed by pool index. refs keeps each reference entry as {tag,
        // operands}, which is enough to follow a Methodref to its class name, member name and
        // descriptor.
        String[] utf = new String[count];
        int[][] refs = new int[count][];
        int cpEnd = 10;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1 -> utf[i] = in.readUTF();
                case 7, 8, 16, 19, 20 -> refs[i] = new int[]{tag, in.readUnsignedShort()};
                case 15 -> { in.readUnsignedByte(); in.readUnsignedShort(); }
                case 9, 10, 11, 12 -> refs[i] = new int[]{tag, in.readUnsignedShort(), in.readUnsignedShort()};
                case 3, 4, 17, 18 -> in.readInt();
                case 5, 6 -> { in.readLong(); i++; }
                default -> throw new IOException("constant pool tag " + tag);
            }
        }
        // The stream has now consumed exactly the header and the pool, so this is the offset where
        // access_flags starts.
        cpEnd = bytes.length - in.available();
        var pool = new ByteArrayOutputStream();
        var add = new DataOutputStream(pool);
        int next = count;
        var targets = new java.util.HashMap<Integer, Integer>();
        for (int i = 1; i < count; i++) {
            if (refs[i] == null || refs[i][0] != 10) continue;
            int[] cls = refs[refs[i][1]], nat = refs[refs[i][2]];
            String name = utf[nat[1]], desc = utf[nat[2]];
            if (!"android/os/Bundle".equals(utf[cls[1]]) || !(name.equals("putBundleArray") || name.equals("getBundleArray"))) continue;
            // Six entries are appended per matched Methodref, at next to next+5: the Utf8 class
            // name, its Class, the Utf8 member name, the Utf8 descriptor, their NameAndType, and
            // the new Methodref. Example: with count 40, the first match takes 40 to 45, its
            // Methodref is 45 and next becomes 46.
            add.writeByte(1); add.writeUTF(ARRAYS);
            add.writeByte(7); add.writeShort(next);
            add.writeByte(1); add.writeUTF(name);
            // The static stub takes the receiver as its first argument, so a descriptor "(I)V"
            // would become "(Landroid/os/Bundle;I)V".
            add.writeByte(1); add.writeUTF("(Landroid/os/Bundle;" + desc.substring(1));
            add.writeByte(12); add.writeShort(next + 2); add.writeShort(next + 3);
            add.writeByte(10); add.writeShort(next + 1); add.writeShort(next + 4);
            targets.put(i, next + 5);
            next += 6;
        }
        if (targets.isEmpty()) return bytes;
        byte[] rest = java.util.Arrays.copyOfRange(bytes, cpEnd, bytes.length);
        var at = java.nio.ByteBuffer.wrap(rest);
        // rest starts at access_flags, followed by this_class and super_class. The interfaces
        // count sits at offset 6, and each interface index takes two bytes.
        at.position(8 + 2 * (at.getShort(6) & 0xffff));                  // after the interfaces
        for (int members = 0; members < 2; members++) {                   // fields, then methods
            for (int m = at.getShort() & 0xffff; m > 0; m--) {
                at.position(at.position() + 6);
                for (int a = at.getShort() & 0xffff; a > 0; a--) {
                    String attr = utf[at.getShort() & 0xffff];
                    int size = at.getInt(), end = at.position() + size;
                    // Only the operands of invokevirtual instructions in Code change, walked instruction by instruction.
                    for (int start = at.position() + 8, k = start, stop = "Code".equals(attr) ? start + at.getInt(start - 4) : 0; k < stop; k += length(at, k, start)) {
                        Integer to = (rest[k] & 0xff) == 0xb6 ? targets.get(at.getShort(k + 1) & 0xffff) : null;
                        if (to == null) continue;
                        // 0xb6 is invokevirtual and 0xb8 is invokestatic, and both are three bytes
                        // long, so no branch offset or code length changes. The receiver already
                        // on the stack becomes the stub's first argument. The writes go into rest,
                        // which the ByteBuffer wraps.
                        rest[k] = (byte) 0xb8;
                        rest[k + 1] = (byte) (to >> 8);
                        rest[k + 2] = (byte) (int) to;
                    }
                    at.position(end);
                }
            }
        }
        var buf = new ByteArrayOutputStream(bytes.length + pool.size());
        var out = new DataOutputStream(buf);
        out.write(bytes, 0, 8);
        out.writeShort(next);
        out.write(bytes, 10, cpEnd - 10);
        out.write(pool.toByteArray());
        out.write(rest);
        return buf.toByteArray();
    }

    // The length of the JVM instruction at k of the code that begins at start.
    private static int length(java.nio.ByteBuffer at, int k, int start) {
        // Switch operands are aligned to four bytes from the start of the code, not of the file. A
        // switch at code offset 5 gets pad 2, so its operands start at 8; at offset 3 the pad is
        // 0.
        int op = at.get(k) & 0xff, pad = 3 - (k - start) % 4;
        // tableswitch holds default, low and high, then one offset per value from low to high.
        // With low 0 and high 2 its length is 1 + pad + 12 + 12.
        if (op == 0xaa) return 1 + pad + 12 + 4 * (at.getInt(k + 1 + pad + 8) - at.getInt(k + 1 + pad + 4) + 1);
        // lookupswitch holds default and the pair count, then eight bytes per match-offset pair.
        if (op == 0xab) return 1 + pad + 8 + 8 * at.getInt(k + 1 + pad + 4);
        if (op == 0xc4) return (at.get(k + 1) & 0xff) == 0x84 ? 6 : 4;
        // Every other opcode's fixed length is the digit at index op of this string.
        return "1111111111111111232332222211111111111111111111111111112222211111111111111111111111111111111111111111111111111111111111111111111111113111111111111111111113333333333333333200111111333333355323113311043355"
            .charAt(op) - '0';
    }
}
