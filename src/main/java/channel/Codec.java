package channel;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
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
        Long identifier = instances.getIdentifier(value);
        if (value == null) {
            out.writeByte(0);
        } else if (identifier != null) {
            out.writeByte(1);
            out.writeLong(identifier);
        } else if (value instanceof String) {
            out.writeByte(2);
            out.writeUTF((String) value);
        } else {
            List<?> list = (List<?>) value;
            out.writeByte(3);
            out.writeInt(list.size());
            for (Object item : list) {
                write(out, item);
            }
        }
    }

    public Object decode(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        try {
            return read(new DataInputStream(new java.io.ByteArrayInputStream(bytes)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object read(DataInputStream in) throws IOException {
        switch (in.readByte()) {
            case 0:
                return null;
            case 1:
                return instances.getInstance(in.readLong());
            case 2:
                return in.readUTF();
            default:
                ArrayList<Object> list = new ArrayList<>();
                for (int size = in.readInt(); size > 0; size--) {
                    list.add(read(in));
                }
                return list;
        }
    }
}
