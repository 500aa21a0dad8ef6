// Build tool (run by build/app/pom.xml as `java Relocate.java <dir>`): in every .class file under <dir>, renames the
// class androidx.core.bundle.Bundle (JetBrains core-bundle, the desktop Bundle of navigation-*-desktop) to
// android.os.Bundle, so that the desktop navigation calls the Android savedstate/lifecycle classes with the Bundle
// they take. Only the constant pool's UTF-8 entries change (class names, descriptors, signatures, Kotlin metadata).
import java.io.*;
import java.nio.file.*;
import java.util.regex.Pattern;

public class Relocate {
    private static final Pattern NAME = Pattern.compile("androidx([/.])core\\1bundle\\1Bundle(?![\\w$])");

    public static void main(String[] args) throws IOException {
        try (var files = Files.walk(Path.of(args[0]))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] in = Files.readAllBytes(p);
                byte[] out = rewrite(in);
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
                    String s = in.readUTF();
                    String r = NAME.matcher(s).replaceAll(m -> m.group(1).equals("/") ? "android/os/Bundle" : "android.os.Bundle");
                    changed |= !r.equals(s);
                    out.writeUTF(r);
                }
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                default -> throw new IOException("constant pool tag " + tag);
            }
        }
        if (!changed) return null;
        in.transferTo(out);
        out.flush();
        return buf.toByteArray();
    }
}
