// Stand-in for DataStore's file storage: reads and writes the preferences file through the preferences
// serializer (MessageStrings.readPreferences / writePreferences), writing a temporary file and renaming it.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;

public final class StoreStorage {
    private final FileProducer produceFile;
    private File file;

    public StoreStorage(FileProducer produceFile) {
        this.produceFile = produceFile;
    }

    public synchronized File file() {
        if (file == null) file = produceFile.invoke();
        return file;
    }

    /** The stored preferences (frozen), or empty ones when there is no file yet. */
    public MutablePrefs read() throws IOException {
        File target = file();
        if (!target.exists()) return new MutablePrefs(new LinkedHashMap<>(), true);
        try (FileInputStream in = new FileInputStream(target)) {
            return MessageStrings.readPreferences(in);
        }
    }

    public void write(MutablePrefs prefs) throws IOException {
        File target = file();
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot make the directory " + dir);
        File scratch = new File(target.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(scratch)) {
            OutputSink sink = new OutputSink(out);
            MessageStrings.writePreferences(prefs, sink);
            sink.flush();
            out.getFD().sync();
        }
        if (!scratch.renameTo(target)) throw new IOException("cannot move " + scratch + " to " + target);
    }
}
