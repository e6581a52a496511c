/*
 * A view over the bytes from offset up to offset + length of a shared array, giving size, indexed
 * reads and copies relative to the slice start.
 */
package unnamed;

public final class ByteArraySlice extends ByteSequenceBase {

    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        ByteSequenceBase.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        int length = this.length;
        // One sign test covers both bounds: the value is negative when index < 0 or index >=
        // length; for length 4, index 4 gives 4 - 5 = -1 and throws.
        if ((index | (length - (index + 1))) < 0) {
            if (index >= 0) {
                throw new ArrayIndexOutOfBoundsException(Preconditions.rangeMessage("Index > length: ", index, ", ", length));
            }
            throw new ArrayIndexOutOfBoundsException(Preconditions.indexMessage("Index < 0: ", index));
        }
        return this.bytes[this.offset + index];
    }

    @Override
    public final void copyTo(byte[] destination, int length) {
        System.arraycopy(this.bytes, this.offset, destination, 0, length);
    }

    @Override
    public final int offset() {
        return this.offset;
    }

    @Override
    public final byte internalByteAt(int index) {
        // Skips the bounds check, so callers must keep index within 0..size()-1.
        return this.bytes[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
