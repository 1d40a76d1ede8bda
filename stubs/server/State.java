package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The backend replacement's state: named collections of records (seeded, then changed by the
 * requests), the settings, the users and their tokens.
 */
public final class State {

    private final JsonObject root;
    private final Map<String, String> tokens = new HashMap<>();
    private int nextId = 10000;

    private State(JsonObject root) {
        this.root = root;
    }

    /** Loads every seed file of the folder, one per area: their collections and settings together. */
    static State load(String seedDir) throws IOException {
        JsonObject root = new JsonObject();
        List<Path> files;
        try (Stream<Path> listed = Files.list(Paths.get(seedDir))) {
            files = listed.filter(f -> f.toString().endsWith(".json")).sorted().collect(Collectors.toList());
        }
        for (Path file : files) {
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray() && root.has(e.getKey())) {
                    root.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                } else if (e.getValue().isJsonObject() && root.has(e.getKey())) {
                    e.getValue().getAsJsonObject().entrySet().forEach(p -> root.getAsJsonObject(e.getKey()).add(p.getKey(), p.getValue()));
                } else {
                    root.add(e.getKey(), e.getValue());
                }
            }
        }
        return new State(root);
    }

    /** Takes the other state's records and settings in place of its own, and forgets every token. */
    void restore(State other) {
        new ArrayList<>(root.keySet()).forEach(root::remove);
        other.root.entrySet().forEach(e -> root.add(e.getKey(), e.getValue()));
        tokens.clear();
        nextId = other.nextId;
    }

    public JsonObject settings() {
        if (!root.has("settings")) {
            root.add("settings", new JsonObject());
        }
        return root.getAsJsonObject("settings");
    }

    public String setting(String key, String defValue) {
        JsonElement e = settings().get(key);
        return e == null || e.isJsonNull() ? defValue : e.getAsString();
    }

    /** The records of one collection, made empty on first use. */
    public JsonArray list(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    public List<JsonObject> find(String name, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public JsonObject first(String name, Predicate<JsonObject> filter) {
        List<JsonObject> found = find(name, filter);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Stores a record with a new id and returns it. */
    public JsonObject add(String name, JsonObject record) {
        record.addProperty("id", nextId++);
        list(name).add(record);
        return record;
    }

    public boolean remove(String name, Predicate<JsonObject> filter) {
        JsonArray array = list(name);
        boolean removed = false;
        for (int i = array.size() - 1; i >= 0; i--) {
            if (filter.test(array.get(i).getAsJsonObject())) {
                array.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** One page (current counted from 1) of the given rows. */
    public static List<JsonObject> page(List<JsonObject> rows, int current, int size) {
        int from = Math.max(0, (current - 1) * size);
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    public JsonObject userByToken(String token) {
        String mobile = token == null ? null : tokens.get(token);
        return mobile == null ? null : first("users", u -> mobile.equals(u.get("mobile").getAsString()));
    }

    /** Signs the user in: a new token for that user. */
    public String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("mobile").getAsString());
        return token;
    }

    public void dropToken(String token) {
        tokens.remove(token);
    }

    /** Whether the record is the user's own (its userId). */
    public static boolean mine(JsonObject record, JsonObject user) {
        return is(record, "userId", user.get("id").getAsString());
    }

    public static boolean is(JsonObject record, String field, String value) {
        JsonElement e = record.get(field);
        return value != null && e != null && !e.isJsonNull() && value.equals(e.getAsString());
    }
}
