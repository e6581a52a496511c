/*
 * Preference keys and helpers for flag statistics. The data store is created lazily, at most once,
 * under a lock from the application context, with migrations and an IO supervisor scope.
 * parseLines and formatMonth serve the newline-separated list and the per-month counters, and
 * buildUrl validates a server base and appends a path.
 */
package unnamed;

import android.content.Context;

import java.net.URI;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class StatsPreferences {

    /**
     * Descriptor of the dataStore property; dataStore only checks that it is non-null.
     */
    public static final KProperty[] dataStoreDelegate = {
            new PropertyRef(CallableReference.NO_RECEIVER, StatsPreferences.class, "dataStore",
                    "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)
    };
    public static final PrefKey guideShownKey = new PrefKey("guide_shown");
    public static final PrefKey flaggedMonthKey = new PrefKey("flagged_month");
    public static final PrefKey flaggedCountKey = new PrefKey("flagged_count");
    public static final PrefKey flaggedKey = new PrefKey("flagged");
    public static final PrefKey reportedKey = new PrefKey("reported");
    public static final PrefKey serverUrlKey = new PrefKey("server_url");
    public static final PrefKey statsNameKey = new PrefKey("stats_name");
    public static final PrefKey statsNameServerKey = new PrefKey("stats_name_server");
    public static final DataStoreHolder dataStoreHolder;

    static {
        MigrationsFactory migrations = new MigrationsFactory((byte) 9);
        // Combines the IO dispatcher with a supervisor job, so a failing child does not cancel the
        // store's scope.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        DataStoreHolder holder = new DataStoreHolder(migrations,
                Equality.createScope(
                        CoroutineContext.DefaultImpls.plus(dispatcher,
                                SupervisorKt.SupervisorJob(null))
                ));
        dataStoreHolder = holder;
    }

    public static final StoreWrapper dataStore(Context context) {
        DataStoreHolder holder = dataStoreHolder;
        KProperty descriptor = dataStoreDelegate[0];
        holder.getClass();
        context.getClass();
        descriptor.getClass();
        // The unlocked read skips the lock once a store exists. The second check under the lock
        // stops two callers from both building a store.
        StoreWrapper dataStoreState = holder.instance;
        if (dataStoreState == null) {
            synchronized (holder.lock) {
                if (holder.instance == null) {
                    // The store keeps the application context rather than the context passed by
                    // the caller.
                    Context applicationContext = context.getApplicationContext();
                    Mapper init = holder.migrationsFactory;
                    applicationContext.getClass();
                    List migrations = (List) init.invoke(applicationContext);
                    CoroutineScope scope = holder.scope;
                    FileProducer factory = new FileProducer(applicationContext, holder);
                    migrations.getClass();
                    StoreStorage storage = new StoreStorage(
                            new FileProducer(factory, (byte) 25));
                    StoreOptions options = new StoreOptions((byte) 17);
                    List singletonList = CollectionUtils.listOf(new MigrationStep(migrations, null, (byte) 12));
                    StoreImpl store = new StoreImpl(storage, singletonList, options, scope);
                    StoreWrapper wrapped = new StoreWrapper(store, (byte) 27);
                    holder.instance = new StoreWrapper(wrapped, (byte) 27);
                }
                dataStoreState = holder.instance;
                dataStoreState.getClass();
            }
        }
        return dataStoreState;
    }

    public static final ArrayList parseLines(String raw) {
        // Null reads as an empty string and yields an empty list. Empty lines are dropped, so the
        // lines a, blank, b give [a, b].
        String current = raw != null ? raw : "";
        Iterable lines = Strings.split(current, new char[]{'\n'});

        ArrayList filterTo = new ArrayList<>();
        for (Object element : lines) {
            String line = (String) element;
            if (line.length() > 0) {
                filterTo.add(element);
            }
        }

        return filterTo;
    }

    public static String formatMonth(long millis) {
        ZoneId zone = ZoneId.systemDefault();
        ZonedDateTime zonedDateTime = Instant.ofEpochMilli(millis).atZone(zone);
        // The month is not zero-padded, so January and October give distinct suffixes 1 and 10.
        // The system time zone decides which month a timestamp falls in.
        return zonedDateTime.getYear() + "-" + zonedDateTime.getMonthValue();
    }

    public static final String buildUrl(String raw, String urlPath) {
        // Surrounding whitespace and trailing slashes are removed, so joining with the path yields
        // exactly one slash between them.
        String normalized = Strings.trimEnd(Strings.trim(raw).toString(), '/');
        URI uri;

        Object result;
        Throwable exception;
        try {
            result = new URI(normalized);
        } catch (Throwable throwable) {
            exception = throwable;
            result = new Result.Failure(exception);
        }

        boolean failed = result instanceof Result.Failure;
        uri = (URI) (failed ? null : result);
        boolean valid = uri != null;

        if (valid) {
            Iterable allowedSchemes = (Iterable) ArraysKt.asList(new String[]{"http", "https"});
            String scheme = uri.getScheme();
            Locale locale = Locale.ROOT;
            String lowercase = scheme != null ? scheme.toLowerCase(locale) : null;

            valid = ListOps.contains(allowedSchemes, lowercase);
            if (valid) {
                String host = uri.getHost();
                valid = host != null && host.length() != 0;
                if (valid) {
                    int port = uri.getPort();
                    // getPort returns -1 when no port is given, so -1 through 65535 pass.
                    valid = -1 <= port && port < 65536;

                    if (valid) {
                        // A query or fragment is rejected because the appended path would land
                        // inside it.
                        valid = uri.getRawQuery() == null;
                    }

                    if (valid) {
                        valid = uri.getRawFragment() == null;
                    }
                }
            }
        }

        // Any invalid input, such as an ftp scheme or a missing host, falls back to a fixed
        // default base.
        String validated = valid ? normalized : "https://stats.service.example";
        return validated + "/" + urlPath;
    }
}
