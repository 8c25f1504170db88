package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * One backend stand-in per test JVM. The app reads its addresses from system properties when its classes
 * load, so this runs before any Application is created (AppRunner). Package backend is loaded outside
 * Robolectric's sandboxes, so every test sees this same server (e.g. for lastSmsCode).
 */
public final class Backend {
    private static ComicServer server;

    /**
     * synchronized so only one server starts even if runners call this concurrently.
     */
    public static synchronized ComicServer server() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port.
                server = ComicServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Set only on the first call. These must be set before the app's classes load, since
            // they read the properties then.
            System.setProperty("comic.baseUrl", server.url());
            System.setProperty("comic.ossEndpoint", server.url());
            System.setProperty("comic.shareHost", server.url());
            System.setProperty("comic.ossTokenUrl", server.url() + "oss_token");
        }
        return server;
    }

    /** Replaces a part of the backend's data (a dotted path into seed.json), as its operators would; returns the old part. */
    public static String publish(String path, String json) {
        JsonObject parent = server().seed;
        // "a.b.c" splits into a, b and c; the loop walks a then b, and c is replaced. The dot is
        // escaped because split takes a regex.
        String[] keys = path.split("\\.");
        // A missing intermediate key gives null and then a NullPointerException.
        for (int i = 0; i < keys.length - 1; i++) parent = parent.getAsJsonObject(keys[i]);
        JsonElement old = parent.get(keys[keys.length - 1]);
        // The shared seed is changed in place, so later tests see it too. Publishing the returned
        // text restores it, but an absent key comes back as "null".
        parent.add(keys[keys.length - 1], JsonParser.parseString(json));
        return String.valueOf(old);
    }
}
