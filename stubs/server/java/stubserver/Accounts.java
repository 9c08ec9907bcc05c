// Stand-in for the program's backend (see LocalServer): users, sessions and tokens, verification codes (printed to
// the log), passwords, account deletion, and payment calls, which are always refused.
package stubserver;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import static stubserver.LocalServer.*;

final class Accounts {
    static final String WRONG_CODE = "10055", TOO_OFTEN = "10056", FORBIDDEN = "40300";

    static final class User {
        final String id = UUID.randomUUID().toString(), key, kind;
        String nickName = "", passwordHash;
        // Membership: this server's own data, never premium unless changed here; nothing in the API changes it.
        String memberType = "0", closeTime = "", firstPurchase = "0";
        User(String kind, String key) {
            this.kind = kind; this.key = key;
            // A new phone or e-mail account is named after its address (kept until nickName is changed).
            if (kind.equals("phone") || kind.equals("email")) nickName = key.substring(kind.length() + 1);
        }
    }

    private final Map<String, User> users = new HashMap<>();            // key (kind:account) -> user
    private final Map<String, User> sessions = new HashMap<>();         // token -> user
    private final Map<String, String[]> codes = new HashMap<>();        // address -> {code, sentAtMillis}
    private final SecureRandom random = new SecureRandom();
    private final String salt = UUID.randomUUID().toString();

    synchronized User userOrNull(JsonObject in) {
        String sign = str(in, "sign");
        if (sign == null || sign.isEmpty()) return null;
        User u = sessions.get(sign);
        // The client may keep the login result's trailing 0/1 flag on the token.
        return u == null && (sign.endsWith("0") || sign.endsWith("1")) ? sessions.get(sign.substring(0, sign.length() - 1)) : u;
    }

    User user(JsonObject in) {
        User u = userOrNull(in);
        if (u == null) throw new Fail(NO_TOKEN, "not logged in");
        return u;
    }

    void routes(Map<String, Function<JsonObject, Object>> api, UserData data) {
        api.put("user/getCode", this::getCode);
        api.put("getCode", this::getCode);
        api.put("user/login", this::login);
        api.put("user/setPassword", in -> setPassword(in));
        api.put("user/reset", this::reset);
        api.put("user/exit", in -> exit(in, data));
        api.put("exit", in -> exit(in, data));
        for (String p : new String[]{"user/pay", "pay", "user/setState", "setState"}) api.put(p, in -> {
            log("payment refused: " + p + " " + in);
            throw new Fail(NO_PAY, "payment unavailable");
        });
    }

    private static boolean isPhone(int type) { return type == 10005 || type == 10006; }

    private synchronized Object getCode(JsonObject in) {
        String address = str(in, "data");
        if (address == null || address.isEmpty()) throw new Fail(BAD, "no address");
        String key = (isPhone(num(in, "type", 0)) ? "phone:" : "email:") + address;
        String[] last = codes.get(key);
        long now = System.currentTimeMillis();
        if (last != null && now - Long.parseLong(last[1]) < 60_000) throw new Fail(TOO_OFTEN, "code requested too often");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, new String[]{code, Long.toString(now)});
        log("verification code for " + key + ": " + code);
        return "";
    }

    private synchronized void checkCode(String key, String code) {
        String[] sent = codes.get(key);
        if (sent == null || code == null || !sent[0].equals(code) || System.currentTimeMillis() - Long.parseLong(sent[1]) > 600_000)
            throw new Fail(WRONG_CODE, "wrong verification code");
        codes.remove(key);
    }

    private String hash(String md5md5) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + md5md5.toLowerCase()).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private synchronized String newSession(User u) {
        String token = UUID.randomUUID().toString().replace("-", "") + "t";   // never ends in 0 or 1
        sessions.put(token, u);
        return token;
    }

    private synchronized User findOrCreate(String kind, String account) {
        return users.computeIfAbsent(kind + ":" + account, k -> new User(kind, k));
    }

    private synchronized Object login(JsonObject in) {
        int type = num(in, "type", 10009);
        String phone = str(in, "phone"), email = str(in, "email");
        // A request naming no account at all (whatever its type) asks for a visitor token.
        if (phone == null && email == null && !in.has("wxOpenid") && !in.has("facebookCode") && !in.has("googleCode")) type = 10009;
        switch (type) {
            case 10005: case 10002: {
                String kind = type == 10005 ? "phone" : "email", account = type == 10005 ? phone : email;
                if (account == null || account.isEmpty()) throw new Fail(BAD, "no account");
                checkCode(kind + ":" + account, str(in, "code"));
                User u = findOrCreate(kind, account);
                return newSession(u) + (u.passwordHash != null ? "1" : "0");
            }
            case 10006: case 10007: {
                User u = users.get((type == 10006 ? "phone:" : "email:") + (type == 10006 ? phone : email));
                String pw = str(in, "password");
                if (u == null || u.passwordHash == null || pw == null || !u.passwordHash.equals(hash(pw))) throw new Fail(FORBIDDEN, "wrong account or password");
                return newSession(u) + "1";
            }
            case 10001: case 10003: case 10004: {
                String id = str(in, type == 10001 ? "wxOpenid" : type == 10003 ? "facebookCode" : "googleCode");
                if (id == null || id.isEmpty()) throw new Fail(BAD, "no account");
                User u = findOrCreate(type == 10001 ? "wx" : type == 10003 ? "facebook" : "google", id);
                if (str(in, "nickName") != null) u.nickName = str(in, "nickName");
                return newSession(u);
            }
            default: // visitor: one account per device id
                return newSession(findOrCreate("visitor", String.valueOf(str(in, "did"))));
        }
    }

    private synchronized Object setPassword(JsonObject in) {
        User u = user(in);
        String pw = str(in, "password");
        if (pw == null || pw.isEmpty()) throw new Fail(BAD, "no password");
        u.passwordHash = hash(pw);
        String sign = str(in, "sign");
        return sessions.containsKey(sign) ? sign : sign.substring(0, sign.length() - 1);
    }

    private synchronized Object reset(JsonObject in) {
        User u = user(in);
        String account = str(in, str(in, "phone") != null ? "phone" : "email");
        if (account == null || !u.key.endsWith(":" + account)) throw new Fail(FORBIDDEN, "not this account");
        u.passwordHash = hash(String.valueOf(str(in, "password")));
        return "";
    }

    private synchronized Object exit(JsonObject in, UserData data) {
        User u = user(in);
        if (u.kind.equals("phone") || u.kind.equals("email")) checkCode(u.key, str(in, "code"));
        users.remove(u.key);
        sessions.values().removeIf(s -> s == u);
        data.drop(u.id);
        log("account deleted: " + u.key);
        return "";
    }
}
