// Stand-in for the program's backend (see LocalServer): the read-only catalogue from catalogue.json (albums, tracks,
// lists, categories, home plates, adverts, member plans), search, track addresses and member info.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import static stubserver.LocalServer.*;

final class Catalogue {
    final JsonObject data;
    String base = "http://127.0.0.1:" + DEFAULT_PORT + "/";

    Catalogue() {
        try (InputStreamReader r = new InputStreamReader(Catalogue.class.getResourceAsStream("/catalogue.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) { throw new IllegalStateException("catalogue.json not on the class path", e); }
    }

    List<JsonObject> all(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(kind)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String kind, String idKey, String id) {
        for (JsonObject o : all(kind)) if (o.get(idKey).getAsString().equals(id)) return o;
        return null;
    }

    JsonObject album(String id) { return find("albums", "catalogueId", id); }
    JsonObject listing(String id) { return find("listings", "listingId", id); }
    JsonObject track(String id) { return find("tracks", "trackId", id); }

    List<JsonObject> tracksOf(JsonObject albumOrListing) {
        List<JsonObject> out = new ArrayList<>();
        if (albumOrListing.has("trackIds")) for (JsonElement id : albumOrListing.getAsJsonArray("trackIds")) out.add(track(id.getAsString()));
        else for (JsonObject t : all("tracks")) if (t.get("albumId").getAsString().equals(str(albumOrListing, "catalogueId"))) out.add(t);
        return out;
    }

    String cover(JsonObject track) { return str(album(str(track, "albumId")), "cover200"); }

    static JsonArray names(JsonObject o, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : o.getAsJsonArray(key)) out.add(e.isJsonObject() ? e.getAsJsonObject().get("fullName") : e);
        return out;
    }

    JsonArray categoriesOf(JsonObject album) {
        JsonArray out = new JsonArray();
        for (JsonElement c : album.getAsJsonArray("categories")) {
            JsonObject cat = find("categories", "categoryName", c.getAsString()), o = new JsonObject();
            o.add("categoryName", cat.get("categoryName"));
            o.add("categoryCname", cat.get("categoryCname"));
            out.add(o);
        }
        return out;
    }

    void routes(Map<String, Function<JsonObject, Object>> api, Accounts accounts, UserData user) {
        api.put("music/home", in -> home(accounts.userOrNull(in)));
        api.put("music/advertisement", in -> data.getAsJsonArray("adverts").get(0));
        api.put("user/splashAd", in -> data.getAsJsonArray("adverts").get(0));
        api.put("music/category", in -> data.get("categories"));
        api.put("music/detail", in -> detail(in, user.idOf(accounts.userOrNull(in)), user));
        api.put("music/getList", in -> getList(in, user));
        api.put("v3/channel/search/summary", in -> search(in, str(in, "keywords"), false));
        api.put("v3/channel/search/highDensity", in -> search(in, str(in, "categories"), true));
        api.put("v1/sync/address", in -> {
            if (track(String.valueOf(str(in, "trackId"))) == null) throw new Fail(NOT_FOUND, "no such track");
            return base + "media/" + str(in, "trackId") + ".wav";
        });
        api.put("user/memberInfos", in -> {
            // The plans are listed to anyone; the membership fields only with a sign (a wrong sign is refused).
            String sign = str(in, "sign");
            JsonObject o = new JsonObject();
            o.add("appMembers", data.get("memberPlans"));
            if (sign == null || sign.isEmpty()) return o;
            Accounts.User u = accounts.user(in);
            o.addProperty("nickName", u.nickName);
            o.addProperty("closeTime", u.closeTime);
            o.addProperty("type", u.memberType);
            o.addProperty("firstPurchase", u.firstPurchase);
            return o;
        });
    }

    private JsonObject homeItem(JsonObject ref) {
        String type = str(ref, "sourceType"), id = str(ref, "sourceId");
        JsonObject o = new JsonObject(), src = "1".equals(type) ? album(id) : listing(id);
        o.addProperty("sourceId", id);
        o.addProperty("sourceType", type);
        if ("1".equals(type)) {
            for (String k : new String[]{"cover200", "cover500", "blurb", "displayName", "displayImg", "composers"}) o.add(k, src.get(k));
            o.add("title", src.get("catalogueName"));
            o.add("ctitle", src.get("catalogueCname"));
            o.add("artists", names(src, "artists"));
            o.add("categorysDto", categoriesOf(src));
        } else {
            for (String k : new String[]{"blurb", "activityDesc", "activityCdesc"}) o.add(k, src.get(k));
            o.add("title", src.get("listingName"));
            o.add("ctitle", src.get("listingCname"));
            o.add("cover200", src.get("imgUrl200"));
            o.add("cover500", src.get("imgUrl500"));
            o.add("artists", new JsonArray());
        }
        return o;
    }

    private JsonObject home(Accounts.User u) {
        JsonArray plates = new JsonArray();
        for (JsonObject p : all("plates")) {
            JsonObject plate = p.deepCopy(), entry = new JsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement ref : plate.remove("items").getAsJsonArray()) items.add(homeItem(ref.getAsJsonObject()));
            entry.add("appPlate", plate);
            entry.add("appPlateInfos", items);
            plates.add(entry);
        }
        JsonObject o = new JsonObject();
        o.add("data", plates);
        o.add("appVersion", data.get("appVersion"));
        o.addProperty("expTime", u == null ? "" : u.closeTime);
        o.addProperty("type", u == null ? "0" : u.memberType);
        o.addProperty("nickName", u == null ? "" : u.nickName);
        return o;
    }

    JsonObject trackRow(JsonObject t, String userId, UserData user) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"trackTitle", "trackCtitle", "trackId", "timing"}) o.add(k, t.get(k));
        o.addProperty("isEns", user.isEns(userId, "3", str(t, "trackId")) ? "1" : "0");
        return o;
    }

    private Object detail(JsonObject in, String userId, UserData user) {
        String id = String.valueOf(str(in, "albumId")), type = String.valueOf(num(in, "sourceType", 1));
        JsonObject o = new JsonObject();
        JsonArray rows = new JsonArray();
        o.addProperty("sourceType", type);
        o.addProperty("type", type);
        o.addProperty("showable", "1");
        o.addProperty("isEns", user.isEns(userId, "1".equals(type) ? "1" : "2", id) ? "1" : "0");
        if ("1".equals(type)) {
            JsonObject a = album(id);
            if (a == null) throw new Fail(NOT_FOUND, "no such album");
            for (String k : new String[]{"catalogueId", "catalogueName", "catalogueCname", "cover200", "cover500", "blurb", "displayName", "displayImg", "composers", "artists"}) o.add(k, a.get(k));
            o.add("categorysDto", categoriesOf(a));
            if (num(in, "page", 1) == 1) for (JsonElement w : a.getAsJsonArray("works")) {
                JsonObject work = w.getAsJsonObject().deepCopy();
                JsonArray ids = new JsonArray(), comps = new JsonArray();
                for (JsonObject t : tracksOf(a)) if (str(t, "workId").equals(str(work, "workId"))) {
                    ids.add(str(t, "trackId"));
                    comps.add(trackRow(t, userId, user));
                    if (!work.has("timing")) work.add("timing", t.get("timing"));
                }
                work.add("tracks", ids);
                work.add("compositionList", comps);
                work.addProperty("isEns", "0");
                rows.add(work);
            }
            JsonArray rec = new JsonArray();
            for (JsonElement r : a.getAsJsonArray("recommended")) {
                JsonObject ra = album(r.getAsString()), x = new JsonObject();
                for (String k : new String[]{"catalogueId", "catalogueName", "catalogueCname", "cover200"}) x.add(k, ra.get(k));
                x.add("catlabelId", ra.get("catalogueId"));
                x.addProperty("sourceType", "1");
                rec.add(x);
            }
            o.add("recommended", rec);
        } else {
            JsonObject l = "4".equals(type) ? user.selfList(id) : listing(id);
            if (l == null) throw new Fail(NOT_FOUND, "no such list");
            for (String k : new String[]{"listingId", "listingName", "listingCname", "imgUrl200", "imgUrl500", "blurb"}) o.add(k, l.get(k));
            for (JsonObject t : page(tracksOf(l), in)) rows.add(trackRow(t, userId, user));
        }
        o.add("detailsDto", rows);
        return o;
    }

    private Object getList(JsonObject in, UserData user) {
        JsonArray out = new JsonArray();
        int type = num(in, "sourceType", 0);
        for (JsonElement e : list(in, "ids")) {
            String id = e.getAsString();
            JsonObject src = type == 4 || (type == 0 && user.selfList(id) != null) ? user.selfList(id) : type == 1 || (type == 0 && album(id) != null) ? album(id) : listing(id);
            if (src == null) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"catalogueId", "cover200", "cover500", "listingId", "imgUrl200"}) o.add(k, src.get(k));
            o.addProperty("sourceType", src.has("catalogueId") ? "1" : str(src, "type"));
            JsonArray comps = new JsonArray();
            for (JsonObject t : tracksOf(src)) {
                JsonObject c = new JsonObject();
                for (String k : new String[]{"trackTitle", "trackCtitle", "trackId"}) c.add(k, t.get(k));
                c.add("cover200", album(str(t, "albumId")).get("cover200"));
                c.add("cover500", album(str(t, "albumId")).get("cover500"));
                comps.add(c);
            }
            o.add("composers", comps);
            out.add(o);
        }
        return out;
    }

    private Object search(JsonObject in, String term, boolean byCategory) {
        String q = String.valueOf(term).toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : all("albums")) {
            StringBuilder text = new StringBuilder();
            if (byCategory) for (JsonElement c : a.getAsJsonArray("categories")) text.append('\n').append(c.getAsString().toLowerCase(Locale.ROOT));
            else {
                text.append(a).append('\n');
                for (JsonObject t : tracksOf(a)) text.append(t.get("trackTitle")).append(t.get("trackCtitle"));
            }
            if (byCategory ? text.toString().contains("\n" + q) : text.toString().toLowerCase(Locale.ROOT).contains(q)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"catalogueId", "catalogueName", "catalogueCname"}) o.add(k, a.get(k));
                o.add("artists", names(a, "artists"));
                o.add("minimgUrl", a.get("cover200"));
                JsonArray works = new JsonArray();
                for (JsonElement w : a.getAsJsonArray("works")) works.add(w.getAsJsonObject().get("workName"));
                o.add("works", works);
                hits.add(o);
            }
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("pageNum", num(in, "pNo", 1));
        paging.addProperty("pageSize", num(in, "pSize", 10));
        int size = Math.max(1, num(in, "pSize", 10));
        JsonObject o = new JsonObject();
        o.add("data", GSON.toJsonTree(page(hits, paging)));
        o.addProperty("pageNo", num(in, "pNo", 1));
        o.addProperty("pageSize", size);
        o.addProperty("totalPage", (hits.size() + size - 1) / size);
        o.addProperty("totalRows", hits.size());
        return o;
    }

    /** Replaces the release music/home offers (the data file's appVersion, null: none); its APK is at this server. */
    void setRelease(String vmark, String name, String text, boolean forced) {
        JsonObject r = new JsonObject();
        r.addProperty("vmark", vmark);
        r.addProperty("vnumber", name);
        r.addProperty("vdesc", text);
        r.addProperty("vcdesc", text);
        r.addProperty("isForcedUpdate", forced ? "1" : "0");
        r.addProperty("vurl", base + "apk/hires-" + name + ".apk");
        data.add("appVersion", r);
    }

    /** An empty zip archive (its end record alone): what every release address serves as the APK. */
    static byte[] apk() {
        byte[] b = new byte[22];
        b[0] = 'P'; b[1] = 'K'; b[2] = 5; b[3] = 6;
        return b;
    }

    /** One second of silent 8 kHz 8-bit mono WAV: what every track address serves. */
    static byte[] silence() {
        int n = 8000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
            .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        while (b.hasRemaining()) b.put((byte) 0x80);
        return b.array();
    }

    /** A 1x1 grey PNG: what every image address serves. */
    static byte[] pixel() {
        return Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==");
    }
}
