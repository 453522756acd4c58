/*
 * Binds a list fragment's layout views to the fields of its target and routes clicks on two of
 * them to the target. The constructor looks up every view by id in the source root view and fails
 * when a required one is missing. It also stores the two clickable views so that unbind can later
 * remove their listeners. unbind clears every bound field and may be called only once per binding.
 */
package com.calvirix.mvp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.baselib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseVListFragment_ViewBinding implements Unbinder {
  /**
   * The target is set to null on unbind, and that null is how a second unbind is detected.
   */
  private BaseVListFragment target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View emptyViewRef;

  private View elseDoRef;

  public BaseVListFragment_ViewBinding(final BaseVListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.loadResult = Utils.findRequiredViewAsType(source, com.syvotix.talkshowone.R.id.loadResult, "field 'loadResult'", TextView.class);
    View view;
    // The view is fetched once and then cast, because the same view fills a field and also
    // receives a click listener.
    view = Utils.findRequiredView(source, com.syvotix.talkshowone.R.id.emptyView, "field 'emptyView' and method 'onViewClicked'");
    target.emptyView = Utils.castView(view, com.syvotix.talkshowone.R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    emptyViewRef = view;
    // The debouncing listener ignores a rapid repeat click. Both clickable views call the same
    // onViewClicked, so the target has to tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgEmptyview = Utils.findRequiredViewAsType(source, com.syvotix.talkshowone.R.id.img_emptyview, "field 'mImgEmptyview'", ImageButton.class);
    target.mElseText = Utils.findRequiredViewAsType(source, com.syvotix.talkshowone.R.id.elseText, "field 'mElseText'", TextView.class);
    // The view variable is reused here, which is why emptyViewRef must already hold the first
    // view.
    view = Utils.findRequiredView(source, com.syvotix.talkshowone.R.id.elseDo, "field 'mElseDo' and method 'onViewClicked'");
    target.mElseDo = Utils.castView(view, com.syvotix.talkshowone.R.id.elseDo, "field 'mElseDo'", TextView.class);
    elseDoRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, com.syvotix.talkshowone.R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied and then nulled before any field is cleared, so a repeated call throws
    // at the check.
    BaseVListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.loadResult = null;
    target.emptyView = null;
    target.mImgEmptyview = null;
    target.mElseText = null;
    target.mElseDo = null;
    target.mSmartRefreshLayout = null;

    // The listeners are detached so these views no longer call back into a fragment that has been
    // unbound.
    emptyViewRef.setOnClickListener(null);
    emptyViewRef = null;
    elseDoRef.setOnClickListener(null);
    elseDoRef = null;
  }
}
