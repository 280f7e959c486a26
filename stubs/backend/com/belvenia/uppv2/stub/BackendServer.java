// Stand-in for the uppv2 SDK's backend (API.serverUrl): a small HTTP server on 127.0.0.1 that keeps
// its state in memory (pay passwords and tries left, SMS codes, cash-stage payments, face checks,
// pay statuses). Not the real backend; for tests and the README's example run.
package com.belvenia.uppv2.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendServer {

	private static final String PATH = "/uppv2/sdk/";
	private static final int TRIES = 5;

	private final HttpServer server;
	private final SecureRandom random = new SecureRandom();
	private final Map<String, String> smsCodes = new HashMap<>();
	private final Map<String, String> payPwds = new HashMap<>();
	private final Map<String, Integer> triesLeft = new HashMap<>();
	private final Set<String> paidOrders = new HashSet<>();
	private final List<JSONObject> faceChecks = new ArrayList<>();
	private final Map<String, String> payStatus = new HashMap<>();

	private BackendServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::exchange);
		server.start();
	}

	/** port 0 = a free port */
	public static BackendServer start(int port) throws IOException {
		return new BackendServer(port);
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** the code last issued for this order (test hook) */
	public synchronized String smsCode(String orderSerial) {
		return smsCodes.get(orderSerial);
	}

	/** what the channel's notification would have told the backend (test hook) */
	public synchronized void setPayStatus(String sessionId, String status) {
		payStatus.put(sessionId, status);
	}

	public static void main(String[] args) throws IOException {
		BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
		System.out.println("backend stand-in at " + backend.url());
	}

	private void exchange(HttpExchange ex) throws IOException {
		JSONObject answer;
		try {
			answer = answer(ex.getRequestURI().getPath(), request(ex));
		} catch (RuntimeException e) {
			answer = reply("9999", "请求报文错误: " + e.getMessage(), null);
		}
		byte[] out = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	/** the JSON body of a POST (a form body read as a query), the query of a GET */
	private static JSONObject request(HttpExchange ex) throws IOException {
		if ("GET".equals(ex.getRequestMethod())) {
			return query(ex.getRequestURI().getRawQuery());
		}
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
			return query(body);
		}
		JSONObject json = JSON.parseObject(body);
		if (json == null) {
			throw new IllegalArgumentException("empty body");
		}
		return json;
	}

	/** name=value pairs joined by '&', URL-encoded */
	private static JSONObject query(String raw) throws IOException {
		JSONObject query = new JSONObject();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
						URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return query;
	}

	private synchronized JSONObject answer(String path, JSONObject req) {
		String name = path.startsWith(PATH) ? path.substring(PATH.length()) : path;
		String order = req.getString("orderSerial");
		String user = req.getString("businessChannelSerial");
		String pwd = req.getString("payPwd");
		JSONObject data = new JSONObject();
		switch (name) {
			case "sendSmsCode":
				smsCodes.put(order, String.format("%06d", random.nextInt(1000000)));
				data.put("orderSerial", order);
				return ok(data);
			case "verifySmsCode":
				String code = smsCodes.get(order);
				if (code == null || !code.equals(req.getString("smsCode"))) {
					return reply("2001", "短信验证码错误", null);
				}
				smsCodes.remove(order);
				data.put("orderSerial", order);
				return ok(data);
			case "firstSetPayPwd":
				if (payPwds.containsKey(user)) {
					return reply("3001", "支付密码已设置", null);
				}
				return setPwd(user, pwd);
			case "reModifyPayPwd":
				if (!payPwds.containsKey(user)) {
					return reply("3002", "未设置支付密码", null);
				}
				return setPwd(user, pwd);
			case "reForgetPayPwd":
				return setPwd(user, pwd);
			case "verifyPassword":
				return verifyPwd(user, pwd);
			case "cashStagePay":
				String amount = req.getString("amount");
				if (order == null || amount == null) {
					return reply("5002", "参数错误", null);
				}
				if (!paidOrders.add(order)) {
					return reply("5001", "订单已支付", null);
				}
				data.put("orderSerial", order);
				data.put("amount", amount);
				data.put("status", "success");
				return ok(data);
			case "verifyFace":
			case "nativeVerifyFace":
				faceChecks.add(req);
				String face = req.getString("verifyFace".equals(name) ? "response" : "faceData");
				if (face == null || face.isEmpty() || "fail".equals(face)) {
					return reply("4001", "人脸识别失败", null);
				}
				data.put("flowNum", String.valueOf(faceChecks.size()));
				data.put("trnPackId", req.getString("trnPackId"));
				data.put("resultInfo", "人脸识别通过");
				return ok(data);
			case "zjAlipayResult":
				String sessionId = req.getString("sessionId");
				data.put("sessionId", sessionId);
				data.put("status", payStatus.getOrDefault(sessionId, "WAITING"));
				return ok(data);
			default:
				return reply("9404", "接口不存在: " + path, null);
		}
	}

	/** sets the user's 6-digit password; a new password gets all its tries back */
	private JSONObject setPwd(String user, String pwd) {
		if (pwd == null || !pwd.matches("\\d{6}")) {
			return reply("3003", "支付密码格式错误", null);
		}
		payPwds.put(user, pwd);
		triesLeft.put(user, TRIES);
		return ok(new JSONObject());
	}

	/** resultCode 0 right, 1 wrong (residueNum tries left), 2 locked */
	private JSONObject verifyPwd(String user, String pwd) {
		if (!payPwds.containsKey(user)) {
			return reply("3002", "未设置支付密码", null);
		}
		int left = triesLeft.get(user);
		JSONObject data = new JSONObject();
		if (left > 0 && payPwds.get(user).equals(pwd)) {
			left = TRIES;
			data.put("resultCode", 0);
			data.put("errMsg", "");
		} else {
			left = Math.max(left - 1, 0);
			data.put("resultCode", left == 0 ? 2 : 1);
			data.put("errMsg", left == 0 ? "支付密码已锁定" : "支付密码错误，还可输入" + left + "次");
		}
		triesLeft.put(user, left);
		data.put("residueNum", left);
		return ok(data);
	}

	private static JSONObject ok(JSONObject data) {
		return reply("0000", "成功", data);
	}

	private static JSONObject reply(String code, String msg, JSONObject data) {
		JSONObject json = new JSONObject();
		json.put("respCode", code);
		json.put("respMsg", msg);
		json.put("data", data == null ? new JSONObject() : data);
		return json;
	}
}
