/*
 * Turns a report request into a JSON object and back, through a hand-written kotlinx serializer
 * that the nested Companion hands out. Serializing copies each non-null field, in a fixed order,
 * into a JsonObject and lets the JsonObject serializer write it. Deserializing reads a JsonObject
 * and pulls each field out with string, refusing values of the wrong JSON type. Both directions go
 * through the JsonObject serializer, so this serializer works with the Json format only.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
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
 * The body of POST /v1/reports: a JSON object with these field names; null fields are left out.
 */
public final class ReportRequest {
    /**
     * Stands in for a Kotlin companion object, so callers write
     * ReportRequest.Companion.serializer(); the one serializer instance is made inside it and
     * shared.
     */
    public static final Companion Companion = new Companion();

    public final String reporter;
    public final String platform;
    public final String link;
    public final String reason;
    public final String details;
    public final String email;
    public final String proof;
    /**
     * Boxed so that null can mean no expiry, which leaves the field out of the JSON.
     */
    public final Long expiry;

    public ReportRequest(String reporter, String platform, String link, String reason, String details,
                         String email, String proof, Long expiry) {
        this.reporter = reporter;
        this.platform = platform;
        this.link = link;
        this.reason = reason;
        this.details = details;
        this.email = email;
        this.proof = proof;
        this.expiry = expiry;
    }

    public static final class Companion {
        private final KSerializer<ReportRequest> serializer = new Serializer();

        public KSerializer<ReportRequest> serializer() {
            return serializer;
        }
    }

    private static final class Serializer implements KSerializer<ReportRequest> {
        private final KSerializer<JsonObject> objects = JsonObject.Companion.serializer();

        @Override
        public SerialDescriptor getDescriptor() {
            // Borrowing the JsonObject descriptor makes the format see a plain JSON object rather
            // than a class with declared fields.
            return objects.getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, ReportRequest value) {
            // A LinkedHashMap keeps the insertion order below, so keys are written as reporter,
            // platform, link, reason, details, email, proof, expiry, skipping the null ones.
            Map<String, JsonElement> fields = new LinkedHashMap<>();
            putString(fields, "reporter", value.reporter);
            putString(fields, "platform", value.platform);
            putString(fields, "link", value.link);
            putString(fields, "reason", value.reason);
            putString(fields, "details", value.details);
            putString(fields, "email", value.email);
            putString(fields, "proof", value.proof);
            // Written as a JSON number: an expiry of 90 becomes 90, not the string "90".
            if (value.expiry != null) fields.put("expiry", JsonElementKt.JsonPrimitive(value.expiry));
            encoder.encodeSerializableValue(objects, new JsonObject(fields));
        }

        @Override
        public ReportRequest deserialize(Decoder decoder) {
            JsonObject body = decoder.decodeSerializableValue(objects);
            JsonElement expiry = body.get("expiry");
            // Only a non-string primitive can give a number here: 90 gives 90L, while "90" (a
            // string), 1.5 or JSON null give null.
            Long expiryValue = expiry instanceof JsonPrimitive && !((JsonPrimitive) expiry).isString()
                    ? JsonElementKt.getLongOrNull((JsonPrimitive) expiry) : null;
            // A null result is refused unless the field was absent or JSON null, so
            // {"expiry":"90"} throws while {} and {"expiry":null} both give a null expiry.
            if (expiry != null && expiryValue == null && !(expiry instanceof kotlinx.serialization.json.JsonNull)) {
                throw new SerializationException("expiry is not a whole number");
            }
            return new ReportRequest(string(body, "reporter"), string(body, "platform"), string(body, "link"),
                    string(body, "reason"), string(body, "details"), string(body, "email"), string(body, "proof"),
                    expiryValue);
        }

        private static void putString(Map<String, JsonElement> fields, String name, String value) {
            if (value != null) fields.put(name, JsonElementKt.JsonPrimitive(value));
        }
    }

    /** The string field name of body, null when absent or JSON null; any other value is refused. */
    static String string(JsonObject body, String name) {
        JsonElement element = body.get(name);
        if (element == null || element instanceof kotlinx.serialization.json.JsonNull) return null;
        if (element instanceof JsonPrimitive && ((JsonPrimitive) element).isString()) {
            return ((JsonPrimitive) element).getContent();
        }
        throw new SerializationException(name + " is not a string");
    }
}
