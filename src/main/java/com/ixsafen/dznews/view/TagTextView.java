/*
 * Setters only store colours and return this for chaining; nothing visible changes until update
 * applies them.
 */
package com.ixsafen.dznews.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A label with a coloured outline: set textColor and strokeColor, then update().
 */
public class TagTextView extends TextView {
    /**
     * Both colours stay 0, fully transparent, if update runs before the setters.
     */
    private int mTextColor;
    private int mStrokeColor;

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView textColor(int color) {
        mTextColor = color;
        return this;
    }

    public TagTextView strokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void update() {
        setTextColor(mTextColor);
        GradientDrawable background = new GradientDrawable();
        // Stroke width is one dp rounded to whole pixels, e.g. density 2.75 gives 3px; no fill
        // colour is set.
        background.setStroke(Math.round(getResources().getDisplayMetrics().density), mStrokeColor);
        // Replaces any background from XML with a new drawable on every update call.
        setBackgroundDrawable(background);
    }
}
