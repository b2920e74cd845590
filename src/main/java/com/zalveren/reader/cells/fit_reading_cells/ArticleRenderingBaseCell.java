/*
 * Base for the view holders of fit-reading blocks. It keeps the hosting activity for resources and
 * threading. Each subclass implements setDataItem to render one data item for an article, at a
 * scale factor and in day or night mode. It also provides a margin helper that sets equal side
 * insets from a ratio, plus top and bottom gaps in dp.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.tools.LayoutUtils;

public abstract class ArticleRenderingBaseCell extends RecyclerView.ViewHolder {
    protected final Activity mActivity;
    private static final String TAG = "ArticleRenderingBaseCell";
    protected ArticleRenderingBaseCell(View itemView, Activity activity) {
        super(itemView);
        mActivity = activity;
    }

    public abstract void setDataItem(BaseDataItem item, final Article article, float scaleFactor, boolean isNightMode);

    /**
     * Empty default, so cells without highlightable text need not override it.
     */
    public void setHighlightText(int start, int end) {
    }

    protected void setMarginInDp(View view, double left, float top) {
        // Uses no bottom gap.
        setMarginInDp(view, left, top, 0);
    }

    protected void setMarginInDp(View view, double left, float top, float bottom) {
        // The cast throws unless the parent layout supplies margin-capable layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int leftMarginInPixels = LayoutUtils.pixelsByPercentage(mActivity, left, 0);
        // The left value is reused for the right margin, so content is inset equally on both
        // sides.
        layoutParams.setMargins(
                leftMarginInPixels,
                LayoutUtils.dpToPx(mActivity, top),
                leftMarginInPixels,
                LayoutUtils.dpToPx(mActivity, bottom));
    }
}
