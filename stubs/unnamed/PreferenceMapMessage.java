// Stand-in for the generated preferences proto (a map<string, Value> preferences = 1), read and written in the
// protobuf wire format; each map entry is an embedded message with key = 1 and value = 2.
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferenceMapMessage extends ProtoMessage {
    private final Map<String, PreferenceValue> preferences = new LinkedHashMap<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new PreferenceMapMessage());
    }

    public static PreferenceMapMessage parseFrom(InputStream stream) throws IOException {
        return (PreferenceMapMessage) new PreferenceMapMessage().mergeFrom(CodedInputStream.newInstance(stream));
    }

    public Map<String, PreferenceValue> preferences() {
        return Collections.unmodifiableMap(preferences);
    }

    /**
     * Gives callers the live map, while a generated protobuf message exposes its map only
     * read-only and changes it through its builder.
     */
    public Map<String, PreferenceValue> mutablePreferences() {
        return preferences;
    }

    @Override
    ProtoMessage newInstance() {
        return new PreferenceMapMessage();
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            out.writeByteArray(1, new Entry(entry.getKey(), entry.getValue()).toByteArray());
        }
    }

    @Override
    boolean readField(CodedInputStream in, int tag) throws IOException {
        if (tag != 10) {
            return false;
        }
        Entry entry = readMessage(in, new Entry("", new PreferenceValue()));
        preferences.put(entry.key, entry.value);
        return true;
    }

    static final class Entry extends ProtoMessage {
        String key;
        PreferenceValue value;

        Entry(String key, PreferenceValue value) {
            this.key = key;
            this.value = value;
        }

        @Override
        ProtoMessage newInstance() {
            return new Entry("", new PreferenceValue());
        }

        @Override
        void writeFields(CodedOutputStream out) throws IOException {
            out.writeString(1, key);
            out.writeByteArray(2, value.toByteArray());
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            if (tag == 10) {
                key = in.readStringRequireUtf8();
            } else if (tag == 18) {
                value = readMessage(in, new PreferenceValue());
            } else {
                return false;
            }
            return true;
        }
    }
}
