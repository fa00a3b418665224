// Stand-in for the app's content servers (frame categories and images, stickers, backgrounds,
// filters, more-apps list and version check): serves the data folder stubs/content/ over HTTP.
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Endpoints, relative to the server's URL:
 * GET /api/webservice.php?action=get_frame_list&app_id=PKG, GET /uploads/PATH,
 * POST /getapps and /getversion (form field app_id), GET /image/icon/F and /image/native/F,
 * GET /App/PhotoEditor/Background/ListPhotoBackground.php, GET /App/PhotoEditor/Sticker/ListSticker.php,
 * GET /privacy.html. Anything else is 404.
 */
public class ContentServer {

    public static final int DEFAULT_PORT = 8765;

    private static final Pattern BACKGROUND_IMAGE = Pattern.compile("background(\\d+)\\.png");

    private static HttpServer server;
    private static ExecutorService executor;
    private static File dataDir;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        System.out.println(start(port));
    }

    /**
     * Starts the server once per JVM on a free port of 127.0.0.1 and sets the system property
     * contentserver.url, which CipherClient reads. Its threads are daemons, so it ends with the
     * JVM.
     */
    public static synchronized String ensureStarted() {
        if (server == null) {
            final IOException[] failure = new IOException[1];
            // Threads take the daemon flag of the thread that creates them, the server's
            // dispatcher included. This method holds the lock, so the thread calls the
            // unsynchronized startServer.
            Thread starter = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        startServer(0);
                    } catch (IOException e) {
                        failure[0] = e;
                    }
                }
            });
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (failure[0] != null) {
                throw new IllegalStateException("content server did not start", failure[0]);
            }
        }
        return url();
    }

    /** Starts the server on 127.0.0.1 (port 0: any free port) and returns its URL. */
    public static synchronized String start(int port) throws IOException {
        return startServer(port);
    }

    private static String startServer(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already running at " + url());
        }
        dataDir = findDataDir();
        final boolean daemon = Thread.currentThread().isDaemon();
        executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "content-server");
                thread.setDaemon(daemon);
                return thread;
            }
        });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new Router());
        server.setExecutor(executor);
        server.start();
        System.setProperty("contentserver.url", url());
        return url();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdown();
            server = null;
            executor = null;
            System.clearProperty("contentserver.url");
        }
    }

    private static String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * The system property contentserver.data, or stubs/content under the working directory or one
     * of its parents.
     */
    private static File findDataDir() throws IOException {
        String configured = System.getProperty("contentserver.data");
        if (configured != null) {
            return new File(configured).getCanonicalFile();
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File candidate = new File(dir, "stubs/content");
            if (candidate.isDirectory()) {
                return candidate.getCanonicalFile();
            }
        }
        throw new IOException("no stubs/content folder found; set -Dcontentserver.data");
    }

    static class Router implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                route(exchange);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", bytes("server error: " + e));
            } finally {
                exchange.close();
            }
        }

        private void route(HttpExchange exchange) throws IOException {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());

            if (method.equals("POST") && (path.equals("/getapps") || path.equals("/getversion"))) {
                Map<String, String> form = parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
                String appId = form.containsKey("app_id") ? form.get("app_id") : query.get("app_id");
                if (path.equals("/getapps")) {
                    sendJson(exchange, 200, getApps(appId));
                } else {
                    Object version = getVersion(appId);
                    if (version == null) {
                        sendJson(exchange, 404, map("error", "unknown app_id"));
                    } else {
                        sendJson(exchange, 200, map("version_code", version));
                    }
                }
            } else if (!method.equals("GET")) {
                send(exchange, 405, "text/plain", bytes("method not allowed"));
            } else if (path.equals("/api/webservice.php") && "get_frame_list".equals(query.get("action"))) {
                sendJson(exchange, 200, map("data", frameCategories()));
            } else if (path.equals("/App/PhotoEditor/Background/ListPhotoBackground.php")) {
                sendJson(exchange, 200, map("data", map("listBackground", backgrounds())));
            } else if (path.equals("/App/PhotoEditor/Sticker/ListSticker.php")) {
                sendJson(exchange, 200, map("data", map("listSticker", stickerCategories())));
            } else if (path.startsWith("/uploads/")) {
                sendFile(exchange, new File(dataDir, "uploads"), path.substring("/uploads/".length()));
            } else if (path.startsWith("/image/icon/") || path.startsWith("/image/native/")) {
                sendFile(exchange, new File(dataDir, "image"), path.substring("/image/".length()));
            } else if (path.equals("/privacy.html")) {
                sendFile(exchange, dataDir, "privacy.html");
            } else {
                send(exchange, 404, "text/plain", bytes("not found"));
            }
        }
    }

    /** One category per folder of uploads/frame, in folder-name order, numbered from 1. */
    static List<Object> frameCategories() throws IOException {
        List<Object> categories = new ArrayList<>();
        int id = 1;
        for (File folder : sortedFolders(new File(dataDir, "uploads/frame"))) {
            JsonObject info = readInfo(folder);
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("id", String.valueOf(id++));
            category.put("title", text(info.get("title"), folder.getName()));
            category.put("image", "frame/" + folder.getName() + "/" + "thumb.png");
            category.put("folder", folder.getName());
            category.put("frame_number", String.valueOf(countNumbered(folder, "image", ".png")));
            category.put("collage_num", text(info.get("collage_num"), "1"));
            category.put("collage_type", text(info.get("collage_type"), "1"));
            categories.add(category);
        }
        return categories;
    }

    /** One category per folder of uploads/Stickers: the folder, its image_N.png count and a title. */
    static List<Object> stickerCategories() throws IOException {
        List<Object> categories = new ArrayList<>();
        for (File folder : sortedFolders(new File(dataDir, "uploads/Stickers"))) {
            JsonObject info = readInfo(folder);
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("folder", folder.getName());
            category.put("totalImage", String.valueOf(countNumbered(folder, "image_", ".png")));
            category.put("title", text(info.get("title"), folder.getName()));
            categories.add(category);
        }
        return categories;
    }

    /** One entry per backgroundN.png of uploads/bg, in number order. */
    static List<Object> backgrounds() {
        List<Integer> numbers = new ArrayList<>();
        File[] files = new File(dataDir, "uploads/bg").listFiles();
        if (files != null) {
            for (File file : files) {
                Matcher m = BACKGROUND_IMAGE.matcher(file.getName());
                if (m.matches()) {
                    numbers.add(Integer.valueOf(m.group(1)));
                }
            }
        }
        numbers.sort(null);
        List<Object> backgrounds = new ArrayList<>();
        for (Integer n : numbers) {
            Map<String, Object> background = new LinkedHashMap<>();
            background.put("id", String.valueOf(n));
            background.put("image", "bg/background" + n + ".png");
            backgrounds.add(background);
        }
        return backgrounds;
    }

    /** The apps of apps.json except the asking one. */
    static List<Object> getApps(String appId) throws IOException {
        List<Object> apps = new ArrayList<>();
        for (JsonElement app : (JsonArray) parse(new File(dataDir, "apps.json"))) {
            if (!app.getAsJsonObject().get("appId").getAsString().equals(appId)) {
                apps.add(app);
            }
        }
        return apps;
    }

    /** The version code versions.json gives the app, or null for an app it does not list. */
    static Object getVersion(String appId) throws IOException {
        JsonObject versions = (JsonObject) parse(new File(dataDir, "versions.json"));
        return appId == null ? null : versions.get(appId);
    }

    private static List<File> sortedFolders(File parent) {
        List<File> folders = new ArrayList<>();
        File[] files = parent.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    folders.add(file);
                }
            }
        }
        folders.sort(null);
        return folders;
    }

    /** The folder's info.json, or an empty map when it has none. */
    private static JsonObject readInfo(File folder) throws IOException {
        File info = new File(folder, "info.json");
        return info.isFile() ? (JsonObject) parse(info) : new JsonObject();
    }

    private static JsonElement parse(File file) throws IOException {
        return new JsonParser().parse(readText(file));
    }

    /** How many files prefix1suffix, prefix2suffix, ... the folder has, up to the first gap. */
    private static int countNumbered(File folder, String prefix, String suffix) {
        int count = 0;
        while (new File(folder, prefix + (count + 1) + suffix).isFile()) {
            count++;
        }
        return count;
    }

    private static String text(JsonElement value, String fallback) {
        return value == null ? fallback : value.getAsString();
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    private static void sendFile(HttpExchange exchange, File root, String relative) throws IOException {
        File file = new File(root, relative).getCanonicalFile();
        if (!file.getPath().startsWith(root.getCanonicalPath() + File.separator) || !file.isFile()) {
            send(exchange, 404, "text/plain", bytes("not found"));
            return;
        }
        send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        } else if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        } else if (name.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        return "application/octet-stream";
    }

    private static void sendJson(HttpExchange exchange, int status, Object value) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", bytes(new Gson().toJson(value)));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Fields of a query string or a form-encoded body. */
    private static Map<String, String> parseForm(String encoded) throws IOException {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }
}
