// Stand-in for the game's HTTP server: the five form-POST paths HttpMag calls, on loopback.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameServer {
	public final Properties settings = new Properties();
	public final List<String> users = new CopyOnWriteArrayList<>();
	/** order signs of the pay reports whose md5 held */
	public final List<String> pays = new CopyOnWriteArrayList<>();
	private final HttpServer http;

	private GameServer() throws Exception {
		try (InputStream in = GameServer.class.getResourceAsStream("/server/settings.properties")) {
			settings.load(in);
		}
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", this::handle);
		http.start();
	}

	public static GameServer start() throws Exception {
		GameServer s = new GameServer();
		System.setProperty("phonegame.server", "127.0.0.1:" + s.http.getAddress().getPort());
		return s;
	}

	public void stop() {
		http.stop(0);
	}

	private void handle(HttpExchange x) throws java.io.IOException {
		Map<String, String> f = new HashMap<>();
		for (String p : new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			int i = p.indexOf('=');
			if (i > 0) f.put(dec(p.substring(0, i)), dec(p.substring(i + 1)));
		}
		String path = x.getRequestURI().getPath();
		String r, s = settings.getProperty("salt", "");
		switch (path.substring(path.lastIndexOf('/') + 1)) {
		case "SaveActiveUser.php":
			users.add(f.get("misi"));
			r = "ok";
			break;
		case "getjson.php":
			r = "{\"def\":" + settings.getProperty("def") + ",\"Z1_Z5\":\"" + settings.getProperty("Z1_Z5") + "\",\"Z6_Z7\":\"" + settings.getProperty("Z6_Z7") + "\"}";
			break;
		case "checkHeart.php":
			r = Arrays.asList(settings.getProperty("blocked", "").split("\\s*,\\s*")).contains(f.get("gamename")) ? "fail" : "ok";
			break;
		case "getshowlv.php":
			r = settings.getProperty("showlv");
			break;
		case "pay.php":
			r = md5(f.get("user") + f.get("num") + s).equals(f.get("md5")) && pays.add(f.get("sign")) ? "ok" : "fail";
			break;
		default:
			x.sendResponseHeaders(404, -1);
			x.close();
			return;
		}
		byte[] b = r.getBytes(StandardCharsets.UTF_8);
		x.sendResponseHeaders(200, b.length);
		try (OutputStream o = x.getResponseBody()) {
			o.write(b);
		}
	}

	private static String dec(String s) {
		return URLDecoder.decode(s, StandardCharsets.UTF_8);
	}

	private static String md5(String s) {
		try {
			return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
