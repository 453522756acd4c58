/*
 * Inflates a dubbing-detail layout and fills it with a video's title, difficulty, synopsis and
 * completion count, the current user's own recording card, and a ranked list of at most 20
 * challenge recordings. Once the view is built, fillView must run before the start buttons, the
 * own-card like button or the list can be used, because it stores the activity and the course data
 * the click handlers read. Play state is shared between the challengeLsit rows and myLearing,
 * matched by RecordId. notifyItemVoiceBtn and notifyMyVoice keep the list rows and the own-card
 * play/gif icons in step, with MY_SELF_ITEM standing for the own card. Likes on the own card go
 * through doZanMySelf, which calls the activity's VideoHelper and redraws the icon and count on
 * success.
 */
package com.calvirix.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.ApiUtils;
import com.calvirix.AnalysisUtils;
import com.calvirix.ApiTempPop;
import com.calvirix.RetailStoreBean;
import com.calvirix.VideoActivity;
import com.calvirix.VideoHelper;
import com.calvirix.VideoPalyVoiceActivity;
import com.calvirix.adapter.ChartsAdapter;
import com.calvirix.bean.ChartsList;
import com.calvirix.bean.ChartsMyLearn;
import com.calvirix.bean.CourseFirstPage;
import com.calvirix.bean.DubVideoDetilsBeans;
import com.calvirix.bean.MesCode;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.calvirix.widget.RoundImage2;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.utils.Constants;
import com.utils.ImageUtils;
import com.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoDetailView extends LinearLayout implements View.OnClickListener {
    /**
     * Intent extra key under which onClick passes the video id to VideoPalyVoiceActivity.
     */
    static String KEY_VIDEO_ID = "key_video_id";

    /**
     * Set by fillView from QuestionInfo and read by onClick when building the practice intent.
     */
    private CourseFirstPage mCourseFirstPage;
    /**
     * This bar and the next one are swapped by showOrDissMissButtomInvateGif, so only one is
     * visible at a time.
     */
    private LinearLayout mLLtButtomGifInvateButtom;
    private LinearLayout mLLtNomalInvateButtom;
    TextView mStartLearn;
    private LoadingView mLoadingView;
    private TextView mTvVideoTitle;
    private RatingBar mRatingbar;
    private TextView mTvVideDesc;
    private TextView mTvVideFinishPeopleNum;
    private ImageView mGifImageView;
    private RetailStoreBean bean;
    private VideoHelper mVideoHelper;
    private TextView mTvInvateFirends;
    /**
     * Set in fillView. doZanMySelf uses its mVideoHelper, and onClick uses it for the analytics
     * event.
     */
    private VideoActivity mVidoActivy;
    /**
     * Set only when the own record has a non-zero RecordId. While it is null, the notify methods
     * leave the own-card icons alone.
     */
    private ChartsMyLearn myLearing;
    NoScrollListView mChartView;
    private View rootView;
    ChartsAdapter apapter;
    /**
     * Holds at most 20 entries. The adapter is built on this same list, so it is refilled in place
     * with clear/addAll instead of being replaced.
     */
    private final List<ChartsList> challengeLsit = new ArrayList<>();
    private final Context context;
    /**
     * Looked up lazily on the first fillView that has an own record, then reused.
     */
    View containermypractice;
    View empty_dub;
    /**
     * Assigned in fillView together with myLearing, so notifyMyVoice only touches them when both
     * are set.
     */
    public ImageView mIvItemPlaybtn;
    public ImageView mIvItemGifPlaybtn;
    private ImageView mIvZan;
    private LinearLayout mLltZan;
    private TextView mTvZanNum;
    /**
     * Set whenever MyLearing is non-null, even with RecordId 0, unlike myLearing. The like
     * handlers and doZanMySelf read and update it.
     */
    private ChartsMyLearn chartsMyLearn;

    public VideoDetailView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public VideoDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView();
    }

    public VideoDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public VideoDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    /**
     * The inflater attaches the layout to this view, so rootView is this view itself. Both start
     * buttons stay disabled until fillView enables them, because onClick dereferences
     * mCourseFirstPage.
     */
    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_voicenew2, this);
        mLLtButtomGifInvateButtom = (LinearLayout) findViewById(R.id.llt_has_back_many);
        mLLtNomalInvateButtom = (LinearLayout) findViewById(R.id.llt_not_back_mony);
        findViewById(R.id.other_start_learn2).setOnClickListener(this);
        mStartLearn = (TextView) findViewById(R.id.other_start_learn);
        mLoadingView = (LoadingView) findViewById(R.id.loadingView);
        mTvVideoTitle = (TextView) findViewById(R.id.tv_video_title);
        mRatingbar = (RatingBar) findViewById(R.id.ratingbar);
        mTvVideDesc = (TextView) findViewById(R.id.tv_video_desc);
        mTvVideFinishPeopleNum = (TextView) findViewById(R.id.tv_finish_num);
        mChartView = (NoScrollListView) findViewById(R.id.item_list_chart);
        mStartLearn.setEnabled(false);
        findViewById(R.id.other_start_learn2).setEnabled(false);
        mStartLearn.setOnClickListener(this);


    }


    /**
     * dubVideoDetilsBeans and its QuestionInfo must be non-null, since both are dereferenced right
     * away. callback may be null, and then play taps only update icons and analytics.
     */
    public void fillView(VideoActivity mVidoActivy, DubVideoDetilsBeans dubVideoDetilsBeans, otherItemVoiceClick callback) {
        this.mVidoActivy = mVidoActivy;
        mStartLearn.setEnabled(true);
        findViewById(R.id.other_start_learn2).setEnabled(true);
        mCourseFirstPage = dubVideoDetilsBeans.QuestionInfo;
        mTvVideoTitle.setText(mCourseFirstPage.VideoTitle);
        mRatingbar.setRating(mCourseFirstPage.difficulty);
        // A null or empty synopsis hides the description row entirely, instead of showing blank
        // text.
        if (!TextUtils.isEmpty(mCourseFirstPage.dub_synopsis)){
            mTvVideDesc.setVisibility(View.VISIBLE);
            mTvVideDesc.setText(""+mCourseFirstPage.dub_synopsis);
        }else {
            mTvVideDesc.setVisibility(View.GONE);
        }
        // The count text is only written when readCount is positive. For example, 12 gives
        // "(共有12人完成了配音)". For zero, the text the view already had stays.
        if (mCourseFirstPage.readCount > 0) {
            mTvVideFinishPeopleNum.setText("(共有" + mCourseFirstPage.readCount + "人完成了配音)");
        }

        if (dubVideoDetilsBeans.MyLearing != null) {
            chartsMyLearn = dubVideoDetilsBeans.MyLearing;
            // A RecordId of 0 means there is no own recording, so the own-record card is left in
            // its layout state.
            if (chartsMyLearn != null && chartsMyLearn.RecordId != 0) {
                myLearing = dubVideoDetilsBeans.MyLearing;
                if (containermypractice == null) {
                    containermypractice = rootView.findViewById(R.id.containermypractice);
                    containermypractice.setVisibility(VISIBLE);
                } else {
                    containermypractice.setVisibility(View.VISIBLE);
                }
                RoundImage2 iv_charts_logo = (RoundImage2) findViewById(R.id.iv_charts_logo);
                TextView tv_rank = (TextView) findViewById(R.id.tv_rank);
                TextView tv_time = (TextView) findViewById(R.id.charts_time_tv);
                TextView tv_score = (TextView) findViewById(R.id.charts_score_tv);
                TextView user_name_tv = (TextView) findViewById(R.id.tv_detail_name_s);
                mIvZan = (ImageView) findViewById(R.id.iv_zan);
                mTvZanNum = (TextView) findViewById(R.id.tv_zan_num);
                mLltZan = (LinearLayout) findViewById(R.id.llt_zan);

                // Makes the avatar square, with both sides taken from ScreenUtils for the same
                // pixel constant.
                ViewGroup.LayoutParams laLl = iv_charts_logo.getLayoutParams();
                laLl.height = ScreenUtils.getSpaceWith(Constants.ExtraPixel.ROUNDIMAGE_PX_1, context);
                laLl.width = ScreenUtils.getSpaceWith(Constants.ExtraPixel.ROUNDIMAGE_PX_1, context);

                // Ranking "1" to "3" gets a medal background with no text. Any other rank shows
                // its text, but is hidden (INVISIBLE, so it keeps its space) when TotalScore is
                // below 40. For example, rank "7" with score 35 is hidden, and with score 40 it
                // shows "7".
                String name = chartsMyLearn.Ranking;
                if ("1".equals(name)) {
                    tv_rank.setBackgroundResource(R.drawable.pic_no1);
                } else if ("2".equals(name)) {
                    tv_rank.setBackgroundResource(R.drawable.pic_no2);
                } else if ("3".equals(name)) {
                    tv_rank.setBackgroundResource(R.drawable.pic_no3);
                } else {
                    if (chartsMyLearn.TotalScore < 40) {
                        tv_rank.setVisibility(INVISIBLE);
                    } else {
                        tv_rank.setVisibility(VISIBLE);
                    }
                    tv_rank.setText("" + name);//排名
                }
                user_name_tv.setText(Constants.Extra.getName());
                tv_score.setText(chartsMyLearn.TotalScore + "分");
                tv_time.setText("" + chartsMyLearn.FinishedTime);//时间
                mIvItemPlaybtn = (ImageView) findViewById(R.id.iv_play_item);
                mIvItemGifPlaybtn = (ImageView) findViewById(R.id.gifView);
                // The initial icon comes from the stored play state: the gif while playing,
                // otherwise the static play button.
                if (chartsMyLearn.isPlaying) {
                    mIvItemGifPlaybtn.setVisibility(VISIBLE);
                    mIvItemPlaybtn.setVisibility(GONE);
                } else {
                    mIvItemGifPlaybtn.setVisibility(GONE);
                    mIvItemPlaybtn.setVisibility(VISIBLE);
                }

                // Tapping the own card plays the user's recording.
                // notifyItemVoiceBtn(MY_SELF_ITEM, true) first marks every list row as stopped,
                // which also stops the own card if its row is in the list, and then turns the own
                // card on. The loop after it marks the matching list row as playing. Any exception
                // in this handler is swallowed.
                rootView.findViewById(R.id.containermyself).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Copies the own record into a ChartsList, so the callback gets the
                            // same type it receives for list rows.
                            ChartsList chartLisTemp = new ChartsList();
                            chartLisTemp.RecordId = chartsMyLearn.RecordId;
                            chartLisTemp.isPlaying = chartsMyLearn.isPlaying;
                            chartLisTemp.LikeCount = chartsMyLearn.likeCount;
                            chartLisTemp.IsLike = chartsMyLearn.IsLike;
                            chartLisTemp.UserVoice = chartsMyLearn.UserVoice;
                            // Play is forced to true whatever state was stored, so the gif shows
                            // at once.
                            chartLisTemp.isPlaying = true;
                            if (chartLisTemp.isPlaying) {
                                mIvItemGifPlaybtn.setVisibility(VISIBLE);
                                mIvItemPlaybtn.setVisibility(GONE);
                            }
                            if (callback != null) {
                                callback.onCLickPalyBtn(MY_SELF_ITEM, chartLisTemp);
                                notifyItemVoiceBtn(MY_SELF_ITEM, true);
                                if (challengeLsit != null && challengeLsit.size() > 0) {
                                    for (int i = 0; i < challengeLsit.size(); i++) {
                                        if (challengeLsit.get(i).RecordId == chartsMyLearn.RecordId) {
                                            notifyItemVoiceBtn(i, true);
                                            break;
                                        }
                                    }
                                }


                            }
                            // The analytics event is logged even when there is no callback.
                            Map<String, Object> temp = new HashMap<>();
                            temp.put("function_id", "配音详情");
                            temp.put("icon_id", "location_2");
                            temp.put("icon_name", "播放用户配音");
                            AnalysisUtils.getInstance().addAnalysisEvent(context, "ClickIcon", temp);
                        } catch (Exception e) {

                        }
                    }
                });
                DisplayImageOptions options = ImageUtils.imageOptionsLoaderCharhs();
                try {
                    // Avatar paths that don't start with "http" (this also covers "https") get the
                    // SYVOTIX_IES prefix. A failure here only logs and leaves the default image.
                    ImageLoader.getInstance().displayImage((Constants.Extra.getPic().startsWith("http") ? "" : com.calvirix.constants.Constants.SYVOTIX_IES) + Constants.Extra.getPic(), iv_charts_logo, options, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // IsLike 0 means the user has not liked the recording, and any other value counts
                // as liked.
                if (chartsMyLearn.IsLike == 0) {
                    mIvZan.setImageResource(R.drawable.icon_has_no_zan);
                } else {
                    mIvZan.setImageResource(R.drawable.icon_has_zan);
                }
                mTvZanNum.setText("" + chartsMyLearn.likeCount);
                mIvZan.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // isZan is true when the tap should add a like and false when it should
                        // remove one. The target user id is the current user's own id.
                        boolean isZan = (chartsMyLearn.IsLike == 0);
                        doZanMySelf(isZan, "" + Constants.Extra.getUId());
                        Map<String, Object> temp = new HashMap<>();
                        temp.put("function_id", "配音详情");
                        temp.put("icon_id", "location_1");
                        temp.put("icon_name", "点赞");
                        AnalysisUtils.getInstance().addAnalysisEvent(context, "ClickIcon", temp);
                    }
                });
            }


        }

        // A non-empty challenge list hides the empty placeholder and refills the shared list.
        if (dubVideoDetilsBeans.ChallengeList != null && dubVideoDetilsBeans.ChallengeList.size() > 0) {
            if (empty_dub == null) {
                empty_dub = rootView.findViewById(R.id.empty_dub);
                empty_dub.setVisibility(View.GONE);
            } else {
                empty_dub.setVisibility(View.GONE);
            }
            challengeLsit.clear();
            // Keeps only the first 20 entries. For example, 35 incoming entries become indexes 0
            // to 19.
            if (dubVideoDetilsBeans.ChallengeList != null && dubVideoDetilsBeans.ChallengeList.size() > 20) {
                challengeLsit.addAll(dubVideoDetilsBeans.ChallengeList.subList(0, 20));
            } else {
                challengeLsit.addAll(dubVideoDetilsBeans.ChallengeList);
            }
            // The adapter is created once. Later calls only notify it, because it already holds
            // challengeLsit.
            if (apapter == null) {
                apapter = new ChartsAdapter(context, challengeLsit);
                // This listener is registered only on the first fillView call. It keeps that
                // call's callback, and its position indexes the current challengeLsit.
                apapter.setOnItemOnClickListeren(new ChartsAdapter.OnItemOnClickListeren() {
                    @Override
                    public void onCLickPalyBtn(int position, ChartsList charsList) {
                        if (callback != null) {
                            // Passes the row from challengeLsit at that position, not the
                            // charsList argument.
                            callback.onCLickPalyBtn(position, challengeLsit.get(position));

                            if (myLearing != null) {
                                // The own-card icon shows playing if the tapped row is the user's
                                // own record, and stopped otherwise.
                                notifyMyVoice(challengeLsit.get(position).RecordId == myLearing.RecordId);
                            }
                        }
                    }
                });
                mChartView.setAdapter(apapter);
            } else {
                apapter.notifyDataSetChanged();
            }

            mLoadingView.setShowType(-1);
        } else {
            // When the list is empty, only the placeholder is shown. challengeLsit and the adapter
            // keep their previous contents.
            if (empty_dub == null) {
                empty_dub = rootView.findViewById(R.id.empty_dub);
                empty_dub.setVisibility(VISIBLE);
            } else {
                empty_dub.setVisibility(VISIBLE);
            }

            mLoadingView.setShowType(-1);

        }


    }

    /**
     * Needs fillView to have run with an own record, because it uses mVidoActivy, chartsMyLearn
     * and mIvZan. The request sends the current video id, toUid and isZan. The response is parsed
     * using the ErrorCode, Body and Msg field names.
     */
    public void doZanMySelf(boolean isZan, String toUid) {

        mVidoActivy.mVideoHelper.zan("" + Constants.getVideoID(), "1", toUid, new CallBackForRetrofitChild<MesCode>("ErrorCode", "Body", "Msg") {

            @Override
            protected void onElseCode(int code, String mes) {

                super.onElseCode(code, mes);
            }

            @Override
            public void cantRequest(int... e) {

            }

            @Override
            protected void onSucceed(MesCode mesCode) {
                super.onSucceed(mesCode);
                try {
                    // Only data == 1 changes the UI. On any other value the icon and count stay
                    // unchanged.
                    if (mesCode.data == 1) {
                        // A successful unlike sets IsLike to 0, and a successful like sets it to
                        // 1. In both cases the count is taken from the server's count instead of
                        // being adjusted locally.
                        if (!isZan) {
                            chartsMyLearn.IsLike = 0;
                            chartsMyLearn.likeCount = mesCode.count;
                            if (chartsMyLearn.IsLike == 0) {
                                mIvZan.setImageResource(R.drawable.icon_has_no_zan);
                            } else {
                                mIvZan.setImageResource(R.drawable.icon_has_zan);
                            }

                            mTvZanNum.setText("" + chartsMyLearn.likeCount);
                        } else {
                            chartsMyLearn.IsLike = 1;
                            chartsMyLearn.likeCount = mesCode.count;
                            if (chartsMyLearn.IsLike == 0) {
                                mIvZan.setImageResource(R.drawable.icon_has_no_zan);
                            } else {
                                mIvZan.setImageResource(R.drawable.icon_has_zan);
                            }

                            mTvZanNum.setText("" + chartsMyLearn.likeCount);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {
            }
        }, isZan);
    }

    /**
     * When isPlaying is true, only row possiton is marked playing and every other row is marked
     * stopped, and the own card follows whichever row has its RecordId. For example, with possiton
     * 2 and the own record at row 5, row 2 plays while row 5 and the own card stop. When isPlaying
     * is false, every row is cleared but the loop leaves the own card alone. The loop runs only
     * once the adapter exists.
     */
    public void notifyItemVoiceBtn(int possiton, boolean isPlaying) {
        if (apapter != null) {
            for (int i = 0; i < challengeLsit.size(); i++) {
                if (isPlaying) {
                    if (i == possiton) {
                        challengeLsit.get(i).isPlaying = true;
                        if (myLearing != null && challengeLsit.get(i).RecordId == myLearing.RecordId) {
                            myLearing.isPlaying = true;
                            notifyMyVoice(true);

                        }
                    } else {
                        if (myLearing != null && challengeLsit.get(i).RecordId == myLearing.RecordId) {
                            myLearing.isPlaying = false;
                            notifyMyVoice(false);
                        }
                        challengeLsit.get(i).isPlaying = false;
                    }

                } else {
                    challengeLsit.get(i).isPlaying = false;

                }

            }
            apapter.notifyDataSetChanged();


        }

        // The own card is the MY_SELF_ITEM position. Its state is set here after the loop, so it
        // overrides the stop the loop may have applied to the matching row.
        if (possiton == -100) {
            notifyMyVoice(isPlaying);

        }
    }

    /**
     * Does nothing when there is no own record. Otherwise it stores the state and swaps the gif
     * and static play icons.
     */
    public void notifyMyVoice(boolean isPlaying) {
        if (myLearing != null) {
            myLearing.isPlaying = isPlaying;
            if (isPlaying) {
                mIvItemGifPlaybtn.setVisibility(VISIBLE);
                mIvItemPlaybtn.setVisibility(GONE);
            } else {
                mIvItemGifPlaybtn.setVisibility(GONE);
                mIvItemPlaybtn.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * possiton is an index into challengeLsit, or MY_SELF_ITEM for the own card.
     */
    public interface otherItemVoiceClick {
        void onCLickPalyBtn(int possiton, ChartsList chartsList);
    }

    /**
     * Each start button opens VideoPalyVoiceActivity with the video id under KEY_VIDEO_ID and the
     * course page under "CourseFirstPage". It then logs an analytics event that carries the
     * activity's isPlayComplete flag. This relies on fillView having set mCourseFirstPage and
     * mVidoActivy.
     */
    @Override
    public void onClick(View v) {
        Map<String, Object> temp = new HashMap<>();
        switch (v.getId()) {


            case R.id.other_start_learn2:
            case R.id.other_start_learn:
            case R.id.comment_menu_more_liner:
                Intent intent = new Intent(context, VideoPalyVoiceActivity.class);
                intent.putExtra(KEY_VIDEO_ID, mCourseFirstPage.VideoID);
                if (mCourseFirstPage != null) {
                    intent.putExtra("CourseFirstPage", mCourseFirstPage);
                }

                context.startActivity(intent);
                temp.put("enter_position", "口语视频页");
                temp.put("button_name", "开始练习");
                temp.put("is_video_complete", mVidoActivy.isPlayComplete);
                AnalysisUtils.getInstance().addAnalysisEvent(mVidoActivy, "EnterOralExercise", temp);
                break;

        }
    }

    public void showInvatepop(String name) {
        ApiUtils.getApi(ApiTempPop.class).showPop(context, 7, name);
    }

    /**
     * A non-null bean shows the gif invite bar, and null shows the normal one.
     */
    public void showOrDissMissButtomInvateGif(RetailStoreBean bean) {
        if (bean != null) {
            mLLtNomalInvateButtom.setVisibility(GONE);
            mLLtButtomGifInvateButtom.setVisibility(VISIBLE);
        } else {
            mLLtNomalInvateButtom.setVisibility(VISIBLE);
            mLLtButtomGifInvateButtom.setVisibility(GONE);
        }
    }

    public void playingItemOhterVoide(int postion) {
    }

    public void stopgItemOhterVoide(int postion) {
    }

    /**
     * Position value for the own card. It is the same -100 that notifyItemVoiceBtn checks after
     * its loop.
     */
    public static final int MY_SELF_ITEM = -100;
}
