// Stand-in for the merchant app's backend (not the real server): the generic in-memory record store, one per account.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** Records per resource name, in insertion order, keyed by their normalised id. Not thread-safe; callers lock. */
final class RecordStore {
    static final AtomicLong IDS = new AtomicLong(1000);

    private final Map<String, LinkedHashMap<String, JsonObject>> data = new HashMap<>();

    private LinkedHashMap<String, JsonObject> of(String resource) {
        return data.computeIfAbsent(resource, r -> new LinkedHashMap<>());
    }

    List<JsonObject> all(String resource) {
        return new ArrayList<>(of(resource).values());
    }

    JsonObject find(String resource, String id) {
        return id == null ? null : of(resource).get(id);
    }

    JsonObject last(String resource) {
        JsonObject last = null;
        for (JsonObject r : of(resource).values()) last = r;
        return last;
    }

    /**
     * Upsert: id is the given one, else the record's own "id", else a new number. An existing record
     * with that id gets the new fields merged over it (its id element is kept).
     */
    JsonObject save(String resource, JsonObject record, String id) {
        if (id == null) id = norm(record.get("id"));
        if (id == null || id.isEmpty() || id.equals("0") || id.equals("-1")) {
            long next = IDS.incrementAndGet();
            id = Long.toString(next);
            record.addProperty("id", next);
        } else if (!record.has("id") || !id.equals(norm(record.get("id")))) {
            record.add("id", idElement(id));
        }
        JsonObject existing = of(resource).get(id);
        JsonObject merged = existing == null ? new JsonObject() : existing.deepCopy();
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            if (existing != null && e.getKey().equals("id")) continue;
            merged.add(e.getKey(), e.getValue());
        }
        of(resource).put(id, merged);
        return merged;
    }

    JsonObject remove(String resource, String id) {
        return id == null ? null : of(resource).remove(id);
    }

    /** An id as JSON: a number when it is a plain integer (the app's ids are mostly Long), else a string. */
    static JsonElement idElement(String id) {
        return id.matches("-?\\d{1,18}") ? new JsonPrimitive(Long.parseLong(id)) : new JsonPrimitive(id);
    }

    /** Normalised text of an id or field value: numbers without trailing zeros, strings trimmed, null for null. */
    static String norm(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            if (e.getAsJsonPrimitive().isNumber()) {
                try {
                    return new BigDecimal(e.getAsString()).stripTrailingZeros().toPlainString();
                } catch (NumberFormatException ex) {
                    return e.getAsString();
                }
            }
            String s = e.getAsString().trim();
            if (s.matches("-?\\d+\\.0+")) s = s.substring(0, s.indexOf('.'));
            return s;
        }
        return e.toString();
    }
}
