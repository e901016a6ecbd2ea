/*
 * Serializes values into a tagged binary form through DataOutputStream and parses that form back
 * from a ByteBuffer. Each value starts with a one-byte tag: 0 for null, 1 for a registry
 * identifier as a long, 2 for a length-prefixed UTF-8 string, and 3 for a count-prefixed list
 * whose items are written the same way, recursively.
 */
package channel;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import webview.InstanceRegistry;

/** Writes null, strings, lists and registered instances (as their identifiers), and reads them back. */
public final class Codec {
    private final InstanceRegistry instances;

    public Codec(InstanceRegistry instances) {
        this.instances = instances;
    }

    public ByteBuffer encode(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(new DataOutputStream(bytes), value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    private void write(DataOutputStream out, Object value) throws IOException {
        // A registered instance is written by identifier even if it is also a String or List,
        // because this check comes before those.
        Long identifier = instances.getIdentifier(value);
        if (value == null) {
            out.writeByte(0);
        } else if (identifier != null) {
            out.writeByte(1);
            out.writeLong(identifier);
        } else if (value instanceof String) {
            // Example: "ab" becomes 02, then the length 00 00 00 02, then 61 62.
            byte[] text = ((String) value).getBytes(StandardCharsets.UTF_8);
            out.writeByte(2);
            out.writeInt(text.length);
            out.write(text);
        } else {
            // A value that reaches here and is not a List fails with ClassCastException.
            List<?> list = (List<?>) value;
            // Example: ["x", null] becomes 03, 00 00 00 02, then 02 00 00 00 01 78, then 00.
            out.writeByte(3);
            out.writeInt(list.size());
            for (Object item : list) {
                write(out, item);
            }
        }
    }

    public Object decode(ByteBuffer buffer) {
        // Each read advances the buffer's position, so nested items come off one buffer in order;
        // any tag other than 0, 1 or 2 is read as a list.
        switch (buffer.get()) {
            case 0:
                return null;
            case 1:
                return instances.getInstance(buffer.getLong());
            case 2:
                byte[] text = new byte[buffer.getInt()];
                buffer.get(text);
                return new String(text, StandardCharsets.UTF_8);
            default:
                ArrayList<Object> list = new ArrayList<>();
                for (int size = buffer.getInt(); size > 0; size--) {
                    list.add(decode(buffer));
                }
                return list;
        }
    }
}
