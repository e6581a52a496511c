// Stand-in for protobuf's CodedOutputStream over an output stream: protobuf-javalite's encoder buffers up to the
// given size; position is the count of bytes written but still held in the buffer.
package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Logger;

public final class CodedWriter {
    public static final Logger LOGGER = Logger.getLogger(CodedWriter.class.getName());
    private final CodedOutputStream out;
    private long passedOn;
    public int position;

    public CodedWriter(OutputStream sink, int bufferSize) {
        out = CodedOutputStream.newInstance(new FilterOutputStream(sink) {
            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                sink.write(b, off, len);
                passedOn += len;
            }

            @Override
            public void write(int b) throws IOException {
                sink.write(b);
                passedOn++;
            }
        }, bufferSize);
    }

    void write(ProtoMessage message) {
        try {
            message.writeFields(out);
        } catch (IOException e) {
            throw CodedWriter.<RuntimeException>rethrow(e);
        }
        position = (int) (out.getTotalBytesWritten() - passedOn);
    }

    /** Passes the buffered bytes on to the stream. */
    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            throw CodedWriter.<RuntimeException>rethrow(e);
        }
        position = 0;
    }

    // An IOException leaves unchanged for the data store to see, though these methods declare none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
