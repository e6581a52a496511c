// Stand-in for DataStore's CorruptionException: the stored file could not be read as its format.
package unnamed;

import java.io.IOException;

public final class CorruptDataException extends IOException {
    public CorruptDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
