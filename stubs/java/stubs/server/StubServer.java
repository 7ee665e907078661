/*
 * Stand-in for the app's server: the backend that com/wellaza/tw/model/RetrofitModel.java calls.
 * It runs on this machine only, on http://localhost:<port>/ (the app's default base URL, and the
 * api_base_url that login returns) and on http://localhost:3001/ (the QR long poll and payment
 * confirm). State is in memory; the catalogue comes from /stubs/server/seed.json on the class path.
 *
 * Every endpoint answers HTTP 200 with one JSON object: status 1 on success, otherwise status and
 * status_text (-3 mobile not verified, -100/-102 log in again, -101 a newer login replaced this
 * token, -1 no payment PIN yet, -2 any other failure, shown as text). The token comes in the query
 * (token), the territory in terr_id (0 Taiwan, 1 Macau; default 0); other parameters are ignored.
 *
 * Public API:
 *   static StubServer start(int port)  starts on port and on 3001 of localhost and returns the
 *                                       running server; while one runs on the same port, returns it
 *                                       (a running one on another port is stopped first: 3001 is shared)
 *   void stop()                         stops both ports
 *   void reset()                        forgets every account, login, card, point and code (seed again)
 *   String lastSmsCode(String mobile)   the code last "sent" by SMS to that mobile (also printed)
 *   String lastTempPassword(String account)  the password forgotPassword last "sent" (also printed)
 *   boolean merchantScan(String token, String action)  the merchant scans the code getCode last gave
 *       this login for action (collect, redeem, opencard or validate, payment), which answers that
 *       user's waiting GET /{action}/{token} on port 3001 (or the next one). A payment asks for 100
 *       points at the first store taking payment. False if there is no such code or the scan failed
 *       (e.g. redeem without enough stamps).
 *   boolean merchantScan(String token, String action, String storeId, float amount)  the same,
 *       with the store and amount of a payment.
 *   main(args)                          port from args[0], else -Dstub.port, else 18080; keeps running.
 * For manual runs the merchant scan is also GET /merchant/scan?code=<code_string>[&store_id=&amount=]
 * on the main port; getCode prints every code it gives.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class StubServer {

  static final int PAY_PORT = 3001;
  static final String SALT = "C8763";
  /** A long poll is held this long, less than the app's 30 s cycle, then closed without an answer. */
  static final long POLL_MS = 25000;
  static final List<String> POLL_ACTIONS = Arrays.asList("collect", "redeem", "opencard", "payment");

  private static StubServer running;

  final int port;
  final String root;
  final Catalogue catalogue;
  State state;
  private final Api api;
  private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
  private HttpServer main;
  private HttpServer pay;
  private ExecutorService pool;
  private boolean stopped;

  private StubServer(int port) {
    this.port = port;
    this.root = "http://localhost:" + port + "/";
    this.catalogue = new Catalogue(root);
    this.api = new Api(this);
    seed();
  }

  public static synchronized StubServer start(int port) {
    if (running != null && running.port == port) {
      return running;
    }
    if (running != null) {
      running.stop();
    }
    StubServer server = new StubServer(port);
    try {
      server.open();
    } catch (IOException e) {
      server.stop();
      throw new UncheckedIOException("cannot listen on ports " + port + " and " + PAY_PORT + " of localhost", e);
    }
    running = server;
    return server;
  }

  private void open() throws IOException {
    InetAddress localhost = InetAddress.getLoopbackAddress();
    pool = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "stub-server");
      t.setDaemon(true);
      return t;
    });
    main = HttpServer.create(new InetSocketAddress(localhost, port), 0);
    main.createContext("/", this::handleMain);
    main.setExecutor(pool);
    pay = HttpServer.create(new InetSocketAddress(localhost, PAY_PORT), 0);
    pay.createContext("/", this::handlePay);
    pay.setExecutor(pool);
    main.start();
    pay.start();
  }

  public void stop() {
    synchronized (StubServer.class) {
      if (running == this) {
        running = null;
      }
    }
    synchronized (this) {
      stopped = true;
      notifyAll();
    }
    if (main != null) {
      main.stop(0);
    }
    if (pay != null) {
      pay.stop(0);
    }
    if (pool != null) {
      pool.shutdownNow();
    }
  }

  public synchronized void reset() {
    seed();
    notifyAll();
  }

  public synchronized String lastSmsCode(String mobile) {
    return state.lastSms.get(mobile);
  }

  public synchronized String lastTempPassword(String account) {
    return state.lastTempPassword.get(account.toLowerCase(Locale.ROOT));
  }

  public boolean merchantScan(String token, String action) {
    return merchantScan(token, action, null, 100);
  }

  public synchronized boolean merchantScan(String token, String action, String storeId, float amount) {
    State.Account a = state.tokens.get(token);
    State.IssuedCode code = a == null ? null : state.codes.get(a.id + "/" + ("opencard".equals(action) ? "validate" : action));
    return code != null && api.scan(code, storeId, amount).get("status").getAsInt() == 1;
  }

  public static void main(String[] args) throws InterruptedException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 18080);
    StubServer server = start(port);
    System.out.println("Stand-in server listening on " + server.root + " and http://localhost:" + PAY_PORT + "/");
    Thread.currentThread().join();
  }

  /** A fresh state holding the seed accounts (an e-mail one without a verified mobile answers -3). */
  private void seed() {
    state = new State();
    for (JsonElement e : catalogue.array("accounts")) {
      JsonObject o = e.getAsJsonObject();
      State.Account a = state.add();
      a.email = o.has("email") ? o.get("email").getAsString() : null;
      a.mobile = o.has("mobile") ? o.get("mobile").getAsString() : null;
      a.countryCode = o.has("country_code") ? o.get("country_code").getAsString() : null;
      a.terrId = Catalogue.terr(o);
      a.password = md5(o.get("password").getAsString());
      a.verified = a.mobile != null;
      if (o.has("points")) {
        a.cashPoints = o.get("points").getAsFloat();
        api.log(a, "+", a.cashPoints, "儲值", null, a.cashPoints);
      }
    }
  }

  // ---------- HTTP ----------

  private void handleMain(HttpExchange ex) {
    try {
      String path = ex.getRequestURI().getPath();
      Map<String, String> p = params(ex);
      if (path.matches("/img/[0-9A-Fa-f]{6}\\.png")) {
        send(ex, 200, "image/png", png(path.substring(5, 11)));
        return;
      }
      JsonObject out;
      String html = null;
      synchronized (this) {
        out = api.call(path, p);
        if (out == null) {
          html = api.page(path, p);
        }
      }
      if (out != null) {
        sendJson(ex, 200, out);
      } else if (html != null) {
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
      } else {
        sendJson(ex, 404, Api.answer(-2, "no such endpoint: " + path));
      }
    } catch (Exception e) {
      failed(ex, e);
    } finally {
      ex.close();
    }
  }

  private void handlePay(HttpExchange ex) {
    try {
      String[] parts = ex.getRequestURI().getPath().split("/");
      if (parts.length != 3) {
        sendJson(ex, 404, Api.answer(-2, "no such endpoint"));
      } else if ("POST".equalsIgnoreCase(ex.getRequestMethod()) && "confirm-client".equals(parts[1])) {
        Map<String, String> p = params(ex);
        JsonObject out;
        synchronized (this) {
          out = api.confirmClient(parts[2], p);
        }
        sendJson(ex, 200, out);
      } else {
        poll(ex, parts[1], parts[2]);
      }
    } catch (Exception e) {
      failed(ex, e);
    } finally {
      ex.close();
    }
  }

  /**
   * GET /{action}/{token}: waits until a merchant scan leaves an answer for this user and action,
   * then sends it. A newer poll for the same user and action takes over; without a scan the
   * connection is closed unanswered after POLL_MS, and the app simply polls again.
   */
  private void poll(HttpExchange ex, String action, String token) throws IOException {
    JsonObject out = null;
    boolean waited = false;
    synchronized (this) {
      try {
        State.Account a = api.account(token, true);
        if (!POLL_ACTIONS.contains(action)) {
          throw new Api.Fail(-2, "不支援的動作");
        }
        waited = true;
        State s = state;
        String key = a.id + "/" + action;
        Object me = new Object();
        s.waiters.put(key, me);
        notifyAll();
        long end = System.currentTimeMillis() + POLL_MS;
        while (!stopped && s == state && s.waiters.get(key) == me) {
          out = s.results.remove(key);
          long left = end - System.currentTimeMillis();
          if (out != null || left <= 0) {
            break;
          }
          wait(left);
        }
        if (s.waiters.get(key) == me) {
          s.waiters.remove(key);
        }
      } catch (Api.Fail f) {
        out = Api.answer(f.status, f.getMessage());
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    if (out != null) {
      sendJson(ex, 200, out);
    } else if (waited) {
      ex.close();
    }
  }

  private void failed(HttpExchange ex, Exception e) {
    e.printStackTrace();
    try {
      sendJson(ex, 200, Api.answer(-2, "伺服器發生錯誤"));
    } catch (IOException | RuntimeException ignored) {
      // the answer may have been started already
    }
  }

  private void sendJson(HttpExchange ex, int code, JsonObject out) throws IOException {
    send(ex, code, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, body.length);
    OutputStream os = ex.getResponseBody();
    os.write(body);
    os.close();
  }

  /** Query parameters, then (for a POST) the form fields; a repeated key keeps its last value. */
  static Map<String, String> params(HttpExchange ex) throws IOException {
    Map<String, String> p = new HashMap<>();
    parse(ex.getRequestURI().getRawQuery(), p);
    if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
      InputStream in = ex.getRequestBody();
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      byte[] buf = new byte[4096];
      for (int n; (n = in.read(buf)) > 0; ) {
        body.write(buf, 0, n);
      }
      parse(new String(body.toByteArray(), StandardCharsets.UTF_8), p);
    }
    return p;
  }

  private static void parse(String query, Map<String, String> p) throws IOException {
    if (query == null || query.isEmpty()) {
      return;
    }
    for (String pair : query.split("&")) {
      int eq = pair.indexOf('=');
      String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
      p.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
    }
  }

  /** A small square PNG of one colour: the placeholder for every logo, photo and banner. */
  private static byte[] png(String hex) throws IOException {
    BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
    int rgb = Integer.parseInt(hex, 16);
    for (int y = 0; y < 96; y++) {
      for (int x = 0; x < 96; x++) {
        image.setRGB(x, y, rgb);
      }
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "png", out);
    return out.toByteArray();
  }

  static String md5(String text) {
    try {
      StringBuilder sb = new StringBuilder();
      for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
        sb.append(String.format("%02x", b & 0xff));
      }
      return sb.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
