/*
 * Builds a list header with a ViewPager of carousel images on top and a horizontally scrolling row
 * of recommend items below. The pager is sized to a 16:9 box, and a Handler turns it one page
 * every TURN_DELAY milliseconds, wrapping at the end. initCarousel sets the pages and starts
 * turning. initHorizView must name the item layout before initRecommendView fills the row.
 * startTurning and stopTurning share the handler's queued message 0, and mTurning mirrors whether
 * turning is on.
 */
package com.ixsafen.dznews.template;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsafen.dznews.R;

import java.util.List;

import mobile.xinhuamm.common.util.UiUtils;
import mobile.xinhuamm.model.CarouselNews;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.RefreshRecyclerView;

/**
 * 列表头: 自动轮播的焦点图, 下面一行推荐
 */
public class T_ListHeader_A extends LinearLayout {

    private static final int TURN_DELAY = 4000;

    private ViewPager mPager;
    private HorizontalScrollView mRecommend;
    private LinearLayout mRecommendRow;
    private int mItemLayout;
    private boolean mTurning;

    /**
     * Each message moves the pager one page and queues the next, so turning goes on until
     * stopTurning removes the message. With 3 pages, page 2 goes to (2 + 1) % 3 = 0; with no pages
     * it only queues again.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int count = mPager.getAdapter().getCount();
            if (count > 0) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % count);
            }
            sendEmptyMessageDelayed(0, TURN_DELAY);
        }
    };

    public T_ListHeader_A(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mPager = new ViewPager(context);
        // The height is 9/16 of UiUtils.getWidth, using integer division; for example, 1080 gives
        // 607.
        addView(mPager, LayoutParams.MATCH_PARENT, UiUtils.getWidth(context) * 9 / 16);
        mRecommend = new HorizontalScrollView(context);
        mRecommendRow = new LinearLayout(context);
        mRecommend.addView(mRecommendRow);
        addView(mRecommend);
    }

    /**
     * The layout must contain recommend_img and recommend_title, which initRecommendView fills for
     * each item.
     */
    public void initHorizView(int layoutRes) {
        mItemLayout = layoutRes;
    }

    public void showRecommend(boolean show) {
        mRecommend.setVisibility(show ? VISIBLE : GONE);
    }

    public void initCarousel(final List<CarouselNews> list, RefreshRecyclerView parent) {
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SimpleDraweeView image = new SimpleDraweeView(getContext());
                image.setImageURI(list.get(position).ImgUrl);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        startTurning();
    }

    /**
     * Clearing first makes a repeat call replace the row instead of adding to it. Each item is
     * widthShare of UiUtils.getWidth wide; for example, 1080 * 0.4 = 432.
     */
    public void initRecommendView(List<CarouselNews> list, float widthShare) {
        mRecommendRow.removeAllViews();
        for (CarouselNews item : list) {
            View view = inflate(getContext(), mItemLayout, null);
            ((SimpleDraweeView) view.findViewById(R.id.recommend_img)).setImageURI(item.ImgUrl);
            ((TextView) view.findViewById(R.id.recommend_title)).setText(item.Title);
            mRecommendRow.addView(view, (int) (UiUtils.getWidth(getContext()) * widthShare), LayoutParams.WRAP_CONTENT);
        }
        showRecommend(true);
    }

    public boolean isTurning() {
        return mTurning;
    }

    public void stopTurning() {
        mTurning = false;
        mHandler.removeMessages(0);
    }

    public void startTurning() {
        // Stopping first keeps a repeat call from running two message chains, which would turn the
        // pager twice per delay.
        stopTurning();
        mTurning = true;
        mHandler.sendEmptyMessageDelayed(0, TURN_DELAY);
    }
}
