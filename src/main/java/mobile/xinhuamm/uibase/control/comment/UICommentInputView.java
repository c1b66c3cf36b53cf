/*
 * Builds a comment bar in code, a text field beside a send button, and keeps it hidden until
 * show(). Within this class, only show() and the send click change its visibility, and each
 * reports the new state to the listener. The click also passes the typed text to the listener. The
 * text is not cleared on send; it stays until clearComments().
 */
package mobile.xinhuamm.uibase.control.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Comment input bar: hidden until show(); its send button hands the text to the listener and hides the bar.
 */
public class UICommentInputView extends LinearLayout {
    private final EditText mEditText;
    private Class<?> mLoginActivity;
    private IcommentViewVisiableListener mListener;

    public UICommentInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEditText = new EditText(context);
        // Width 0 with weight 1 makes the field take all the room the button leaves, as
        // LinearLayout is horizontal by default.
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar hides even with no listener. With a listener, submit gets the text
                // before showState(false).
                setVisibility(GONE);
                if (mListener != null) {
                    mListener.submit(getComments());
                    mListener.showState(false);
                }
            }
        });
        addView(send);
        setVisibility(GONE);
    }

    public void setLoginActivity(Class<?> loginActivity) {
        mLoginActivity = loginActivity;
    }

    public void setTitle(String title) {
        mEditText.setHint(title);
    }

    public void setCommentViewVisiableListener(IcommentViewVisiableListener listener) {
        mListener = listener;
    }

    public void show() {
        setVisibility(VISIBLE);
        // Focus moves to the field, so typing goes straight into it.
        mEditText.requestFocus();
        if (mListener != null) {
            mListener.showState(true);
        }
    }

    public String getComments() {
        return mEditText.getText().toString();
    }

    public void clearComments() {
        mEditText.setText("");
    }

    public interface IcommentViewVisiableListener {
        void showState(boolean isShow);

        void submit(String value);
    }
}
