// Stand-in for helpers merged under one name: Compose's stringResource, a lazy list's header/footer items and the
// composing of a list scope's items, emoji2's read-only mapping of a font file, and a suspend call that resumes
// with its block's result.
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    public static String getString(int id, Composer composer) {
        return StringResources.get(id, composer);
    }

    /** Adds the header and footer (when given) as items of the list; the colours are for their content. */
    public static void listContent(ListScope scope, ComposeLambda header, ComposeLambda footer, long containerColor,
            long contentColor, long accentColor, long dividerColor, long trackColor, Composer composer, int changed,
            int defaults) {
        if (header != null) scope.item(header);
        if (footer != null) scope.item(footer);
    }

    /** Composes the items of a list scope, one after another. */
    public static void render(ListScope scope, ModifierChain modifier, TextStyleSpec style, long startOffset,
            long endOffset, long minWidth, long maxWidth, long spacing, Composer composer, int changed, int mode) {
        for (ComposeLambda item : scope.items) item.invoke(new ColumnScope(), composer, 0);
    }

    /** Maps the file behind uri read-only, or null when it cannot be opened. */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) return null;
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** Calls block(receiver) and returns its result; when block suspended, the resumed call returns the result. */
    public static Object runSuspending(Function2 block, Object receiver, Object unused, Continuation continuation) {
        ResumeContinuation state;
        if (continuation instanceof ResumeContinuation && (((ResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ResumeContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ResumeContinuation(continuation);
        }
        if (state.label == 1) {
            ResultKt.throwOnFailure(state.result);
            return state.result;
        }
        state.label = 1;
        return block.invoke(receiver, state);
    }
}
