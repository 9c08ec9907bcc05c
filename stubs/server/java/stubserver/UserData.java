// Stand-in for the program's backend (see LocalServer): each user's collections, play history, self-built lists
// and feedback.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import static stubserver.LocalServer.*;

final class UserData {
    private final Catalogue catalogue;
    // Per user id, newest first. Collections: {kind 1 album / 2 list / 3 track, id, parentType, albumId, time}.
    private final Map<String, List<JsonObject>> collections = new HashMap<>(), history = new HashMap<>(),
        lists = new HashMap<>(), feedback = new HashMap<>();

    UserData(Catalogue catalogue) { this.catalogue = catalogue; }

    String idOf(Accounts.User u) { return u == null ? null : u.id; }

    private static List<JsonObject> of(Map<String, List<JsonObject>> store, String userId) {
        return store.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    synchronized void drop(String userId) {
        for (Map<String, List<JsonObject>> m : List.of(collections, history, lists, feedback)) m.remove(userId);
    }

    synchronized boolean isEns(String userId, String kind, String id) {
        if (userId == null) return false;
        for (JsonObject c : of(collections, userId)) if (kind.equals(str(c, "kind")) && id.equals(str(c, "id"))) return true;
        return false;
    }

    synchronized JsonObject selfList(String id) {
        for (List<JsonObject> l : lists.values()) for (JsonObject o : l) if (id.equals(str(o, "listingId"))) return o;
        return null;
    }

    private JsonObject ownList(String userId, String id) {
        for (JsonObject o : of(lists, userId)) if (String.valueOf(id).equals(str(o, "listingId"))) return o;
        throw new Fail(NOT_FOUND, "no such list");
    }

    /** The entries of "ids": objects {id, sourceType, albumId} or plain ids. */
    private static List<JsonObject> refs(JsonObject in) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(in, "ids")) {
            if (e.isJsonObject()) out.add(e.getAsJsonObject());
            else { JsonObject o = new JsonObject(); o.add("id", e); out.add(o); }
        }
        return out;
    }

    void routes(Map<String, Function<JsonObject, Object>> api, Accounts accounts) {
        api.put("music/addEns", in -> addEns(accounts.user(in).id, in));
        api.put("music/delEns", in -> delEns(accounts.user(in).id, in));
        api.put("music/queEns", in -> queEns(accounts.user(in).id, in));
        api.put("music/addPlayer", in -> addPlayer(accounts.user(in).id, in));
        api.put("music/userPlayer", in -> userPlayer(accounts.user(in).id, in));
        api.put("music/delPlayer", in -> delPlayer(accounts.user(in).id, in));
        api.put("music/createMusic", in -> createMusic(accounts.user(in).id, in));
        api.put("music/selectMusicList", in -> selectMusicList(accounts.user(in).id, in));
        api.put("music/deleteMusic", in -> deleteMusic(accounts.user(in).id, in));
        api.put("music/addToMusic", in -> changeList(accounts.user(in).id, in, true));
        api.put("music/deleteMusicChain", in -> changeList(accounts.user(in).id, in, false));
        api.put("user/insertFeedback", in -> insertFeedback(accounts.user(in).id, in));
        api.put("user/selectFeedback", in -> page(of(feedback, accounts.user(in).id), in));
    }

    private synchronized Object addEns(String userId, JsonObject in) {
        String kind = String.valueOf(num(in, "sourceType", 1));
        List<JsonObject> refs = in.has("ids") ? refs(in) : List.of(in);
        for (JsonObject r : refs) {
            String id = str(r, "id");
            if (id == null || isEns(userId, kind, id)) continue;
            JsonObject c = new JsonObject();
            c.addProperty("kind", kind);
            c.addProperty("id", id);
            c.addProperty("parentType", r == in ? kind : str(r, "sourceType"));
            c.addProperty("albumId", str(r, "albumId"));
            c.addProperty("time", now());
            of(collections, userId).add(0, c);
        }
        return new JsonObject();
    }

    private synchronized Object delEns(String userId, JsonObject in) {
        String kind = String.valueOf(num(in, "sourceType", 1));
        for (JsonObject r : refs(in))
            of(collections, userId).removeIf(c -> kind.equals(str(c, "kind")) && String.valueOf(str(r, "id")).equals(str(c, "id")));
        return new JsonObject();
    }

    private synchronized Object queEns(String userId, JsonObject in) {
        String kind = String.valueOf(num(in, "sourceType", 1));
        JsonArray out = new JsonArray();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : of(collections, userId)) if (kind.equals(str(c, "kind"))) mine.add(c);
        for (JsonObject c : page(mine, in)) {
            String id = str(c, "id");
            JsonObject o = new JsonObject();
            o.addProperty("sourceId", id);
            o.addProperty("createTime", str(c, "time"));
            o.addProperty("updateTime", str(c, "time"));
            o.addProperty("url", "");
            if ("3".equals(kind)) {
                JsonObject t = catalogue.track(id);
                if (t == null) continue;
                o.addProperty("listingId", str(c, "albumId") != null ? str(c, "albumId") : str(t, "albumId"));
                o.addProperty("sourceType", str(c, "parentType") != null ? str(c, "parentType") : "1");
                o.addProperty("parentType", str(o, "sourceType"));
                o.add("title", t.get("trackTitle"));
                o.add("ctitle", t.get("trackCtitle"));
                o.addProperty("coverImg", catalogue.cover(t));
                o.add("artists", t.get("artists"));
                o.addProperty("num", "1");
            } else {
                JsonObject src = "1".equals(kind) ? catalogue.album(id) : catalogue.listing(id);
                if (src == null) continue;
                o.addProperty("listingId", id);
                o.addProperty("sourceType", kind);
                o.addProperty("parentType", "1".equals(kind) ? "1" : str(src, "type"));
                o.add("title", src.get("1".equals(kind) ? "catalogueName" : "listingName"));
                o.add("ctitle", src.get("1".equals(kind) ? "catalogueCname" : "listingCname"));
                o.add("coverImg", src.get("1".equals(kind) ? "cover200" : "imgUrl200"));
                o.add("artists", "1".equals(kind) ? src.get("artists") : new JsonArray());
                o.addProperty("trackNumber", String.valueOf(catalogue.tracksOf(src).size()));
            }
            out.add(o);
        }
        return out;
    }

    private synchronized Object addPlayer(String userId, JsonObject in) {
        String trackId = str(in, "id"), albumId = String.valueOf(str(in, "albumId"));
        if (trackId == null || catalogue.track(trackId) == null) throw new Fail(NOT_FOUND, "no such track");
        List<JsonObject> h = of(history, userId);
        h.removeIf(p -> trackId.equals(str(p, "trackId")) && albumId.equals(str(p, "albumId")));
        JsonObject p = new JsonObject();
        p.addProperty("id", UUID.randomUUID().toString());
        p.addProperty("trackId", trackId);
        p.addProperty("albumId", albumId);
        p.addProperty("sourceType", String.valueOf(num(in, "sourceType", 1)));
        h.add(0, p);
        return new JsonObject();
    }

    private synchronized Object userPlayer(String userId, JsonObject in) {
        JsonArray out = new JsonArray();
        for (JsonObject p : page(of(history, userId), in)) {
            JsonObject t = catalogue.track(str(p, "trackId")), o = p.deepCopy();
            o.add("trackTitle", t.get("trackTitle"));
            o.add("trackCtitle", t.get("trackCtitle"));
            o.addProperty("img", catalogue.cover(t));
            o.add("artists", t.get("artists"));
            JsonArray work = new JsonArray();
            work.add(t.get("workId"));
            o.add("workId", work);
            o.addProperty("isEns", isEns(userId, "3", str(t, "trackId")) ? "1" : "0");
            o.addProperty("url", "");
            out.add(o);
        }
        return out;
    }

    private synchronized Object delPlayer(String userId, JsonObject in) {
        for (JsonObject r : refs(in))
            of(history, userId).removeIf(p -> String.valueOf(str(r, "id")).equals(str(p, "trackId"))
                && (str(r, "albumId") == null || str(r, "albumId").equals(str(p, "albumId"))));
        return new JsonObject();
    }

    private synchronized Object createMusic(String userId, JsonObject in) {
        String name = str(in, "musicName");
        if (name == null || name.isBlank()) throw new Fail(BAD, "no name");
        JsonObject l = new JsonObject();
        l.addProperty("listingId", "u" + UUID.randomUUID().toString().replace("-", ""));
        l.addProperty("listingName", name);
        l.addProperty("listingCname", name);
        l.addProperty("type", "4");
        l.add("trackIds", new JsonArray());
        of(lists, userId).add(0, l);
        return new JsonObject();
    }

    private synchronized Object selectMusicList(String userId, JsonObject in) {
        JsonArray out = new JsonArray();
        for (JsonObject l : page(of(lists, userId), in)) {
            JsonArray ids = l.getAsJsonArray("trackIds");
            JsonObject o = new JsonObject();
            o.add("listingId", l.get("listingId"));
            o.add("listingName", l.get("listingName"));
            o.addProperty("listingImg", ids.size() == 0 ? "" : catalogue.cover(catalogue.track(ids.get(0).getAsString())));
            o.addProperty("num", String.valueOf(ids.size()));
            o.add("tracks", ids);
            out.add(o);
        }
        return out;
    }

    private synchronized Object deleteMusic(String userId, JsonObject in) {
        for (JsonObject r : refs(in)) of(lists, userId).removeIf(l -> String.valueOf(str(r, "id")).equals(str(l, "listingId")));
        return new JsonObject();
    }

    private synchronized Object changeList(String userId, JsonObject in, boolean add) {
        JsonArray ids = ownList(userId, str(in, "musicId")).getAsJsonArray("trackIds");
        for (JsonObject r : refs(in)) {
            JsonElement id = r.get("id");
            if (add && !ids.contains(id) && catalogue.track(id.getAsString()) != null) ids.add(id);
            if (!add) ids.remove(id);
        }
        return new JsonObject();
    }

    private synchronized Object insertFeedback(String userId, JsonObject in) {
        JsonObject f = new JsonObject();
        f.addProperty("content", str(in, "content"));
        f.addProperty("type", str(in, "type"));
        f.add("replyContent", null);
        f.addProperty("createTime", now());
        f.addProperty("contactDetail", str(in, "contactDetail"));
        f.addProperty("model", str(in, "model"));
        of(feedback, userId).add(0, f);
        log("feedback: " + f);
        return new JsonObject();
    }
}
