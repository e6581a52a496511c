// Stand-in for protobuf's ByteString as the generated code uses it, backed by protobuf-javalite's ByteString.
package unnamed;

import com.google.protobuf.ByteString;

public final class ByteSequence {
    final ByteString bytes;

    ByteSequence(ByteString bytes) {
        this.bytes = bytes;
    }

    public static ByteSequence copyFrom(byte[] bytes, int offset, int length) {
        return new ByteSequence(ByteString.copyFrom(bytes, offset, length));
    }

    public int size() {
        return bytes.size();
    }

    /** Copies the first count bytes into the start of target. */
    public void copyTo(byte[] target, int count) {
        bytes.substring(0, count).copyTo(target, 0);
    }
}
