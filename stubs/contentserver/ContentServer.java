package contentserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's content server (api.example, media-host.example): a small HTTP server on
 * a loopback port. Any path ending in getProSubscriptionKey.php answers the subscription key list
 * of stubs/data/contentserver/subscription_keys.json; any path ending in getWallpapers.php answers
 * {"DIY_background":[...]} built from stubs/data/contentserver/wallpapers/CATEGORY/IMAGE (an image
 * whose name starts with "vip_" is a VIP wallpaper); /content/wallpapers/CATEGORY/IMAGE serves the
 * image. start() points the app at it through the system property content.server.
 */
public class ContentServer {

    private static final String DATA = "stubs/contentserver/";
    private static HttpServer server;
    private static int port;

    /**
     * Starts the server once (again on the same port after stop()) and returns its base URL.
     */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", ContentServer::handle);
            server.start();
            port = server.getAddress().getPort();
            System.setProperty("content.server", "http://127.0.0.1:" + port + "/");
        }
        return System.getProperty("content.server");
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        // allURL.DefURL carries a double slash ("//content/"), which URI would read as a host.
        String path = URI.create(exchange.getRequestURI().toString().replaceAll("/+", "/")).getPath();
        byte[] body = null;
        String type = "application/json";
        if (path.endsWith("getProSubscriptionKey.php")) {
            body = read(DATA + "subscription_keys.json");
        } else if (path.endsWith("getWallpapers.php")) {
            body = wallpapers();
        } else if (path.startsWith("/content/")) {
            body = read(DATA + path.substring("/content/".length()));
            type = URLConnection.guessContentTypeFromName(path);
        }
        if (body == null || type == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(String resource) throws IOException {
        try (InputStream in = ContentServer.class.getClassLoader().getResourceAsStream(resource)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static byte[] wallpapers() throws IOException {
        List<Map<String, Object>> list = new ArrayList<>();
        File[] categories;
        try {
            categories = new File(ContentServer.class.getClassLoader().getResource(DATA + "wallpapers").toURI()).listFiles(File::isDirectory);
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        Arrays.sort(categories);
        int id = 0;
        for (File category : categories) {
            File[] images = category.listFiles(File::isFile);
            Arrays.sort(images);
            for (File image : images) {
                String file = "wallpapers/" + category.getName() + "/" + image.getName();
                Map<String, Object> wallpaper = new LinkedHashMap<>();
                wallpaper.put("id", ++id);
                wallpaper.put("category", category.getName());
                wallpaper.put("preview_img", file);
                wallpaper.put("background_img", file);
                wallpaper.put("is_vip", image.getName().startsWith("vip_") ? "1" : "0");
                list.add(wallpaper);
            }
        }
        return new Gson().toJson(Collections.singletonMap("DIY_background", list)).getBytes(StandardCharsets.UTF_8);
    }
}
