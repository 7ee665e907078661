/*
 * Part of the stand-in for the app's server (see StubServer): the endpoints the app calls through
 * com/wellaza/tw/model/RetrofitModel.java, the merchant side of QR scans and payments, and the
 * small web pages the app opens (top-up, e-invoice, shop, giveaway). Answers are computed from
 * the seed catalogue and the in-memory State. Called only while holding the StubServer's lock.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Api {

  static final long CODE_LIFETIME_MS = 10 * 60 * 1000;

  /** An error answer: HTTP 200 with this status and status_text. */
  static final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;

    Fail(int status, String text) {
      super(text, null, false, false);
      this.status = status;
    }
  }

  private final StubServer server;
  private final Catalogue cat;

  Api(StubServer server) {
    this.server = server;
    this.cat = server.catalogue;
  }

  private State st() {
    return server.state;
  }

  /** The JSON answer for a path of the main port, or null when no endpoint has that path. */
  JsonObject call(String path, Map<String, String> p) {
    try {
      switch (path) {
        case "/getMainPage.php": return ok(mainPage(p));
        case "/getCardList.php": return ok(cardList(p));
        case "/getCard.php": return ok(card(p));
        case "/getStore.php": return ok(store(p));
        case "/getCategoriesStore.php": return ok(categoryStores(p));
        case "/getTopicStoreList.php": return ok(topicStores(p));
        case "/getNearStoreList.php": return ok(nearStores(p));
        case "/search.php": return ok(search(p));
        case "/signUp.php": return ok(signUp(p));
        case "/login.php": return login(p);
        case "/mobileAuthForSignUp.php": return ok(mobileAuthForSignUp(p));
        case "/mobileAuth.php": return ok(mobileAuth(p));
        case "/forgotPassword.php": return forgotPassword(p);
        case "/changePassword.php": return changePassword(p);
        case "/updateToken.php": return updateToken(p);
        case "/getCode.php": return ok(code(p));
        case "/addCard.php": return addCard(p);
        case "/removeCard.php": return removeCard(p);
        case "/setCardOrder.php": return setCardOrder(p);
        case "/share.php": return share(p);
        case "/getEvent.php": return ok(event(p));
        case "/getPaymentPage.php": return ok(paymentPage(p));
        case "/setPaymentPass.php": return setPaymentPass(p);
        case "/verifyPaymentPass.php": return verifyPaymentPass(p);
        case "/merchant/scan": return merchantScan(p);
        default: return null;
      }
    } catch (Fail f) {
      return answer(f.status, f.getMessage());
    }
  }

  // ---------- answers and parameters ----------

  static JsonObject answer(int status, String text) {
    JsonObject o = new JsonObject();
    o.addProperty("status", status);
    o.addProperty("status_text", text);
    return o;
  }

  static JsonObject ok(JsonElement data) {
    JsonObject o = answer(1, "OK");
    o.add("data", data);
    return o;
  }

  static String text(Map<String, String> p, String key) {
    String v = p.get(key);
    return v == null ? "" : v.trim();
  }

  static String need(Map<String, String> p, String key, String message) {
    String v = text(p, key);
    if (v.isEmpty()) {
      throw new Fail(-2, message);
    }
    return v;
  }

  static int number(Map<String, String> p, String key, int otherwise) {
    try {
      return Integer.parseInt(text(p, key));
    } catch (NumberFormatException e) {
      return otherwise;
    }
  }

  static Double decimal(Map<String, String> p, String key) {
    try {
      return Double.valueOf(text(p, key));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  static int terr(Map<String, String> p) {
    return number(p, "terr_id", 0) == 1 ? 1 : 0;
  }

  static String now() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
  }

  static String points(float f) {
    return f == (int) f ? String.valueOf((int) f) : String.valueOf(f);
  }

  // ---------- who is asking ----------

  /** The account of the query's token; null for an anonymous caller when not required. */
  State.Account user(Map<String, String> p, boolean required) {
    State.Account a = account(text(p, "token"), required);
    if (required && !a.verified) {
      throw new Fail(-3, "請先完成手機驗證");
    }
    return a;
  }

  /** The account of a token: -100 without one, -102 for an unknown one, -101 once replaced. */
  State.Account account(String token, boolean required) {
    if (token.isEmpty()) {
      if (required) {
        throw new Fail(-100, "請先登入會員");
      }
      return null;
    }
    State.Account a = st().tokens.get(token);
    if (a == null || !token.equals(a.token)) {
      if (!required) {
        return null;
      }
      throw a == null ? new Fail(-102, "登入已逾時，請重新登入") : new Fail(-101, "您的帳號已在其他裝置登入");
    }
    return a;
  }

  State.EventState eventState(State.Account a, int eventId) {
    State.EventState s = a.events.get(eventId);
    if (s == null) {
      JsonObject e = cat.events.get(eventId);
      s = new State.EventState();
      s.bonus = e.has("bonus_balance") ? e.get("bonus_balance").getAsFloat() : 0;
      s.topup = e.has("topup_balance") ? e.get("topup_balance").getAsFloat() : 0;
      a.events.put(eventId, s);
    }
    return s;
  }

  // ---------- catalogue objects as the app reads them ----------

  JsonObject storeJson(JsonObject s, State.Account a, Double lat, Double lng, boolean withEvents) {
    String id = s.get("store_id").getAsString();
    JsonObject o = s.deepCopy();
    o.remove("terr_id");
    o.remove("logo");
    o.remove("photos");
    o.remove("events");
    o.addProperty("logo_url", cat.url(s.get("logo").getAsString()));
    JsonArray pics = new JsonArray();
    for (JsonElement photo : s.getAsJsonArray("photos")) {
      pics.add(cat.url(photo.getAsString()));
    }
    o.add("pic_url", pics);
    site(o);
    JsonArray chain = new JsonArray();
    if (s.has("chain")) {
      for (JsonElement b : s.getAsJsonArray("chain")) {
        JsonObject branch = b.getAsJsonObject().deepCopy();
        branch.addProperty("cate_ids", s.get("cate_ids").getAsString());
        branch.add("event_type_names", Catalogue.eventTypeNames(s));
        site(branch);
        chain.add(branch);
      }
    }
    o.add("chain", chain);
    int type = cat.cardType(s);
    o.addProperty("card_type", type);
    o.add("event_type_names", Catalogue.eventTypeNames(s));
    o.addProperty("store_status", 1);
    State.Card card = a == null ? null : a.cardOf(id);
    o.addProperty("card_id", card == null ? 0 : card.id);
    if ((type & 2) != 0) {
      o.addProperty("qrcode_string", "M-" + id + "-" + (a == null ? 0 : a.id));
    }
    if (lat != null && lng != null) {
      o.addProperty("distance", Catalogue.distanceTo(s, lat, lng));
    }
    JsonArray events = new JsonArray();
    if (withEvents) {
      for (JsonElement e : s.getAsJsonArray("events")) {
        events.add(eventJson(e.getAsJsonObject(), a));
      }
    }
    o.add("event", events);
    return o;
  }

  private void site(JsonObject o) {
    if (o.has("store_site") && !o.get("store_site").getAsString().isEmpty()) {
      o.addProperty("store_site", cat.url(o.get("store_site").getAsString()));
    }
  }

  JsonObject eventJson(JsonObject e, State.Account a) {
    int id = e.get("event_id").getAsInt();
    int type = e.get("event_type").getAsInt();
    JsonObject o = e.deepCopy();
    o.addProperty("store_id", cat.eventStore.get(id));
    o.addProperty("event_type_name", type >= 1 && type <= 6 ? Catalogue.EVENT_TYPE_NAMES[type] : "");
    o.addProperty("display", true);
    JsonArray pics = new JsonArray();
    if (e.has("pic_url")) {
      for (JsonElement pic : e.getAsJsonArray("pic_url")) {
        pics.add(cat.url(pic.getAsString()));
      }
    }
    o.add("pic_url", pics);
    if (type == 2) {
      // A collected stamp shows this sticker: a placeholder image in the event's sticker colour.
      o.addProperty("event_sticker", cat.url("img/" + e.get("event_sticker_background").getAsString() + ".png"));
    }
    State.EventState s = a == null ? null : eventState(a, id);
    JsonArray pins = new JsonArray();
    JsonArray records = new JsonArray();
    if (s != null) {
      for (JsonObject pin : s.pins) {
        pins.add(pin);
      }
      for (JsonObject r : s.records) {
        records.add(r);
      }
      o.addProperty("bonus_balance", s.bonus);
      o.addProperty("topup_balance", s.topup);
    }
    o.add("pins", pins);
    o.add("redeem_record", records);
    o.addProperty("have_shared", s != null && s.shared);
    String who = id + "-" + (a == null ? 0 : a.id);
    if (type == 4) {
      o.addProperty("bonus_code", "BONUS-" + who);
    } else if (type == 5) {
      o.addProperty("topup_code", "TOPUP-" + who);
    } else if (type == 6) {
      o.addProperty("code", "M" + who);
    }
    return o;
  }

  JsonArray storeList(List<JsonObject> stores, State.Account a, Double lat, Double lng) {
    JsonArray list = new JsonArray();
    for (JsonObject s : stores) {
      list.add(storeJson(s, a, lat, lng, false));
    }
    return list;
  }

  static void byDistance(List<JsonObject> stores, final double lat, final double lng) {
    stores.sort((x, y) -> Integer.compare(Catalogue.distanceTo(x, lat, lng), Catalogue.distanceTo(y, lat, lng)));
  }

  // ---------- catalogue endpoints ----------

  JsonObject mainPage(Map<String, String> p) {
    int terr = terr(p);
    State.Account a = user(p, false);
    JsonObject d = new JsonObject();
    JsonArray runway = new JsonArray();
    for (JsonElement r : cat.array("runway")) {
      if (Catalogue.terr(r.getAsJsonObject()) == terr) {
        JsonObject o = r.getAsJsonObject().deepCopy();
        o.remove("terr_id");
        o.addProperty("pic_url", cat.url(o.get("pic_url").getAsString()));
        o.addProperty("url", cat.url(o.get("url").getAsString()));
        runway.add(o);
      }
    }
    d.add("runway", runway);
    d.add("category", cat.array("categories").deepCopy());
    JsonArray topics = new JsonArray();
    for (JsonElement t : cat.array("topics")) {
      List<JsonObject> stores = cat.topicStores(t.getAsJsonObject(), terr);
      if (!stores.isEmpty()) {
        JsonObject o = new JsonObject();
        o.add("topic_id", t.getAsJsonObject().get("topic_id"));
        o.add("topic_name", t.getAsJsonObject().get("topic_name"));
        o.add("store_list", storeList(stores.subList(0, Math.min(10, stores.size())), a, null, null));
        topics.add(o);
      }
    }
    d.add("topic", topics);
    return d;
  }

  JsonArray categoryStores(Map<String, String> p) {
    int group = number(p, "cate_group_id", 0);
    Double lat = decimal(p, "latitude");
    Double lng = decimal(p, "longitude");
    List<JsonObject> stores = new ArrayList<>();
    for (JsonObject s : cat.storesOf(terr(p))) {
      if ((cat.groups(s) & group) != 0) {
        stores.add(s);
      }
    }
    if (lat != null && lng != null) {
      byDistance(stores, lat, lng);
    }
    String lastId = text(p, "last_id");
    int from = 0;
    for (int i = 0; i < stores.size(); i++) {
      if (stores.get(i).get("store_id").getAsString().equals(lastId)) {
        from = i + 1;
      }
    }
    int to = Math.min(stores.size(), from + number(p, "quantity", 20));
    return storeList(stores.subList(Math.min(from, to), to), user(p, false), lat, lng);
  }

  /** article_id is the article of the last row shown; a topic's articles run 1, 2, ... per territory. */
  JsonObject topicStores(Map<String, String> p) {
    int terr = terr(p);
    JsonObject topic = cat.topic(number(p, "topic_id", 0));
    if (topic == null) {
      throw new Fail(-2, "查無此主題");
    }
    List<JsonObject> stores = cat.topicStores(topic, terr);
    State.Account a = user(p, false);
    int from = Math.max(0, number(p, "article_id", 0));
    JsonArray list = new JsonArray();
    for (int i = from; i < stores.size() && i < from + number(p, "quantity", 20); i++) {
      JsonObject o = storeJson(stores.get(i), a, null, null, false);
      o.addProperty("article_id", i + 1);
      list.add(o);
    }
    JsonObject d = new JsonObject();
    d.add("topic_id", topic.get("topic_id"));
    d.addProperty("terr_id", terr);
    d.add("topic_name", topic.get("topic_name"));
    d.add("store_list", list);
    return d;
  }

  JsonObject nearStores(Map<String, String> p) {
    Double lat = decimal(p, "latitude");
    Double lng = decimal(p, "longitude");
    if (lat == null || lng == null) {
      throw new Fail(-2, "無法取得您的位置");
    }
    List<JsonObject> stores = new ArrayList<>();
    for (JsonObject s : cat.storesOf(terr(p))) {
      if (s.get("store_latitude").getAsDouble() != 0 || s.get("store_longitude").getAsDouble() != 0) {
        stores.add(s);
      }
    }
    byDistance(stores, lat, lng);
    JsonObject d = new JsonObject();
    d.addProperty("terr_id", terr(p));
    d.add("store_list", storeList(stores.subList(0, Math.min(stores.size(), number(p, "quantity", 20))), user(p, false), lat, lng));
    return d;
  }

  JsonArray search(Map<String, String> p) {
    String keyword = text(p, "keyword").toLowerCase(Locale.ROOT);
    List<JsonObject> found = new ArrayList<>();
    if (!keyword.isEmpty()) {
      for (JsonObject s : cat.storesOf(terr(p))) {
        StringBuilder sb = new StringBuilder(cat.categoryNames(s));
        for (String key : new String[] {"store_name", "store_description", "store_address", "store_promotion"}) {
          sb.append(' ').append(s.get(key).toString());
        }
        for (JsonElement e : s.getAsJsonArray("events")) {
          sb.append(' ').append(e.getAsJsonObject().get("event_name").getAsString());
        }
        for (JsonElement b : s.has("chain") ? s.getAsJsonArray("chain") : new JsonArray()) {
          sb.append(' ').append(b.getAsJsonObject().get("store_name").getAsString());
        }
        if (sb.toString().toLowerCase(Locale.ROOT).contains(keyword)) {
          found.add(s);
        }
      }
    }
    return storeList(found, user(p, false), null, null);
  }

  JsonObject store(Map<String, String> p) {
    JsonObject s = cat.stores.get(text(p, "store_id"));
    if (s == null) {
      throw new Fail(-2, "查無此店家");
    }
    return storeJson(s, user(p, false), null, null, true);
  }

  JsonObject event(Map<String, String> p) {
    JsonObject e = cat.events.get(number(p, "event_id", 0));
    if (e == null) {
      throw new Fail(-2, "查無此活動");
    }
    return eventJson(e, user(p, false));
  }

  // ---------- accounts ----------

  JsonObject signUp(Map<String, String> p) {
    String mobile = need(p, "account", "請輸入手機號碼");
    String password = need(p, "password", "請輸入密碼");
    State.SmsAuth auth = null;
    for (State.SmsAuth s : st().smsAuths) {
      if (s.sno == number(p, "auth_sno", -1)) {
        auth = s;
      }
    }
    if (auth == null || !auth.verified || auth.owner != null || !auth.mobile.equals(mobile)) {
      throw new Fail(-2, "手機驗證未完成，請重新取得驗證碼");
    }
    if (st().find(mobile) != null) {
      throw new Fail(-2, "此手機號碼已註冊");
    }
    st().smsAuths.remove(auth);
    State.Account a = st().add();
    a.mobile = mobile;
    a.countryCode = auth.countryCode;
    a.terrId = "853".equals(auth.countryCode) ? 1 : 0;
    a.password = password.toLowerCase(Locale.ROOT);
    a.verified = true;
    int welcome = cat.seed.get("welcome_points").getAsInt();
    if (welcome > 0) {
      a.rewardPoints += welcome;
      log(a, "+", welcome, "新會員禮", null, 0);
    }
    JsonObject d = new JsonObject();
    d.addProperty("token", st().login(a));
    return d;
  }

  JsonObject login(Map<String, String> p) {
    String account = need(p, "account", "請輸入帳號");
    String password = need(p, "password", "請輸入密碼");
    State.Account a = st().find(account);
    if (a == null || !a.password.equalsIgnoreCase(password)) {
      throw new Fail(-2, "帳號或密碼錯誤");
    }
    JsonObject d = new JsonObject();
    d.addProperty("token", st().login(a));
    d.addProperty("api_base_url", server.root);
    d.addProperty("einvoice_url", server.root + "einvoice.php");
    d.addProperty("need_change_password", a.needChangePassword);
    d.addProperty("member_star", false);
    JsonObject o = a.verified ? answer(1, "登入成功") : answer(-3, "請先完成手機驗證");
    o.add("data", d);
    return o;
  }

  JsonObject mobileAuthForSignUp(Map<String, String> p) {
    String mobile = need(p, "mobile", "請輸入手機號碼");
    String cc = text(p, "country_code").isEmpty() ? "886" : text(p, "country_code");
    if (!"1".equals(text(p, "type"))) {
      if (st().find(mobile) != null) {
        throw new Fail(-2, "此手機號碼已註冊");
      }
      return sendCode(mobile, cc, null);
    }
    return checkCode(mobile, cc, need(p, "auth_code", "請輸入驗證碼"), null);
  }

  JsonObject mobileAuth(Map<String, String> p) {
    State.Account a = account(text(p, "token"), true);
    String mobile = need(p, "mobile", "請輸入手機號碼");
    String cc = text(p, "country_code").isEmpty() ? "886" : text(p, "country_code");
    State.Account holder = st().find(mobile);
    if (holder != null && holder != a) {
      throw new Fail(-2, "此手機號碼已被其他帳號使用");
    }
    if (!"1".equals(text(p, "type"))) {
      return sendCode(mobile, cc, a);
    }
    JsonObject d = checkCode(mobile, cc, need(p, "auth_code", "請輸入驗證碼"), a);
    a.mobile = mobile;
    a.countryCode = cc;
    a.verified = true;
    return d;
  }

  JsonObject sendCode(String mobile, String cc, State.Account owner) {
    State.SmsAuth s = new State.SmsAuth();
    s.sno = st().nextAuthSno++;
    s.mobile = mobile;
    s.countryCode = cc;
    s.code = State.digits(6);
    s.owner = owner;
    s.expires = System.currentTimeMillis() + CODE_LIFETIME_MS;
    st().smsAuths.add(s);
    st().lastSms.put(mobile, s.code);
    System.out.println("[stub server] SMS to +" + cc + " " + mobile + ": verification code " + s.code);
    JsonObject d = new JsonObject();
    d.addProperty("auth_sno", s.sno);
    return d;
  }

  /** Marks the newest matching code verified and answers its auth_sno. */
  JsonObject checkCode(String mobile, String cc, String code, State.Account owner) {
    State.SmsAuth match = null;
    for (State.SmsAuth s : st().smsAuths) {
      if (s.mobile.equals(mobile) && s.countryCode.equals(cc) && s.owner == owner) {
        match = s;
      }
    }
    if (match == null || !match.code.equals(code) || match.expires < System.currentTimeMillis()) {
      throw new Fail(-2, "驗證碼錯誤或已過期");
    }
    match.verified = true;
    if (owner != null) {
      st().smsAuths.remove(match);
    }
    JsonObject d = new JsonObject();
    d.addProperty("auth_sno", match.sno);
    return d;
  }

  JsonObject forgotPassword(Map<String, String> p) {
    String account = need(p, "account", "請輸入帳號");
    State.Account a = st().find(account);
    if (a == null) {
      throw new Fail(-2, "查無此帳號");
    }
    String temp = "pw" + State.digits(6);
    a.password = StubServer.md5(temp);
    a.needChangePassword = true;
    st().lastTempPassword.put(account.toLowerCase(Locale.ROOT), temp);
    System.out.println("[stub server] new password for " + account + ": " + temp);
    return answer(1, "新密碼已送出");
  }

  JsonObject changePassword(Map<String, String> p) {
    State.Account a = user(p, true);
    String old = need(p, "old_password", "請輸入舊密碼");
    String fresh = need(p, "new_password", "請輸入新密碼");
    if (!a.password.equalsIgnoreCase(old)) {
      throw new Fail(-2, "舊密碼錯誤");
    }
    a.password = fresh.toLowerCase(Locale.ROOT);
    a.needChangePassword = false;
    return answer(1, "密碼已更新");
  }

  JsonObject updateToken(Map<String, String> p) {
    user(p, true).pushHash = need(p, "hash", "缺少推播識別碼");
    return answer(1, "OK");
  }

  // ---------- wallet ----------

  JsonArray cardList(Map<String, String> p) {
    State.Account a = user(p, true);
    JsonArray list = new JsonArray();
    int quantity = number(p, "quantity", 20);
    for (int i = 0; i < a.cards.size() && i < quantity; i++) {
      State.Card c = a.cards.get(i);
      JsonObject s = cat.stores.get(c.storeId);
      JsonObject info = new JsonObject();
      for (String key : new String[] {"store_id", "store_name", "store_background", "store_font_color"}) {
        info.add(key, s.get(key));
      }
      JsonObject o = cardJson(a, c);
      o.add("card_type_names", Catalogue.cardTypeNames(c.type));
      o.add("store_info", info);
      list.add(o);
    }
    return list;
  }

  JsonObject cardJson(State.Account a, State.Card c) {
    JsonObject o = new JsonObject();
    o.addProperty("card_id", c.id);
    o.addProperty("card_status", 1);
    o.addProperty("card_type", c.type);
    o.addProperty("card_order", a.cards.indexOf(c));
    return o;
  }

  JsonObject card(Map<String, String> p) {
    State.Account a = user(p, true);
    State.Card c = a.card(number(p, "card_id", 0));
    if (c == null) {
      throw new Fail(-2, "查無此卡片");
    }
    JsonObject o = cardJson(a, c);
    o.add("store", storeJson(cat.stores.get(c.storeId), a, null, null, true));
    return o;
  }

  JsonObject addCard(Map<String, String> p) {
    State.Account a = user(p, true);
    JsonObject s = cat.stores.get(text(p, "store_id"));
    if (s == null) {
      throw new Fail(-2, "查無此店家");
    }
    if (a.cardOf(s.get("store_id").getAsString()) != null) {
      throw new Fail(-2, "此店家卡片已在您的卡包中");
    }
    addCardTo(a, s);
    return answer(1, "已加入卡包");
  }

  void addCardTo(State.Account a, JsonObject s) {
    State.Card c = new State.Card();
    c.id = st().nextCardId++;
    c.storeId = s.get("store_id").getAsString();
    c.type = cat.cardType(s);
    a.cards.add(c);
  }

  List<State.Card> cards(State.Account a, String ids) {
    List<State.Card> list = new ArrayList<>();
    for (String id : ids.split(",")) {
      try {
        State.Card c = a.card(Integer.parseInt(id.trim()));
        if (c != null && !list.contains(c)) {
          list.add(c);
        }
      } catch (NumberFormatException e) {
        throw new Fail(-2, "卡片編號錯誤");
      }
    }
    return list;
  }

  JsonObject removeCard(Map<String, String> p) {
    State.Account a = user(p, true);
    a.cards.removeAll(cards(a, need(p, "card_ids", "請選擇卡片")));
    return answer(1, "已刪除卡片");
  }

  /** The listed cards come first in the given order; any card not listed keeps its place after them. */
  JsonObject setCardOrder(Map<String, String> p) {
    State.Account a = user(p, true);
    List<State.Card> order = cards(a, need(p, "card_ids", "請選擇卡片"));
    for (State.Card c : a.cards) {
      if (!order.contains(c)) {
        order.add(c);
      }
    }
    a.cards.clear();
    a.cards.addAll(order);
    return answer(1, "OK");
  }

  // ---------- events, points and payment ----------

  JsonObject share(Map<String, String> p) {
    State.Account a = user(p, true);
    int id = number(p, "event_id", 0);
    JsonObject e = cat.events.get(id);
    if (e == null || e.get("event_type").getAsInt() != 3) {
      throw new Fail(-2, "查無此活動");
    }
    State.EventState s = eventState(a, id);
    if (s.shared) {
      throw new Fail(-2, "您已分享過此活動");
    }
    s.shared = true;
    int award = e.has("event_award") ? e.get("event_award").getAsInt() : 0;
    a.rewardPoints += award;
    log(a, "+", award, "分享獎勵", cat.eventStore.get(id), 0);
    return answer(1, "分享成功，獲得 " + award + " 點");
  }

  void log(State.Account a, String symbol, float amount, String type, String storeId, float price) {
    JsonObject o = new JsonObject();
    o.addProperty("sno", st().nextSno++);
    o.addProperty("member_id", String.valueOf(a.id));
    o.addProperty("member_type", 0);
    o.addProperty("purchase_type", type);
    o.addProperty("transaction_type", type);
    o.addProperty("store_id", storeId == null ? "" : storeId);
    o.addProperty("store_name", storeId == null ? "" : cat.stores.get(storeId).get("store_name").getAsString());
    o.addProperty("price", price);
    o.addProperty("points", amount);
    o.addProperty("receipt", "");
    o.addProperty("points_symbol", symbol);
    o.addProperty("transaction_time", now());
    a.logs.add(o);
  }

  JsonObject paymentPage(Map<String, String> p) {
    State.Account a = user(p, true);
    if (a.payPin == null) {
      throw new Fail(-1, "請先設定支付密碼");
    }
    JsonObject points = new JsonObject();
    points.addProperty("total", a.rewardPoints + a.cashPoints);
    points.addProperty("dian_reward_points", a.rewardPoints);
    points.addProperty("dian_cash_points", a.cashPoints);
    points.addProperty("neo_reward_points", 0);
    points.addProperty("neo_cash_points", 0);
    JsonArray logs = new JsonArray();
    for (int i = a.logs.size() - 1; i >= 0; i--) {
      logs.add(a.logs.get(i));
    }
    JsonObject d = new JsonObject();
    d.addProperty("title", "點數帳戶");
    d.add("points", points);
    d.add("topup_menu", cat.array("topup_menu").deepCopy());
    d.add("transaction_logs", logs);
    d.add("currency", cat.seed.getAsJsonObject("currency").get(String.valueOf(terr(p))));
    d.addProperty("topup_url", server.root + "topup.php");
    d.addProperty("ec_url", server.root + "shop.php");
    d.addProperty("giveaway_url", server.root + "giveaway.php");
    d.addProperty("member_type", 0);
    d.addProperty("topup", true);
    return d;
  }

  JsonObject setPaymentPass(Map<String, String> p) {
    State.Account a = user(p, true);
    a.payPin = need(p, "password", "請輸入支付密碼").toLowerCase(Locale.ROOT);
    return answer(1, "支付密碼設定成功");
  }

  JsonObject verifyPaymentPass(Map<String, String> p) {
    State.Account a = user(p, true);
    if (a.payPin == null) {
      throw new Fail(-1, "請先設定支付密碼");
    }
    if (!a.payPin.equalsIgnoreCase(text(p, "password"))) {
      throw new Fail(-2, "支付密碼錯誤");
    }
    return answer(1, "OK");
  }

  // ---------- QR codes, merchant scans and the port-3001 answers ----------

  JsonObject code(Map<String, String> p) {
    State.Account a = user(p, true);
    String action = need(p, "action", "缺少動作");
    State.IssuedCode c = new State.IssuedCode();
    if ("collect".equals(action) || "redeem".equals(action)) {
      c.eventId = number(p, "event_id", 0);
      JsonObject e = cat.events.get(c.eventId);
      if (e == null || e.get("event_type").getAsInt() != 2) {
        throw new Fail(-2, "查無此活動");
      }
    } else if ("validate".equals(action)) {
      c.storeId = text(p, "store_id");
      if (!cat.stores.containsKey(c.storeId)) {
        throw new Fail(-2, "查無此店家");
      }
    } else if (!"payment".equals(action)) {
      throw new Fail(-2, "不支援的動作");
    }
    c.code = State.hex(10).toUpperCase(Locale.ROOT);
    c.account = a;
    c.action = action;
    st().codes.put(a.id + "/" + action, c);
    System.out.println("[stub server] getCode " + action + " for account " + a.id + ": " + c.code);
    JsonObject d = new JsonObject();
    d.addProperty("code_string", c.code);
    return d;
  }

  /** The merchant's scan of a code, by code_string (HTTP hook for manual runs). */
  JsonObject merchantScan(Map<String, String> p) {
    String code = need(p, "code", "請輸入代碼");
    for (State.IssuedCode c : st().codes.values()) {
      if (c.code.equalsIgnoreCase(code)) {
        Double amount = decimal(p, "amount");
        JsonObject out = scan(c, text(p, "store_id"), amount == null ? 100 : amount.floatValue());
        return answer(out.get("status").getAsInt(), out.get("status_text").getAsString());
      }
    }
    throw new Fail(-2, "查無此代碼");
  }

  /**
   * Applies a merchant's scan of an issued code and leaves its answer for the user's long poll on
   * port 3001 (path action "opencard" for the code action "validate").
   */
  JsonObject scan(State.IssuedCode c, String storeId, float amount) {
    State.Account a = c.account;
    st().codes.remove(a.id + "/" + c.action);
    JsonObject out;
    if ("collect".equals(c.action)) {
      State.EventState s = eventState(a, c.eventId);
      JsonObject pin = new JsonObject();
      pin.addProperty("pin_id", st().nextSno++);
      pin.addProperty("store_id", cat.eventStore.get(c.eventId));
      pin.addProperty("event_id", c.eventId);
      pin.addProperty("pin_status", 1);
      pin.addProperty("pin_type", 1);
      pin.addProperty("pin_from", "store");
      pin.addProperty("pin_value", 1);
      pin.addProperty("created_time", now());
      pin.addProperty("expiry_time", cat.events.get(c.eventId).get("event_end").getAsString().replace('/', '-') + " 23:59:59");
      pin.addProperty("purchase_amount", 0);
      pin.addProperty("receipt_number", "");
      pin.addProperty("transaction_ref", c.code);
      pin.addProperty("pin_type_name", "集點");
      s.pins.add(pin);
      out = answer(1, "集點成功，目前共 " + s.pins.size() + " 點");
    } else if ("redeem".equals(c.action)) {
      State.EventState s = eventState(a, c.eventId);
      int threshold = cat.events.get(c.eventId).get("redeem_threshold").getAsInt();
      if (s.pins.size() < threshold) {
        out = answer(-2, "集點數不足，還差 " + (threshold - s.pins.size()) + " 點");
      } else {
        s.pins.subList(0, threshold).clear();
        JsonObject r = new JsonObject();
        r.addProperty("log_sno", st().nextSno++);
        r.addProperty("store_id", cat.eventStore.get(c.eventId));
        r.addProperty("quantity", 1);
        r.addProperty("redeem_time", now());
        s.records.add(r);
        out = answer(1, "兌換成功");
      }
    } else if ("validate".equals(c.action)) {
      if (a.cardOf(c.storeId) == null) {
        addCardTo(a, cat.stores.get(c.storeId));
      }
      out = answer(1, "開卡成功，已加入卡包");
    } else {
      JsonObject s = storeId != null && cat.stores.containsKey(storeId) ? cat.stores.get(storeId) : cat.payingStore(a.terrId);
      State.Payment pay = new State.Payment();
      pay.nonce = State.hex(8);
      pay.storeId = s.get("store_id").getAsString();
      pay.storeName = s.get("store_name").getAsString();
      pay.amount = amount;
      st().payments.put(a.id, pay);
      out = answer(1, "確認支付 " + points(amount) + " 點給 " + pay.storeName + "？");
      out.addProperty("pass", pay.nonce);
    }
    String pathAction = "validate".equals(c.action) ? "opencard" : c.action;
    st().results.put(a.id + "/" + pathAction, out);
    server.notifyAll();
    System.out.println("[stub server] merchant scanned " + c.action + " code of account " + a.id + ": " + out.get("status_text").getAsString());
    return out;
  }

  /** POST /confirm-client/{token}: pass must be md5(the long poll's pass + "C8763"); answer 1 pays, 0 cancels. */
  JsonObject confirmClient(String token, Map<String, String> p) {
    try {
      State.Account a = account(token, true);
      State.Payment pay = st().payments.get(a.id);
      if (pay == null) {
        throw new Fail(-2, "沒有待確認的付款");
      }
      if (!StubServer.md5(pay.nonce + StubServer.SALT).equalsIgnoreCase(text(p, "pass"))) {
        throw new Fail(-2, "付款驗證失敗");
      }
      st().payments.remove(a.id);
      if (!"1".equals(text(p, "answer"))) {
        return answer(1, "已取消付款");
      }
      if (a.rewardPoints + a.cashPoints < pay.amount) {
        throw new Fail(-2, "點數不足，付款失敗");
      }
      float fromCash = Math.min(a.cashPoints, pay.amount);
      a.cashPoints -= fromCash;
      a.rewardPoints -= pay.amount - fromCash;
      log(a, "-", pay.amount, "消費", pay.storeId, pay.amount);
      return answer(1, "支付成功，已扣除 " + points(pay.amount) + " 點");
    } catch (Fail f) {
      return answer(f.status, f.getMessage());
    }
  }

  // ---------- web pages the app opens ----------

  /** The HTML of a web page of the main port, or null when no page has that path. */
  String page(String path, Map<String, String> p) {
    switch (path) {
      case "/topup.php": return topupPage(p);
      case "/einvoice.php": return html("電子發票", "<p>您的消費發票將存入會員載具。</p>");
      case "/shop.php": return html("點數商城", "<p>以點數兌換合作店家商品。</p>");
      case "/giveaway.php": return html("活動專區", "<p>儲值或分享活動即可獲得點數。</p>");
      default: return null;
    }
  }

  static String html(String title, String body) {
    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
        + title + "</h1>" + body + "</body></html>";
  }

  /** topup.php?token=&amount=<price>: asks to confirm; with confirm=1 credits the menu's points and closes. */
  String topupPage(Map<String, String> p) {
    State.Account a;
    try {
      a = user(p, true);
    } catch (Fail f) {
      return html("儲值", "<p>" + f.getMessage() + "</p>");
    }
    Double price = decimal(p, "amount");
    JsonObject item = null;
    for (JsonElement t : cat.array("topup_menu")) {
      if (price != null && t.getAsJsonObject().get("price").getAsDouble() == price) {
        item = t.getAsJsonObject();
      }
    }
    if (item == null) {
      return html("儲值", "<p>沒有這個儲值方案</p>");
    }
    float pts = item.get("points").getAsFloat();
    if (!"1".equals(text(p, "confirm"))) {
      String href = "topup.php?token=" + a.token + "&amount=" + p.get("amount") + "&confirm=1";
      return html("儲值", "<p>儲值 " + points(price.floatValue()) + " 元，可得 " + points(pts) + " 點</p><p><a id=\"confirm\" href=\""
          + href + "\">確認儲值</a></p>");
    }
    a.cashPoints += pts;
    log(a, "+", pts, "儲值", null, price.floatValue());
    return html("儲值成功", "<p>已加入 " + points(pts) + " 點</p><p><a href=\"callback://close\">完成</a></p>"
        + "<script>location.href='callback://close';</script>");
  }
}
