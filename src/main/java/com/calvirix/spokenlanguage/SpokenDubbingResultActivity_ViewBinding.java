/*
 * Connects the view fields of SpokenDubbingResultActivity to the inflated layout and routes clicks
 * on the two share icons to its onViewClicked. The one-argument constructor searches the window's
 * decor view. Every lookup is a required one, so a layout missing any of these ids fails during
 * binding rather than later. unbind clears the fields and the click listeners, and it can run only
 * once.
 */
package com.calvirix.spokenlanguage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowone.R;
import com.calvirix.widget.RoundImage2;

public class SpokenDubbingResultActivity_ViewBinding implements Unbinder {
  private SpokenDubbingResultActivity target;

  /**
   * The two share icons are kept in these fields so unbind can remove their click listeners.
   */
  private View view7f0a034b;

  private View view7f0a034a;

  public SpokenDubbingResultActivity_ViewBinding(SpokenDubbingResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpokenDubbingResultActivity_ViewBinding(SpokenDubbingResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_head = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rv_head'", RoundImage2.class);
    // tv_name is looked up with an id from a different library's R class than the other views, so
    // the layout must use that id.
    target.tv_name = Utils.findRequiredViewAsType(source, io.agora.agoraclasssdk.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_className = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tv_className'", TextView.class);
    target.tv_publishNum = Utils.findRequiredViewAsType(source, R.id.tv_publishNum, "field 'tv_publishNum'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.openTime = Utils.findRequiredViewAsType(source, R.id.openTime, "field 'openTime'", TextView.class);
    target.currentRanking = Utils.findRequiredViewAsType(source, R.id.currentRanking, "field 'currentRanking'", TextView.class);
    target.dubbingScore = Utils.findRequiredViewAsType(source, R.id.dubbingScore, "field 'dubbingScore'", TextView.class);
    target.tv_beatNum = Utils.findRequiredViewAsType(source, R.id.tv_beatNum, "field 'tv_beatNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shareWechat, "field 'iv_shareWechat' and method 'onViewClicked'");
    target.iv_shareWechat = Utils.castView(view, R.id.iv_shareWechat, "field 'iv_shareWechat'", ImageView.class);
    view7f0a034b = view;
    // DebouncingOnClickListener ignores a click that arrives before its own re-enable from the
    // previous click has run, so a fast double tap starts only one share flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shareFriend, "field 'iv_shareFriend' and method 'onViewClicked'");
    target.iv_shareFriend = Utils.castView(view, R.id.iv_shareFriend, "field 'iv_shareFriend'", ImageView.class);
    view7f0a034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_isVip = Utils.findRequiredViewAsType(source, R.id.iv_isVip, "field 'iv_isVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpokenDubbingResultActivity target = this.target;
    // Because target is cleared just below, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_head = null;
    target.tv_name = null;
    target.iv_pic = null;
    target.tv_className = null;
    target.tv_publishNum = null;
    target.tv_score = null;
    target.openTime = null;
    target.currentRanking = null;
    target.dubbingScore = null;
    target.tv_beatNum = null;
    target.iv_shareWechat = null;
    target.iv_shareFriend = null;
    target.iv_isVip = null;

    // Removing the listeners stops the retained views from calling into the finished activity.
    view7f0a034b.setOnClickListener(null);
    view7f0a034b = null;
    view7f0a034a.setOnClickListener(null);
    view7f0a034a = null;
  }
}
