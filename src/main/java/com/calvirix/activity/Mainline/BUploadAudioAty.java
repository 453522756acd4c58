/*
 * Runs the scoring screen that appears after a level's recordings. onCreate reads the level bean
 * and the previous record id from the launching intent, locks both title-bar buttons and calls
 * uploadPcm. uploadPcm posts every .pcm recording of the current video, each paired with a stored
 * score. A successful reply fills the score and description views, returns the new record id
 * through setResult and sets static fields on VideoPalyVoiceActivity. The right button forwards
 * the incoming intent to ListeningActivity, while the back key waits for a reply, and finish
 * cancels any pending HTTP request.
 */
package com.calvirix.activity.Mainline;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syvotix.talkshowone.R;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.calvirix.VideoPalyVoiceActivity;
import com.calvirix.bean.GameSubmitVoiceBean;
import com.calvirix.bean.GetGameLevelListBean;
import com.calvirix.view.TitleBarViewSimple;
import com.utils.Constants;
import com.utils.FileUtil;
import com.utils.HttpUtil;
import com.utils.SPUtil;
import com.utils.ToastUtil;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BUploadAudioAty extends Activity {
    /**
     * These four views are assigned by ButterKnife.bind in onCreate through
     * BUploadAudioAty_ViewBinding, and they stay null until that call.
     */
    TitleBarViewSimple mDefenTitle;
    TextView mDefenPingjia;
    TextView mDefenFen;
    ImageView mDefenFeiliao;

    private ProgressDialog mProgressDialog;
    // 标题栏左边返回按钮
    private ImageView mIvLeft;
    // 标题栏右边跳转按钮
    private TextView mTvRight;
    /**
     * Supplies the question id and level id sent with the upload.
     */
    private GetGameLevelListBean.GameLevelListBean mGameLevelListBean;
    private GameSubmitVoiceBean mGameSumbitVoiceBean;
    // 记录上一次得分页面提交分数点击确认后的ID, 如果没提交记录0
    private int mRecordId;
    private Context mContext;
    /**
     * Holds one score string per file in the score folder, in name order, padded with "100" so
     * that every .pcm index has an entry.
     */
    private final List<String> mSocreList = new ArrayList<>();
    private TextHttpResponseHandler mHttpResponseHandler;
    /**
     * Set in both HTTP callbacks; until then the back key is swallowed without finishing.
     */
    private boolean mIsResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b_layout_defen);
        mContext = BUploadAudioAty.this;
        Intent intent = getIntent();
        mGameLevelListBean = intent.getParcelableExtra("mGameLevelListBean");
        mRecordId = intent.getIntExtra("RecordId", 0);
        // Must run before the title bar and the score views are used below, because those fields
        // are null until bound.
        ButterKnife.bind(this);
        mDefenFeiliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mIvLeft = mDefenTitle.getIvLeft();
        mTvRight = mDefenTitle.getTvRight();
        mIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the intent that started this screen, so every original extra, the level
                // bean included, reaches ListeningActivity.
                Intent intent = getIntent();
                intent.getParcelableExtra("mGameLevelListBean");
                Bundle bundle = intent.getBundleExtra("bundle");
                // coid is the current mRecordId, which is the server's new id once a submit has
                // succeeded.
                bundle.putInt("coid",mRecordId);
                intent.putExtra("bundle", bundle);
                intent.setClass(mContext, ListeningActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Both stay disabled until a reply. onSuccess re-enables both buttons, while onFailure and
        // the exception path re-enable only the back button.
        mIvLeft.setEnabled(false);
        mTvRight.setEnabled(false);
        uploadPcm();
    }

    /**
     * 上传pcm文件
     */
    private void uploadPcm() {
        // The dialog cannot be cancelled, so the screen stays blocked until a callback or the
        // catch block dismisses it.
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("正在评分，这不需要很长时间，请稍后...");
        mProgressDialog.show();
        try {
            Gson gson = new Gson();
            List<Map<String, String>> lists = new ArrayList<>();
            RequestParams params = new RequestParams();

            // The video id (default 0) picks the per-video recording directory that is read below.
            int vid = SPUtil.getSpUtil("video_info", 0).getSPValue("video_id", 0);
            // Each file in the score folder holds one score string, named like its .pcm file less the
            // extension. Both listings are sorted by name, so scores pair with .pcm files by position.
            File folder = new File(Constants.CDCARD_PATH_PICTRUE + Constants.RECOID_AUDIO_DIR + vid + "/" + "score");
            // listFiles returns null when the folder is missing; Arrays.sort then throws, and the
            // outer catch shows the upload-error toast.
            File file[] = folder.listFiles();
            Arrays.sort(file);
            for (File fil : file) {
                mSocreList.add(FileUtil.readFile(fil.getAbsolutePath()));
            }

            File dir = new File(Constants.CDCARD_PATH_PICTRUE + Constants.RECOID_AUDIO_DIR + vid);
            // This listing also holds the score subfolder and any other files, and only names
            // ending in .pcm are uploaded. count indexes both mSocreList and the multipart field
            // names.
            File files[] = dir.listFiles();
            Arrays.sort(files);
            int count = 0;
            for (File fil : files) {
                Map<String, String> maps = new HashMap<>();
                String path = fil.getAbsolutePath();
                if (fil.getName().endsWith(".pcm")) {
                    // files.length counts every entry, not just .pcm files, so the list is padded
                    // at most once. For example, 3 .pcm files plus the score folder give 4
                    // entries; with 2 scores, two "100" values are added, and aa_2 gets "100".
                    if (files.length > mSocreList.size()) {
                        // 分数不足时补齐为100
                        int size = mSocreList.size();
                        for (int i = 0; i < files.length - size; i++) {
                            mSocreList.add("100");
                        }
                    }
                    // The file name without its extension: ".../12/0003.pcm" gives "0003".
                    maps.put("VID", path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")));
                    maps.put("Score", mSocreList.get(count));
                    maps.put("VoiceText", "hello");
                    maps.put("VoiceDuration", "5");
                    // UpfileName names the multipart field that carries this entry's file, which
                    // links each JSON entry to its upload.
                    maps.put("UpfileName", "aa" + "_" + count);
                    params.put("aa" + "_" + count, fil);
                    lists.add(maps);
                    count++;
                }
            }

            // One JSON array holding all entries, in the same order as the aa_0, aa_1, … file
            // fields.
            params.put("VoiceJson", gson.toJson(lists));
            params.put("UID", Constants.Extra.getUId());
            params.put("Action", "GameSumbitMyVoice");
            params.put("QID", mGameLevelListBean.getQuestion_Id());
            params.put("GameLevel_Id", mGameLevelListBean.getGameLevel_Id());
            params.put("IsGameLevel", "1");
            params.put("GameScoreRecordId", mRecordId);
            params.put("IsPassSecond", "1");

            mHttpResponseHandler = new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    mIsResponse = true;
                    mIvLeft.setEnabled(true);
                    mTvRight.setEnabled(true);
                    // Parsing sits inside try, so malformed JSON or missing data only logs and
                    // shows a toast.
                    if (responseString != null) {
                        try {
                            mProgressDialog.dismiss();
                            Gson gson = new Gson();
                            mGameSumbitVoiceBean = gson.fromJson(responseString, GameSubmitVoiceBean.class);
                            // Stored so that a later tap on the right button forwards this id; it
                            // is also returned to the caller.
                            mRecordId = mGameSumbitVoiceBean.getData().getRecordId();
                            Intent intent = new Intent();
                            intent.putExtra("RecordId", mRecordId);
                            setResult(RESULT_OK, intent);
                            // These static fields publish the submit flag and the total score for
                            // VideoPalyVoiceActivity to read.
                            VideoPalyVoiceActivity.sIsCommit = true;
                            float score = mGameSumbitVoiceBean.getData().getTotalScore();
                            VideoPalyVoiceActivity.sDefen = score;
                            mDefenFen.setText(score + "");
                            mDefenPingjia.setText(mGameSumbitVoiceBean.getData().getResultDescription());
                            // 提交记录成功
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast(getApplicationContext(), "数据解析错误...");
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    // Only the back button is re-enabled, so the user can leave but cannot open
                    // the listening screen.
                    mIsResponse = true;
                    mIvLeft.setEnabled(true);
                    mProgressDialog.dismiss();
                    ToastUtil.showToast(getApplicationContext(), getString(R.string.net_exception));
                }
            };
            HttpUtil.post(Constants.GATEGORY_IP, params, mHttpResponseHandler);
        } catch (Exception e) {
            ToastUtil.showToast(getApplicationContext(), "上传文件异常");
            mIvLeft.setEnabled(true);
            mProgressDialog.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press is always consumed, and it finishes the screen only after a reply has
        // arrived.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (mIsResponse) {
                finish();
            }
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Cancels every request on the shared client, then those tied to this context, and tells
        // the handler. Because finish is overridden, this runs on every exit path.
        HttpUtil.getClient().cancelAllRequests(true);
        HttpUtil.getClient().cancelRequests(BUploadAudioAty.this, true);
        if (mHttpResponseHandler != null) {
            mHttpResponseHandler.onCancel();
        }
        super.finish();
    }
}
