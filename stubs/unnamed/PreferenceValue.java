// Stand-in for the generated preference Value proto: a oneof of boolean = 1, float = 2, integer = 3, long = 4,
// string = 5, string_set = 6, double = 7, bytes = 8; valueCase() is the number of the field set, 0 for none.
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class PreferenceValue extends ProtoMessage {
    private int valueCase;
    private Object value;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new PreferenceValue());
    }

    public int valueCase() {
        return valueCase;
    }

    private Object valueOf(int field, Object fallback) {
        return valueCase == field ? value : fallback;
    }

    private void set(int field, Object newValue) {
        valueCase = field;
        value = newValue;
    }

    public boolean booleanValue() {
        return (Boolean) valueOf(1, false);
    }

    public float floatValue() {
        return (Float) valueOf(2, 0f);
    }

    public int intValue() {
        return (Integer) valueOf(3, 0);
    }

    public long longValue() {
        return (Long) valueOf(4, 0L);
    }

    public String stringValue() {
        return (String) valueOf(5, "");
    }

    public StringSetMessage stringSetValue() {
        return (StringSetMessage) valueOf(6, new StringSetMessage());
    }

    public double doubleValue() {
        return (Double) valueOf(7, 0d);
    }

    public ByteSequence bytesValue() {
        return (ByteSequence) valueOf(8, ByteSequence.copyFrom(new byte[0], 0, 0));
    }

    public void setBoolean(boolean value) {
        set(1, value);
    }

    public void setFloat(float value) {
        set(2, value);
    }

    public void setInteger(int value) {
        set(3, value);
    }

    public void setLong(long value) {
        set(4, value);
    }

    /**
     * A null string is stored here, where the generated protobuf setter throws
     * NullPointerException.
     */
    public void setString(String value) {
        set(5, value);
    }

    public void setStringSet(StringSetMessage value) {
        set(6, value);
    }

    public void setDouble(double value) {
        set(7, value);
    }

    public void setBytes(ByteSequence value) {
        set(8, value);
    }

    @Override
    ProtoMessage newInstance() {
        return new PreferenceValue();
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        switch (valueCase) {
            case 1 -> out.writeBool(1, (Boolean) value);
            case 2 -> out.writeFloat(2, (Float) value);
            case 3 -> out.writeInt32(3, (Integer) value);
            case 4 -> out.writeInt64(4, (Long) value);
            case 5 -> out.writeString(5, (String) value);
            case 6 -> out.writeByteArray(6, ((StringSetMessage) value).toByteArray());
            case 7 -> out.writeDouble(7, (Double) value);
            case 8 -> out.writeBytes(8, ((ByteSequence) value).bytes);
            default -> {
            }
        }
    }

    @Override
    boolean readField(CodedInputStream in, int tag) throws IOException {
        switch (tag) {
            case 8 -> set(1, in.readBool());
            case 21 -> set(2, in.readFloat());
            case 24 -> set(3, in.readInt32());
            case 32 -> set(4, in.readInt64());
            case 42 -> set(5, in.readStringRequireUtf8());
            // A string_set that appears twice replaces the earlier set here, where protobuf merges
            // a repeated message field.
            case 50 -> set(6, readMessage(in, new StringSetMessage()));
            case 57 -> set(7, in.readDouble());
            case 66 -> set(8, new ByteSequence(in.readBytes()));
            default -> {
                return false;
            }
        }
        return true;
    }
}
