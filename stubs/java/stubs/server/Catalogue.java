/*
 * Part of the stand-in for the app's server (see StubServer): the catalogue read from the seed
 * file on the class path, /stubs/server/seed.json (territories, categories, topics, home banners,
 * stores with their chains and events, the top-up menu and the seed accounts).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalogue {

  /** Event types 1..6 and the card-type bit each one gives its store (share gives none). */
  static final String[] EVENT_TYPE_NAMES = {"", "優惠券", "集點卡", "分享活動", "紅利點數", "儲值卡", "會員卡"};
  static final int[] EVENT_CARD_BITS = {0, 1, 4, 0, 8, 16, 2};
  /** Card-type bits 1, 2, 4, 8, 16 (Store.TYPE_*) and their names, in the same words. */
  static final int[] CARD_BITS = {1, 2, 4, 8, 16};
  static final String[] CARD_BIT_NAMES = {"優惠券", "會員卡", "集點卡", "紅利點數", "儲值卡"};

  final String root;
  final JsonObject seed;
  final Map<String, JsonObject> stores = new LinkedHashMap<>();
  final Map<Integer, JsonObject> events = new HashMap<>();
  final Map<Integer, String> eventStore = new HashMap<>();
  final Map<Integer, Integer> categoryGroups = new HashMap<>();

  Catalogue(String root) {
    this.root = root;
    InputStream in = Catalogue.class.getResourceAsStream("/stubs/server/seed.json");
    if (in == null) {
      throw new IllegalStateException("seed /stubs/server/seed.json is not on the class path");
    }
    seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    for (JsonElement c : seed.getAsJsonArray("categories")) {
      JsonObject o = c.getAsJsonObject();
      categoryGroups.put(o.get("cate_id").getAsInt(), o.get("cate_group_id").getAsInt());
    }
    for (JsonElement e : seed.getAsJsonArray("stores")) {
      JsonObject s = e.getAsJsonObject();
      String id = s.get("store_id").getAsString();
      stores.put(id, s);
      for (JsonElement ev : s.getAsJsonArray("events")) {
        int eventId = ev.getAsJsonObject().get("event_id").getAsInt();
        events.put(eventId, ev.getAsJsonObject());
        eventStore.put(eventId, id);
      }
    }
  }

  JsonArray array(String key) {
    return seed.getAsJsonArray(key);
  }

  /** A seed path relative to the server's root becomes an absolute URL; full URLs stay. */
  String url(String path) {
    return path.contains("://") ? path : root + path;
  }

  static int terr(JsonObject o) {
    return o.has("terr_id") ? o.get("terr_id").getAsInt() : 0;
  }

  List<JsonObject> storesOf(int terr) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject s : stores.values()) {
      if (terr(s) == terr) {
        list.add(s);
      }
    }
    return list;
  }

  JsonObject topic(int topicId) {
    for (JsonElement t : array("topics")) {
      if (t.getAsJsonObject().get("topic_id").getAsInt() == topicId) {
        return t.getAsJsonObject();
      }
    }
    return null;
  }

  /** The topic's stores in the territory, in the topic's order (article 1, 2, ...). */
  List<JsonObject> topicStores(JsonObject topic, int terr) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement id : topic.getAsJsonArray("store_ids")) {
      JsonObject s = stores.get(id.getAsString());
      if (s != null && terr(s) == terr) {
        list.add(s);
      }
    }
    return list;
  }

  /** The OR of the cate_group_id bits of the store's categories (cate_ids "2,8"). */
  int groups(JsonObject store) {
    int bits = 0;
    for (String id : store.get("cate_ids").getAsString().split(",")) {
      Integer g = categoryGroups.get(Integer.valueOf(id.trim()));
      bits |= g == null ? 0 : g;
    }
    return bits;
  }

  String categoryNames(JsonObject store) {
    StringBuilder sb = new StringBuilder();
    for (JsonElement c : array("categories")) {
      JsonObject o = c.getAsJsonObject();
      if ((groups(store) & o.get("cate_group_id").getAsInt()) != 0) {
        sb.append(o.get("cate_name").getAsString()).append(' ');
      }
    }
    return sb.toString();
  }

  int cardType(JsonObject store) {
    int bits = 0;
    for (JsonElement e : store.getAsJsonArray("events")) {
      int type = e.getAsJsonObject().get("event_type").getAsInt();
      if (type >= 1 && type <= 6) {
        bits |= EVENT_CARD_BITS[type];
      }
    }
    return bits;
  }

  static JsonArray cardTypeNames(int cardType) {
    JsonArray names = new JsonArray();
    for (int i = 0; i < CARD_BITS.length; i++) {
      if ((cardType & CARD_BITS[i]) != 0) {
        names.add(CARD_BIT_NAMES[i]);
      }
    }
    return names;
  }

  static JsonArray eventTypeNames(JsonObject store) {
    List<String> seen = new ArrayList<>();
    JsonArray names = new JsonArray();
    for (JsonElement e : store.getAsJsonArray("events")) {
      int type = e.getAsJsonObject().get("event_type").getAsInt();
      if (type >= 1 && type <= 6 && !seen.contains(EVENT_TYPE_NAMES[type])) {
        seen.add(EVENT_TYPE_NAMES[type]);
        names.add(EVENT_TYPE_NAMES[type]);
      }
    }
    return names;
  }

  /** The first store that takes payment in the territory (the merchant of a payment scan). */
  JsonObject payingStore(int terr) {
    for (JsonObject s : storesOf(terr)) {
      if (s.get("store_accept_payment").getAsInt() == 1) {
        return s;
      }
    }
    return stores.values().iterator().next();
  }

  /** Great-circle distance in whole metres. */
  static int distance(double lat1, double lng1, double lat2, double lng2) {
    double r = 6371000;
    double dLat = Math.toRadians(lat2 - lat1);
    double dLng = Math.toRadians(lng2 - lng1);
    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
    return (int) Math.round(2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
  }

  static int distanceTo(JsonObject store, double lat, double lng) {
    return distance(lat, lng, store.get("store_latitude").getAsDouble(), store.get("store_longitude").getAsDouble());
  }
}
