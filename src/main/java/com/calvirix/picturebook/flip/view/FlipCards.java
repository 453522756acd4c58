/*
 * Both setters keep the index within 0..count-1, or at 0 when there are no pages. release moves
 * the index by exactly one page or leaves it unchanged, and calls the listener when the move would
 * pass either end.
 */
package com.calvirix.picturebook.flip.view;

/**
 * 翻页的页序：记住当前页和页数，把一次拖动换算成要翻到的页。
 * 第一页再往前翻、最后一页再往后翻时不翻页，交给 GoActivityListeren。
 */
public class FlipCards {
    private final int minDistance;
    private int count;
    private int index;
    private GoActivityListeren goActivityListeren;

    public interface GoActivityListeren {
        /**
         * 第一页再往前翻
         */
        void goBefore();

        /**
         * 最后一页再往后翻
         */
        void goNest();
    }

    /**
     * @param minDistance 拖动超过这个距离（像素）才算翻页
     */
    FlipCards(int minDistance) {
        this.minDistance = minDistance;
    }

    void setGoActivityListeren(GoActivityListeren goActivityListeren) {
        this.goActivityListeren = goActivityListeren;
    }

    void setCount(int count) {
        this.count = count;
        // Clamps the index to the new count. With count 0, min gives -1 and max raises it to 0.
        index = Math.max(0, Math.min(index, count - 1));
    }

    int getIndex() {
        return index;
    }

    void setIndex(int index) {
        this.index = Math.max(0, Math.min(index, count - 1));
    }

    /**
     * 拖动结束。
     *
     * @param distance 沿翻页方向拖动的距离，负数表示往后一页拖
     * @return 要翻到的页；不翻页时为 -1
     */
    int release(float distance) {
        // A drag of exactly minDistance does not flip. An empty book never flips or calls the
        // listener.
        if (Math.abs(distance) <= minDistance || count == 0) {
            return -1;
        }
        // Example: index 2, count 5, distance -40 and minDistance 16 give target 3. At index 4 the
        // target 5 reaches count, so goNest is called and -1 returned.
        int target = index + (distance < 0 ? 1 : -1);
        if (target < 0) {
            if (goActivityListeren != null) {
                goActivityListeren.goBefore();
            }
            return -1;
        }
        if (target >= count) {
            if (goActivityListeren != null) {
                goActivityListeren.goNest();
            }
            return -1;
        }
        // The index changes only on a real flip, so it already points at the new page when the
        // caller redraws.
        index = target;
        return target;
    }
}
