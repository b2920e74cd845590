/*
 * Puts even spacing around RecyclerView items and can paint a colour behind each item.
 * getItemOffsets picks a rule by layout manager, converts the dp margin to pixels on every call,
 * and leaves rows before startRow without offsets. Both grid managers share setGridLayoutOffsets,
 * which splits the margin across spans so column gaps and outer edges come out equal. onDraw fills
 * each visible item's decorated bounds with the ColorProvider's colour when one is set.
 */
package com.zalveren.reader.tools.item_decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalveren.reader.tools.LayoutUtils;

/**
 *  Adds even spacing around the items of a LinearLayoutManager, GridLayoutManager or
 *  StaggeredGridLayoutManager, and optionally paints a background color behind each item.
 *
 *  The margin is given in dp and converted to pixels.
 *  */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public interface ColorProvider {
        @ColorInt int getColor(int position);
    }

    private final int startRow; // It starts from row 0: rows with an index less than startRow get no spacing.
    private final int margin;
    private final Context mContext;
    /**
     * Null means no background is painted; it can be set at any time and applies on the next draw.
     */
    private ColorProvider mColorProvider;

    public void setColorProvider(ColorProvider colorProvider) {
        mColorProvider = colorProvider;
    }

    public SpaceItemDecoration(Context context, int margin) {
        this(context, margin, 0);
    }

    public SpaceItemDecoration(Context context, int margin, int startRow) {
        this.mContext = context;
        this.margin = margin;
        this.startRow = startRow;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        final int childAdapterPos = parent.getChildAdapterPosition(view);
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first or grids would
        // get the linear rule.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final int spanIndex = ((GridLayoutManager.LayoutParams)view.getLayoutParams()).getSpanIndex();
            // Last span the item covers, e.g. spanIndex 1 with spanSize 2 gives 2, so a wide item
            // takes its right share from the last span.
            final int spanEndIndex = spanIndex + ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanSize() - 1;
            // The span group index counts rows with span sizes taken into account, unlike plain
            // position division.
            final int spanRowIndex = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPos, gridLayoutManager.getSpanCount());
            setGridLayoutOffsets(outRect, gridLayoutManager.getOrientation(), gridLayoutManager.getSpanCount(), spanIndex, spanEndIndex, spanRowIndex);
        }
        else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            setLinearLayoutOffsets(outRect, linearLayoutManager.getOrientation(), childAdapterPos);
        }

        else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            final int spanIndex = ((StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams()).getSpanIndex();
            // Row is position divided by span count, e.g. position 7 with 3 spans gives row 2; the
            // span index is passed as both start and end span.
            final int spanRowIndex = childAdapterPos / staggeredGridLayoutManager.getSpanCount();

            setGridLayoutOffsets(outRect, staggeredGridLayoutManager.getOrientation(), staggeredGridLayoutManager.getSpanCount(), spanIndex, spanIndex, spanRowIndex);
        }

    }

    private void setLinearLayoutOffsets(Rect outRect, int orientation, int itemPosition) {
        int marginInPx = LayoutUtils.dpToPx(mContext, margin);
        // Items before startRow keep the zeroed rect RecyclerView passes in, so they get no
        // spacing.
        if (itemPosition >= startRow) {
            switch (orientation) {
                case RecyclerView.VERTICAL:
                    outRect.left = marginInPx;
                    outRect.right = marginInPx;
                    outRect.bottom = marginInPx;
                    // Each item adds only a bottom gap, so just the first spaced item also gets a
                    // top one; with 8dp, gaps between items stay 8dp instead of 16dp.
                    if (itemPosition == startRow) {
                        outRect.top = marginInPx;
                    }
                    break;
                case RecyclerView.HORIZONTAL:
                    outRect.top = marginInPx;
                    outRect.bottom = marginInPx;
                    outRect.right = marginInPx;
                    if (itemPosition == startRow) {
                        outRect.left = marginInPx;
                    }
                    break;
            }

        }
    }

    private void setGridLayoutOffsets(Rect outRect, int orientation, int spanCount, int spanIndex, int spanEndIndex, int spanRowIndex) {
        int marginInPx = LayoutUtils.dpToPx(mContext, margin);
        // Example with 12px and 3 spans: span 0 gets left 12 and right 4, span 1 gets 8 and 8,
        // span 2 gets 4 and 12. Each gap is 4+8 or 8+4, both 12, and both edges are 12. Integer
        // division truncates when the margin does not divide evenly.
        int left = marginInPx - (spanIndex * marginInPx / spanCount);
        int right = ((spanEndIndex + 1) * marginInPx) / spanCount;

        if (spanRowIndex >= startRow) {
            switch (orientation) {
                case RecyclerView.VERTICAL:
                    outRect.left = left;
                    outRect.right = right;
                    outRect.bottom = marginInPx;

                    // if it's in the first row
                    if (spanRowIndex == startRow) {
                        outRect.top = marginInPx;
                    }
                    break;
                case RecyclerView.HORIZONTAL:
                    // In horizontal grids the spans stack vertically, so the same split goes to
                    // top and bottom while the scrolling axis gets the right gap, plus a left gap
                    // on the first spaced row.
                    outRect.top = left;
                    outRect.bottom = right;
                    outRect.right = marginInPx;

                    if (spanRowIndex == startRow) {
                        outRect.left = marginInPx;
                    }
                    break;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // This branch also catches GridLayoutManager, its subclass; StaggeredGridLayoutManager is
        // not a LinearLayoutManager and needs its own branch.
        if (layoutManager instanceof LinearLayoutManager) {
            final int orientation = ((LinearLayoutManager)layoutManager).getOrientation();
            drawBackgroundColor(c, parent, orientation);
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager) {
            final int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            drawBackgroundColor(c, parent, orientation);
        }
    }

    private void drawBackgroundColor(Canvas c, RecyclerView recyclerView, int orientation) {
        if (mColorProvider != null) {
            // One Paint and one Rect are reused for all children, and only the colour changes per
            // item.
            Paint paint = new Paint();
            Rect rect = new Rect();
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View childView = recyclerView.getChildAt(i);
                // Bounds include the decoration offsets, so the colour also fills the spacing
                // around the item.
                recyclerView.getDecoratedBoundsWithMargins(childView, rect); // it acquires the rect of childView
                paint.setColor(mColorProvider.getColor(recyclerView.getChildAdapterPosition(childView)));

                // With clipToPadding only the item's own bounds are filled; otherwise the fill
                // stretches across the whole cross axis so it reaches under the padding.
                if (recyclerView.getClipToPadding()) {
                    c.drawRect(rect, paint);
                }
                else if (orientation == RecyclerView.HORIZONTAL) {
                    c.drawRect(rect.left, 0, rect.right, recyclerView.getHeight(), paint); // 0 - top
                }
                else if (orientation == RecyclerView.VERTICAL) {
                    c.drawRect(0, rect.top, recyclerView.getWidth(), rect.bottom, paint); // 0 - left
                }
            }
        }
    }
}
