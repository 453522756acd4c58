/*
 * Tests HttpUtil.postURLVest against the test server. Requests are signed by URLUtils.addSign, the
 * shape of each reply decides which CallBackForRetrofitChild hook runs, and onEnd follows each.
 * The hooks list records calls in order, so the waits count its entries. recorder() builds the
 * shared callback that logs every hook, while the first test uses its own callback that keeps the
 * parsed bean.
 */
package com.calvirix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calvirix.picturebook.bean.PicBookDetailBean;
import com.calvirix.picturebook.bean.PicbookIndexBean;
import com.google.gson.Gson;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    @Rule
    public final Backends backends = new Backends();
    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty list.
     */
    private final List<String> hooks = new ArrayList<>();

    /**
     * Takes alternating keys and values; an odd count runs past the end of the array.
     */
    private static HashMap<String, String> params(String... keysAndValues) {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    @Test
    public void aSignedVestRequestWithTheTokenReachesTheServerAndLandsInOnSucceedAsTheBean() {
        HashMap<String, String> params = params("PictureID", "101");
        // addSign changes the map it is given and returns that same map.
        assertSame(params, URLUtils.addSign(params));
        assertTrue(params.containsKey("sign"));
        // A one-slot array lets the anonymous callback store the bean through a final local.
        final PicbookIndexBean[] detail = new PicbookIndexBean[1];
        HttpUtil.postURLVest("GetPictureDetail", params, new CallBackForRetrofitChild<PicbookIndexBean>() {
            @Override
            protected void onSucceed(PicbookIndexBean data) {
                detail[0] = data;
            }

            @Override
            public void onEnd() {
                hooks.add("end");
            }

            @Override
            public void cantRequest(int... code) {
            }
        });
        // onEnd comes after onSucceed, so seeing "end" means the bean is stored.
        Backends.await(() -> hooks.contains("end"));

        assertEquals("Koala's Picnic", detail[0].Picture.PName_En);
        // Nested lists in the reply are parsed into the bean's fields.
        assertEquals("basket", detail[0].Word.get(0).Word);
        assertEquals(0, detail[0].Degree.get(0).ReadDegree);
        // The method name is appended under api/Vest and sent as a POST.
        assertTrue(backends.server.requests.contains("POST /api/Vest/GetPictureDetail"));
    }

    @Test
    public void eachShapeOfTheReplyReachesItsHookAndThenOnEnd() {
        // A list body reaches onSuccesss with the parsed items.
        HttpUtil.postURLVest("GetAppPictureBookPageByID", URLUtils.addSign(params("ID", "102")), recorder());
        Backends.await(() -> hooks.size() == 2);
        // The first unlock returns a plain string body, 解锁成功 (unlocked). The same request a second
        // time returns code 16 with 已解锁 (already unlocked), because the server now holds the book
        // as unlocked.
        HttpUtil.postURLVest("UnlockPictureBook", URLUtils.addSign(params("pid", "103", "unlocknum", "6")), recorder());
        Backends.await(() -> hooks.size() == 4);
        HttpUtil.postURLVest("UnlockPictureBook", URLUtils.addSign(params("pid", "103", "unlocknum", "6")), recorder());
        Backends.await(() -> hooks.size() == 6);
        // onResponse is called directly, with no Call, to feed bodies the server does not send.
        CallBackForRetrofitChild<PicBookDetailBean> callback = recorder();
        for (String empty : new String[]{"[]", "\"\"", "null"}) {
            // An empty array, an empty string and JSON null, each with ErrorCode 0, go to
            // onNullData and then onEnd.
            callback.onResponse(null, Response.success(new Gson().fromJson("{\"ErrorCode\":0,\"Body\":" + empty + "}", BaseResponse.class)));
        }

        // Each reply gives exactly one shape hook followed by "end", in request order.
        assertEquals(Arrays.asList("list 2 The kite is red.", "end", "string 解锁成功", "end", "else 16 已解锁", "end",
                "null", "end", "null", "end", "null", "end"), hooks);
    }

    @Test
    public void aWrongTokenGetsTheElseCodeAndAnUnreachableServerOnFailur() {
        // A token the server does not accept gets error code -101.
        new ConfigsForHttpretrofitSDK().setFlutterToken("someone-else");
        HttpUtil.postURLVest("GetPictureDetail", URLUtils.addSign(params("PictureID", "101")), recorder());
        // Waiting for two entries covers the else hook and its end before the server stops.
        Backends.await(() -> hooks.size() == 2);
        // With the server stopped, the connection itself fails.
        backends.server.stop();
        HttpUtil.postURLVest("GetPictureDetail", URLUtils.addSign(params("PictureID", "101")), recorder());
        Backends.await(() -> hooks.size() == 4);

        assertEquals("else -101 Token 失效，请重新登录", hooks.get(0));
        // The failure messages are joined with spaces, and the first one names the exception.
        assertTrue(hooks.get(2), hooks.get(2).startsWith("failure ConnectException"));
        assertEquals("end", hooks.get(3));
    }

    private CallBackForRetrofitChild<PicBookDetailBean> recorder() {
        return new CallBackForRetrofitChild<PicBookDetailBean>() {
            @Override
            protected void onSuccesss(ArrayList<PicBookDetailBean> list) {
                hooks.add("list " + list.size() + " " + list.get(0).English);
            }

            @Override
            protected void onSucceedString(String result) {
                hooks.add("string " + result);
            }

            @Override
            protected void onNullData() {
                hooks.add("null");
            }

            @Override
            protected void onElseCode(int code, String msg) {
                // super runs first so the base handling still happens before the entry is logged.
                super.onElseCode(code, msg);
                hooks.add("else " + code + " " + msg);
            }

            @Override
            public void onFailur(String... errMsgs) {
                super.onFailur(errMsgs);
                hooks.add("failure " + String.join(" ", errMsgs));
            }

            @Override
            public void onEnd() {
                hooks.add("end");
            }

            @Override
            public void cantRequest(int... code) {
            }
        };
    }
}
