/*
 * Reserves one extra pixel after each child in getItemOffsets and fills that strip in onDraw, so
 * the line lies in the gap and not over the item.
 */
package com.xinhuamm.xinhuasdk.widget.refresh_recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a 1px line of the given colour after each row (VERTICAL) or column (HORIZONTAL).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    /**
     * Any orientation other than LinearLayoutManager.VERTICAL is treated as horizontal.
     */
    private final boolean mVertical;

    public DividerItemDecoration(Context context, int orientation, int color) {
        mVertical = orientation == LinearLayoutManager.VERTICAL;
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Vertical lists get a 1px bottom inset and horizontal ones a 1px right inset; every item,
        // the last included, gets one.
        outRect.set(0, 0, mVertical ? 0 : 1, mVertical ? 1 : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are drawn, at their layout bounds, so a child's translation
        // during animation is not followed.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mVertical) {
                // Strip from the child's bottom edge to one pixel below it, as wide as the child.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, mPaint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + 1, child.getBottom(), mPaint);
            }
        }
    }
}
