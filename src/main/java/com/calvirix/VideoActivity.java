/*
 * Plays a lesson video fetched by id, with tap and swipe controls, bilingual subtitles and an
 * optional dubbed voice track played in sync with the picture. onCreate wires the views and asks
 * IOtherPresenterImple for the video detail, and setDataVideoDetail then calls playVideo. The
 * prepare callback builds the subtitle list srts, starts a TimeTextThread and schedules a 200 ms
 * Timer that sends CHANGE_TIME to mHandler. On each tick mHandler updates the time label and seek
 * bar; when IsOriginalPalying is false it also pauses, seeks or feeds PlayRecordNew with the PCM
 * buffer for the current sentence from otherPcmThread.listPcm. Choosing a dub item in
 * VideoDetailView switches to that mode, and the change-origin icon switches back, while onDestroy
 * reports watch time and stops the timer, thread and recorder.
 */
package com.calvirix;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.calvirix.activity.xml.BaseFramentActivity;
import com.calvirix.bean.ChartsList;
import com.calvirix.bean.CourseFirstPage;
import com.calvirix.bean.DubVideoDetilsBeans;
import com.calvirix.bean.VideoPlay;
import com.calvirix.media.FullScreenVideoView;
import com.calvirix.media.LightnessController;
import com.calvirix.media.PlayRecordNew;
import com.calvirix.media.VolumnController;
import com.calvirix.srt.OtherPcmThread2;
import com.calvirix.srt.SRT;
import com.calvirix.srt.TimeTextThread;
import com.calvirix.view.NoScrollListView;
import com.calvirix.view.RefreshLayout;
import com.calvirix.view.VideoDetailView;
import com.calvirix.view.XCRecyclerView;
import com.calvirix.views.IDataView;
import com.calvirix.views.IOtherView;
import com.calvirix.widget.RoundImage2;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.utils.Constants;
import com.utils.DensityUtils;
import com.utils.DialogUtil;
import com.utils.MyLogUtil;
import com.utils.SPUtil;
import com.utils.ScreenUtils;
import com.utils.ToastUt;
import com.utils.ToastUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

/**
 * The activity also acts as the view for both presenters and as the refresh and load listener, so
 * the many empty IOtherView and IDataView overrides below exist only to satisfy those interfaces.
 */
@Media
public class VideoActivity extends BaseFramentActivity implements View.OnClickListener
		, IOtherView, IDataView,SwipeRefreshLayout.OnRefreshListener,RefreshLayout.OnLoadListener {
    /**
     * This is the message code the Timer sends every 200 ms; mHandler matches it with the literal
     * 66, so changing one means changing the other.
     */
    public static final int CHANGE_TIME = 66;
	private CourseFirstPage mCourseFirstPage;
	private TextView mPlayTime;
	private TextView mDurationTime;
	private SeekBar mSeekBar;
	private TextView tv_description;
	private TextView ielte_tv_total;
	/**
	 * Read from the "task_id" extra with a default of 0; only a nonzero value makes onDestroy
	 * publish watch progress.
	 */
	public int taskId;
	private ImageView status;
	private ImageView full_screen;
	private LinearLayout near_video_lin;
	RefreshLayout mRefreshLayout;
	private ProgressBar pb;

	private View mTopView;
	private View mBottomView;

	private FrameLayout fl;

	/**
	 * Reference point for swipe deltas; it moves only after a move passes threshold, so small
	 * moves add up until one of them counts.
	 */
	private float mLastMotionX;
	private float mLastMotionY;
	/**
	 * Finger-down point, compared on ACTION_UP to tell a tap from a drag.
	 */
	private int startX;
	private int startY;
	/**
	 * Screen size in pixels, used to scale swipe distance into seek time, volume and brightness;
	 * onConfigurationChanged reassigns both on rotation.
	 */
	private float width;
	private float height;
	private AudioManager mAudioManager;
	private VolumnController volumnController;
	private Timer timer;
	/**
	 * Minimum movement per axis, 18 dp converted to pixels (54 px at a density of 3), before a
	 * swipe acts.
	 */
	private int threshold;
	private int orginalLight;
	private ImageView mPlay;

	private MediaVoiceHelper mMediaVoicHelper;
	NoScrollListView mChartView;
	TextView mTvViewNull;
	private XCRecyclerView mRecyclerView;
	private RelativeLayout mRltTopTitle;
	private RelativeLayout mRltVideoView;
	private RelativeLayout mRltLeftBack;
	private ImageView mIvBcak;


	public VideoHelper mVideoHelper;

	private FullScreenVideoView mVideo;
	// 全屏播放
	private boolean isFullScrren;
	private int playTime;
	private RadioButton menu1;
	private RadioButton menu2;
	private final String videoUrl = "";
	private final String description ="dddddd";
	private Button mCommentBtn;
	private EditText mCommentEt;
	private final AlertDialog menuDialog = null;
	String id = "";
	IOtherPresenterImple dataInfo = null;
	/**
	 * When true, an ACTION_UP without a drag counts as a tap and toggles the controls; the touch
	 * listener clears it for drags and always sets it back to true afterwards.
	 */
	private boolean isClick = true;
	private IDataPresenterImple lile = null;
	private View footerView;
	private View footerView_new;
	/**
	 * Calls showOrHide, which toggles the bars, so posting it while they are visible hides them
	 * after HIDE_TIME.
	 */
	private final Runnable hideRunnable = new Runnable() {
		@Override
		public void run() {
			isClick = false;
			showOrHide();
			isClick = true;
		}
	};
	
	private final int beforePalyPosition = -2;
	/**
	 * The player handed to onPrepared, kept so the original soundtrack can be muted for dubbing or
	 * turned back on.
	 */
	private MediaPlayer mMediaplayer;
	/**
	 * Plays one sentence of dubbed PCM; mHandler creates it when needed, and pausing, onPause and
	 * onDestroy release it and set it to null.
	 */
	PlayRecordNew PlayRec = null;
	/**
	 * Set when mHandler paused the video because the PCM for the current sentence had not loaded
	 * yet.
	 */
	private boolean isWaitingVoiceload = false;
	private TextView titleTv;
	private ImageView mIvChangeOrigin;
	private VideoDetailView mVideoDetailView;
	private ChartsList mItemOtherVoicelist;
	//判断切换原声 还是 其他声音
	public boolean IsOriginalPalying = true;
	private TextView mTopTitle;
	private Context context;
	public static String[] otherVoice;
	/**
	 * Static, so it keeps the VideoDetail list of the last loaded video after the activity is
	 * gone.
	 */
	public static List<VideoPlay> videoContentitem;
	View comment_menu_more_liner;
	/**
	 * mHandler's case 7 reads "srt1" (source text) and "srt2" (translation) from the message
	 * bundle and shows them.
	 */
	public static final int CHANGE_ORIGINAL_TEXT = 7;
	public static final int EVENT_PLAY_OVER = 0x100;
    public static final String MODULE_NAME = "MODULE_NAME";
	/**
	 * mHandler matches this value with the literal 888.
	 */
	private final int EVENT_PLAY_ERROR = 888;
	/**
	 * Refreshed from otherPcmThread.listPcm on every tick and indexed by the subtitle index of the
	 * current position.
	 */
	List<byte[]> listPcm = null;
    /**
     * Static pointer to the live instance; set in onCreate, cleared in onDestroy only if it still
     * points here, and passed to TimeTextThread and PlayRecordNew.
     */
    public static VideoActivity compVideoActivity;
/**
 * The seek bar works in percent from 0 to 100.
 */
private final SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Once the drag ends, the auto-hide is posted again and a fast-forward analytics event is
		// logged; the map gets "courseType" twice, so the difficulty value replaces the category
		// name.
		mHandler.postDelayed(hideRunnable, HIDE_TIME);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("button_name", "快进");
		if (mCourseFirstPage != null) {
			map.put("courseName", mCourseFirstPage.VideoTitle);
			map.put("courseType", mCourseFirstPage.CategoryName);
			map.put("courseType", mCourseFirstPage.difficulty + "");
		}
		AnalysisUtils.getInstance().addAnalysisEvent(null, "EnterOralExercise",
				map);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Dropping the pending hide keeps the controls on screen while the user drags.
		mHandler.removeCallbacks(hideRunnable);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Only user drags seek, so the handler's own setProgress calls cause no seek; progress 40
		// of a 90,000 ms video seeks to 36,000 ms, with the multiply done before the divide to
		// keep precision.
		if (fromUser)
			mVideo.seekTo(progress * mVideo.getDuration() / 100);
	}
};

/**
 * Creates the data presenter with this activity as its view.
 */
private void addUiAction() {
	lile = new IDataPresenterImple(this);
}

/**
 * Hides the item_View_linlay block, gives the horizontal recycler a layout manager and starts with
 * the empty-data text hidden.
 */
void initListView() {
		mChartView = (NoScrollListView) findViewById(R.id.item_list_chart);
		mTvViewNull = (TextView) findViewById(R.id.null_data);

		findViewById(R.id.item_View_linlay).setVisibility(View.GONE);
		mRecyclerView = (XCRecyclerView) findViewById(R.id.id_recyclerview_horizontal);
     
		// 水平布局
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// Returning false from canScrollHorizontally stops the user from swiping the horizontal
		// list.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
				mRecyclerView.getContext()) {
			@Override
			public boolean canScrollHorizontally() {
				return false;
			}
		};
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRecyclerView.setLayoutManager(linearLayoutManager);
		showDataError("", View.GONE);
	}

	/**
	 * Shows or hides the empty-data text with the given message; state is a View visibility
	 * constant.
	 */
	private void showDataError(String text, int state) {

		mTvViewNull.setVisibility(state);
		mTvViewNull.setText(text);

	}
@Override
protected void onCreate(Bundle savedInstanceState) {
	// The no-title feature must be requested before the content view is set, or Android throws
	// when requestFeature is called.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	super.onCreate(savedInstanceState);
	context = this;
	compVideoActivity = this;
	setContentView(R.layout.abc_activity_video_play2);
	mVideoHelper = new VideoHelper(this);
	titleTv = (TextView) findView(R.id.t_title);
	mIvChangeOrigin = (ImageView) findView(R.id.iv_img_change_origin);
	mIvChangeOrigin.setOnClickListener(this);
	mTopTitle = findViewById(R.id.tv_title_top);
	// Start of the watch time that onDestroy reports in whole seconds.
	beginTime = System.currentTimeMillis();
	taskId = getIntent().getIntExtra("task_id", 0);
	comment_menu_more_liner = findViewById(R.id.comment_menu_more_liner);
	titleTv.setText(ACache.get(compVideoActivity).getAsString("video_name"));
	mTopTitle.setText("口语课");
	volumnController = new VolumnController(this);
	near_video_lin = (LinearLayout) findViewById(R.id.near_video_lin);
	fl = (FrameLayout) findViewById(R.id.fl);
	mVideo = (FullScreenVideoView) findViewById(R.id.videoview);
	mPlayTime = (TextView) findViewById(R.id.play_time);
	mDurationTime = (TextView) findViewById(R.id.total_time);
	mPlay = (ImageView) findViewById(R.id.play_btn);
	status = (ImageView) findViewById(com.syvotix.baselib.R.id.status);
	full_screen = (ImageView) findViewById(R.id.full_screen);
	mSeekBar = (SeekBar) findViewById(io.agora.agoraeducore.R.id.seekbar);
	mTopView = findViewById(R.id.top_layout);
	mBottomView = findViewById(R.id.bottom_layout);
	tv_description = (TextView) findViewById(R.id.description);
	ielte_tv_total = (TextView) findView(R.id.ielte_tv_total);
	pb = (ProgressBar) findViewById(R.id.pb);
	findViewById(R.id.rlt_back_top).setOnClickListener(this);
	mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

	// These measurements feed the gesture scaling in forward, backward and the volume and
	// brightness methods.
	width = DensityUtils.getWidthInPx(this);
	height = DensityUtils.getHeightInPx(this);
	threshold = DensityUtils.dip2px(this, 18);
	orginalLight = LightnessController.getLightness(this);
	mPlay.setOnClickListener(this);
	full_screen.setOnClickListener(this);
	mSeekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);
	fl.setOnClickListener(this);

	menu1 = (RadioButton) findView(R.id.menu1);
	menu2 = (RadioButton) findView(R.id.menu2);
	menu1.setOnClickListener(this);
	menu2.setOnClickListener(this);

	footerView = LayoutInflater.from(context).inflate(
			R.layout.item_other_gridview_end, null);

	mRltTopTitle = (RelativeLayout) findViewById(R.id.rlt_title_top);
	mRltLeftBack = (RelativeLayout) findView(R.id.rlt_back);
	mIvBcak = (ImageView) findView(R.id.title_left_activity_back);
	mRltLeftBack.setOnClickListener(this);
	mTopView.setVisibility(View.GONE);
	mRltVideoView = (RelativeLayout) findViewById(R.id.rlt_video_view);
	
	int videoViewHeight;
	int ScreenLeftH = ScreenUtils.getScreenHeight(this);
	int ScreenLeftW = ScreenUtils.getScreenWidth(this);
	videoViewHeight = ScreenLeftW * ScreenLeftW / ScreenLeftH;
	// The round image in the inflated footer is sized square, with the same computed value for
	// width and height.
	RoundImage2 mRoundImageView = (RoundImage2) footerView
			.findViewById(R.id.other_round_iv_end);
	mRoundImageView.setOnClickListener(this);
	ViewGroup.LayoutParams mRoundImageViewLayoutParas = mRoundImageView
			.getLayoutParams();
	mRoundImageViewLayoutParas.height = ScreenUtils.getSpaceWith(
			Constants.ExtraPixel.ROUNDIMAGE_PX, compVideoActivity);
	mRoundImageViewLayoutParas.width = ScreenUtils.getSpaceWith(
			Constants.ExtraPixel.ROUNDIMAGE_PX, compVideoActivity);
	mRoundImageView.setLayoutParams(mRoundImageViewLayoutParas);

	mRoundImageView.setImageResource(R.mipmap.item_other_image);

	// Tapping the play overlay on finger-up toggles play and pause and swaps the play button icon;
	// returning true consumes the whole touch sequence.
	status.setOnTouchListener(new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (MotionEvent.ACTION_UP == event.getAction()) {
				if (mVideo.isPlaying()) {
					mVideo.pause();
					status.setVisibility(View.VISIBLE);
					mPlay.setImageResource(R.drawable.video_btn_down2);
				} else {
					mVideo.start();
					status.setVisibility(View.GONE);
					mPlay.setImageResource(R.drawable.video_btn_on2);

				}
			}
			return true;
		}

	});
	mVideoDetailView = (VideoDetailView) findViewById(R.id.videodetailview);
	ACache.get(this).getAsString("video_img");
	// initListView runs before the network request so mTvViewNull and the recycler exist when
	// results arrive.
	initListView();
	addUiAction();
	// The intent's "qid" extra comes first. QID, the static field set by goActivityNoticeWebActivity
	// before the launch, is the fallback; it is null when no bundle was given.
	initNetData(getIntent().getStringExtra("qid") != null ? getIntent().getStringExtra("qid") : QID);
	btnclickEnabled(false);
	mMediaVoicHelper = new MediaVoiceHelper();
	// Loads the retail-store state that decides whether VideoDetailView shows its invite
	// animation.
	getRestoreBean();
	LogUtils.e("path", "123qisheng");
}
@SuppressWarnings("static-access")
private void initNetData(String str) {

	dataInfo = new IOtherPresenterImple(this);
	dataInfo.getVideDetial(str);
}
@Override
protected void onStart() {
	super.onStart();
}
/**
 * In landscape the readings are assigned crosswise (height from getWidthInPx, width from
 * getHeightInPx), so the gesture scaling follows the rotated screen.
 */
@Override
public void onConfigurationChanged(Configuration newConfig) {
	if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
		height = DensityUtils.getWidthInPx(this);
		width = DensityUtils.getHeightInPx(this);
	} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
		width = DensityUtils.getWidthInPx(this);
		height = DensityUtils.getHeightInPx(this);
	}
	super.onConfigurationChanged(newConfig);
}

/**
 * Pausing here, and releasing PlayRec only when the video was playing, keeps the video and the dub
 * from running while the activity is hidden.
 */
@Override
protected void onPause() {
	super.onPause();

	if (mVideo.isPlaying()) {
		status.setVisibility(View.VISIBLE);
		mPlay.setImageResource(R.drawable.video_btn_down2);
		mVideo.pause();
		if (PlayRec != null) {
			if (PlayRec != null) {
				PlayRec.stopRelease();
				PlayRec = null;
			}
		}
	}
}

/**
 * The seek moves back in proportion to the swipe across the screen width: on a 1080 px screen, a
 * 270 px swipe on a 120,000 ms video moves back 30,000 ms, and the seek bar and time label are
 * updated to match.
 */
private void backward(float delatX) {
	int current = mVideo.getCurrentPosition();
	int backwardTime = (int) (delatX / width * mVideo.getDuration());
	int currentTime = current - backwardTime;
	mVideo.seekTo(currentTime);
	mSeekBar.setProgress(currentTime * 100 / mVideo.getDuration());
	mPlayTime.setText(formatTime(currentTime));
}

/**
 * Same scaling as backward but moving ahead: a 540 px swipe on a 1080 px screen over a 60,000 ms
 * video adds 30,000 ms.
 */
private void forward(float delatX) {
	int current = mVideo.getCurrentPosition();
	int forwardTime = (int) (delatX / width * mVideo.getDuration());
	int currentTime = current + forwardTime;
	mVideo.seekTo(currentTime);
	mSeekBar.setProgress(currentTime * 100 / mVideo.getDuration());
	mPlayTime.setText(formatTime(currentTime));
}

/**
 * Three screen heights of swipe would cover the whole range three times over: with a max of 15 and
 * a height of 1920 px, a 128 px swipe lowers the volume by 3 steps, floored at 0, and the
 * controller shows the result as a percent of max.
 */
private void volumeDown(float delatY) {
	int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	int volume = mAudioManager
			.getStreamVolume(AudioManager.STREAM_MUSIC)
			- (int) (3 * max * (delatY / height));
	if (volume < 0)
		volume = 0;
	mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
	int progress = volume * 100 / max;

	volumnController.show(progress);
}

/**
 * Mirror of volumeDown, capped at the stream maximum; for example a volume of 14 plus 3 steps with
 * a max of 15 is set to 15, shown as 100.
 */
private void volumeUp(float delatY) {
	int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	int volume = mAudioManager
			.getStreamVolume(AudioManager.STREAM_MUSIC)
			+ (int) (3 * max * (delatY / height));
	if (volume > max)
		volume = max;
	mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
	int progress = volume * 100 / max;

	volumnController.show(progress);
}

/**
 * Brightness uses a 0–255 scale with the same factor of 3: on a 1920 px screen a 128 px swipe
 * lowers it by 51.
 */
private void lightDown(float delatY) {
	int max = 255;
	int transformatY = (int) (3 * max * (delatY / height));
	LightnessController.setLightness(this,
			LightnessController.getLightness(this) - transformatY);
}

/**
 * Raises brightness by the same amount that lightDown would lower it for an equal swipe.
 */
private void lightUp(float delatY) {
	int max = 255;
	int transformatY = (int) (3 * max * (delatY / height));
	LightnessController.setLightness(this,
			LightnessController.getLightness(this) + transformatY);
}

private long beginTime;

/**
 * Watch time is whole seconds since onCreate (125,400 ms becomes 125), sent with the video
 * duration, or with 0 if there is no video view; any exception is caught, so the cleanup below
 * still runs.
 */
@Override

protected void onDestroy() {
	super.onDestroy();
	try {
		if (taskId != 0) {
			int time = (int) ((System.currentTimeMillis() - beginTime) / 1000);
			if (mVideo != null) {
				ApiUtils.getApi(ApiFreshmanCompleteTask.class)
						.publishVideoProgress(taskId, time,
								mVideo.getDuration());
			} else {
				ApiUtils.getApi(ApiFreshmanCompleteTask.class)
						.publishVideoProgress(taskId, time, 0);
			}
		}
	} catch (Exception e) {
		e.printStackTrace();
	}
	mHandler.removeMessages(0);
	// Removing all callbacks and messages drops pending ticks, subtitle updates and the auto-hide
	// before the workers are stopped.
	mHandler.removeCallbacksAndMessages(null);
	if (PlayRec != null) {
		PlayRec.stopRelease();
		PlayRec = null;
	}
	if (timeTextThread != null) {
		timeTextThread.isPlayThread(false);
		timeTextThread = null;
	}
	if (timer != null) {
		timer.cancel();
		timer = null;
	}
	if (compVideoActivity == this) {
		compVideoActivity = null;
	}
}

/**
 * Becomes true at the end of the prepare callback; the dub click checks it before using
 * mMediaplayer.
 */
private boolean isVideoPrepered;
/**
 * Loads the chosen dub item's PCM sentences; mHandler reads its listPcm on every tick.
 */
OtherPcmThread2 otherPcmThread;

/**
 * Shows the spinner and hides the play overlay, sets the source, then sets up listeners; the real
 * start happens in onPrepared.
 */
private void playVideo(String picturePath) {
	pb.setVisibility(View.VISIBLE);
	if (status.getVisibility() != View.GONE) {
		status.setVisibility(View.GONE);
	}
	tv_description.setText(description);
	// Full http URLs are used as given. Anything else, including an empty path, is appended to
	// Constants.SYVOTIX_VIDEO.
	if (!TextUtils.isEmpty(picturePath)
			&& picturePath.startsWith("http")) {
		mVideo.setVideoPath(picturePath);
		
	} else {
		mVideo.setVideoPath(Constants.SYVOTIX_VIDEO + picturePath);

	}
	LogUtils.e("path",Constants.SYVOTIX_VIDEO + picturePath) ;

	mVideo.requestFocus();

	// The original soundtrack is muted whenever dub mode is on at prepare time, so only
	// PlayRecordNew is heard.
	mVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
		@Override
		public void onPrepared(MediaPlayer mediaPlayer) {
			mMediaplayer = mediaPlayer;
            if (!IsOriginalPalying) {
                mMediaplayer.setVolume(0, 0);
            }else {
                mMediaplayer.setVolume(1, 1);
            }
				status.setVisibility(View.GONE);
				mPlay.setImageResource(R.drawable.video_btn_on2);
				pb.setVisibility(View.GONE);
				mVideo.setVideoWidth(mediaPlayer.getVideoWidth());
				mVideo.setVideoHeight(mediaPlayer.getVideoHeight());
				mVideo.start();
				// A nonzero playTime resumes from that millisecond position right after start.
				if (playTime != 0) {
					mVideo.seekTo(playTime);
				}
				// Subtitles are built only when srts is null or empty, so a later prepare reuses
				// them. Each RecDuration "start-end" in seconds becomes milliseconds, for example
				// "1.5-3.25" gives 1500 and 3250. Entries with an empty duration are skipped, and
				// entries that fail to parse are logged and skipped, while strPostion keeps the
				// original list index.
				if (srts == null || srts.size() == 0) {
					srts = new ArrayList<>();
					List<VideoPlay> list = mCourseFirstPage.VideoDetail;
					if (list != null && list.size() > 0) {
						for (int i = 0; i < list.size(); i++) {
							try {
							SRT srt = new SRT();
							String RecDuration = list.get(i).RecDuration;
							if (!TextUtils.isEmpty(RecDuration)) {
								String[] split = RecDuration.split("-");
								srt.setBeginTime((int) (Double.valueOf(split[0]) * 1000));
								srt.setEndTime((int) (Double.valueOf(split[1]) * 1000));
								srt.setSrt1("" + list.get(i).RecText);
								srt.setSrt2(list.get(i).RecTextTra);
								srt.setStrPostion(i);
								srts.add(srt);
							}
							 } catch (Exception e) {
								 LogUtils.e("字幕解析异常");
							 }
						}
					}
				}
				// Stopping the old subtitle thread and timer first keeps a second prepare from
				// leaving two tickers posting to mHandler.
				if (timeTextThread != null) {
					timeTextThread.isPlayThread(false);
				}
				if (timer != null) {
					timer.cancel();
				}
				timeTextThread = new TimeTextThread(
						compVideoActivity, srts,
						mVideo, mHandler);
				timeTextThread.start();
				mHandler.removeCallbacks(hideRunnable);
				mHandler.postDelayed(hideRunnable, HIDE_TIME);
				mDurationTime.setText(formatTime(mVideo.getDuration()));
				// The Timer runs on its own thread, so it only sends a message; mHandler does the
				// view work on the thread it was created on, the main thread here.
				timer = new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						mHandler.sendEmptyMessage(CHANGE_TIME);
					}
				}, 0, 200);
				mediaPlayer
						.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
							@SuppressWarnings("static-access")
							@Override
							public void onBufferingUpdate(MediaPlayer mp,
									int percent) {
								// The spinner shows while the played percent is ahead of the
								// buffered percent: at 60 percent played and 45 percent buffered
								// it is visible.
								int play = mVideo.getCurrentPosition() * 100
										/ mVideo.getDuration();
								if (play > percent) {
									pb.setVisibility(View.VISIBLE);
								} else {
									pb.setVisibility(View.GONE);
								}
							}
						});
				// Resets the controls at the end and, in dub mode, turns the current dub item's
				// voice button back to its idle state.
				mediaPlayer
						.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {
								isPlayComplete = true;
								mPlay.setImageResource(R.drawable.video_btn_down2);
								mPlayTime.setText("00:00");
								mSeekBar.setProgress(0);
								pb.setVisibility(View.GONE);
								status.setVisibility(View.VISIBLE);
								if (!IsOriginalPalying) {
									if (mVideoDetailView != null) {
										mVideoDetailView.notifyItemVoiceBtn(mItemPosition, false);
									}
								}
							}
						});
				mediaPlayer
						.setOnInfoListener(new MediaPlayer.OnInfoListener() {
							@Override
							public boolean onInfo(
									MediaPlayer mp, int what,
									int extra) {
								// Clearing the background to transparent when the first frame
								// renders lets the picture show through the view.
								if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
									mVideo.setBackgroundColor(0);
								}
								return true;
							}
						});
				isVideoPrepered = true;
			}
		});
		// Set on the view itself; it resets the controls in the same way but leaves the dub item's
		// button alone.
		mVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				isPlayComplete = true;
				LogUtils.e("播放完了：" + isPlayComplete);
				mPlay.setImageResource(R.drawable.video_btn_down2);
				mPlayTime.setText("00:00");
				mSeekBar.setProgress(0);
				pb.setVisibility(View.GONE);
				status.setVisibility(View.VISIBLE);
			}
		});
		mVideo.setOnTouchListener(mTouchListener);
}

/**
 * Formats a duration in milliseconds as minutes and seconds: 65,000 gives "01:05". Using UTC keeps
 * the device time zone from shifting the result, and minutes wrap after an hour, so 3,725,000
 * gives "02:05".
 */
private String formatTime(long time) {
	DateFormat formatter = new SimpleDateFormat("mm:ss");
	// 按时长格式化，不受本地时区影响
	formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
	return formatter.format(new Date(time));
}

private static final int HIDE_TIME = 5000;

/**
 * Swipes on the video: a vertical swipe on the left half sets brightness and on the right half
 * sets volume, with a downward drag lowering either; a horizontal swipe seeks. When both axes pass
 * threshold, the larger one wins. For example, with threshold 54 px, a move from (100,500) to
 * (130,400) passes only on Y and, on the left half, raises brightness by a 100 px swipe.
 */
private final View.OnTouchListener mTouchListener = new View.OnTouchListener() {

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		float x = ev.getX();
		float y = ev.getY();

		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				mLastMotionX = x;
				mLastMotionY = y;
				startX = (int) x;
				startY = (int) y;
			}
				break;
			case MotionEvent.ACTION_MOVE: {
				float absDeltaX = Math.abs(x - mLastMotionX);
				float absDeltaY = Math.abs(y - mLastMotionY);
				float deltaX = x - mLastMotionX;
				float deltaY = y - mLastMotionY;

				if (absDeltaX > threshold && absDeltaY > threshold) {
					if (absDeltaX < absDeltaY) {
						if (x < width / 2) {
							if(deltaY > 0) {
								lightDown(absDeltaY);
							}else if (deltaY < 0) {
								lightUp(absDeltaY);
							}
						} else {
							if(deltaY > 0) {
								volumeDown(absDeltaY);
							}else if (deltaY < 0) {
								volumeUp(absDeltaY);
							}
						}
					} else {
						if(deltaX > 0) {
							forward(absDeltaX);
						} else if (deltaX < 0) {
							backward(absDeltaX);
						}
					}
				} else if (absDeltaX < threshold && absDeltaY > threshold) {
					if (x < width / 2) {
						if(deltaY > 0) {
							lightDown(absDeltaY);
						}else if (deltaY < 0) {
							lightUp(absDeltaY);
						}
					} else {
						if(deltaY > 0) {
							volumeDown(absDeltaY);
						}else if (deltaY < 0) {
							volumeUp(absDeltaY);
						}
					}
				} else if (absDeltaX > threshold && absDeltaY < threshold) {
					if(deltaX > 0) {
						forward(absDeltaX);
					} else if (deltaX < 0) {
						backward(absDeltaX);
					}
				} else {
					// 移动距离太小，保留上次的起点
					return true;
				}
				mLastMotionX = x;
				mLastMotionY = y;
			}
				break;
			case MotionEvent.ACTION_UP:
				// A release more than threshold away from the down point counts as a drag, so the
				// controls are not toggled.
				if(Math.abs(x - startX) > threshold
						|| Math.abs(y - startY) > threshold){
					isClick = false;
				}
				mLastMotionX = 0;
				mLastMotionY = 0;
				startX = 0;
				if (isClick) {
					showOrHide();
				}
				isClick = true;
				break;
		}
		return true;
	}
};

/**
 * play_btn and comment_menu_more_liner share one branch that toggles play and pause. Pausing in
 * dub mode releases PlayRec. Resuming in dub mode with a recorder still alive seeks to the start
 * of the current sentence so dub and picture restart together: at 12,300 ms in a sentence that
 * starts at 10,000 ms it seeks to 10,000. Exceptions are swallowed, and the analytics event is
 * sent with whatever the map holds.
 */
@Override
public void onClick(View v) {
	Map<String, Object> map = new HashMap<String, Object>();
	switch (v.getId()) {
	case R.id.play_btn:
	case R.id.comment_menu_more_liner:
		try {
			if (mVideo.isPlaying()) {// 暂停
				mVideo.pause();

				if (mVideoDetailView != null && !IsOriginalPalying) {
					mVideoDetailView.notifyItemVoiceBtn(mItemPosition, false);
					if (PlayRec != null) {
						if (PlayRec != null) {
							PlayRec.stopRelease();
							PlayRec = null;
						}
					}
				}

				status.setVisibility(View.VISIBLE);
				mPlay.setImageResource(R.drawable.video_btn_down2);
				map.put("button_name", "暂停");
				map.put("enter_position", "口语视频页");
			} else {// 播放
				if (!IsOriginalPalying) {
					mVideoDetailView.notifyItemVoiceBtn(mItemPosition, false);
					if (PlayRec != null) {
					int currentpostition =0;
					 if (mVideo != null) {
						 currentpostition = mVideo.getCurrentPosition();
					 }
						 int index = SRTUTils.getVoiceIndex(srts,
						 currentpostition);
						 int mOtherSound = srts.get(index).getBeginTime();
						 mVideo.start();
						 mVideo.seekTo(mOtherSound);
					 } else {
						 mVideo.start();
					 }
				} else {
				mVideo.start();
				}

				mPlay.setImageResource(R.drawable.video_btn_on2);
				status.setVisibility(View.GONE);
				if (mVideoDetailView != null && !IsOriginalPalying) {
					mVideoDetailView.notifyItemVoiceBtn(mItemPosition, true);
				}
				map.put("button_name", "播放");
				map.put("enter_position", "口语视频页");
				if (mCourseFirstPage != null) {
					map.put("courseName", mCourseFirstPage.VideoTitle);
					map.put("courseType", mCourseFirstPage.CategoryName);
					map.put("courseType", mCourseFirstPage.difficulty + "");
				}
			}
		} catch (Exception e) {
		}
		AnalysisUtils.getInstance().addAnalysisEvent(this, "EnterOralExercise",
				map);
		break;
	// Same toggle for the status view, except that it first calls PlayRec.stop(). In dub mode with
	// no PlayRec this branch does not call start.
	case com.syvotix.baselib.R.id.status:
		try {
			if (mVideo.isPlaying()) {// 暂停
				mVideo.pause();
				if (mVideoDetailView != null && !IsOriginalPalying) {
					mVideoDetailView.notifyItemVoiceBtn(mItemPosition, false);
					if (PlayRec != null) {
						if (PlayRec != null) {
							PlayRec.stopRelease();
							PlayRec = null;
						}
					}
				}
				status.setVisibility(View.VISIBLE);
				mPlay.setImageResource(R.drawable.video_btn_down2);
				map.put("button_name", "暂停");
				map.put("enter_position", "口语视频页");
			} else {// 播放
				if (!IsOriginalPalying) {
					mVideoDetailView.notifyItemVoiceBtn(mItemPosition, false);
					if (PlayRec != null) {
					PlayRec.stop(); // 都停掉
					int currentpostition =0;
					 if (mVideo != null) {
						 currentpostition = mVideo.getCurrentPosition();
					 }
					 int index = SRTUTils.getVoiceIndex(srts,
					 currentpostition);
					 int mOtherSound = srts.get(index).getBeginTime();
					 mVideo.start();
					 mVideo.seekTo(mOtherSound);
					}
				} else {
					mVideo.start();
				}
				status.setVisibility(View.GONE);
				mPlay.setImageResource(R.drawable.video_btn_on2);
				map.put("button_name", "播放");
				map.put("enter_position", "口语视频页");
				if (mCourseFirstPage != null) {
					map.put("courseName", mCourseFirstPage.VideoTitle);
					map.put("courseType", mCourseFirstPage.CategoryName);
					map.put("courseType", mCourseFirstPage.difficulty + "");
				}
				if (mVideoDetailView != null && !IsOriginalPalying) {
					mVideoDetailView.notifyItemVoiceBtn(mItemPosition,
							true);
				}
			}
		} catch (Exception e) {
		}
		AnalysisUtils.getInstance().addAnalysisEvent(this, "EnterOralExercise",
				map);
		break;
	case R.id.full_screen:
		doFullScrrenBtnLogic();
		break;
	// Returns to the original soundtrack. IsOriginalPalying is set before performClick, so the
	// play-button branch takes the original-audio path. The video is then unmuted and the switch
	// icon hidden.
	case R.id.iv_img_change_origin:
		IsOriginalPalying = true;
		if (PlayRec != null) {
			PlayRec.stop(null);
		}
		if (!mVideo.isPlaying()) {
			mPlay.performClick();
		}
		if (mVideoDetailView != null) {
			mVideoDetailView.notifyItemVoiceBtn(mItemPosition, false);
		}
		if (mMediaplayer != null && isVideoPrepered) {
			mMediaplayer.setVolume(1, 1);// 开启视频原音
		}
		mIvChangeOrigin.setVisibility(View.GONE);
		break;
	case R.id.rlt_back_top:
	case R.id.rlt_back:
		// In full screen the back controls only leave full screen; otherwise they log the exit and
		// close the activity.
		if (!isFullScrren) {// 非全屏状态
			backSensor();
			finish();
		} else {
			toNomalScreen();
		}
		break;

	}
}

/**
 * Sends the exit analytics event, including whether playback ever reached its end.
 */
public void backSensor() {
	Map<String, Object> map = new HashMap<String, Object>();
	map.put("button_name", "返回");
	map.put("enter_position", "口语视频页");
	map.put("is_video_complete", isPlayComplete);
	if (mCourseFirstPage != null) {
		map.put("courseName", mCourseFirstPage.VideoTitle);
		map.put("courseType", mCourseFirstPage.CategoryName);
		map.put("courseType", mCourseFirstPage.difficulty + "");
	}
	AnalysisUtils.getInstance().addAnalysisEvent(this, "EnterOralExercise",
			map);
}

/**
 * 显示或影藏头部，底部布局
 */
@SuppressWarnings("deprecation")
private void showOrHide() {
	if (isFullScrren) {// 全屏模式下的效果
		if (mTopView.getVisibility() == View.VISIBLE) {
			// 隐藏
			mTopView.clearAnimation();
			Animation topOut = AnimationUtils.loadAnimation(this,
					R.anim.option_leave_from_top);
			topOut.setAnimationListener(new AnimationImp() {
				@Override
				public void onAnimationEnd(Animation animation) {
					super.onAnimationEnd(animation);
					mTopView.setVisibility(View.GONE);
				}
			});
			mTopView.startAnimation(topOut);

			mBottomView.clearAnimation();
			Animation bottomOut = AnimationUtils.loadAnimation(this,
					R.anim.option_leave_from_bottom);
			bottomOut.setAnimationListener(new AnimationImp() {
				@Override
				public void onAnimationEnd(Animation animation) {
					super.onAnimationEnd(animation);
					mBottomView.setVisibility(View.INVISIBLE);
				}
			});
			mBottomView.startAnimation(bottomOut);
		} else {
			// 显示出来
			mTopView.setVisibility(View.VISIBLE);
			mTopView.clearAnimation();
			Animation topIn = AnimationUtils.loadAnimation(this,
					R.anim.option_entry_from_top);
			mTopView.startAnimation(topIn);

			mBottomView.setVisibility(View.VISIBLE);
			mBottomView.clearAnimation();
			Animation bottomIn = AnimationUtils.loadAnimation(this,
					R.anim.option_entry_from_bottom);
			mBottomView.startAnimation(bottomIn);
			// 再次隐藏的消息
			mHandler.removeCallbacks(hideRunnable);
			mHandler.postDelayed(hideRunnable, HIDE_TIME);
		}
	} else {
		// 竖屏模式下就直接隐藏 上面的toptitlebar
		mTopView.setVisibility(View.GONE);
		if (mBottomView.getVisibility() == View.VISIBLE) {
			// 隐藏
			mBottomView.clearAnimation();
			Animation bottomOut = AnimationUtils.loadAnimation(this,
					R.anim.option_leave_from_bottom);
			bottomOut.setAnimationListener(new AnimationImp() {
				@Override
				public void onAnimationEnd(Animation animation) {
					super.onAnimationEnd(animation);
					mBottomView.setVisibility(View.INVISIBLE);
				}
			});
			mBottomView.startAnimation(bottomOut);

		} else {
			// 显示出来
			mBottomView.setVisibility(View.VISIBLE);
			mBottomView.clearAnimation();
			Animation bottomIn = AnimationUtils.loadAnimation(this,
					R.anim.option_entry_from_bottom);
			mBottomView.startAnimation(bottomIn);

			// 再次隐藏的消息
			mHandler.removeCallbacks(hideRunnable);
			mHandler.postDelayed(hideRunnable, HIDE_TIME);
		}
	}
}

/**
 * Empty listener, so callers override only onAnimationEnd.
 */
private class AnimationImp implements Animation.AnimationListener {

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
};

/**
 * Back leaves full screen first and consumes the key; outside full screen it logs, finishes and
 * returns false.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (keyCode == KeyEvent.KEYCODE_BACK) {
		if (!isFullScrren) {// 非全屏状态
			backSensor();
			finish();
			return false;
		} else {
			toNomalScreen();
			return true;
		}
	}
	return super.onKeyDown(keyCode, event);
}

/**
 * Static qid set by goActivityNoticeWebActivity and read by onCreate when the intent has no "qid"
 * extra; one value is shared by all instances.
 */
public static String QID;

/**
 * Stores the bundle's qid in the static QID, or null without a bundle, before starting a new
 * VideoActivity with the bundle as extras.
 */
public void goActivityNoticeWebActivity(Context context, Bundle bundle) {
	QID = bundle != null ? bundle.getString("qid") : null;
	Intent intent = new Intent(context, VideoActivity.class);
	if (bundle != null)
		intent.putExtras(bundle);
	context.startActivity(intent);
}

/**
 * Brings the icons back in line if the video is still playing on return.
 */
@Override
protected void onResume() {
	super.onResume();
	if (mVideo.isPlaying()) {
		status.setVisibility(View.GONE);
		mPlay.setImageResource(R.drawable.video_btn_on2);
	}
}

// 设置题数
private void subjectCount(int currentPosition, int totalCount) {
	ielte_tv_total.setText(currentPosition + " / " + totalCount);
	ielte_tv_total.setVisibility(View.VISIBLE);
}

@Override
public void onErrorVideo() {
	DialogUtil.dismissProgressDialog();
	ToastUtil.showLongToast(getApplicationContext(),
			getString(R.string.net_exception));
}

@Override
public void onProgressShow() {
	DialogUtil.showProgressDialog(this, null);
}

@Override
public void onProgressCancel() {
	DialogUtil.dismissProgressDialog();
}

/**
 * A null result shows the network toast; an empty VideoUrl shows the data-error toast and returns
 * before anything plays. Otherwise the URL and subtitle path are cached in ACache, playback
 * starts, and the detail view is filled with mOtherVoiceListeren, so picking a dub item reaches
 * onCLickPalyBtn.
 */
@Override
public void setDataVideoDetail(DubVideoDetilsBeans otherVoiceBeans) {
	if (otherVoiceBeans != null) {
		mCourseFirstPage = otherVoiceBeans.QuestionInfo; // 问题对象
		if (TextUtils.isEmpty(mCourseFirstPage.VideoUrl)) {
			ToastUt.showLongToast(R.string.err_data);
			return;
		}
		btnclickEnabled(true);
		MyLogUtil.e(com.calvirix.constants.Constants.SYVOTIX_www + mCourseFirstPage.VideoSrt);
		ACache
				.get(getApplicationContext())
				.put("video_url",
						mCourseFirstPage.VideoUrl);
		ACache
				.get(getApplicationContext())
				.put("video_srt",
						mCourseFirstPage.VideoSrt);
		MyLogUtil.e("srt:::" + mCourseFirstPage.VideoSrt);
		playVideo(mCourseFirstPage.VideoUrl);
		MyLogUtil.e("" + mCourseFirstPage.VideoUrl);
		videoContentitem = mCourseFirstPage.VideoDetail;
		mVideoDetailView.fillView(this, otherVoiceBeans,
				mOtherVoiceListeren);

	} else {
		ToastUtil.showLongToast(getApplicationContext(),
				getString(R.string.net_exception));
	}
}

@Override
public void onChartsError() {

}

@Override
public void onCollectError() {

}

@Override
public void onCollectSuccess(String message, Object object) {

}

@Override
public void onComplete(int code, Object object) {

}

@Override
public void onComplete(Object object) {

}

@Override
public void onError() {

}

@Override
public void setData(Object object) {

}

@Override
public void setDataCharts(Object object) {

}

@Override
public void setDataVideo(Object object) {

}

/**
 * Turns off the refresh indicator one second after a pull.
 */
@Override
public void onRefresh() {
	new Handler().postDelayed(new Runnable() {
		@Override
		public void run() {
			mRefreshLayout.setRefreshing(false);
		}
	}, 1000);
}

@Override
public void onLoad() {

}

/**
 * Chooses full or normal screen from the current orientation, so the same button toggles both
 * ways.
 */
public void doFullScrrenBtnLogic() {
	if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {// 横屏

		toNomalScreen();
	} else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {// 竖屏
		toFullScreen();
	}

}

/**
 * Forces landscape, hides the list below the video, hides the support action bar, switches the
 * title bar to its overlay style and lets the video fill the parent; isFullScrren decides how back
 * and showOrHide behave.
 */
private void toFullScreen() {
	this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	near_video_lin.setVisibility(View.GONE);
	CommonUtil.hideSupportActionBar(this, true, true);
	mRltTopTitle.setBackground(getResources().getDrawable(
	R.drawable.video_title_bg2));
	mRltLeftBack.setVisibility(View.VISIBLE);
	titleTv.setTextColor(Color.WHITE);
	mIvBcak.setVisibility(View.VISIBLE);
	mIvBcak.setImageResource(R.drawable.video_back);

	isFullScrren = true;
	ConstraintLayout.LayoutParams videoLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
	mRltVideoView.setLayoutParams(videoLayoutParams);
	mTopView.setVisibility(View.VISIBLE);
	findViewById(R.id.rlt_activiyy_top).setVisibility(View.GONE);
}

/**
 * The portrait video height is 9/16 of the screen height measured at call time, for example 1920
 * px gives 1080 px, and it is applied before the orientation is forced back to portrait.
 */
private void toNomalScreen() {
	int videoViewHeight;
	int ScreenLeftH = ScreenUtils.getScreenHeight(this);
	ScreenUtils.getScreenWidth(this);
	videoViewHeight = (ScreenLeftH * 9 / 16);

	ConstraintLayout.LayoutParams videoLayoutParams = new ConstraintLayout.LayoutParams(
			ConstraintLayout.LayoutParams.MATCH_PARENT, videoViewHeight);
	mRltVideoView.setLayoutParams(videoLayoutParams);
	this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	CommonUtil.showSupportActionBar(this, true, true);
	near_video_lin.setVisibility(View.VISIBLE);
	mRltTopTitle.setBackgroundColor(getResources().getColor(
			com.classroomsdk.R.color.white));
	titleTv.setTextColor(Color.parseColor("#666666"));
	mIvBcak.setVisibility(View.VISIBLE);
	mIvBcak.setImageResource(R.mipmap.back_black);

	isFullScrren = false;
	mTopView.setVisibility(View.GONE);
	findViewById(R.id.rlt_activiyy_top).setVisibility(View.VISIBLE);
}

/**
 * Starts the video, sets the playing icons and, in dub mode, marks the current item's voice button
 * as playing.
 */
public void reStartVideo() {
	mVideo.start();
	status.setVisibility(View.GONE);
	mPlay.setImageResource(R.drawable.video_btn_on2);
	Map<String, Object> map = new HashMap<String, Object>();
	map.put("button_name", "播放");
	map.put("enter_position", "口语视频页");
	if (mCourseFirstPage != null) {
		map.put("courseName", mCourseFirstPage.VideoTitle);
		map.put("courseType", mCourseFirstPage.CategoryName);
		map.put("courseType", mCourseFirstPage.difficulty + "");
	}
	if (mVideoDetailView != null && !IsOriginalPalying) {
		mVideoDetailView.notifyItemVoiceBtn(mItemPosition, true);
	}
}

/**
 * Reads video_id from the "video_info" preferences, defaulting to 0, and asks for the retail-store
 * state with it; on success the detail view shows or dismisses its invite animation, and a failure
 * is ignored.
 */
public void getRestoreBean() {
	int video_id = SPUtil.getSpUtil("video_info",
			Context.MODE_PRIVATE).getSPValue("video_id",
			0);
	new RetailStoreIml().getRetailStore(new OnBaseCallBack<RetailStoreBean>() {

		@Override
		public void onSuccess(int code, RetailStoreBean t) {
			if(mVideoDetailView != null){
				mVideoDetailView.showOrDissMissButtomInvateGif(t);
			}
		}

		@Override
		public void onFailed(int code, String msg) {

		}

	}
			, 7, video_id + "");

}


/**
 * Set true by both completion listeners and reported by backSensor.
 */
public boolean isPlayComplete = false;

private void btnclickEnabled(boolean controlSucess) {
}

/**
 * Subtitle list built in onPrepared; SRTUTils.getVoiceIndex looks up the current sentence in it.
 */
ArrayList<SRT> srts = null;
TimeTextThread timeTextThread;

private int playIndex;

/**
 * mHandler's case 3 hides the spinner.
 */
public static final int OTHER_VOCICE_PLAYING = 3;
// 进度、字幕和配音同步的消息处理
private final Handler mHandler = new Handler() {
	@Override
	public void handleMessage(android.os.Message msg) {
		super.handleMessage(msg);
		// 66 is the progress tick, 888 an error reset, 2 toggles the controls, 3 hides the spinner
		// and 7 shows subtitle text.
		switch (msg.what) {
			// Progress is a percent of the duration: 45,000 of 180,000 ms gives 25. Inside the
			// last 10 ms the controls reset, the video seeks to 0 and pauses, because the timer
			// keeps ticking after the end.
			case 66:// 进度条
				if (mVideo.getCurrentPosition() > 0) {
					mPlayTime.setText(formatTime(mVideo
							.getCurrentPosition()));
					int progress = 0;
					try {
						progress = mVideo.getCurrentPosition() * 100
								/ mVideo.getDuration();
					} catch (Exception e) {
						e.printStackTrace();
					}
					mSeekBar.setProgress(progress);
					if (mVideo.getCurrentPosition() > (mVideo
							.getDuration() - 10)) {
						mPlay
								.setImageResource(R.drawable.video_btn_down2);
						mPlayTime.setText("00:00");
						mSeekBar.setProgress(0);
						pb.setVisibility(View.GONE);
						status.setVisibility(View.VISIBLE);
						mVideo.seekTo(0);
						if (mVideo.isPlaying()) {
							mVideo.pause();
						}
					}
					mSeekBar
							.setSecondaryProgress(mVideo
									.getBufferPercentage());
				} else {
					mPlayTime.setText("00:00");
					mSeekBar.setProgress(0);
				}
				// In original mode only the progress work above is done.
				if (IsOriginalPalying) {
					return;
				}
				if (mVideo.getCurrentPosition() > 0) {
					// Finds the sentence under the current position, then reads that sentence's
					// start from RecDuration in the course detail list. If parsing fails,
					// mOtherSound stays at one below the position, so the check below still
					// passes.
					int currentpostition = mVideo.getCurrentPosition();
					int index = SRTUTils.getVoiceIndex(srts,
							currentpostition);
					mPlayTime.setText(formatTime(mVideo
							.getCurrentPosition()));

					if (index < 0) {
						return;
					}
					if (mCourseFirstPage.VideoDetail == null
							|| mCourseFirstPage.VideoDetail.size() <= 0) {
						return;
					}
					int mOtherSound = currentpostition - 1;
					VideoPlay currentMediaOther = mCourseFirstPage.VideoDetail
							.get(index);
					String[] durations = new String[0];
					try {
						durations = currentMediaOther.RecDuration.split("-");
					} catch (Exception e2) {
						e2.printStackTrace();
					}

					try {
						mOtherSound = (int) (Double.parseDouble(durations[0]) * 1000);
					} catch (NumberFormatException e1) {
						e1.printStackTrace();
					}
					try {
						Double.parseDouble(durations[1]);
					} catch (NumberFormatException e1) {
						e1.printStackTrace();
					}
					// Dub work starts only once the position has passed the sentence start and a
					// PCM loader exists.
					if (currentpostition > mOtherSound) {
						if (otherPcmThread == null) {
							return;
						}
						listPcm = otherPcmThread.listPcm;

						// If the PCM for this sentence is missing or empty, a playing video is
						// paused and flagged as waiting, and the spinner stays up until a later
						// tick finds the data.
						if (listPcm == null || listPcm.size() <= index
								|| listPcm.get(index) == null
								|| listPcm.get(index).length <= 0) {
							if (mVideo.isPlaying()) {
								mVideo.pause();
								isWaitingVoiceload = true;
							}
							pb.setVisibility(View.VISIBLE);
							return;
						} else {
							pb.setVisibility(View.GONE);
							isWaitingVoiceload = false;
						}

						// A new recorder seeks back to the sentence start when the video is more
						// than 1000 ms past it, for example 11,500 ms against a 10,000 ms start.
						// For an existing recorder the tolerance is 500 ms and applies only when
						// the sentence or the dub item changed; either way the current sentence's
						// PCM is then played.
						if (mVideo.isPlaying()) {
							// 开始播录音
							if (PlayRec == null) {
								// 视频跳转到该句的起点
								if (currentpostition - mOtherSound > 1000) {
									mVideo.seekTo(mOtherSound);
								}
								PlayRec = new PlayRecordNew(
										compVideoActivity, mHandler);
								PlayRec.play(
										listPcm.get(index),
										index,
										mItemPosition, true);
							} else {
								if (PlayRec.mOtherCurrentposition != index
										|| PlayRec.mItemPOsition != mItemPosition) {
									if (currentpostition - mOtherSound > 500) {
										mVideo.seekTo(mOtherSound);
									}
								}
								if (PlayRec.isPlaying()) {
									PlayRec.play(
											listPcm.get(index),
											index,
											mItemPosition, true);
								} else {
									PlayRec.play(listPcm.get(index),
											index,
											mItemPosition, true);
								}

							}
						} else {
							// When the video is not playing, a pending wait restarts it and any
							// recorder is released.
							if (isWaitingVoiceload) {
								mVideo.start();
							}
							if (PlayRec != null) {
								PlayRec.stopRelease();
							}
						}
					}
				}
				break;
			// Resets the controls to the stopped state and pauses the video, after clearing
			// PlayRec's thread reference.
			case 888:
				PlayRec.mThread = null;
				mPlay.setImageResource(R.mipmap.video_btn_down);
				mPlayTime.setText("00:00");
				mSeekBar.setProgress(0);
				pb.setVisibility(View.GONE);
				status.setVisibility(View.VISIBLE);
				mVideo.pause();

				break;
			case 2:
				showOrHide();
				break;
			case 3:
				if (pb != null) {
					pb.setVisibility(View.GONE);
				}
				break;
			// Each line is set only when it is non-empty and differs from what is shown, so an
			// empty message keeps the previous subtitle.
			case 7:
				Bundle mBundle2 = msg.getData();
				if (mBundle2 != null) {
					String sourceText = mBundle2.getString("srt1");// 原文
					String trans = mBundle2.getString("srt2");// 翻译
					TextView timed_text_en = (TextView) findViewById(R.id.timed_text_en);
					if (!TextUtils.isEmpty(sourceText)
							&& !sourceText.equals(timed_text_en.getText()
									.toString())) {
						timed_text_en.setText(sourceText);
					}
					TextView timed_text_cn = (TextView) findViewById(R.id.timed_text_cn);
					if (!TextUtils.isEmpty(trans)
							&& !trans
									.equals(timed_text_cn.getText().toString())) {
						((TextView) findViewById(R.id.timed_text_cn))
								.setText(trans);
					}
				}
				break;
		}
	};
};

/**
 * Passed to VideoDetailView.fillView, so a dub item's play button calls onCLickPalyBtn.
 */
private final OtherVolicPlayListerer mOtherVoiceListeren = new OtherVolicPlayListerer();

/**
 * Switches to dub mode. When a player exists, the soundtrack is muted and the video rewound;
 * playback restarts, the return-to-original icon appears, and a new OtherPcmThread2 starts loading
 * the item's UserVoice into PCM that mHandler reads. Finally the item position is stored for the
 * sync checks.
 */
public class OtherVolicPlayListerer implements VideoDetailView.otherItemVoiceClick {
	@Override
	public void onCLickPalyBtn(final int itemPosition,
			ChartsList mItemOtherVoicelist1) {
		VideoActivity.this.playIndex = 0;
		VideoActivity.this.IsOriginalPalying = false;
		// mMediaplayer exists only after prepare, hence the check before muting and seeking.
		if (isVideoPrepered) {
			mMediaplayer.setVolume(0, 0);
			mVideo.seekTo(0);
		}
		reStartVideo();
		mIvChangeOrigin.setVisibility(View.VISIBLE);
		IsOriginalPalying = false;
		mItemOtherVoicelist = mItemOtherVoicelist1;
        otherPcmThread = new OtherPcmThread2(mItemOtherVoicelist.UserVoice, mHandler);
		otherPcmThread.getPcmDate2();
		VideoActivity.this.mItemPosition = itemPosition;
	}
}

/**
 * -1 until a dub item is chosen; mHandler compares it with PlayRec.mItemPOsition to detect a
 * switch of item.
 */
private int mItemPosition = -1;
}
