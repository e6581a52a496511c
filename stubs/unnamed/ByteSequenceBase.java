// Stand-in for protobuf's literal ByteString: an immutable byte array with indexed access and range checks.
package unnamed;

public abstract class ByteSequenceBase {
    public final byte[] bytes;

    public ByteSequenceBase(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The length of [start, end) within size; throws when the range does not fit. */
    public static int checkRange(int start, int end, int size) {
        if ((start | end | (end - start) | (size - end)) < 0) {
            throw new IndexOutOfBoundsException("Range [" + start + ", " + end + ") out of bounds for size " + size);
        }
        return end - start;
    }

    public abstract byte byteAt(int index);

    public abstract void copyTo(byte[] destination, int length);

    public abstract int offset();

    public abstract byte internalByteAt(int index);

    public abstract int size();
}
