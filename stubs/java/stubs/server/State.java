/*
 * Part of the stand-in for the app's server (see StubServer): the in-memory state of accounts,
 * logins, SMS codes, wallets, points, per-event progress, QR codes and pending payments.
 * Every access happens while holding the StubServer's lock.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class State {

  static final SecureRandom RANDOM = new SecureRandom();

  final List<Account> accounts = new ArrayList<>();
  /** Every token ever issued; a token whose account now holds another one was replaced (-101). */
  final Map<String, Account> tokens = new HashMap<>();
  final List<SmsAuth> smsAuths = new ArrayList<>();
  /** The last SMS code (or temporary password) "sent" to a mobile or e-mail address. */
  final Map<String, String> lastSms = new HashMap<>();
  final Map<String, String> lastTempPassword = new HashMap<>();
  /** The code getCode last gave, by account id + "/" + getCode action. */
  final Map<String, IssuedCode> codes = new HashMap<>();
  /** Scan results waiting for the port-3001 long poll, by account id + "/" + path action. */
  final Map<String, JsonObject> results = new HashMap<>();
  /** The long poll currently waiting, by the same key. */
  final Map<String, Object> waiters = new HashMap<>();
  final Map<Integer, Payment> payments = new HashMap<>();
  int nextAccountId = 1;
  int nextCardId = 1;
  int nextAuthSno = 1001;
  int nextSno = 1;

  static final class Account {
    int id;
    String email;
    String mobile;
    String countryCode;
    int terrId;
    String password;
    boolean verified;
    boolean needChangePassword;
    String payPin;
    String pushHash;
    float rewardPoints;
    float cashPoints;
    String token;
    final List<Card> cards = new ArrayList<>();
    final List<JsonObject> logs = new ArrayList<>();
    final Map<Integer, EventState> events = new HashMap<>();

    Card cardOf(String storeId) {
      for (Card c : cards) {
        if (c.storeId.equals(storeId)) {
          return c;
        }
      }
      return null;
    }

    Card card(int cardId) {
      for (Card c : cards) {
        if (c.id == cardId) {
          return c;
        }
      }
      return null;
    }
  }

  static final class Card {
    int id;
    String storeId;
    int type;
  }

  static final class EventState {
    final List<JsonObject> pins = new ArrayList<>();
    final List<JsonObject> records = new ArrayList<>();
    boolean shared;
    float bonus;
    float topup;
  }

  static final class SmsAuth {
    int sno;
    String mobile;
    String countryCode;
    String code;
    Account owner;
    boolean verified;
    long expires;
  }

  static final class IssuedCode {
    String code;
    Account account;
    String action;
    int eventId;
    String storeId;
  }

  static final class Payment {
    String nonce;
    String storeId;
    String storeName;
    float amount;
  }

  Account find(String login) {
    if (login == null) {
      return null;
    }
    login = login.trim();
    for (Account a : accounts) {
      if (login.equalsIgnoreCase(a.email) || login.equals(a.mobile)) {
        return a;
      }
    }
    return null;
  }

  Account add() {
    Account a = new Account();
    a.id = nextAccountId++;
    accounts.add(a);
    return a;
  }

  /** Issues a new login token for the account; its previous token now answers -101. */
  String login(Account a) {
    a.token = hex(16);
    tokens.put(a.token, a);
    return a.token;
  }

  static String hex(int bytes) {
    byte[] b = new byte[bytes];
    RANDOM.nextBytes(b);
    StringBuilder sb = new StringBuilder();
    for (byte x : b) {
      sb.append(String.format("%02x", x & 0xff));
    }
    return sb.toString();
  }

  static String digits(int n) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < n; i++) {
      sb.append(RANDOM.nextInt(10));
    }
    return sb.toString();
  }
}
