// Stand-in for DataStore's produceFile lambdas: the preferences file under the app's files dir, and the check
// that a produced file has the .preferences_pb extension.
package unnamed;

import android.content.Context;
import java.io.File;

public final class FileProducer implements Function0 {
    private final Context context;
    private final DataStoreHolder holder;
    private final FileProducer inner;

    public FileProducer(Context context, DataStoreHolder holder) {
        this.context = context;
        this.holder = holder;
        this.inner = null;
    }

    public FileProducer(FileProducer inner, byte kind) {
        this.context = null;
        this.holder = null;
        this.inner = inner;
    }

    @Override
    public File invoke() {
        if (inner == null) {
            return new File(new File(context.getFilesDir(), "datastore"), holder.name + ".preferences_pb");
        }
        File file = inner.invoke();
        if (!file.getName().endsWith(".preferences_pb")) {
            throw new IllegalStateException(file + " is not a .preferences_pb file");
        }
        return file.getAbsoluteFile();
    }
}
