// Stands in for the app's backend: an HTTP server answering the app's *.flow form POSTs from an in-memory store.
package flowserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Every request to a path ending in "name.flow" (any prefix, e.g. /gt/ or /zhxq/) goes to the
 * handler registered under "name", with the query and form body parameters merged. Unknown
 * endpoints give 404.
 */
public class FlowServer {

	private final Store store = new Store();
	private final Map<String, Handler> handlers = new HashMap<String, Handler>();
	private final Map<String, byte[]> files = new HashMap<String, byte[]>();
	private HttpServer server;
	/** The seed's pictures, served at /files/ beside the uploaded ones. */
	private static final Path SEED_FILES = Paths.get("stubs", "server", "files");

	private FlowServer() {
		new AccountEndpoints(store).register(handlers);
		new ShopEndpoints(store).register(handlers);
		new ActivityEndpoints(store).register(handlers);
		new StoreInfoEndpoints(store).register(handlers);
		new GoodsEndpoints(store).register(handlers);
		new OrderEndpoints(store).register(handlers);
		new NoticeEndpoints(store).register(handlers);
		new BankEndpoints(store).register(handlers);
		new RepairEndpoints(store).register(handlers);
		new ProfileEndpoints(store).register(handlers);
	}

	/** Starts on 127.0.0.1 at the port (0 = any free port) with the store loaded from the seed. */
	public static FlowServer start(int port) throws IOException {
		FlowServer flowServer = new FlowServer();
		flowServer.store.load();
		flowServer.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		flowServer.server.createContext("/", flowServer::handle);
		flowServer.server.start();
		flowServer.store.base = "http://127.0.0.1:" + flowServer.port();
		return flowServer;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** Reloads the store from the seed, dropping every change. */
	public void reset() throws IOException {
		synchronized (store) {
			store.load();
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String name = path.substring(path.lastIndexOf('/') + 1);
		if (name.equals("upload.htm")) {
			upload(exchange);
			return;
		}
		if (path.startsWith("/files/")) {
			byte[] file = files.get(name);
			if (file == null && Files.isRegularFile(SEED_FILES.resolve(name))) {
				file = Files.readAllBytes(SEED_FILES.resolve(name));
			}
			exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
			if (file != null) {
				exchange.getResponseBody().write(file);
			}
			exchange.close();
			return;
		}
		Handler handler = name.endsWith(".flow") ? handlers.get(name.substring(0, name.length() - 5)) : null;
		if (handler == null) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		Map<String, String> params = new LinkedHashMap<String, String>();
		parseForm(exchange.getRequestURI().getRawQuery(), params);
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
			parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
		}
		JsonObject reply;
		synchronized (store) {
			reply = handler.handle(params);
		}
		send(exchange, reply);
	}

	private static void send(HttpExchange exchange, JsonObject reply) throws IOException {
		byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/**
	 * The multipart upload: keeps the part named "file" under /files/<fileBucket>-<n>.jpg and answers
	 * both reply shapes the app reads (code/data.accessUrl and success/relativePath/fullPath).
	 */
	private void upload(HttpExchange exchange) throws IOException {
		String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
		byte[] body = exchange.getRequestBody().readAllBytes();
		String text = new String(body, StandardCharsets.ISO_8859_1);
		String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
		Map<String, String> fields = new LinkedHashMap<String, String>();
		byte[] file = null;
		for (String part : text.split(Pattern.quote(boundary))) {
			int head = part.indexOf("\r\n\r\n");
			Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
			if (head < 0 || !name.find()) {
				continue;
			}
			String value = part.substring(head + 4, part.length() - 2);
			if (name.group(1).equals("file")) {
				file = value.getBytes(StandardCharsets.ISO_8859_1);
			} else {
				fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
			}
		}
		JsonObject reply = new JsonObject();
		if (file == null || file.length == 0) {
			reply.addProperty("code", 400);
			reply.addProperty("msg", "没有上传文件");
			reply.addProperty("success", false);
			reply.addProperty("repMsg", "没有上传文件");
		} else {
			String fileName;
			synchronized (files) {
				fileName = fields.get("fileBucket") + "-" + (files.size() + 1) + ".jpg";
				files.put(fileName, file);
			}
			String host = exchange.getLocalAddress().getAddress().getHostAddress() + ":" + port();
			JsonObject data = new JsonObject();
			data.addProperty("accessUrl", "http://" + host + "/files/" + fileName);
			reply.addProperty("code", 200);
			reply.addProperty("msg", "上传成功");
			reply.add("data", data);
			reply.addProperty("success", true);
			reply.addProperty("relativePath", "/files/" + fileName);
			reply.addProperty("fullPath", "//" + host + "/files/" + fileName);
			reply.addProperty("repMsg", "上传成功");
		}
		send(exchange, reply);
	}

	private static void parseForm(String form, Map<String, String> params) {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	/** Runs the server on the port given as the argument (default 8765). */
	public static void main(String[] args) throws IOException {
		FlowServer flowServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
		System.out.println("FlowServer: http://127.0.0.1:" + flowServer.port()
				+ " (app: -Dflow.host=http://127.0.0.1:" + flowServer.port() + ")");
	}
}
