/*
 * Reads a server error body into a message and an optional whole-number wait. Only decoding is
 * supported, and the body is first read as a plain JSON object, then picked apart.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The parts of a server error body the client shows: {"message": text, "retry_after": seconds}, both
 * optional (the "error" code is read from the raw body).
 */
public final class ErrorResponse {
    public static final Companion Companion = new Companion();

    public final String message;
    public final Integer retryAfter;

    public ErrorResponse(String message, Integer retryAfter) {
        this.message = message;
        this.retryAfter = retryAfter;
    }

    public static final class Companion {
        private final KSerializer<ErrorResponse> serializer = new Serializer();

        public KSerializer<ErrorResponse> serializer() {
            return serializer;
        }
    }

    private static final class Serializer implements KSerializer<ErrorResponse> {
        private final KSerializer<JsonObject> objects = JsonObject.Companion.serializer();

        @Override
        public SerialDescriptor getDescriptor() {
            // The descriptor is JsonObject's because decoding reads the whole body as a JsonObject
            // first.
            return objects.getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, ErrorResponse value) {
            // Error bodies are only read, from the server's answers.
            throw new SerializationException("ErrorResponse is not written");
        }

        @Override
        public ErrorResponse deserialize(Decoder decoder) {
            JsonObject body = decoder.decodeSerializableValue(objects);
            JsonElement retry = body.get("retry_after");
            Integer retryAfter = null;
            // An absent retry_after or a JSON null leaves the wait null, and any other value must
            // be a number that fits in an int.
            if (retry != null && !(retry instanceof kotlinx.serialization.json.JsonNull)) {
                // Examples: 30 gives 30. The string "30" is refused, and 3000000000 doesn't fit an
                // int, so both give null and the next line throws.
                retryAfter = retry instanceof JsonPrimitive && !((JsonPrimitive) retry).isString()
                        ? JsonElementKt.getIntOrNull((JsonPrimitive) retry) : null;
                if (retryAfter == null) throw new SerializationException("retry_after is not a whole number");
            }
            // The message is read from the same body object as the wait.
            return new ErrorResponse(ReportRequest.string(body, "message"), retryAfter);
        }
    }
}
