// Stand-in for the output stream a data store hands its serializer: passes every byte on to the stream it wraps.
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class OutputSink extends FilterOutputStream {
    public OutputSink(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
