/*
 * The open classes of the backend stand-in (api/PrimarySchool, see Backend): the live open classes
 * with their share link and the way into their class room, and the recorded video classes with
 * their lessons, which the learner unlocks with A beans (the user's "abeans") and plays. Answers
 * come from the data's "openClasses" and from what the app posted before: unlocks, shares and the
 * plays it records (which also make "my video classes").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OpenClasses {
    private static final String PATH = "api/PrimarySchool/";
    private final JsonObject data;
    private final JsonObject user;
    private final Set<Integer> unlocked = new HashSet<>();
    /** The plays the app recorded (PrimarySchool_Addplayback): VCID and VCDID, oldest first. */
    public final List<JsonObject> playbacks = new ArrayList<>();
    /** The OpenClassid of each share the app asked for (GetUsershare), oldest first. */
    public final List<Integer> shares = new ArrayList<>();

    OpenClasses(JsonObject data) {
        this.data = data;
        this.user = data.getAsJsonObject("user");
    }

    /** The answer to an open-class endpoint; null for any other path. */
    JsonObject answer(String path, Map<String, String> params) {
        switch (path.startsWith(PATH) ? path.substring(PATH.length()) : "") {
            case "PrimarySchool_GetVideoClassList":
                return page(courses(false), Backend.intParam(params, "pageIndex"), Backend.intParam(params, "pageSize"));
            case "PrimarySchool_GetMyVideoClassList":
                return page(courses(true), Backend.intParam(params, "pageIndex"), Backend.intParam(params, "pageSize"));
            case "PrimarySchool_GetMyVideoClassDetail":
                JsonObject course = find("videoClasses", "VCID", Backend.intParam(params, "VCID"));
                return course == null ? notFound("没有这门视频课：" + params.get("VCID")) : Backend.ok(detail(course));
            case "PrimarySchool_UnlockVideoClass":
                return unlock(Backend.intParam(params, "VCID"), Backend.intParam(params, "VCDID"));
            case "PrimarySchool_Addplayback":
                return addPlayback(Backend.intParam(params, "VCDID"));
            case "PrimarySchool_GetOpenClassInfo":
                JsonObject live = find("live", "OpenClassid", Backend.intParam(params, "openClassid"));
                return live == null ? notFound("没有这节公开课：" + params.get("openClassid")) : Backend.ok(live.deepCopy());
            case "PrimarySchool_GetIntoClassroom":
                return intoClassroom(Backend.intParam(params, "OpenClassid"));
            case "GetUsershare":
                return share(Backend.intParam(params, "OpenClassid"));
            default:
                return null;
        }
    }

    private static JsonObject notFound(String msg) {
        return StubServer.envelope(StubServer.CODE_NOT_FOUND, msg, JsonNull.INSTANCE);
    }

    private JsonArray list(String name) {
        return data.getAsJsonObject("openClasses").getAsJsonArray(name);
    }

    private JsonObject find(String name, String key, int id) {
        for (JsonElement item : list(name)) {
            if (item.getAsJsonObject().get(key).getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The course the lesson VCDID belongs to, or null. */
    private JsonObject courseOf(int vcdid) {
        for (JsonElement course : list("videoClasses")) {
            if (lesson(course.getAsJsonObject(), vcdid) != null) {
                return course.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject lesson(JsonObject course, int vcdid) {
        for (JsonElement lesson : course.getAsJsonArray("Detailslist")) {
            if (lesson.getAsJsonObject().get("VCDID").getAsInt() == vcdid) {
                return lesson.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean locked(JsonObject lesson) {
        return lesson.get("Conversionprice").getAsInt() > 0 && !unlocked.contains(lesson.get("VCDID").getAsInt());
    }

    /** The courses as list items (no lessons or teachers); watched: only those the learner played. */
    private List<JsonObject> courses(boolean watched) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement c : list("videoClasses")) {
            JsonObject course = c.getAsJsonObject();
            boolean played = playbacks.stream().anyMatch(p -> p.get("VCID").equals(course.get("VCID")));
            if (!watched || played) {
                JsonObject item = detail(course);
                item.remove("Detailslist");
                item.remove("teachlist");
                items.add(item);
            }
        }
        return items;
    }

    /** pageIndex counts from 1; a page past the end is empty. */
    private static JsonObject page(List<JsonObject> items, int pageIndex, int pageSize) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(pageIndex - 1, 0) * pageSize; i < items.size() && page.size() < pageSize; i++) {
            page.add(items.get(i));
        }
        return Backend.ok(page);
    }

    /** The course as DetailOpenCslockOR: its lessons with the learner's lock state, the lesson count and the plays. */
    private JsonObject detail(JsonObject course) {
        JsonObject detail = course.deepCopy();
        int plays = 0;
        for (JsonElement l : detail.getAsJsonArray("Detailslist")) {
            JsonObject lesson = l.getAsJsonObject();
            lesson.addProperty("Islock", locked(lesson) ? 1 : 0);
            plays += lesson.get("VideoPlayback").getAsInt();
        }
        detail.addProperty("ClassCount", detail.getAsJsonArray("Detailslist").size());
        detail.addProperty("Payback", plays);
        detail.add("IsVip", user.get("IsVip"));
        return detail;
    }

    /** Pays the lesson's price in A beans; 15 when they are too few, 16 when it is open already. */
    private JsonObject unlock(int vcid, int vcdid) {
        JsonObject course = find("videoClasses", "VCID", vcid);
        JsonObject lesson = course == null ? null : lesson(course, vcdid);
        if (lesson == null) {
            return notFound("没有这节视频课：" + vcid + "/" + vcdid);
        }
        if (!locked(lesson)) {
            return StubServer.envelope(16, "已解锁", JsonNull.INSTANCE);
        }
        int price = lesson.get("Conversionprice").getAsInt();
        if (!Backend.spendBeans(user, price)) {
            return StubServer.envelope(15, "A豆不足", JsonNull.INSTANCE);
        }
        unlocked.add(vcdid);
        return Backend.ok(new JsonPrimitive("解锁成功"));
    }

    /** One more play of the lesson: its VideoPlayback goes up and the play is kept. */
    private JsonObject addPlayback(int vcdid) {
        JsonObject course = courseOf(vcdid);
        if (course == null) {
            return notFound("没有这节视频课：" + vcdid);
        }
        JsonObject lesson = lesson(course, vcdid);
        lesson.addProperty("VideoPlayback", lesson.get("VideoPlayback").getAsInt() + 1);
        JsonObject play = new JsonObject();
        play.add("VCID", course.get("VCID"));
        play.addProperty("VCDID", vcdid);
        playbacks.add(play);
        return Backend.ok(new JsonPrimitive("记录成功"));
    }

    /** As ThirdToWaijiaowang: the class's status and the learner's id in the class room. */
    private JsonObject intoClassroom(int openClassid) {
        JsonObject live = find("live", "OpenClassid", openClassid);
        if (live == null) {
            return notFound("没有这节公开课：" + openClassid);
        }
        JsonObject room = new JsonObject();
        room.add("status", live.get("Status"));
        room.add("uc_uid", user.get("UID"));
        return Backend.ok(room);
    }

    private JsonObject share(int openClassid) {
        if (find("live", "OpenClassid", openClassid) == null) {
            return notFound("没有这节公开课：" + openClassid);
        }
        shares.add(openClassid);
        return Backend.ok(new JsonPrimitive(data.getAsJsonObject("openClasses").get("shareLink").getAsString() + "?OpenClassid=" + openClassid));
    }
}
