// Stand-in for the generated StringSet proto of the preferences file: repeated string strings = 1.
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class StringSetMessage extends ProtoMessage {
    private final ProtoList<String> strings = new ProtoList<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new StringSetMessage());
    }

    public ProtoList<String> strings() {
        return strings;
    }

    /**
     * Generated protobuf messages change only through their builder; this one adds values in
     * place.
     */
    public void addAll(Iterable<String> values) {
        for (String value : values) {
            strings.add(value);
        }
    }

    @Override
    ProtoMessage newInstance() {
        return new StringSetMessage();
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        for (String value : strings) {
            out.writeString(1, value);
        }
    }

    @Override
    boolean readField(CodedInputStream in, int tag) throws IOException {
        if (tag != 10) {
            return false;
        }
        strings.add(in.readStringRequireUtf8());
        return true;
    }
}
