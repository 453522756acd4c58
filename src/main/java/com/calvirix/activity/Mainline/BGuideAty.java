/*
 * Lists the game levels of one category and lets the user open a level or skip ahead to one.
 * beforeLoadNetData builds the list with an empty adapter, and loadNetData creates the presenter
 * and requests the list. onLoadDataSucceed then stores the user's position and fills the adapter.
 * A click at or before that position fetches the level's video info and opens BPlayAty; a click
 * past it asks the server to move the position and reloads the list.
 */
package com.calvirix.activity.Mainline;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvirix.BPresenter.BGuidePresenter;
import com.calvirix.IView;
import com.calvirix.adapter.BaseAdapter;
import com.calvirix.adapter.ViewHolder;
import com.calvirix.bean.GameGetVideoInfoBean;
import com.calvirix.bean.GetGameLevelListBean;
import com.calvirix.bean.UpdateUserGameLocationBean;
import com.syvotix.talkshowone.R;
import com.utils.DialogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 闯关的关卡列表（KEY_CATEGORY_ID 这一类）：学到的位置之前的关可以进，点了取这一关的视频再打开
 * BPlayAty；点后面的关先花 A 豆把位置挪过去。从播放页回来（带 breakOr）时重新取列表。
 */
public class BGuideAty extends BBaseNetAty implements IView<GetGameLevelListBean> {
    private BGuidePresenter mPresenter;
    private BaseAdapter<GetGameLevelListBean.GameLevelListBean> mAdapter;
    /**
     * Category taken from the intent; 0 when the extra is missing.
     */
    private int mCatId;
    /**
     * 学到第几关，从 1 数
     */
    private int mLocation;
    /**
     * The level clicked last; it is kept until the video info arrives, because
     * onLoadSucceedStartAty receives only the server's reply.
     */
    private GetGameLevelListBean.GameLevelListBean mChosen;
    private int mChosenLoc;

    @Override
    protected void beforeLoadNetData() {
        setContentView(R.layout.b_aty_guide);
        mCatId = getIntent().getIntExtra("KEY_CATEGORY_ID", 0);
        ((TextView) findViewById(R.id.toolbar_f1_title_tv)).setText(R.string.b_guide_title);
        findViewById(R.id.toolbar_f1_back_rl).setOnClickListener(v -> finish());
        RecyclerView levels = findViewById(R.id.rv_levels);
        levels.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseAdapter<GetGameLevelListBean.GameLevelListBean>(R.layout.b_item_level,
                (java.util.List<GetGameLevelListBean.GameLevelListBean>) null, this) {
            @Override
            protected void convert(ViewHolder holder, GetGameLevelListBean.GameLevelListBean level, int pos) {
                holder.setText(R.id.tv_level_name, level.getGameLevel_Name());
                // Rows are compared 1-based against mLocation: with mLocation 3, rows 1 and 2 show
                // as passed, row 3 as current, and row 4 onwards as locked.
                holder.setText(R.id.tv_level_state, getString(pos + 1 < mLocation ? R.string.b_level_passed
                        : pos + 1 == mLocation ? R.string.b_level_current : R.string.b_level_locked));
                holder.setOnClickListener(holder.itemView, v -> onLevelClicked(level, pos + 1));
            }
        };
        levels.setAdapter(mAdapter);
    }

    @Override
    protected void loadNetData() {
        mPresenter = new BGuidePresenter(this);
        loadLevels();
    }

    @Override
    protected void afterLoadNetData() {
    }

    private void loadLevels() {
        Map<String, String> data = new HashMap<>();
        data.put("Action", "GetGameLevelList");
        data.put("Category_Id", String.valueOf(mCatId));
        mPresenter.loadData(data);
    }

    private void onLevelClicked(GetGameLevelListBean.GameLevelListBean level, int location) {
        Map<String, String> data = new HashMap<>();
        data.put("Category_Id", String.valueOf(mCatId));
        data.put("Location", String.valueOf(location));
        // A level past the current position is not opened; the server is asked to move the
        // position there, and onJumpSucceed then reloads the list.
        if (location > mLocation) {
            data.put("Action", "UpdateUserGameLocation");
            mPresenter.updateUserGameLocation(data);
            return;
        }
        // Stored before the request, so the reply can be paired with this level and its 1-based
        // position.
        mChosen = level;
        mChosenLoc = location;
        data.put("Action", "GameGetVideoInfo");
        data.put("QID", String.valueOf(level.getQuestion_Id()));
        data.put("Top", String.valueOf(3));
        data.put("GameLevel_Id", String.valueOf(level.getGameLevel_Id()));
        mPresenter.GameGetVideoInfoBean(data);
    }

    @Override
    public void onLoadDataSucceed(GetGameLevelListBean bean) {
        mLocation = bean.getLocation();
        // The position is set before the data, so rows bound by setData already compare against
        // the new mLocation.
        mAdapter.setData(bean.getGameLevelList());
    }

    public void onJumpSucceed(UpdateUserGameLocationBean bean) {
        // The cost toast appears only when the server reports a positive count; the list is
        // fetched again either way so the new position shows.
        if (bean != null && bean.getACCount() > 0) {
            toast("消耗" + bean.getACCount() + "A豆");
        }
        loadLevels();
    }

    public void onLoadSucceedStartAty(GameGetVideoInfoBean bean) {
        Intent intent = new Intent(this, BPlayAty.class);
        intent.putExtra("KEY_CATEGORY_ID", mCatId);
        intent.putExtra("KEY_LOCATION", mChosenLoc);
        // True only when the opened level is the user's current one.
        intent.putExtra("KEY_GAME_IS_CUR", mChosenLoc == mLocation);
        intent.putExtra("KEY_GAME_LV_DATA", mChosen);
        intent.putExtra("KEY_GAME_PLAY_DATA", bean);
        startActivity(intent);
    }

    @Override
    public void onLoadDataFailed(int code, String msg) {
        toast(msg);
    }

    @Override
    public void onLoadDataError(int errorNo, Throwable throwable) {
        toast("哎呀~出错啦 (" + errorNo + ")");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProgressDialog(this, true);
    }

    @Override
    public void hideProgress() {
        DialogUtil.dismissProgressDialog();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the list, so a position changed elsewhere shows when this page is brought back
        // with a new intent.
        loadLevels();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }
}
