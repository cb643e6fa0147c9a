/*
 * Backend stand-in: the small replacement of the app's backend, used by the tests and by the start
 * command. Not the real backend.
 */
package pgo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's data, in memory: named collections of JSON records, loaded from seed.json on the
 * class path and changed by the requests, plus the sessions (access token to user id), the pending
 * mobile verifications, stored files and the SMS log.
 */
final class Store {

    /** A mobile number waiting for its OTP: url_id names it in the verify-OTP URL. */
    static final class Verification {
        final int urlId;
        final String mobile;
        String otp;

        Verification(int urlId, String mobile) {
            this.urlId = urlId;
            this.mobile = mobile;
        }
    }

    /** A stored upload, served under files/. */
    static final class StoredFile {
        final String contentType;
        final byte[] content;

        StoredFile(String contentType, byte[] content) {
            this.contentType = contentType;
            this.content = content;
        }
    }

    private final JsonObject data;
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Verification> verifications = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final List<String> sentSms = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    private int lastUrlId = 1000;

    private Store(JsonObject data) {
        this.data = data;
    }

    static Store fromSeed() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/pgo/backend/seed.json")) {
            if (in == null) {
                throw new IOException("pgo/backend/seed.json is not on the class path");
            }
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    /**
     * Adds the collections of another seed file on the class path (an area's own data) to the
     * store; a collection that exists already gets the file's records appended.
     */
    void addSeed(String resource) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IOException(resource + " is not on the class path");
            }
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    list(entry.getKey()).addAll(entry.getValue().getAsJsonArray());
                } else if (!entry.getKey().equals("_comment")) {
                    data.add(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /** A named collection of records (created empty when the seed has none). */
    JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The record of a collection whose key has the given value (compared as text), or null. */
    JsonObject find(String collection, String key, String value) {
        for (JsonElement element : list(collection)) {
            JsonObject record = element.getAsJsonObject();
            if (record.has(key) && !record.get(key).isJsonNull() && record.get(key).getAsString().equals(value)) {
                return record;
            }
        }
        return null;
    }

    /** One more than the largest numeric key in the collection (1 for an empty one). */
    int nextId(String collection, String key) {
        int max = 0;
        for (JsonElement element : list(collection)) {
            JsonObject record = element.getAsJsonObject();
            if (record.has(key)) {
                max = Math.max(max, record.get(key).getAsInt());
            }
        }
        return max + 1;
    }

    /* Guests and sessions */

    JsonObject guestByMobile(String mobile) {
        return find("guests", "mobile", mobile);
    }

    /** The guest whose session the token opened, or null for an unknown or ended session. */
    JsonObject guestForToken(String token) {
        Integer userId = token == null ? null : sessions.get(token);
        return userId == null ? null : find("guests", "user_id", String.valueOf(userId));
    }

    /** Opens a session for the guest and returns its new access token. */
    String openSession(int userId) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        sessions.put(token.toString(), userId);
        return token.toString();
    }

    void endSession(String token) {
        sessions.remove(token);
    }

    /* Mobile verification */

    /** The mobile's verification with a fresh 4-digit OTP; its url_id stays the same for the mobile. */
    Verification newOtp(String mobile) {
        Verification verification = verifications.get(mobile);
        if (verification == null) {
            verification = new Verification(++lastUrlId, mobile);
            verifications.put(mobile, verification);
        }
        verification.otp = String.valueOf(1000 + random.nextInt(9000));
        return verification;
    }

    Verification verificationByUrlId(int urlId) {
        for (Verification verification : verifications.values()) {
            if (verification.urlId == urlId) {
                return verification;
            }
        }
        return null;
    }

    void endVerification(Verification verification) {
        verifications.remove(verification.mobile);
    }

    /** Sends an SMS the way a gateway would: here it is written to the log. */
    void sendSms(String mobile, String text) {
        String line = "SMS to " + mobile + ": " + text;
        sentSms.add(line);
        System.out.println(line);
    }

    List<String> sentSms() {
        return new ArrayList<>(sentSms);
    }

    /* Files */

    void putFile(String name, String contentType, byte[] content) {
        files.put(name, new StoredFile(contentType, content));
    }

    StoredFile file(String name) {
        return files.get(name);
    }
}
