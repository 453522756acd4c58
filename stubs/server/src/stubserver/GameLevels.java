/*
 * The game levels' endpoints of the backend stand-in (see StubServer): the older API at api/Action,
 * which takes its Action and values unsigned in the query or a multipart form and answers
 * {code, msg, data} with code 0 for success. The levels of each category come from the data file's
 * "gameLevels"; the learner's place, the passes, the A-beans spent and the scores of the uploaded
 * recordings are kept for as long as the server runs.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.function.IntFunction;

class GameLevels {
    static final int CODE_NO_BEANS = -20;
    private final JsonObject data;
    private final JsonObject user;
    private final Map<String, byte[]> uploads;
    /** The data's dubbing video by its id (Backend's). */
    private final IntFunction<JsonObject> video;
    private int nextRecordId = 7001;

    GameLevels(JsonObject data, JsonObject user, Map<String, byte[]> uploads, IntFunction<JsonObject> video) {
        this.data = data;
        this.user = user;
        this.uploads = uploads;
        this.video = video;
    }

    JsonObject answer(Map<String, String> params) {
        String action = String.valueOf(params.get("Action"));
        switch (action) {
            case "GetGameLevelList": {
                JsonObject category = category(params.get("Category_Id"));
                JsonObject list = new JsonObject();
                list.add("Location", category.get("Location"));
                list.add("GameLevelList", category.get("GameLevelList"));
                return reply(0, "", list);
            }
            case "UpdateUserGameLocation": {
                JsonObject category = category(params.get("Category_Id"));
                int cost = data.getAsJsonObject("gameLevels").get("jumpCost").getAsInt();
                if (!Backend.spendBeans(user, cost)) {
                    return reply(CODE_NO_BEANS, "A豆不足", JsonNull.INSTANCE);
                }
                category.addProperty("Location", Integer.parseInt(params.get("Location")));
                return reply(0, "", beans(cost));
            }
            case "GameGetVideoInfo":
                return reply(0, "", videoInfo(level(params.get("GameLevel_Id")), Integer.parseInt(params.get("Top"))));
            case "GameVideoCompletion":
                level(params.get("GameLevel_ld")).addProperty("IsPassFirst", Integer.parseInt(params.get("IsPassFirst")));
                return reply(0, "", JsonNull.INSTANCE);
            case "GameGetVoice": {
                int cost = data.getAsJsonObject("gameLevels").get("voiceCost").getAsInt();
                if (!Backend.spendBeans(user, cost)) {
                    return reply(CODE_NO_BEANS, "A豆不足", JsonNull.INSTANCE);
                }
                return reply(0, "", beans(cost));
            }
            case "GameSumbitMyVoice":
                return reply(0, "", submit(params));
            default:
                return reply(1, "没有这个 Action：" + action, JsonNull.INSTANCE);
        }
    }

    private static JsonObject reply(int code, String msg, JsonElement body) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", body);
        return reply;
    }

    private static JsonObject beans(int cost) {
        JsonObject spent = new JsonObject();
        spent.addProperty("ACCount", cost);
        return spent;
    }

    private JsonObject category(String id) {
        for (JsonElement c : data.getAsJsonObject("gameLevels").getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("Category_Id").getAsString().equals(id)) {
                return c.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("没有这个分类：" + id);
    }

    private JsonObject level(String id) {
        for (JsonElement c : data.getAsJsonObject("gameLevels").getAsJsonArray("categories")) {
            for (JsonElement l : c.getAsJsonObject().getAsJsonArray("GameLevelList")) {
                if (l.getAsJsonObject().get("GameLevel_Id").getAsString().equals(id)) {
                    return l.getAsJsonObject();
                }
            }
        }
        throw new IllegalArgumentException("没有这一关：" + id);
    }

    /** The level's video with its newest top scores. */
    private JsonObject videoInfo(JsonObject level, int top) {
        JsonObject video = this.video.apply(level.get("Question_Id").getAsInt());
        JsonObject info = new JsonObject();
        for (String key : new String[]{"CatID", "CategoryName", "VideoID", "VideoTitle", "VideoImg", "VideoUrl", "VideoSrt", "CollectState"}) {
            info.add(key, video.get(key));
        }
        info.addProperty("ACCount", 0);
        JsonArray scores = level.has("TestScoreList") ? level.getAsJsonArray("TestScoreList") : new JsonArray();
        JsonArray newest = new JsonArray();
        for (int i = scores.size() - 1; i >= 0 && newest.size() < top; i--) {
            newest.add(scores.get(i));
        }
        info.add("TestScoreList", newest);
        return info;
    }

    /**
     * VoiceJson lists each clip {VID, Score, UpfileName} with its recording in the part UpfileName;
     * the total is the mean of the clips' scores. The clips are kept under /files/game/RecordId/.
     */
    private JsonObject submit(Map<String, String> params) {
        JsonObject level = level(params.get("GameLevel_Id"));
        int recordId = Integer.parseInt(params.get("GameScoreRecordId"));
        if (recordId == 0) {
            recordId = nextRecordId++;
        }
        JsonArray clips = JsonParser.parseString(params.get("VoiceJson")).getAsJsonArray();
        JsonArray voices = new JsonArray();
        double total = 0;
        for (JsonElement c : clips) {
            JsonObject clip = c.getAsJsonObject();
            String name = "game/" + recordId + "/" + clip.get("VID").getAsString() + ".pcm";
            uploads.put(name, params.get(clip.get("UpfileName").getAsString() + ".data").getBytes(StandardCharsets.ISO_8859_1));
            voices.add("/files/" + name);
            total += Double.parseDouble(clip.get("Score").getAsString());
        }
        float score = clips.size() == 0 ? 0 : (float) Math.round(total / clips.size());
        level.addProperty("IsPassSecond", Integer.parseInt(params.get("IsPassSecond")));
        JsonObject testScore = new JsonObject();
        testScore.addProperty("Oral_Score", score);
        testScore.addProperty("Listening_Score", 0);
        testScore.addProperty("TestTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        if (!level.has("TestScoreList")) {
            level.add("TestScoreList", new JsonArray());
        }
        level.getAsJsonArray("TestScoreList").add(testScore);

        JsonObject result = new JsonObject();
        result.addProperty("TotalScore", score);
        result.addProperty("ResultDescription", score >= 90 ? "太棒了，发音很标准！" : score >= 60 ? "不错，继续加油！" : "再练练，你可以更好！");
        result.addProperty("ACCount", 0);
        result.addProperty("RecordId", recordId);
        result.add("VoiceList", voices);
        return result;
    }
}
