package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the app's backend (the real server is not ours): a small HTTP server on 127.0.0.1 that
 * answers each path with the JSON body given for it, answers {"result":1000,"msg":"","info":{}} for any
 * other path, and keeps every request it receives. A test starts it with {@link #start}; a try runs
 * {@link #main} (README) and points the app at it with -Dapp.baseUrl.
 */
public class BackendStandIn {
    public static final String SUCCESS = "{\"result\":1000,\"msg\":\"\",\"info\":{}}";

    /** One request as the server received it. */
    public static class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final String contentType;

        Request(HttpExchange exchange, String body) {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = exchange.getRequestURI().getRawQuery();
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            this.body = body;
        }

        /** The parameters of a JSON object body, with their JSON values. */
        public Map<String, JsonElement> params() {
            Map<String, JsonElement> params = new LinkedHashMap<>();
            JsonParser.parseString(body).getAsJsonObject().entrySet()
                    .forEach(e -> params.put(e.getKey(), e.getValue()));
            return params;
        }
    }

    private final HttpServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = new ArrayList<>();

    private BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static BackendStandIn start(int port, Map<String, String> answers) throws IOException {
        BackendStandIn standIn = new BackendStandIn(port);
        standIn.answers.putAll(answers);
        standIn.server.start();
        return standIn;
    }

    /** On a free port. */
    public static BackendStandIn start(Map<String, String> answers) throws IOException {
        return start(0, answers);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void answer(String path, String json) {
        answers.put(path, json);
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The first request to the path, waiting up to thirty seconds for it (a loaded machine is slow); null if none came. */
    public Request awaitRequest(String path) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            for (Request request : requests()) {
                if (request.path.equals(path)) {
                    return request;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            Request request = new Request(exchange, new String(in.readAllBytes(), StandardCharsets.UTF_8));
            synchronized (requests) {
                requests.add(request);
            }
            byte[] answer = answers.getOrDefault(request.path, SUCCESS).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
    }

    /**
     * For a try: the port from the system property standin.port (8099), and the answers from the JSON
     * file that standin.answers names, mapping each path to its answer.
     */
    public static void main(String[] args) throws IOException {
        Map<String, String> answers = new LinkedHashMap<>();
        String file = System.getProperty("standin.answers");
        if (file != null) {
            Map<String, JsonElement> map = new Gson().fromJson(
                    Files.readString(Paths.get(file)), new TypeToken<Map<String, JsonElement>>() { }.getType());
            map.forEach((path, answer) -> answers.put(path, answer.toString()));
        }
        BackendStandIn standIn = start(Integer.getInteger("standin.port", 8099), answers);
        System.out.println("backend stand-in at " + standIn.baseUrl() + " answering " + answers.keySet());
    }
}
