// Stand-in for protobuf-lite's generated-message base (GeneratedMessageLite): each message writes and reads its
// own fields in the protobuf wire format through protobuf-javalite's CodedOutputStream / CodedInputStream.
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class ProtoMessage {
    abstract ProtoMessage newInstance();

    abstract void writeFields(CodedOutputStream out) throws IOException;

    /** Reads the field of this tag; false when the message has no such field (the caller skips it). */
    abstract boolean readField(CodedInputStream in, int tag) throws IOException;

    final ProtoMessage mergeFrom(CodedInputStream in) throws IOException {
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (!readField(in, tag) && !in.skipField(tag)) {
                break;
            }
        }
        return this;
    }

    /** Reads a length-delimited embedded message into the given empty one. */
    static <T extends ProtoMessage> T readMessage(CodedInputStream in, T message) throws IOException {
        int limit = in.pushLimit(in.readRawVarint32());
        message.mergeFrom(in);
        in.popLimit(limit);
        return message;
    }

    final byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        try {
            writeFields(out);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    /** A new mutable message with the same fields. */
    final ProtoMessage copy() {
        try {
            return newInstance().mergeFrom(CodedInputStream.newInstance(toByteArray()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Encoded size in bytes; the schema the generated code passes is not needed here. */
    public int serializedSize(Object schema) {
        return toByteArray().length;
    }

    public final void writeTo(CodedWriter writer) {
        writer.write(this);
    }
}
