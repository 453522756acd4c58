/*
 * The start command's Dart side (see README): starts the backend stand-in, launches the app's
 * launcher activity under Robolectric, delivers one channel call as Flutter's Dart side would
 * (-Dcall=<method>, -Dargs=<JSON file>, numbers as Integer or Long like Flutter's standard codec),
 * and prints the reply, the app's calls back to Dart and the screen now on top with its visible
 * texts, which it also draws to target/<method>.png.
 */
package dartdriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DartDriver {
    public static final String CHANNEL = "bjy.flutter.dev/bjliveui";
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void deliver() throws Exception {
        String method = System.getProperty("call");
        String file = System.getProperty("args");
        Object arguments = file == null ? null : dart(JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity top = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        DartExecutor dart = ((FlutterActivity) top).getFlutterEngine().getDartExecutor();

        DartExecutor.Reply reply = dart.call(CHANNEL, method, arguments);
        Backends.settle();
        // Each activity started since is set up in turn and settled, so top ends as the last; a
        // null intent or one without a component stops the loop.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next.getComponent() != null; ) {
            top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            Backends.settle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is listed and drawn in place of the activity under it.
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView();

        StringBuilder out = new StringBuilder();
        out.append("call    ").append(method).append(' ').append(arguments).append('\n');
        out.append("reply   ").append(reply).append('\n');
        for (Object[] call : dart.callsToDart) {
            out.append("to Dart ").append(Arrays.toString(call)).append('\n');
        }
        out.append("on top  ").append(dialog != null && dialog.isShowing() ? dialog.getClass().getName() + " over " : "")
                .append(top.getClass().getName()).append('\n');
        for (String text : texts(screen, new ArrayList<>())) {
            out.append("  ").append(text).append('\n');
        }
        String png = "target/" + method + ".png";
        // Math.max keeps the bitmap at least 1 by 1 px, as createBitmap throws on a zero size,
        // such as a view never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        out.append("picture ").append(png).append('\n');
        System.out.print(out);
        Files.write(Paths.get("target/" + method + ".txt"), out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** JSON as Flutter's standard codec hands it over. */
    private static Object dart(JsonElement json) {
        if (json.isJsonObject()) {
            Map<String, Object> map = new HashMap<>();
            json.getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), dart(e.getValue())));
            return map;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> list.add(dart(e)));
            return list;
        }
        if (json.isJsonNull()) {
            return null;
        }
        JsonPrimitive value = json.getAsJsonPrimitive();
        if (value.isBoolean()) {
            return value.getAsBoolean();
        }
        if (value.isNumber()) {
            String number = value.getAsString();
            if (number.contains(".") || number.contains("e") || number.contains("E")) {
                return value.getAsDouble();
            }
            long whole = value.getAsLong();
            // 7 gives Integer 7 and 3000000000 gives Long, as the cast to int changes it; 7.0 or
            // 1e3 became Double above.
            return whole == (int) whole ? (Object) (int) whole : (Object) whole;
        }
        return value.getAsString();
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}
