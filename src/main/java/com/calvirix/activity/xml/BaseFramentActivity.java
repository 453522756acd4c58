/*
 * Base fragment activity that hides the title, keeps an inflater and applies the status-bar style
 * on each onStart according to getIsTransparent. It also offers helpers for building intents,
 * finding views, turning escape-style emoji codes into image spans and pulling an "error" value
 * from a simple key:value reply.
 */
package com.calvirix.activity.xml;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syvotix.talkshowone.R;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Deprecated
public class BaseFramentActivity extends FragmentActivity implements StatusTransparent {

    protected LayoutInflater inflater;
    private final ArrayList<Fragment> list = new ArrayList<Fragment>();
    private Context context;
    public boolean mIsTransparent = true;

    /*******************************android lifecycle function*******************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        context = this;
        inflater = LayoutInflater.from(this);
    }

    private void setStatusBarTransparent() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    /**
     * Epoch seconds of the most recent onResume.
     */
    private long enterTime;

    @Override
    protected void onResume() {
        super.onResume();
        enterTime = System.currentTimeMillis() / 1000L;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public <T extends View> T findView(int id) {
        return (T) this.findViewById(id);
    }

    public <T extends View> T findView(View view, int id) {
        return (T) view.findViewById(id);
    }

    /**
     * @param c
     */
    protected void switchActivity(Class<?> c, Bundle bundle) {
        Intent intent = new Intent(this, c);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    protected Pattern buildPattern() {
        // Matches a literal backslash followed by "ue" and three letters or digits, ignoring case.
        return Pattern.compile("\\\\ue[a-z0-9]{3}",
                Pattern.CASE_INSENSITIVE);
    }

    //将所有符合正则的字符转换成表情
    protected CharSequence replace(String src) {
        try {
            SpannableString spannableString = new SpannableString(src);
            Matcher matcher = buildPattern().matcher(src);
            int beginIndex = 0;

            while (matcher.find()) {
                String emojiStr = matcher.group();

                // Dropping the backslash gives the drawable name that is looked up in this
                // package; any failure makes replace return the plain text.
                String emojiCode = emojiStr.substring(1);
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bt = BitmapFactory.decodeResource(getResources(), getResources()
                        .getIdentifier(emojiCode, "drawable", getPackageName()), options);
                ImageSpan image = new ImageSpan(this, bt);
                //匹配所有的符合的表情
                int start = src.indexOf(emojiStr, beginIndex);
                int end = start + emojiStr.length();
                if (start >= 0)
                    spannableString.setSpan(image, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                beginIndex = end - 1;
            }
            return spannableString;
        } catch (Exception e) {
            return src;
        }
    }

    //获得后台返回错误信息
    protected static String getError(String errorMsg) {
        Map<String, String> map = new HashMap<String, String>();
        // The first and last characters are stripped, then the text is split on commas and colons.
        // "{error:bad,code:1}" gives "bad"; quoted keys never equal "error", a value is cut at its
        // first colon, and an entry without a colon throws.
        String body = errorMsg.substring(1, errorMsg.length() - 1);
        String[] content = body.split(",");

        for (int i = 0; i < content.length; i++) {
            String[] vk = content[i].split(":");
            map.put(vk[0], vk[1]);
        }

        return map.get("error");
    }

    protected Intent getIntent(Class<?> cls) {
        return new Intent(this, cls);
    }

    protected Intent getIntent(Class<?> cls, Bundle data) {
        Intent it = new Intent(this, cls);
        it.putExtras(data);
        return it;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applied on every start, so a change to mIsTransparent takes effect the next time the
        // screen starts.
        isTransparent(getIsTransparent());
    }

    protected boolean getIsTransparent() {
        return mIsTransparent;
    }

    @Override
    public void isTransparent(boolean transparent) {
        // false adds the translucent status flag, and true tints the bar with R.color.status_color
        // through StatusBarUtil.
        if (!transparent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.status_color));
        }
    }
}
