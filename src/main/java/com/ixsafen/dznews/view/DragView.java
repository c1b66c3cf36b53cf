/*
 * Provides a floating image the user can drag inside its parent, with a close button that hides it
 * and records its id in the "template_adv_log" preferences. onTouchEvent moves the view by the
 * raw-coordinate change since the previous event. It clamps x to the screen width, and clamps y
 * between the parent's top and the parent height minus the SimpleDraweeView_heigth dimension.
 * While a drag is in progress it consumes the events, so a drag does not also count as a click.
 */
package com.ixsafen.dznews.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsafen.dznews.R;

import mobile.xinhuamm.common.util.SharedPreferencesUtils;
import mobile.xinhuamm.common.util.UiUtils;

/**
 * 拖动图片控件
 */
public class DragView extends LinearLayout {
	private boolean isDrag;
	private int height;// 父控件的高
	private SimpleDraweeView img;
	private View view;

	private float screenWidth;
	private float screenWidthHalf;
	private float screenHeight;
	private SharedPreferencesUtils sharedPre;
	private String drawId;

	private int lastX;

	private int lastY;

	private View closeView;

	public DragView(Context context) {
		this(context, null);
	}

	public DragView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		View view = LayoutInflater.from(getContext())
				.inflate(R.layout.drag_view, null);
		addView(view);
		sharedPre = new SharedPreferencesUtils(getContext(),
				"template_adv_log");
		img = (SimpleDraweeView) view.findViewById(R.id.drag_img);
		closeView = view.findViewById(R.id.flCloseWrapper);
		closeView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The id is stored as both key and value, and only when it is non-empty.
				setVisibility(View.GONE);
				if (!TextUtils.isEmpty(drawId)) {
					sharedPre.add(drawId, drawId);
				}
			}
		});
		screenWidth = UiUtils.getWidth(getContext());
		screenWidthHalf = screenWidth / 2;
		screenHeight = UiUtils.getHeight(getContext());
	}

	public void setImageURI(String imgUrl) {
		img.setImageURI(Uri.parse(imgUrl));
	}

	public void setDrawId(String drawId) {
		// A null or empty id hides the close button and stores "", so a close records nothing.
		if (TextUtils.isEmpty(drawId)) {
			this.drawId = "";
			closeView.setVisibility(View.GONE);
		} else {
			this.drawId = drawId;
			closeView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		view = (View) getParent();
		// The parent height is re-read on every event, so the vertical limit follows the parent's
		// current size.
		height = view.getHeight();
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:// 按下
			isDrag = false;
			// Stops the parent, such as a scrolling list, from taking over the gesture.
			getParent().requestDisallowInterceptTouchEvent(true);
			lastX = (int) event.getRawX();// 获取触摸事件触摸位置的原始X坐标
			lastY = (int) event.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			isDrag = true;// 移动中
			float h = getContext().getResources().getDimensionPixelSize(
					R.dimen.SimpleDraweeView_heigth);
			int dx = (int) event.getRawX() - lastX;
			int dy = (int) event.getRawY() - lastY;
			int distance = (int) Math.sqrt(dx * dx + dy * dy);
			// A move event with zero displacement is not treated as a drag.
			if (distance == 0) {
				isDrag = false;
				break;
			}

			float l = getX() + dx;
			float b = getY() + dy;
			float r = l + getWidth();

			// Example: screenWidth 1080, width 200, l 950 gives r 1150, so l becomes 880. With a
			// parent height of 1600 and h of 150, b is capped at 1450.
			if (l < 0) {
				l = 0;

			} else if (r > screenWidth) {
				l = screenWidth - getWidth();
			}

			if (b < 0) {
				b = 0;
			}
			if (b > (height - h)) {
				b = height - h;
			}

			setX(l);
			setY(b);

			// Moving the reference point after each move keeps dx and dy incremental rather than
			// measured from the touch-down point.
			lastX = (int) event.getRawX();// 获取触摸事件触摸位置的原始X坐标
			lastY = (int) event.getRawY();
			break;
		case MotionEvent.ACTION_UP:// 抬起
			if (isDrag) {
				setPressed(false);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			break;
		}
		// The event is consumed while dragging. Otherwise it falls back to LinearLayout handling,
		// which lets clicks through.
		return isDrag || super.onTouchEvent(event);
	}

}
