/*
 * The endpoints of the backend stand-in (see StubServer): picture books (api/Vest), dubbing
 * videos (api/KouYuXiu: details, likes, the learner's dubbing; api/PrimarySchool: the learner's dubbing history), posters and share counts (api/DistributionEntrance), the share link
 * (api/Common/GetShareLink), the home pop-up events (api/InfoTips) and the newbie tasks' progress
 * (api/NewbieTask), and the game levels (api/Action, see GameLevels). Answers come from the data file and from what the app posted before: reading
 * progress, quiz answers and their scores, statistics, unlocks, likes and shares are kept for as
 * long as the server runs.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers each request by looking up the parsed data file and changing it in place: reading
 * progress and quiz answers are added to the book objects, coupons, A beans and unlocks are
 * changed on the user object, share counts go onto the posters and dubbings go into each video's
 * challenge list. answer() checks the token and then calls route(), which offers the path first to
 * ClassHelp, the token endpoint and OpenClasses, and only then to its own switch. A failed lookup
 * throws NotFound, which answer() turns into an envelope. answer() is synchronized, so one request
 * at a time changes the shared JSON trees, uploads and posts.
 */
public class Backend {
    /**
     * The live state of the server: later requests see every change the handlers make to these
     * objects.
     */
    private final JsonObject data;
    /**
     * The same object that data holds under "user", so changes to abeans, coupons and unlocked
     * made here are also seen by GameLevels, which gets this object.
     */
    private final JsonObject user;
    /** Files the app uploaded, by their path under /files/. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** What the app posted: statistics, events, shares, dubbings and game recordings, in arrival order. */
    public final List<JsonObject> posts = new ArrayList<>();
    /**
     * Built with the same data, user, uploads and video lookup as this class, so its reads and
     * writes share that state.
     */
    private final GameLevels gameLevels;
    /** The open classes (api/PrimarySchool) and what the app posted to them. */
    public final OpenClasses openClasses;
    /** The in-class help (the screenshot upload and the help requests). */
    public final ClassHelp classHelp;
    /** The class-room tokens issued (api/Common/GetAClassRoomToken) and the reports sent with them (api/Monitor). */
    public final Monitoring monitoring;

    /**
     * json must be an object with a "user" object. user has to be set before GameLevels is built,
     * because GameLevels is handed that object.
     */
    Backend(String json) {
        data = JsonParser.parseString(json).getAsJsonObject();
        user = data.getAsJsonObject("user");
        gameLevels = new GameLevels(data, user, uploads, this::video);
        openClasses = new OpenClasses(data);
        classHelp = new ClassHelp(uploads);
        monitoring = new Monitoring();
    }

    /**
     * A null auth (no header) is let through. A header that is present must equal "Bearer " plus
     * the user's token exactly; for token "abc" that is "Bearer abc". Any other header gets the
     * token-invalid envelope before any routing.
     */
    synchronized JsonObject answer(String path, Map<String, String> params, String auth) {
        if (auth != null && !auth.equals("Bearer " + user.get("token").getAsString())) {
            return StubServer.envelope(StubServer.CODE_TOKEN_INVALID, "Token 失效，请重新登录", JsonNull.INSTANCE);
        }
        // Only NotFound is turned into an envelope here. Other runtime exceptions, such as a
        // NumberFormatException from intParam, are not caught here.
        try {
            return route(path, params);
        } catch (NotFound e) {
            return StubServer.envelope(StubServer.CODE_NOT_FOUND, e.getMessage(), JsonNull.INSTANCE);
        }
    }

    /**
     * Unchecked, so a lookup deep inside a handler can end the request without throws clauses.
     */
    private static class NotFound extends RuntimeException {
        NotFound(String what) {
            super(what);
        }
    }

    /**
     * Each earlier handler returns null for paths it does not own. A path that one of them claims
     * never reaches the switch below.
     */
    private JsonObject route(String path, Map<String, String> params) {
        JsonObject help = classHelp.answer(path, params);
        if (help != null) {
            return help;
        }
        if (path.equals(Monitoring.TOKEN_PATH)) {
            return ok(new JsonPrimitive(monitoring.issueToken()));
        }
        JsonObject openClass = openClasses.answer(path, params);
        if (openClass != null) {
            return openClass;
        }
        switch (path) {
            case "api/Action":
                // Only the GameSumbitMyVoice action is logged to posts, but every action goes on
                // to gameLevels.
                if ("GameSumbitMyVoice".equals(params.get("Action"))) {
                    record(path, params);
                }
                return gameLevels.answer(params);
            case "api/Vest/GetPictureBookV30":
                return ok(pictureBookList(intParam(params, "filter")));
            case "api/Vest/GetAppPictureBookPageByID":
                return ok(pages(book(intParam(params, "ID"))));
            case "api/Vest/GetPictureDetail":
                return ok(pictureDetail(book(intParam(params, "PictureID"))));
            case "api/Vest/GetPictureReadByCatID":
                return ok(questions(book(intParam(params, "CatID")), false));
            case "api/Vest/GetQuestionRecordNew":
                return ok(questions(book(intParam(params, "CatID")), true));
            case "api/Vest/AddAppPictureStatisticsDegree":
                return ok(readDegree(book(intParam(params, "CatID")), intParam(params, "HaveRead")));
            case "api/Vest/QuestionRecord":
                return ok(questionRecord(params.get("Json")));
            case "api/Vest/GetAppPictureBookContentIndex":
                return ok(words(book(intParam(params, "id"))));
            case "api/Vest/GetAppPictureBookShareIndex":
                return ok(report(book(intParam(params, "id"))));
            case "api/Vest/UnlockPictureBook":
                return unlock(book(intParam(params, "pid")), intParam(params, "unlocknum"));
            case "api/Vest/GetPictureBookCoupon":
                return ok(coupons());
            case "api/Vest/AddAppPictureStatistics":
            case "api/Vest/RecordEvent":
            case "api/InfoTips/AddAppPopupWindowEvents":
            case "api/NewbieTask/CompletedInfo":
            case "api/NewbieTask/OrderSucceed":
            case "api/NewbieTask/PublishVideoProgress":
            case "api/NewbieTask/PublishProgress":
                // These endpoints only log the call to posts and give the same fixed text.
                record(path, params);
                return ok(new JsonPrimitive("记录成功"));
            case "api/Common/GetShareLink":
                // ShareType is appended as given; if it is absent, string concatenation writes
                // "null".
                return ok(new JsonPrimitive(data.get("shareLink").getAsString() + "?ShareType=" + params.get("ShareType")));
            case "api/DistributionEntrance/GetPosterPopupByType":
                return poster(intParam(params, "PosterType"));
            case "api/DistributionEntrance/UpdateDEShares":
                return share(intParam(params, "DEID"));
            case "api/KouYuXiu/GetDubDetail":
                return ok(dubDetail(video(intParam(params, "QID"))));
            case "api/PrimarySchool/GetMyLearningList":
                return myLearningList(intParam(params, "Start"), intParam(params, "PageSize"));
            case "api/KouYuXiu/SumbitMyVoice":
                record(path, params);
                return submitVoice(params);
            case "api/KouYuXiu/SetUserLike":
            case "api/KouYuXiu/RemoveUserLike":
                // One handler serves both paths; the path suffix decides whether a like is set or
                // removed.
                return like(video(intParam(params, "qid")), intParam(params, "likeid"), path.endsWith("SetUserLike"));
            default:
                throw new NotFound("没有这个接口：" + path);
        }
    }

    static JsonObject ok(JsonElement body) {
        return StubServer.envelope(StubServer.CODE_OK, "", body);
    }

    /**
     * A missing or empty value gives 0, and surrounding spaces are trimmed, so " 12 " gives 12.
     * Text that is not a number throws NumberFormatException. A 0 then reaches find(), which
     * throws NotFound unless an item has ID 0.
     */
    static int intParam(Map<String, String> params, String key) {
        String value = params.get(key);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value.trim());
    }

    /**
     * The path goes in first, so a parameter that is itself named "path" replaces it, because
     * addProperty overwrites.
     */
    private void record(String path, Map<String, String> params) {
        JsonObject post = new JsonObject();
        post.addProperty("path", path);
        for (Map.Entry<String, String> param : params.entrySet()) {
            post.addProperty(param.getKey(), param.getValue());
        }
        posts.add(post);
    }

    // ---- picture books ----

    private JsonObject book(int id) {
        return find("books", "ID", id, "没有这本绘本：");
    }

    /**
     * Scans the list in order and returns the first match. It returns the stored object, not a
     * copy, so callers' changes persist.
     */
    private JsonObject find(String list, String key, int id, String missing) {
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get(key).getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        throw new NotFound(missing + id);
    }

    /** The book as BookPicBean: its fields without pages, words and questions, with the user's lock state. */
    private JsonObject bookBean(JsonObject book) {
        // Drops every array-valued field, not only pages, words and questions.
        JsonObject bean = new JsonObject();
        for (Map.Entry<String, JsonElement> field : book.entrySet()) {
            if (!field.getValue().isJsonArray() && !field.getKey().equals("progress")) {
                bean.add(field.getKey(), field.getValue());
            }
        }
        bean.addProperty("IsPaid", isPaid(book));
        return bean;
    }

    private boolean isPaid(JsonObject book) {
        // A book counts as paid when its ID is in the user's unlocked list, which unlock() appends
        // to.
        return user.getAsJsonArray("unlocked").contains(book.get("ID"));
    }

    /**
     * The progress object is created on first use and stored in the book, so later reads and
     * report() see it. answers maps each question's rcid, as a string, to the chosen answer.
     */
    private JsonObject progress(JsonObject book) {
        if (!book.has("progress")) {
            JsonObject progress = new JsonObject();
            progress.addProperty("ReadDegree", 0);
            progress.addProperty("IsStartGet", 0);
            progress.addProperty("GetDegree", 0);
            progress.addProperty("Score", 0);
            progress.add("answers", new JsonObject());
            book.add("progress", progress);
        }
        return book.getAsJsonObject("progress");
    }

    /** filter: 1 all, 2 free, 4 unlocked (free or paid), 5 locked. */
    private JsonObject pictureBookList(int filter) {
        JsonObject list = new JsonObject();
        list.addProperty("UserCouponNum", user.getAsJsonArray("coupons").size());
        list.add("banners", data.get("banners"));
        JsonArray vests = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("categories")) {
            // Copied so that adding "item" leaves the stored category unchanged.
            JsonObject cate = element.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement b : data.getAsJsonArray("books")) {
                JsonObject book = b.getAsJsonObject();
                // InFree books count as open, but filter 2 below checks only IsFree.
                boolean open = book.get("IsFree").getAsBoolean() || book.get("InFree").getAsBoolean() || isPaid(book);
                // Filter 2 keeps IsFree books and 4 keeps open ones. 5 keeps books that are not
                // open, so a paid book is left out. Any other value, including 1, 3 or the 0 of a
                // missing parameter, keeps every book.
                boolean wanted = filter == 2 ? book.get("IsFree").getAsBoolean()
                        : filter == 4 ? open : filter != 5 || !open;
                // A book appears only under the category whose id equals its cate; a book whose
                // cate matches no category is listed nowhere.
                if (book.get("cate").getAsInt() == cate.get("id").getAsInt() && wanted) {
                    items.add(bookBean(book));
                }
            }
            cate.add("item", items);
            vests.add(cate);
        }
        list.add("vests", vests);
        return list;
    }

    private JsonArray pages(JsonObject book) {
        JsonArray pages = new JsonArray();
        JsonArray source = book.getAsJsonArray("pages");
        for (int i = 0; i < source.size(); i++) {
            JsonObject page = source.get(i).getAsJsonObject().deepCopy();
            // Page IDs are the book ID times 100 plus the page's place from 1, so the third page
            // of book 7 is 703. They stay unique only while a book has fewer than 100 pages.
            page.addProperty("ID", book.get("ID").getAsInt() * 100 + i + 1);
            page.addProperty("BookIndex", i + 1);
            page.addProperty("BookName", book.get("PName").getAsString());
            // Only the first page carries the book's BackgroundMusic.
            if (i == 0) {
                page.add("BackgroundMusic", book.get("BackgroundMusic"));
            }
            pages.add(page);
        }
        return pages;
    }

    /**
     * Calling this creates the book's progress if it has none yet.
     */
    private JsonObject finishBean(JsonObject book) {
        JsonObject progress = progress(book);
        JsonObject finish = new JsonObject();
        for (String key : new String[]{"ReadDegree", "IsStartGet", "GetDegree", "Score"}) {
            finish.add(key, progress.get(key));
        }
        finish.add("UserName", user.get("UserName"));
        finish.add("HeadImage", user.get("HeadImage"));
        finish.add("EngName", user.get("EngName"));
        finish.add("IsVip", user.get("IsVip"));
        finish.add("CoreWordNum", book.get("CoreWordNum"));
        return finish;
    }

    private JsonObject pictureDetail(JsonObject book) {
        JsonObject detail = new JsonObject();
        detail.add("Word", book.get("words"));
        detail.add("Picture", bookBean(book));
        JsonArray degree = new JsonArray();
        degree.add(finishBean(book));
        detail.add("Degree", degree);
        return detail;
    }

    private JsonObject words(JsonObject book) {
        JsonObject index = new JsonObject();
        index.add("word", book.get("words"));
        index.add("info", bookBean(book));
        return index;
    }

    /** The pages read so far, as a percentage of the book; it never goes down. */
    private JsonObject readDegree(JsonObject book, int haveRead) {
        JsonObject progress = progress(book);
        int pages = book.getAsJsonArray("pages").size();
        // Integer division, so reading 3 of 8 pages gives 300 / 8 = 37. Reading more pages than
        // the book has is capped at 100, and the max on the next line keeps the stored value when
        // the new one is lower.
        int degree = Math.min(100, haveRead * 100 / pages);
        progress.addProperty("ReadDegree", Math.max(degree, progress.get("ReadDegree").getAsInt()));
        return finishBean(book);
    }

    private JsonArray questions(JsonObject book, boolean withAnswers) {
        JsonObject answers = progress(book).getAsJsonObject("answers");
        JsonArray questions = new JsonArray();
        for (JsonElement q : book.getAsJsonArray("questions")) {
            // Copied so that UserAnswer is never written into the stored question. A question not
            // yet answered gets 0.
            JsonObject question = q.getAsJsonObject().deepCopy();
            if (withAnswers) {
                JsonElement answer = answers.get(question.get("rcid").getAsString());
                question.addProperty("UserAnswer", answer == null ? 0 : answer.getAsInt());
            }
            questions.add(question);
        }
        return questions;
    }

    /**
     * Json: [{CatID, rcid, Answer, isTrue}], Answer counted from 1 like CorrectAnswer. The server
     * scores the answers itself: CorrectRate is the share of the book's questions answered right,
     * and the book's Score and GetDegree (its accuracy) become that rate.
     */
    private JsonObject questionRecord(String json) {
        JsonArray answered = JsonParser.parseString(json).getAsJsonArray();
        // All answers are filed under the book of the first entry's CatID; json must be a
        // non-empty array.
        JsonObject book = book(answered.get(0).getAsJsonObject().get("CatID").getAsInt());
        JsonObject progress = progress(book);
        JsonObject answers = progress.getAsJsonObject("answers");
        for (JsonElement a : answered) {
            JsonObject answer = a.getAsJsonObject();
            // A later answer to the same rcid replaces the earlier one, within one post or across
            // posts, so answering again changes the score.
            answers.addProperty(answer.get("rcid").getAsString(), answer.get("Answer").getAsInt());
        }
        int right = 0;
        JsonArray questions = book.getAsJsonArray("questions");
        // Every question of the book is counted, so an unanswered one counts as wrong: 3 right out
        // of 5 gives 60.
        for (JsonElement q : questions) {
            JsonObject question = q.getAsJsonObject();
            JsonElement answer = answers.get(question.get("rcid").getAsString());
            if (answer != null && answer.getAsInt() == question.get("CorrectAnswer").getAsInt()) {
                right++;
            }
        }
        // Truncated, so 2 right out of 3 gives 66.
        int rate = right * 100 / questions.size();
        progress.addProperty("IsStartGet", 1);
        progress.addProperty("Score", rate);
        progress.addProperty("GetDegree", rate);
        JsonObject result = new JsonObject();
        result.addProperty("result", 1);
        result.addProperty("CorrectRate", rate);
        return result;
    }

    private JsonObject report(JsonObject book) {
        // Only books at exactly 100 ReadDegree count as read. Calling progress() below also
        // creates progress on every book.
        int booksRead = 0;
        int words = 0;
        for (JsonElement b : data.getAsJsonArray("books")) {
            JsonObject progress = progress(b.getAsJsonObject());
            if (progress.get("ReadDegree").getAsInt() == 100) {
                booksRead++;
            }
            // Each book adds its CoreWordNum scaled by its quiz accuracy and truncated, so 25
            // words at 60 gives 15.
            words += b.getAsJsonObject().get("CoreWordNum").getAsInt() * progress.get("GetDegree").getAsInt() / 100;
        }
        JsonObject report = finishBean(book);
        report.addProperty("ReadingQuantitys", booksRead);
        // Replaces this book's CoreWordNum, which finishBean set, with the total over all books.
        report.addProperty("CoreWordNum", words);
        JsonArray recommended = new JsonArray();
        for (JsonElement b : data.getAsJsonArray("books")) {
            // Compared by identity; this works because book() returns the very object held in the
            // books array.
            if (b.getAsJsonObject() != book) {
                recommended.add(bookBean(b.getAsJsonObject()));
            }
        }
        report.add("Item", recommended);
        return report;
    }

    /** unlocknum 5 pays PUnlock1Value A-beans, 6 pays PUnlock2Value coupons; code 15 when short of them. */
    private JsonObject unlock(JsonObject book, int unlocknum) {
        // The checks run in this order: a bad unlocknum gives code 1, and an unlocked book gives
        // 16 before the price is looked at.
        if (unlocknum != 5 && unlocknum != 6) {
            return StubServer.envelope(1, "参数错误", JsonNull.INSTANCE);
        }
        if (isPaid(book)) {
            return StubServer.envelope(16, "已解锁", JsonNull.INSTANCE);
        }
        int price = book.get(unlocknum == 5 ? "PUnlock1Value" : "PUnlock2Value").getAsInt();
        JsonArray coupons = user.getAsJsonArray("coupons");
        // With 5 the price is checked against the A-bean balance, with 6 against the number of
        // coupons.
        int have = unlocknum == 5 ? user.get("abeans").getAsInt() : coupons.size();
        if (have < price) {
            return StubServer.envelope(15, unlocknum == 5 ? "A豆不足" : "绘本券不足", JsonNull.INSTANCE);
        }
        if (unlocknum == 5) {
            user.addProperty("abeans", have - price);
        } else {
            // Spends coupons from the front of the list, one per unit of price.
            for (int i = 0; i < price; i++) {
                coupons.remove(0);
            }
        }
        user.getAsJsonArray("unlocked").add(book.get("ID"));
        return ok(new JsonPrimitive("解锁成功"));
    }

    private JsonObject coupons() {
        JsonObject coupons = new JsonObject();
        coupons.addProperty("UserCouponNum", user.getAsJsonArray("coupons").size());
        // UserData is the user's coupon array itself.
        coupons.add("UserData", user.get("coupons"));
        return coupons;
    }

    // ---- posters and shares ----

    private JsonObject poster(int type) {
        // The first poster of that type wins; with no match the answer is code 1.
        for (JsonElement p : data.getAsJsonArray("posters")) {
            JsonObject poster = p.getAsJsonObject();
            if (poster.get("PosterType").getAsInt() == type) {
                return ok(poster);
            }
        }
        return StubServer.envelope(1, "暂无海报", JsonNull.INSTANCE);
    }

    private JsonObject share(int deid) {
        for (JsonElement p : data.getAsJsonArray("posters")) {
            JsonObject poster = p.getAsJsonObject();
            if (poster.get("DEID").getAsInt() == deid) {
                // The counter starts at 1 on the first share and is stored on the poster.
                // GetPosterPopupByType returns the whole poster, so the count then shows there.
                poster.addProperty("Shares", poster.has("Shares") ? poster.get("Shares").getAsInt() + 1 : 1);
                return ok(new JsonPrimitive(true));
            }
        }
        return StubServer.envelope(1, "没有这张海报", JsonNull.INSTANCE);
    }

    // ---- dubbing videos ----

    private JsonObject video(int id) {
        return find("videos", "VideoID", id, "没有这个视频：");
    }

    /** Takes cost A beans from the user; false, taking none, when they are too few. */
    static boolean spendBeans(JsonObject user, int cost) {
        int beans = user.get("abeans").getAsInt();
        if (beans < cost) {
            return false;
        }
        user.addProperty("abeans", beans - cost);
        return true;
    }

    /** QuestionInfo (the video and its subtitles), MyLearing (the user's dubbing) and the top 20 by score. */
    private JsonObject dubDetail(JsonObject video) {
        JsonObject info = new JsonObject();
        for (Map.Entry<String, JsonElement> field : video.entrySet()) {
            if (!field.getKey().equals("challenge")) {
                info.add(field.getKey(), field.getValue());
            }
        }
        List<JsonObject> board = new ArrayList<>();
        JsonObject mine = null;
        for (JsonElement c : video.getAsJsonArray("challenge")) {
            JsonObject entry = c.getAsJsonObject();
            // The user's own entry is kept off the board. If the user has several entries, the
            // last one is used.
            if (entry.get("UID").getAsInt() == user.get("UID").getAsInt()) {
                mine = entry;
            } else {
                board.add(entry);
            }
        }
        // Sorted by TotalScore, highest first; List.sort is stable, so entries with equal scores
        // keep their stored order.
        board.sort((a, b) -> Integer.compare(b.get("TotalScore").getAsInt(), a.get("TotalScore").getAsInt()));
        JsonArray top = new JsonArray();
        for (JsonObject entry : board.subList(0, Math.min(20, board.size()))) {
            top.add(entry);
        }
        JsonObject detail = new JsonObject();
        detail.add("QuestionInfo", info);
        detail.add("ChallengeList", top);
        if (mine != null) {
            // Copied so that likeCount and Ranking are not added to the stored entry.
            JsonObject myLearning = mine.deepCopy();
            myLearning.addProperty("likeCount", mine.get("LikeCount").getAsInt());
            myLearning.addProperty("Ranking", String.valueOf(rankOf(video, mine)));
            detail.add("MyLearing", myLearning);
        }
        return detail;
    }

    /**
     * The rank is 1 plus the number of entries with a strictly higher score, so equal scores share
     * a rank. With scores 90, 80 and 80, both 80s are ranked 2; the entry itself never counts.
     */
    private int rankOf(JsonObject video, JsonObject entry) {
        int rank = 1;
        for (JsonElement c : video.getAsJsonArray("challenge")) {
            if (c.getAsJsonObject().get("TotalScore").getAsInt() > entry.get("TotalScore").getAsInt()) {
                rank++;
            }
        }
        return rank;
    }

    /** Likes a learner's dubbing (likeid is its learner's UID) once per user; data 1 when the state changed, with the new count. */
    private JsonObject like(JsonObject video, int uid, boolean like) {
        for (JsonElement c : video.getAsJsonArray("challenge")) {
            JsonObject entry = c.getAsJsonObject();
            if (entry.get("UID").getAsInt() == uid) {
                boolean liked = entry.get("IsLike").getAsInt() == 1;
                JsonObject result = new JsonObject();
                // data is 0 when the entry is already in the asked state, such as a second like or
                // removing a like that was never given. The count is then unchanged. Liking with
                // IsLike 0 and LikeCount 4 gives IsLike 1, a count of 5 and data 1.
                result.addProperty("data", liked == like ? 0 : 1);
                if (liked != like) {
                    entry.addProperty("IsLike", like ? 1 : 0);
                    entry.addProperty("LikeCount", entry.get("LikeCount").getAsInt() + (like ? 1 : -1));
                }
                result.addProperty("count", entry.get("LikeCount").getAsInt());
                return ok(result);
            }
        }
        return StubServer.envelope(1, "没有这条配音", JsonNull.INSTANCE);
    }

    /** The videos the learner has dubbed, newest first, as {GetJson: [...]}; code -2 when there are none. */
    private JsonObject myLearningList(int start, int pageSize) {
        List<JsonObject> learned = new ArrayList<>();
        for (JsonElement v : data.getAsJsonArray("videos")) {
            JsonObject video = v.getAsJsonObject();
            for (JsonElement c : video.getAsJsonArray("challenge")) {
                JsonObject entry = c.getAsJsonObject();
                if (entry.get("UID").getAsInt() == user.get("UID").getAsInt()) {
                    JsonObject history = new JsonObject();
                    history.add("QID", video.get("VideoID"));
                    history.add("CrsName", video.get("VideoTitle"));
                    history.add("CrsImgUrl", video.get("VideoImg"));
                    history.add("LearnTime", entry.get("FinishedTime"));
                    history.addProperty("Status", 1);
                    history.add("TotalScore", entry.get("TotalScore"));
                    learned.add(history);
                }
            }
        }
        if (learned.isEmpty()) {
            return StubServer.envelope(-2, "暂无学习记录", JsonNull.INSTANCE);
        }
        // LearnTime strings are compared as text. This orders them newest first for the
        // "yyyy-MM-dd HH:mm" form that submitVoice writes, and dates in the data file need the
        // same form to sort right.
        learned.sort((a, b) -> b.get("LearnTime").getAsString().compareTo(a.get("LearnTime").getAsString()));
        JsonArray page = new JsonArray();
        // Start is the number of items to skip, not a page number: Start 10 with PageSize 10 gives
        // items 11 to 20. A missing PageSize is 0 and gives an empty page with code OK.
        learned.stream().skip(start).limit(pageSize).forEach(page::add);
        JsonObject list = new JsonObject();
        list.add("GetJson", page);
        return ok(list);
    }

    /**
     * The learner's dubbing of video QID: json lists each line {VID, Score, UpfileName, OpenFrequency}
     * with its recording in the file part UpfileName. The total is the mean of the lines' scores, a
     * line without a recording counting 0. The recordings are kept and served under
     * /files/upload/QID/VID.pcm, and the learner's entry on the board is replaced.
     */
    private JsonObject submitVoice(Map<String, String> params) {
        int qid = intParam(params, "QID");
        JsonObject video = video(qid);
        Map<Integer, JsonObject> lines = new HashMap<>();
        // Lines are keyed by VID; if a VID is sent twice, the later line is kept.
        for (JsonElement l : JsonParser.parseString(params.get("json")).getAsJsonArray()) {
            lines.put(l.getAsJsonObject().get("VID").getAsInt(), l.getAsJsonObject());
        }
        double total = 0;
        int opens = 0;
        JsonArray voices = new JsonArray();
        JsonArray sentences = video.getAsJsonArray("VideoDetail");
        for (JsonElement s : sentences) {
            int vid = s.getAsJsonObject().get("VID").getAsInt();
            JsonObject line = lines.get(vid);
            // The recording is read from the parameter named after the line's UpfileName plus
            // ".data".
            String recording = line == null ? null : params.get(line.get("UpfileName").getAsString() + ".data");
            // Lines with no entry or no recording add nothing, but they still count in the divisor
            // below.
            if (recording == null || recording.isEmpty()) {
                continue;
            }
            // Keyed by QID and VID, so dubbing a line again overwrites its earlier recording. Only
            // the lines sent this time are listed in voices.
            String name = "upload/" + qid + "/" + vid + ".pcm";
            // ISO-8859-1 maps each character from 0 to 255 to one byte of the same value, so the
            // text is turned back into bytes one for one.
            uploads.put(name, recording.getBytes(StandardCharsets.ISO_8859_1));
            voices.add("/files/" + name);
            // Both values are read as strings and parsed, so they may be sent as JSON numbers or
            // as numeric strings; other text throws NumberFormatException.
            total += Double.parseDouble(line.get("Score").getAsString());
            opens += Integer.parseInt(line.get("OpenFrequency").getAsString());
        }
        // Divided by every sentence of the video: scores 80, 90 and 70 on three of four lines give
        // 240 / 4 = 60. With no sentences, 0 / 0 is NaN, which Math.round turns into 0.
        int score = (int) Math.round(total / sentences.size());
        JsonArray board = video.getAsJsonArray("challenge");
        JsonObject mine = null;
        for (JsonElement c : board) {
            if (c.getAsJsonObject().get("UID").getAsInt() == user.get("UID").getAsInt()) {
                mine = c.getAsJsonObject();
            }
        }
        // A first dubbing adds an entry with RecordId QID times 100 plus the UID, so QID 12 and
        // UID 5 give 1205. Likes start at 0 and are kept when the user dubs again.
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("UID", user.get("UID").getAsInt());
            mine.addProperty("RecordId", qid * 100 + user.get("UID").getAsInt());
            mine.addProperty("IsLike", 0);
            mine.addProperty("LikeCount", 0);
            board.add(mine);
        }
        mine.add("Nick", user.get("EngName"));
        mine.add("UserPic", user.get("HeadImage"));
        // The new score replaces the old one even when it is lower.
        mine.addProperty("TotalScore", score);
        // Uses the server's default time zone and the format that myLearningList sorts by.
        mine.addProperty("FinishedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        mine.add("UserVoice", voices);
        // Counts only entries with a strictly lower score, so the learner's own entry never
        // counts.
        int beaten = 0;
        for (JsonElement c : board) {
            if (c.getAsJsonObject().get("TotalScore").getAsInt() < score) {
                beaten++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("TotalScore", String.valueOf(score));
        result.addProperty("ResultFlag", 1);
        result.addProperty("MyRanking", String.valueOf(rankOf(video, mine)));
        result.add("VoiceList", voices);
        result.addProperty("OFCount", opens);
        // The board size includes the learner and is at least 1 here, since the learner's entry
        // was just added; 3 lower out of 5 gives "60%".
        result.addProperty("Percentage", beaten * 100 / board.size() + "%");
        result.add("FacePic", user.get("HeadImage"));
        result.add("RealnameEN", user.get("EngName"));
        result.add("QbankUrl", video.get("VideoImg"));
        result.add("QbankTitle", video.get("VideoTitle"));
        result.addProperty("RwsCount", board.size());
        return ok(result);
    }
}
