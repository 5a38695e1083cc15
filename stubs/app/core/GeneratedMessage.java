// Replacement for a protobuf runtime: the base of messages. A message answers
// dynamicMethod(method, arg): 1 is initialized, 3 its field info, 4 a new instance, 5 a new builder,
// 6 its default instance. Its fields are numbered from 1 in the order it declares them and the
// info lists them; ints are varints, Strings UTF-8, messages and each element of a repeated field
// length-delimited.
package app.core;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage {
    private static final Map<Class, GeneratedMessage> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, Object arg);

    public static void registerDefaultInstance(Class type, GeneratedMessage defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    static GeneratedMessage defaultInstanceOf(Class type) {
        try {
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        GeneratedMessage instance = DEFAULTS.get(type);
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + type);
        }
        return instance;
    }

    public final MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(5, null);
    }

    /** The message's fields in number order, each with its element class when repeated. */
    private List<Object[]> fields() {
        Object[] info = ((MessageInfo) dynamicMethod(3, null)).objects;
        List<Field> declared = new ArrayList<>();
        for (Field field : getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                declared.add(field);
            }
        }
        List<Object[]> fields = new ArrayList<>();
        for (int i = 0; i < info.length; i++) {
            if (info[i] instanceof Class) {
                fields.get(fields.size() - 1)[1] = info[i];
            } else {
                fields.add(new Object[] {declared.get(fields.size()), null});
            }
        }
        return fields;
    }

    public final ByteString toByteString() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            List<Object[]> fields = fields();
            for (int number = 1; number <= fields.size(); number++) {
                Object value = ((Field) fields.get(number - 1)[0]).get(this);
                if (value instanceof Integer) {
                    if ((Integer) value != 0) {
                        writeVarint(out, number << 3);
                        writeVarint(out, (Integer) value);
                    }
                } else if (value instanceof List) {
                    for (Object element : (List) value) {
                        writeBytes(out, number, ((GeneratedMessage) element).toByteString().toByteArray());
                    }
                } else if (value instanceof String) {
                    if (!((String) value).isEmpty()) {
                        writeBytes(out, number, ((String) value).getBytes(StandardCharsets.UTF_8));
                    }
                } else if (value != null) {
                    writeBytes(out, number, ((GeneratedMessage) value).toByteString().toByteArray());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return ByteString.copyFrom(out.toByteArray());
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static void writeBytes(ByteArrayOutputStream out, int number, byte[] bytes) {
        writeVarint(out, number << 3 | 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /** Parses bytes into a new message like defaultInstance; IllegalArgumentException when malformed. */
    public static GeneratedMessage parseFrom(GeneratedMessage defaultInstance, ByteString data, ExtensionRegistry registry) {
        // The registry is ignored, so extensions are never read, and malformed input throws the
        // unchecked IllegalArgumentException, where the library throws its checked
        // InvalidProtocolBufferException.
        byte[] bytes = data.toByteArray();
        return parse(defaultInstance, bytes, new int[] {0}, bytes.length);
    }

    private static GeneratedMessage parse(GeneratedMessage defaultInstance, byte[] bytes, int[] position, int end) {
        GeneratedMessage message = (GeneratedMessage) defaultInstance.dynamicMethod(4, null);
        List<Object[]> fields = message.fields();
        try {
            while (position[0] < end) {
                long tag = readVarint(bytes, position, end);
                int number = (int) (tag >>> 3);
                int wireType = (int) (tag & 7);
                // A field whose number is not known is skipped and dropped, unlike the library,
                // which keeps unknown fields and writes them back out.
                Object[] field = number >= 1 && number <= fields.size() ? fields.get(number - 1) : null;
                if (wireType == 0) {
                    long value = readVarint(bytes, position, end);
                    if (field != null && ((Field) field[0]).getType() == int.class) {
                        ((Field) field[0]).setInt(message, (int) value);
                    }
                } else if (wireType == 2) {
                    int length = (int) readVarint(bytes, position, end);
                    int start = position[0];
                    if (length < 0 || start + length > end) {
                        throw new IllegalArgumentException("Truncated message");
                    }
                    if (field != null) {
                        set(message, field, bytes, position, start + length);
                    }
                    position[0] = start + length;
                } else if (wireType == 1 || wireType == 5) {
                    position[0] += wireType == 1 ? 8 : 4;
                } else {
                    // Group wire types 3 and 4 end up here and throw, unlike the library, which
                    // parses groups.
                    throw new IllegalArgumentException("Invalid wire type " + wireType);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (position[0] != end) {
            throw new IllegalArgumentException("Truncated message");
        }
        return message;
    }

    private static void set(GeneratedMessage message, Object[] field, byte[] bytes, int[] position, int end) throws IllegalAccessException {
        Field target = (Field) field[0];
        if (target.getType() == String.class) {
            target.set(message, new String(bytes, position[0], end - position[0], StandardCharsets.UTF_8));
        } else if (field[1] != null) {
            ProtobufList list = (ProtobufList) target.get(message);
            if (!list.isModifiable()) {
                list = new ProtobufArrayList(true);
                target.set(message, list);
            }
            list.add(parse(defaultInstanceOf((Class) field[1]), bytes, position, end));
        } else {
            // A singular message field seen twice is replaced by the later copy, unlike the
            // library, which merges the two.
            target.set(message, parse(defaultInstanceOf(target.getType()), bytes, position, end));
        }
    }

    private static long readVarint(byte[] bytes, int[] position, int end) {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position[0] >= end) {
                throw new IllegalArgumentException("Truncated message");
            }
            byte b = bytes[position[0]++];
            result |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw new IllegalArgumentException("Malformed varint");
    }
}
