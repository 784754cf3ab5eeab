/*
 * Places every item in one pass. onLayoutChildren gives each position a frame in honeycomb
 * coordinates, takes the bounding box of all frames, and shifts them by an origin so the box sits
 * inside the paddings. Scrolling only moves the attached children and updates scrollX and scrollY.
 * Those offsets are clamped to the content size, and the next layout applies them again to the new
 * frames. Every item is attached on each layout, so nothing is recycled while scrolling.
 */
package co.telnofen.bxsdkdemo.hive;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the cells out as a honeycomb: cell 0 in the middle (floor 0), then rings of 6, 12, 18 ...
 * cells around it (floor n holds 6n cells), standing in rows, each row offset by half a cell (the
 * HORIZONTAL orientation, 0, that its caller passes). The honeycomb with the padding around it
 * starts at the top and is placed across the list by the horizontal gravity where it fits; where
 * it does not, it scrolls, starting with the honeycomb itself placed by the gravity.
 */
public class HiveLayoutManager extends RecyclerView.LayoutManager {
    /** Axial steps around a ring: q and r. */
    private static final int[][] DIRECTIONS = {{1, 0}, {1, -1}, {0, -1}, {-1, 0}, {-1, 1}, {0, 1}};

    private int gravity = Gravity.LEFT;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    /**
     * Each item's rectangle relative to the honeycomb, in item order; the list is rebuilt on every
     * layout.
     */
    private final List<Rect> frames = new ArrayList<>();
    /**
     * The content sizes include the extra padding, originX and originY map frame coordinates into
     * the view, and scrollX and scrollY are the current offsets, which are kept between layouts.
     */
    private int contentWidth, contentHeight, originX, originY, scrollX, scrollY;
    /**
     * Whether the first-layout gravity scroll has been applied. It is set on the first layout with
     * a non-zero size and never cleared, so a later setGravity does not redo it.
     */
    private boolean placed;

    public HiveLayoutManager(int orientation) {
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    /**
     * This padding surrounds the honeycomb content and is separate from the RecyclerView's own
     * padding, which is also honoured.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        requestLayout();
    }

    /** The floor (ring) of a cell and its place in that ring. */
    static HivePositionInfo positionInfo(int position) {
        // Floors 0 to f hold 1 + 3f(f+1) cells in total (1, 7, 19, ...), and the loop finds the
        // first floor whose total exceeds position. For position 8, floor 1 totals 7 ≤ 8 and floor
        // 2 totals 19 > 8, so the result is floor 2, place 8 − (1 + 3·2·1) = 1.
        int floor = 0;
        while (position >= 1 + 3 * floor * (floor + 1)) {
            floor++;
        }
        return new HivePositionInfo(floor, floor == 0 ? 0 : position - (1 + 3 * floor * (floor - 1)));
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every layout starts with no attached views, and getViewForPosition below takes them back
        // from the scrap. Clearing frames keeps it in step with the cells added.
        detachAndScrapAttachedViews(recycler);
        frames.clear();
        if (getItemCount() == 0) {
            return;
        }
        // The box starts at the opposite extremes, so the first frame sets all four edges.
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = Integer.MIN_VALUE, bottom = Integer.MIN_VALUE;
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            View cell = recycler.getViewForPosition(i);
            addView(cell);
            measureChildWithMargins(cell, 0, 0);
            int w = getDecoratedMeasuredWidth(cell), h = getDecoratedMeasuredHeight(cell);
            HivePositionInfo info = positionInfo(i);
            int q = 0, r = 0;
            if (info.mFloor > 0) {
                // side picks which of the six edges of the ring the cell lies on, and step is how
                // far along that edge it sits. The walk starts at DIRECTIONS[4]·floor, adds whole
                // edges, then adds the steps. For floor 2, place 5 (side 2, step 1): start at
                // (−2,2), add (2,0) and (2,−2) to reach (2,0), then one step of (0,−1) gives
                // (2,−1).
                int side = info.mPosition / info.mFloor, step = info.mPosition % info.mFloor;
                q = DIRECTIONS[4][0] * info.mFloor;
                r = DIRECTIONS[4][1] * info.mFloor;
                for (int s = 0; s < side; s++) {
                    q += DIRECTIONS[s][0] * info.mFloor;
                    r += DIRECTIONS[s][1] * info.mFloor;
                }
                q += DIRECTIONS[side][0] * step;
                r += DIRECTIONS[side][1] * step;
            }
            // Converts axial coordinates to pixels. Rows lie 3/4 of a cell height apart, so the
            // hexagons interlock, and each row shifts by half a width per r. With w = 128, h = 147
            // and (q,r) = (2,−1): x = round(128·1.5) = 192 and y = round(−110.25) = −110. Negative
            // frames are fine, because the bounding box absorbs them.
            int x = Math.round(w * (q + r / 2f)), y = Math.round(h * 0.75f * r);
            Rect frame = new Rect(x, y, x + w, y + h);
            frames.add(frame);
            cells.add(cell);
            left = Math.min(left, frame.left);
            top = Math.min(top, frame.top);
            right = Math.max(right, frame.right);
            bottom = Math.max(bottom, frame.bottom);
        }
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The content size is the honeycomb's bounding box plus the extra padding from setPadding.
        contentWidth = paddingLeft + right - left + paddingRight;
        contentHeight = paddingTop + bottom - top + paddingBottom;
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        // Moves the box's left edge to both paddings and adds a gravity offset only when the
        // content fits, because of max(0, …). For example, a 1000 px view with 600 px of centred
        // content gets +200.
        originX = getPaddingLeft() + paddingLeft - left + Math.max(0, horizontal == Gravity.CENTER_HORIZONTAL ? (viewWidth - contentWidth) / 2
                : horizontal == Gravity.RIGHT ? viewWidth - contentWidth : 0);
        // Vertically the content always starts at the top, because only the horizontal part of the
        // gravity is used.
        originY = getPaddingTop() + paddingTop - top;
        if (!placed && viewWidth > 0 && viewHeight > 0) {
            // where the honeycomb does not fit with its padding, the gravity places the honeycomb itself
            placed = true;
            // For example, with a centred gravity, viewWidth 400, a box 600 wide and paddingLeft
            // 20, this gives 20 + (600 − 400)/2 = 120, which is clamped on the next line.
            scrollX = horizontal == Gravity.CENTER_HORIZONTAL ? paddingLeft + (right - left - viewWidth) / 2
                    : horizontal == Gravity.RIGHT ? contentWidth - viewWidth : 0;
        }
        // Clamping keeps the offsets in range after a size or content change. When the content
        // fits, the upper bound is negative and the max with 0 gives 0.
        scrollX = Math.max(0, Math.min(scrollX, contentWidth - viewWidth));
        scrollY = Math.max(0, Math.min(scrollY, contentHeight - viewHeight));
        // Each frame is moved into view coordinates by the origin minus the scroll offset.
        for (int i = 0; i < cells.size(); i++) {
            Rect frame = frames.get(i);
            layoutDecoratedWithMargins(cells.get(i), originX + frame.left - scrollX, originY + frame.top - scrollY,
                    originX + frame.right - scrollX, originY + frame.bottom - scrollY);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        // Based on the content size from the last layout, so this is false before the first
        // layout.
        return contentWidth > getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public boolean canScrollVertically() {
        return contentHeight > getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each call is clamped so the offset stays within 0..max, and the amount actually moved is
        // returned so RecyclerView can tell when an edge was reached. For example, with scrollX
        // 90, max 100 and dx 30, the method moves by 10 and returns 10.
        int max = Math.max(0, contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
        int moved = Math.max(0, Math.min(max, scrollX + dx)) - scrollX;
        scrollX += moved;
        offsetChildrenHorizontal(-moved);
        return moved;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Mirrors scrollHorizontallyBy on the vertical axis, using contentHeight and scrollY.
        int max = Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
        int moved = Math.max(0, Math.min(max, scrollY + dy)) - scrollY;
        scrollY += moved;
        offsetChildrenVertical(-moved);
        return moved;
    }
}
