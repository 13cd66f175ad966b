// 替身服务器：代替应用访问的外部服务（快递查询 JSON 服务、kiees 查询网站、更新提醒服务），
// 在 127.0.0.1:80 上回答应用发出的那几种请求（更新提醒在 443 端口，走 https，证书由 Maven 生成在 target/stub-tls.p12），
// 数据取自同一目录下的 parcels.tsv 和 updates.tsv。
// 运行：java stubs/StubServer.java（在项目根目录下）

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
	/** 快递记录：服务、快递公司代码、单号、时间、内容 */
	static List<String[]> events = read("stubs/parcels.tsv");

	/** 各应用的最新版本：应用key、包名、版本号、版本名、说明、下载地址、日期、提醒间隔 */
	static List<String[]> releases = read("stubs/updates.tsv");

	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);

		/* JSON 服务：按快递公司代码和单号查询 */
		server.createContext("/query", exchange -> {
			Map<String, String> q = query(exchange);
			StringBuilder json = new StringBuilder();
			for (String[] e : find("express", q.get("type"), q.get("postid"))) {
				json.append(json.length() == 0 ? "" : ",").append("{\"time\":\"").append(e[3])
						.append("\",\"context\":\"").append(e[4]).append("\"}");
			}
			reply(exchange, "application/json", "{\"data\":[" + json + "]}");
		});

		/* JSON 服务：单号可能属于的快递公司 */
		server.createContext("/autonumber/auto", exchange -> {
			StringBuilder json = new StringBuilder();
			for (String code : codes("express", query(exchange).get("num"))) {
				json.append(json.length() == 0 ? "" : ",").append("{\"comCode\":\"").append(code).append("\"}");
			}
			reply(exchange, "application/json", "[" + json + "]");
		});

		/* 更新提醒只走 https */
		char[] password = "stubpass".toCharArray();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		keys.load(Files.newInputStream(Path.of("target/stub-tls.p12")), password);
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, password);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(kmf.getKeyManagers(), null, null);
		HttpsServer secure = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		secure.setHttpsConfigurator(new HttpsConfigurator(tls));

		/* 更新提醒：调用方的版本号低于最新版本时返回新版本，否则 ["empty"] */
		secure.createContext("/update", exchange -> {
			Map<String, String> q = query(exchange);
			String answer = "[\"empty\"]";
			for (String[] r : releases) {
				if (r[0].equals(q.get("aid")) && Integer.parseInt(q.get("vc")) < Integer.parseInt(r[2])) {
					answer = "{\"pk\":\"" + r[1] + "\",\"vnu\":" + r[2] + ",\"vna\":\"" + r[3]
							+ "\",\"des\":\"" + r[4] + "\",\"url\":\"" + r[5] + "\",\"dt\":\"" + r[6]
							+ "\",\"ut\":" + r[7] + "}";
				}
			}
			reply(exchange, "application/json", answer);
		});

		/* kiees 网站：/auto.php 识别快递公司（每行一个简码），/<简码>.php 返回记录表格 */
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			String number = query(exchange).get("wen");
			if (!path.endsWith(".php")) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
			} else if (path.equals("/auto.php")) {
				reply(exchange, "text/plain", String.join("\n", codes("kiees", number)));
			} else {
				StringBuilder html = new StringBuilder("<html><body><table>\n");
				for (String[] e : find("kiees", path.substring(1, path.length() - 4), number)) {
					html.append("<tr><td>").append(e[3]).append("</td><td>").append(e[4]).append("</td></tr>\n");
				}
				reply(exchange, "text/html", html + "</table></body></html>");
			}
		});

		server.start();
		secure.start();
		System.out.println("StubServer 已在 127.0.0.1:80 和 443 启动");
	}

	/** 读取数据文件，跳过注释行 */
	static List<String[]> read(String file) {
		List<String[]> rows = new ArrayList<>();
		try {
			for (String line : Files.readAllLines(Path.of(file))) {
				if (!line.isBlank() && !line.startsWith("#")) {
					rows.add(line.split("\t"));
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return rows;
	}

	/** 某服务上该快递公司该单号的记录 */
	static List<String[]> find(String service, String code, String number) {
		List<String[]> found = new ArrayList<>();
		for (String[] e : events) {
			if (e[0].equals(service) && e[1].equals(code) && e[2].equals(number)) {
				found.add(e);
			}
		}
		return found;
	}

	/** 某服务上有该单号的快递公司代码 */
	static Set<String> codes(String service, String number) {
		Set<String> codes = new LinkedHashSet<>();
		for (String[] e : events) {
			if (e[0].equals(service) && e[2].equals(number)) {
				codes.add(e[1]);
			}
		}
		return codes;
	}

	static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> params = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
					kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		return params;
	}

	static void reply(HttpExchange exchange, String type, String body) throws java.io.IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
