// Stand-in for the input stream a serializer reads from: reads primitive values from the stream it wraps.
package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

public class InputSource extends DataInputStream {
    public InputSource(InputStream in) {
        super(in);
    }
}
