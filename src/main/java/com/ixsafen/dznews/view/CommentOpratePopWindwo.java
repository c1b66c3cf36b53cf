/*
 * A popup that holds one 回复 label. show remembers the anchor and drops the popup below it; a tap
 * closes the popup and hands that anchor to the listener.
 */
package com.ixsafen.dznews.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The actions offered on a tapped comment: 回复 (reply)
 */
public class CommentOpratePopWindwo extends PopupWindow {
    private CommentOpratePopClick mListener;
    private View mAnchor;

    public CommentOpratePopWindwo(Context context) {
        // Uses the reply label as the content, wrapped to its size; the final true makes the popup
        // focusable.
        super(new TextView(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView reply = (TextView) getContentView();
        reply.setText("回复");
        reply.setPadding(30, 20, 30, 20);
        reply.setBackgroundColor(Color.WHITE);
        reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    // The entity is the anchor view from the last show, or null if show never ran.
                    mListener.comment(mAnchor);
                }
            }
        });
    }

    public void setClickListener(CommentOpratePopClick listener) {
        mListener = listener;
    }

    public void show(View anchor) {
        mAnchor = anchor;
        showAsDropDown(anchor);
    }

    public interface CommentOpratePopClick {
        void comment(Object entity);
    }
}
