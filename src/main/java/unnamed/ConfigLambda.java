package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * The Json configuration of the report client: server bodies may carry keys the client does not read.
 */
public final class ConfigLambda implements Function1<JsonBuilder, Unit> {
    public final byte kind;

    public ConfigLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
