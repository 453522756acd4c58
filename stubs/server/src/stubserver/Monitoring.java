/*
 * The class-room monitoring of the backend stand-in (see StubServer and Backend): the class-room
 * token the app asks for (api/Common/GetAClassRoomToken, a signed request of the signed-in user,
 * answered in the common envelope with the token as its Body) and the reports it then sends with
 * that token (api/Monitor: the learner's entry and exit, the machine, the network, the camera, the
 * headset and the microphone). The reports are not signed with URLUtils.addSign: they carry the
 * headers Token, Timespan and ClientName, and the older forms a Signature too, and are answered in
 * the class-room API's own envelope {Success, Code, ErrorMsg_zh, ErrorMsg_en, Data, ServerTime,
 * LogId}. A report whose Token this server did not issue gets Code 3 (token invalid); one whose
 * Signature does not match gets Code 2. The Signature is checked for the three reports whose rule
 * the app has (InfoUtils): each signed field as its lower-cased name followed by its value (some
 * values lower-cased), with timespan, clientname and the lower-cased token, sorted, joined with ","
 * and hashed to an upper-case MD5.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Monitoring {
    static final String TOKEN_PATH = "api/Common/GetAClassRoomToken";
    static final String PATH = "api/Monitor/";
    static final int CODE_OK = 0;
    static final int CODE_BAD_SIGN = 2;
    static final int CODE_TOKEN_INVALID = 3;
    static final int CODE_NOT_FOUND = 404;
    /** The signed fields of each report: the request's name, then "lower" when its value is lower-cased. */
    private static final String[][] ENTRY_AND_EXIT = {{"exitType"}, {"entryTime"}, {"exitTime"}, {"clid"}};
    private static final String[][] MACHINE = {{"performanceType"}, {"memery", "lower"}, {"cpu", "lower"},
            {"system", "lower"}, {"disk"}, {"clid"}};
    private static final String[][] NETWORK = {{"startTime"}, {"endTime"}, {"nice"}, {"normal"}, {"bad"}, {"clid"}};
    private static final String[] HEADERS = {"Token", "Timespan", "ClientName", "Signature"};

    private final Set<String> tokens = new HashSet<>();
    /** The class-room tokens issued, oldest first. */
    public final List<String> issued = Collections.synchronizedList(new ArrayList<>());
    /**
     * The reports the app sent, oldest first: "path", the query, form or JSON body fields as sent,
     * and the headers Token, Timespan, ClientName and Signature that came with them.
     */
    public final List<JsonObject> reports = Collections.synchronizedList(new ArrayList<>());

    /** A new class-room token (upper-case letters and digits), as GetAClassRoomToken gives one. */
    public synchronized String issueToken() {
        String token = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        tokens.add(token);
        issued.add(token);
        return token;
    }

    /** The answer to a report (a path under api/Monitor/). */
    synchronized JsonObject report(String path, Map<String, String> params, Headers headers) {
        String token = headers.getFirst("Token");
        if (token == null || !tokens.contains(token)) {
            return envelope(CODE_TOKEN_INVALID, "Token 失效，请重新进入教室", "Token invalid", JsonNull.INSTANCE);
        }
        JsonObject report = new JsonObject();
        report.addProperty("path", path);
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getKey().equals("body")) {
                for (Map.Entry<String, JsonElement> field : JsonParser.parseString(param.getValue()).getAsJsonObject().entrySet()) {
                    report.add(field.getKey(), field.getValue());
                }
            } else {
                report.addProperty(param.getKey(), param.getValue());
            }
        }
        for (String header : HEADERS) {
            if (headers.getFirst(header) != null) {
                report.addProperty(header, headers.getFirst(header));
            }
        }
        String[][] signed;
        switch (path.substring(PATH.length())) {
            case "AddEntryAndExitInfo":
                signed = ENTRY_AND_EXIT;
                break;
            case "AddMachineInfo":
                signed = MACHINE;
                break;
            case "AddNetworkInfo":
                signed = NETWORK;
                break;
            case "InsertMachineInfo":
            case "AddCameraInfo":
            case "AddHeadSetInfo":
            case "AddMicroPhoneInfo":
                signed = null;
                break;
            default:
                return envelope(CODE_NOT_FOUND, "没有这个接口：" + path, "Not found", JsonNull.INSTANCE);
        }
        String signature = headers.getFirst("Signature");
        if (signed != null && signature != null && !signature.equals(signature(signed, report))) {
            return envelope(CODE_BAD_SIGN, "签名错误", "Bad signature", JsonNull.INSTANCE);
        }
        reports.add(report);
        JsonObject data = new JsonObject();
        data.addProperty("ID", reports.size());
        return envelope(CODE_OK, "", "", data);
    }

    private static String signature(String[][] signed, JsonObject report) {
        List<String> parts = new ArrayList<>();
        for (String[] field : signed) {
            String value = report.has(field[0]) ? report.get(field[0]).getAsString() : "null";
            parts.add(field[0].toLowerCase() + (field.length > 1 ? value.toLowerCase() : value));
        }
        parts.add("timespan" + (report.has("Timespan") ? report.get("Timespan").getAsString() : "null"));
        parts.add("clientname" + (report.has("ClientName") ? report.get("ClientName").getAsString() : "null"));
        parts.add("token" + report.get("Token").getAsString().toLowerCase());
        Collections.sort(parts);
        return StubServer.md5(String.join(",", parts));
    }

    private static JsonObject envelope(int code, String msg, String msgEn, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Success", code == CODE_OK);
        reply.addProperty("Code", code);
        reply.addProperty("ErrorMsg_zh", msg);
        reply.addProperty("ErrorMsg_en", msgEn);
        reply.add("Data", data);
        reply.addProperty("ServerTime", System.currentTimeMillis() / 1000);
        reply.addProperty("LogId", UUID.randomUUID().toString());
        return reply;
    }
}
