/*
 * Wires BPlayAty's view fields and click handlers to its layout. The constructor finds each view
 * by id under the given root, which is the decor view by default, casts it and assigns it into the
 * activity's fields. The next button and the toolbar back area both forward clicks to
 * onViewClicked through a debouncing listener, and that method switches on the view id. unbind
 * clears those fields and listeners and may run only once.
 */
package com.calvirix.activity.Mainline;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowone.R;
import com.google.android.material.appbar.AppBarLayout;
import com.calvirix.view.BCustomView.SpeedSrtVideoView;

public class BPlayAty_ViewBinding implements Unbinder {
    private BPlayAty target;

    /**
     * Kept so that unbind can remove the click listeners set in the constructor.
     */
    private View nextClickView;
    private View backClickView;

    @UiThread
    public BPlayAty_ViewBinding(BPlayAty target) {
        // Searches the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BPlayAty_ViewBinding(final BPlayAty target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, when the id is absent from the layout.
        target.mPlayTitle = Utils.findRequiredViewAsType(source, R.id.play_title, "field 'mPlayTitle'", TextView.class);
        target.mPlayTagRv = Utils.findRequiredViewAsType(source, R.id.play_tag_rv, "field 'mPlayTagRv'", RecyclerView.class);
        target.mSpeedSrtVideoView = Utils.findRequiredViewAsType(source, R.id.play_player, "field 'mSpeedSrtVideoView'", SpeedSrtVideoView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_with_history, "field 'mRecyclerView'", RecyclerView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_main, "field 'mAppBarLayout'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onViewClicked'");
        target.mBtNext = Utils.castView(view, R.id.bt_next, "field 'mBtNext'", Button.class);
        nextClickView = view;
        // The debouncing listener ignores a further click that arrives before clicks are
        // re-enabled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_f1_back_rl, "field 'mToolbarBack' and method 'onViewClicked'");
        target.mToolbarBack = view;
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_f1_title_tv, "field 'mToolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        BPlayAty target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPlayTitle = null;
        target.mPlayTagRv = null;
        target.mSpeedSrtVideoView = null;
        target.mRecyclerView = null;
        target.mAppBarLayout = null;
        target.mBtNext = null;
        target.mToolbarBack = null;
        target.mToolbarTitle = null;

        // Listeners are removed so that the views no longer hold the now-cleared activity.
        nextClickView.setOnClickListener(null);
        nextClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
