/*
 * Page-flip view for an adapter: one page view is kept and rebound through the adapter's getView,
 * and FlipCards tracks the index. onInterceptTouchEvent takes a gesture whose movement along the
 * flip axis passes the touch slop and outweighs the movement across it. onTouchEvent then reports
 * onViewFlipping on the first drag move and, on release, asks FlipCards for a target page. A flip
 * rebinds the page, slides it in from the side the drag came from and calls onViewFlipped. Data
 * changes in the adapter also rebind the current page.
 */
package com.calvirix.picturebook.flip.view;

import android.app.Activity;
import android.database.DataSetObserver;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * 翻页控件：一次显示适配器的一页。沿翻页方向拖动（横向时左滑下一页、右滑上一页）翻一页，
 * setSelection 直接跳到某页；翻页开始时通知 onViewFlipping，翻到新页后通知 onViewFlipped。
 */
public class FlipViewController extends FrameLayout {
    public static final int HORIZONTAL = 1;
    private static final long FLIP_DURATION = 250;

    private final int flipOrientation;
    private final int touchSlop;
    private final FlipCards cards;
    private BaseAdapter adapter;
    private View pageView;
    private ViewFlipListener onViewFlipListener;
    private float downX, downY;
    private boolean dragging;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            showPage();
        }

        @Override
        public void onInvalidated() {
            showPage();
        }
    };

    public interface ViewFlipListener {
        void onViewFlipped(View view, int position);

        void onViewFlipping();
    }

    /**
     * @param flipOrientation HORIZONTAL 横向翻页，其他值纵向翻页
     */
    public FlipViewController(Activity context, int flipOrientation) {
        super(context);
        this.flipOrientation = flipOrientation;
        touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
        // The touch slop is also the minimum flip distance, so a tap or a movement within the slop
        // never flips.
        cards = new FlipCards(touchSlop);
    }

    public void setAdapter(BaseAdapter adapter) {
        setAdapter(adapter, 0);
    }

    public void setAdapter(BaseAdapter adapter, int initialPosition) {
        if (this.adapter != null) {
            // Unregistering keeps the old adapter's data changes from redrawing this view.
            this.adapter.unregisterDataSetObserver(adapterObserver);
        }
        this.adapter = adapter;
        // The old page view is dropped, so the new adapter is not handed a convertView it did not
        // create.
        removeAllViews();
        pageView = null;
        adapter.registerDataSetObserver(adapterObserver);
        // The count is set before the index, so initialPosition is clamped against the new
        // adapter, e.g. 7 on a 5-page adapter becomes 4.
        cards.setCount(adapter.getCount());
        cards.setIndex(initialPosition);
        showPage();
    }

    public void setOnViewFlipListener(ViewFlipListener onViewFlipListener) {
        this.onViewFlipListener = onViewFlipListener;
    }

    public void setOnGoActivityListeren(FlipCards.GoActivityListeren goActivityListeren) {
        cards.setGoActivityListeren(goActivityListeren);
    }

    /**
     * 当前显示的页
     */
    public View getSelectedView() {
        return pageView;
    }

    /**
     * 直接跳到某页，不通知监听
     */
    public void setSelection(int position) {
        cards.setIndex(position);
        showPage();
    }

    public void onResume() {
        // 翻页动画在 onPause 时已直接走完，这里没有要恢复的
    }

    public void onPause() {
        if (pageView != null) {
            // Cancelling the animation and zeroing the translation leave the page fully in place
            // while paused.
            pageView.animate().cancel();
            pageView.setTranslationX(0);
            pageView.setTranslationY(0);
        }
    }

    /**
     * 用适配器绑定当前页，原来的页面视图作为 convertView 复用
     */
    private void showPage() {
        if (adapter == null) {
            return;
        }
        // Re-reading the count keeps FlipCards in step when the adapter's data changes, and clamps
        // the index if pages were removed.
        cards.setCount(adapter.getCount());
        if (adapter.getCount() == 0) {
            removeAllViews();
            pageView = null;
            return;
        }
        View view = adapter.getView(cards.getIndex(), pageView, this);
        // When the adapter returns the passed view it is already attached, so it is not removed
        // and added again.
        if (view != pageView) {
            removeAllViews();
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pageView = view;
        }
    }

    private void flipTo(int position, float distance) {
        // FlipCards has already moved its index, so this binds the target page.
        showPage();
        // The page starts one full width or height away on the side it enters from. A negative
        // distance (a drag toward the start) brings it in from the right or bottom, e.g. width
        // 1080 gives translationX 1080, animated to 0 in 250 ms.
        float offset = (distance < 0 ? 1 : -1) * (flipOrientation == HORIZONTAL ? getWidth() : getHeight());
        if (flipOrientation == HORIZONTAL) {
            pageView.setTranslationX(offset);
            pageView.animate().translationX(0).setDuration(FLIP_DURATION).start();
        } else {
            pageView.setTranslationY(offset);
            pageView.animate().translationY(0).setDuration(FLIP_DURATION).start();
        }
        if (onViewFlipListener != null) {
            // Called right away, while the slide animation is still running.
            onViewFlipListener.onViewFlipped(pageView, position);
        }
    }

    private float along(MotionEvent event) {
        return flipOrientation == HORIZONTAL ? event.getX() - downX : event.getY() - downY;
    }

    private float across(MotionEvent event) {
        return flipOrientation == HORIZONTAL ? event.getY() - downY : event.getX() - downX;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The down position is stored here as well, because a child that takes ACTION_DOWN
            // keeps it from reaching onTouchEvent.
            downX = event.getX();
            downY = event.getY();
            dragging = false;
            return false;
        }
        // Takes the gesture from children only for a move past the slop that runs mostly along the
        // flip axis, so mostly cross-axis scrolls still reach the children.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(along(event)) > touchSlop && Math.abs(along(event)) > Math.abs(across(event));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                // Returning true claims the gesture, so later moves and the release arrive here
                // when no child took the down event.
                return true;
            case MotionEvent.ACTION_MOVE:
                // After an intercept, dragging is still false, so the first move here sends
                // onViewFlipping once per gesture.
                if (!dragging && Math.abs(along(event)) > touchSlop) {
                    dragging = true;
                    if (onViewFlipListener != null) {
                        onViewFlipListener.onViewFlipping();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                float distance = along(event);
                boolean wasDragging = dragging;
                dragging = false;
                // release is given the total distance from the down point, not the last step of
                // movement.
                int target = cards.release(distance);
                if (target >= 0) {
                    flipTo(target, distance);
                } else if (wasDragging && onViewFlipListener != null && pageView != null) {
                    // 拖动了却没有翻页：告诉监听仍停在当前页
                    onViewFlipListener.onViewFlipped(pageView, cards.getIndex());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture neither flips nor sends onViewFlipped.
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
