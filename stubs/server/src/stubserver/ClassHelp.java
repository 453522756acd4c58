/*
 * In-class help of the backend stand-in (the actool host, see Backend): the screenshot upload
 * (api/FileOperation/UploadFile, one file part, unsigned; the reply's msg is the address the file is
 * served at, under /files/sos/) and the help request (api/UserFeedBack/CryForHelp), kept with the
 * learner's problems and the screenshot's address for as long as the server runs.
 */
package stubserver;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ClassHelp {
    /** The problems a learner can report: 3 no courseware, 4 no teacher, 5 no sound, 8 other. */
    private static final List<String> PROBLEMS = Arrays.asList("3", "4", "5", "8");
    private final Map<String, byte[]> uploads;
    private int screenshots;
    /** The help requests the app sent (their fields less sign and appid), oldest first. */
    public final List<JsonObject> requests = new ArrayList<>();

    ClassHelp(Map<String, byte[]> uploads) {
        this.uploads = uploads;
    }

    /** The answer to a help endpoint; null for any other path. */
    JsonObject answer(String path, Map<String, String> params) {
        switch (path) {
            case "api/FileOperation/UploadFile":
                return upload(params.get("file.data"));
            case "api/UserFeedBack/CryForHelp":
                return cryForHelp(params);
            default:
                return null;
        }
    }

    private JsonObject upload(String file) {
        if (file == null || file.isEmpty()) {
            return StubServer.envelope(1, "没有收到文件", JsonNull.INSTANCE);
        }
        byte[] bytes = file.getBytes(StandardCharsets.ISO_8859_1);
        boolean png = bytes.length > 4 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        String name = "sos/" + (++screenshots) + (png ? ".png" : ".jpg");
        uploads.put(name, bytes);
        return StubServer.envelope(StubServer.CODE_OK, "/files/" + name, JsonNull.INSTANCE);
    }

    /** problemtype: the chosen problems, comma separated; path: a screenshot uploaded here. */
    private JsonObject cryForHelp(Map<String, String> params) {
        String problems = params.getOrDefault("problemtype", "");
        if (problems.isEmpty() || !PROBLEMS.containsAll(Arrays.asList(problems.split(",")))) {
            return StubServer.envelope(1, "请选择问题类型", new JsonPrimitive(false));
        }
        String path = params.getOrDefault("path", "");
        if (!path.isEmpty() && !uploads.containsKey(path.replaceFirst("^/files/", ""))) {
            return StubServer.envelope(1, "截图不存在：" + path, new JsonPrimitive(false));
        }
        JsonObject request = new JsonObject();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!param.getKey().equals("sign") && !param.getKey().equals("appid")) {
                request.addProperty(param.getKey(), param.getValue());
            }
        }
        requests.add(request);
        return StubServer.envelope(StubServer.CODE_OK, "", new JsonPrimitive(true));
    }
}
