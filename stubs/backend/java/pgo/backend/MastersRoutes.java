/*
 * Backend stand-in: the small replacement of the app's backend, used by the tests and by the start
 * command. Not the real backend.
 */
package pgo.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The masters list (cities, stay types, filters, limits, rental and business lists, ticket groups,
 * app settings) that the splash screen loads, from masters.json on the class path.
 */
final class MastersRoutes {

    private final JsonObject masters;

    private MastersRoutes(JsonObject masters) {
        this.masters = masters;
    }

    static void register(Router router) throws IOException {
        MastersRoutes routes = new MastersRoutes(load());
        router.get("guest/masters", routes::masters);
    }

    private static JsonObject load() throws IOException {
        try (InputStream in = MastersRoutes.class.getResourceAsStream("/pgo/backend/masters.json")) {
            if (in == null) {
                throw new IOException("pgo/backend/masters.json is not on the class path");
            }
            JsonObject masters = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            masters.remove("_comment");
            return masters;
        }
    }

    /** {"response_code": 1, "message", "masters_list": {...}}; no session is needed. */
    private Router.Reply masters(Request request) {
        JsonObject reply = AuthRoutes.reply(1, "Masters loaded.");
        reply.add("masters_list", masters);
        return Router.Reply.json(reply);
    }
}
