/*
 * Draws a divider after each item of a RecyclerView that uses a LinearLayoutManager.
 * getItemOffsets reserves room below each item in vertical lists, or to its right in horizontal
 * ones, sized to the drawable's intrinsic height or width. onDraw then paints the drawable into
 * exactly that room. Both ask the DrawableProvider per adapter position, and a null drawable means
 * no room and no divider for that item. Other layout managers get neither offsets nor dividers.
 */
package com.zalveren.reader.tools.item_decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider decoration for a {@link LinearLayoutManager} whose drawable depends on the adapter
 * position, with an optional margin on both ends of each divider.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

  private final DrawableProvider mDrawableProvider;
  /**
   * Zero unless given; it is used directly as pixels to shorten each divider at both ends across
   * the list's cross axis.
   */
  private int margin;

  /** Interface for customizing the drawable for a RecyclerView item. */
  public interface DrawableProvider {
    @Nullable
    Drawable getDrawable(int position);
  }

  public MyDividerItemDecoration(DrawableProvider drawableProvider) {
    mDrawableProvider = drawableProvider;
  }

  public MyDividerItemDecoration(DrawableProvider drawableProvider, int margin) {
    mDrawableProvider = drawableProvider;
    this.margin = margin;
  }

  public MyDividerItemDecoration(Drawable defaultDrawable) {
      // Every position gets the same drawable; a null defaultDrawable therefore gives no dividers
      // at all.
      mDrawableProvider = position -> defaultDrawable;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    // May be RecyclerView.NO_POSITION (-1), e.g. for a view being removed; the provider receives
    // that value as is.
    final int childAdapterPos = parent.getChildAdapterPosition(view);
    Drawable dividerDrawable = mDrawableProvider.getDrawable(childAdapterPos);

    if (dividerDrawable == null || !(layoutManager instanceof LinearLayoutManager)) {
      return;
    }

    final int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
    if (orientation == RecyclerView.VERTICAL) {
        // Only the bottom is offset, e.g. a drawable 2px high adds 2px below every item, which the
        // drawing code later fills.
        outRect.set(0, 0, 0, dividerDrawable.getIntrinsicHeight());
    } else if (orientation == RecyclerView.HORIZONTAL) {
        outRect.set(0, 0, dividerDrawable.getIntrinsicWidth(), 0);
    }
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDraw(c, parent, state);
    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    if (!(layoutManager instanceof LinearLayoutManager)) {
      return;
    }
    final int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
    if (orientation == RecyclerView.VERTICAL) {
      drawVertical(c, parent);
    } else if (orientation == RecyclerView.HORIZONTAL) {
      drawHorizontal(c, parent);
    }
  }

  private void drawVertical(Canvas canvas, RecyclerView parent) {
    // save and restore bracket the clipRect so the clip does not carry over to later drawing on
    // this canvas.
    canvas.save();
    final int left;
    final int right;
    Rect bounds = new Rect();
    //noinspection AndroidLintNewApi - NewApi lint fails to handle overrides.
    if (parent.getClipToPadding()) {
      left = parent.getPaddingLeft() + margin;
      right = parent.getWidth() - parent.getPaddingRight() - margin;
      canvas.clipRect(
              left,
              parent.getPaddingTop(),
              right,
              parent.getHeight() - parent.getPaddingBottom());
    } else {
      left = 0 + margin;
      right = parent.getWidth() - margin;
      canvas.clipRect(left, 0, right, parent.getHeight());
    }

    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      final int childAdapterPosition = parent.getChildAdapterPosition(child);
      final Drawable dividerDrawable = mDrawableProvider.getDrawable(childAdapterPosition);
      if (dividerDrawable != null) {
        parent.getDecoratedBoundsWithMargins(child, bounds);
        // The decorated bottom already includes the offset from getItemOffsets, so bottom minus
        // the drawable height covers exactly the reserved gap; translationY keeps the divider with
        // items being animated.
        final int bottom = bounds.bottom + Math.round(child.getTranslationY());
        final int top = bottom - dividerDrawable.getIntrinsicHeight();
        dividerDrawable.setBounds(left, top, right, bottom);
        dividerDrawable.draw(canvas);
      }
    }
    canvas.restore();
  }

  private void drawHorizontal(Canvas canvas, RecyclerView parent) {
    canvas.save();
    final int top;
    final int bottom;
    Rect bounds = new Rect();
    //noinspection AndroidLintNewApi - NewApi lint fails to handle overrides.
    if (parent.getClipToPadding()) {
      // Same rule along the vertical axis, e.g. height 600, padding 10 and margin 20 give top 30
      // and bottom 570.
      top = parent.getPaddingTop() + margin;
      bottom = parent.getHeight() - parent.getPaddingBottom() - margin;
      canvas.clipRect(
              parent.getPaddingLeft(),
              top,
              parent.getWidth() - parent.getPaddingRight(),
              bottom);
    } else {
      top = 0 + margin;
      bottom = parent.getHeight() - margin;
      canvas.clipRect(0, top, parent.getWidth(), bottom);
    }

    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      final int childAdapterPos = parent.getChildAdapterPosition(child);
      final Drawable dividerDrawable = mDrawableProvider.getDrawable(childAdapterPos);
      if (dividerDrawable != null) {
        parent.getDecoratedBoundsWithMargins(child, bounds);
        // Matches the right offset from getItemOffsets and follows translationX, as in the
        // vertical case.
        final int right = bounds.right + Math.round(child.getTranslationX());
        final int left = right - dividerDrawable.getIntrinsicWidth();
        dividerDrawable.setBounds(left, top, right, bottom);
        dividerDrawable.draw(canvas);
      }
    }
    canvas.restore();
  }
}
