/*
 * Abstract base view for news-list template screens. Each constructor inflates the subclass layout
 * into this FrameLayout and finds the refresh list, the text and image tips and the floating drag
 * view by fixed ids. It also routes pull-down and load-more to abstract hooks. mNewsList is shared
 * with the default adapter, so the praise, hate and read helpers edit it in place and then refresh
 * the adapter. Tips fade out through handler messages two seconds after showing. showAdverts and
 * showAdvView together open the popup ad once both have run, at most once per day for each mid
 * value.
 */
package com.ixsafen.dznews.template;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsafen.dznews.R;
import com.ixsafen.dznews.activity.AdviertActivity;
import com.ixsafen.dznews.activity.WapActivity;
import com.ixsafen.dznews.adapter.NewsListAdapter;
import com.ixsafen.dznews.model.news.BaseNewsNode;
import com.ixsafen.dznews.view.DragView;
import com.ixsafen.dznews.view.VideoPlayerView;

import java.util.ArrayList;
import java.util.List;

import mobile.xinhuamm.common.util.DateUtils;
import mobile.xinhuamm.common.util.SharedPreferencesUtils;
import mobile.xinhuamm.model.news.AdvertBoxParam;
import mobile.xinhuamm.model.news.SuspendParam;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.DividerLineDecoration;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.RecyclerMode;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.RecyclerViewManager;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.RefreshRecyclerAdapterManager;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.RefreshRecyclerView;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.listener.OnBothRefreshListener;

/**
 * Brief:模版View界面
 */
public abstract class Base_Template_View extends FrameLayout {

    protected Context mContext;

    /**
     * Subclasses fill this list. The default adapter holds the same list, so edits show after
     * notifyDataSetChanged.
     */
    protected List<BaseNewsNode> mNewsList = new ArrayList<BaseNewsNode>();
    protected RefreshRecyclerAdapterManager mAdapterMgr;

    protected RefreshRecyclerView mList;
    protected BaseRecyclerAdapter mAdapter;
    protected LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);


    protected int firstVisibleItem = 0;
    protected int lastVisibleItem = 0;

    protected FrameLayout videoFullContainer;

    /**
     * Part of the once-per-day popup key: this value followed by today's date string.
     */
    protected long mid;

    protected DividerLineDecoration lineDecoration;

    protected TextView tvFromTips;
    protected SimpleDraweeView ivFromTips;


    //请求广告是否显示过,每天显示一次
    private boolean haveAdvShow = false;
    //cache数据

    private SharedPreferencesUtils sharedPre;

    public Base_Template_View(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public Base_Template_View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public Base_Template_View(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }


    /**
     * 根据子类布局填充父容器
     *
     * @return 布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 获取子view适配器,默认为新闻列表适配器,需要修改子类重写该方法
     *
     * @return
     */
    protected BaseRecyclerAdapter getItemAdapter() {
        // Called from initView during construction, before any subclass constructor body has run.
        // An override must not depend on fields the subclass sets in its constructor.
        return new NewsListAdapter(mContext, mNewsList);
    }

    /**
     * 动画效果
     */
    protected Handler handle = new Handler() {
        // Message 0 fades out and hides the text tip; message 1 does the same for the image tip.
        // Both are posted with a delay by the show methods below.
        @Override
        public void dispatchMessage(Message msg) {
            if (msg.what == 0) {
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_title_tran);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The animation is cleared before the tip is hidden, so the view does not
                        // keep the finished animation.
                        tvFromTips.clearAnimation();
                        tvFromTips.setVisibility(GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                tvFromTips.startAnimation(anim);
            } else if (msg.what == 1) {
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_title_tran);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ivFromTips.clearAnimation();
                        ivFromTips.setVisibility(GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                ivFromTips.startAnimation(anim);
            }
        }
    };

    /**
     * 顶部显示图片提示
     *
     * @param imgUrl
     */
    protected void showTopFromTips(String imgUrl) {
        // Autoplay lets animated images play in the tip.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(imgUrl).setAutoPlayAnimations(true).build();
        ivFromTips.setController(controller);

        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_top_in);
        ivFromTips.startAnimation(anim);
        ivFromTips.setVisibility(View.VISIBLE);
        // Schedules the fade-out of the image tip (message 1) after 2000 ms.
        handle.sendEmptyMessageDelayed(1, 2000);

    }

    /**
     * 显示
     *
     * @param txt 半透明提示文字
     */
    protected void showBottomFromTips(String txt) {
        tvFromTips.setVisibility(View.VISIBLE);
        tvFromTips.setText(txt);
        // Schedules the fade-out of the text tip (message 0) after 2000 ms. Two calls in quick
        // succession queue two fades, and the first fade hides the second text early.
        handle.sendEmptyMessageDelayed(0, 2000);

    }

    /**
     * 初始化控件
     */
    private void initView() {

        // 把子类布局动态添加到帧布局
        inflate(mContext, getLayoutId(), this);
        // The file name groups the ad-display records used by showAdverts and openAdvView.
        sharedPre = new SharedPreferencesUtils(mContext, "template_adv_log");


        // getLayoutId and getItemAdapter are both called here from the constructor, so subclass
        // state set in its own constructor is not yet available.
        mAdapter = getItemAdapter();
        tvFromTips = (TextView) findViewById(R.id.tvFromTips);
        ivFromTips = (SimpleDraweeView) findViewById(R.id.ivFromTips);
        // The image tip is optional in subclass layouts. The list view below is required, because
        // it is used right away.
        if (ivFromTips != null) {
            ivFromTips.setAspectRatio(6.0f);
        }

        mList = (RefreshRecyclerView) findViewById(R.id.template_news_home_rat_list);

        dragImageView = (DragView) findViewById(R.id.template_list_dragImgbtn);

        mList.real().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A detached row's video player is released, so playback and its resources stop
                // once the row scrolls off screen.
                VideoPlayerView player = (VideoPlayerView) view.findViewById(R.id.t_listitem_videonews_rat_player);
                if (player != null) {
                    player.release();
                }
            }
        });


        lineDecoration = new DividerLineDecoration(mContext, DividerItemDecoration.VERTICAL, mContext.getResources().getColor(R.color.listitem_line));
        // The subclass chooses the pull and load mode through getRecycleMode, and the divider uses
        // the list line colour.
        mAdapterMgr = RecyclerViewManager.with(mAdapter, mLayoutManager).setMode(getRecycleMode()).addItemDecoration(lineDecoration);
        mAdapterMgr.setOnBothRefreshListener(new OnBothRefreshListener() {
            @Override
            public void onPullDown() {
                pullDown();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });


    }

    /**
     * 下拉刷新时执行的方法,子view必须重写
     */
    protected abstract void pullDown();

    /**
     * 加载更多时执行的的方法
     */
    protected abstract void loadMore();

    /**
     * 获取当前view状态,自定义实现控制上拉下拉
     *
     * @return
     */
    protected abstract RecyclerMode getRecycleMode();

    /**
     * 点赞新闻
     *
     * @param id
     * @param doOrNot false为取消点赞
     */
    protected void praiseNews(long id, boolean doOrNot) {

        // Every entry with this id is adjusted, not only the first. For example, Likes 10 becomes
        // 11 when doOrNot is true and 9 when it is false.
        for (BaseNewsNode item : mNewsList) {
            if (item.data.Id == id) {
                if (doOrNot) {
                    item.data.Likes += 1;
                } else {
                    item.data.Likes -= 1;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 踩新闻
     *
     * @param id
     * @param doOrNot false为取消踩
     */
    protected void hateNews(long id, boolean doOrNot) {

        // Same matching as praiseNews, applied to the Hates count.
        for (BaseNewsNode item : mNewsList) {
            if (item.data.Id == id) {
                if (doOrNot) {
                    item.data.Hates += 1;
                } else {
                    item.data.Hates -= 1;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 阅读新闻
     *
     * @param id
     * @param success
     */
    protected void readNews(long id, boolean success) {

        // Unlike praise and hate, only the first matching entry is marked, and the loop stops
        // there.
        for (BaseNewsNode item : mNewsList) {
            if (item.data.Id == id) {
                item.data.haveRead = true;
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    private DragView dragImageView;
    private int lastX;
    private int lastY;


    protected void showAdverts(final AdvertBoxParam params) {

        // Reads whether the popup was already shown today for this mid; the key is mid followed by
        // today's date string.
        haveAdvShow = sharedPre.getBoolean(mid + DateUtils.getDateToday(), false);

        if (params != null && params.SuspendBox != null && params.SuspendBox.Id > 0) {
            // Any non-empty value stored under the box id hides the floating box.
            String time = sharedPre.get(params.SuspendBox.Id + "");
            if (!TextUtils.isEmpty(time)) {
                dragImageView.setVisibility(GONE);
            } else {
                if (dragImageView != null) {
                    // When IsClose is 1 the drag view gets the box id as a string; otherwise it
                    // gets an empty string.
                    if (params.SuspendBox.IsClose == 1) {
                        dragImageView.setDrawId(params.SuspendBox.Id + "");
                    } else {
                        dragImageView.setDrawId("");
                    }
                    dragImageView.setVisibility(VISIBLE);
                    dragImageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A click on the floating box also sets today's popup flag for this
                            // mid, so openAdvView will not open the popup later the same day.
                            sharedPre.addBoolean(mid + DateUtils.getDateToday(), true);
                            sharedPre.add(DateUtils.getDateToday(), DateUtils.getDateToday());
                            Intent intent = new Intent(mContext, WapActivity.class);
                            intent.putExtra("url", params.SuspendBox.LinkUrl);
                            intent.putExtra("title", params.SuspendBox.Title);
                            intent.putExtra("isShare", 1L);
                            intent.putExtra("isShowBar", true);
                            mContext.startActivity(intent);
                        }
                    });

                    if (!TextUtils.isEmpty(params.SuspendBox.ImgUrl)) {
                        dragImageView.setImageURI(params.SuspendBox.ImgUrl);

                    }
                }
            }
        } else {
            dragImageView.setVisibility(GONE);
        }


        // The popup opens only when both this data and a showAdvView request have arrived. If
        // showAdvView came first, its flag is cleared here and the popup opens now. Otherwise the
        // box is kept until showAdvView is called.
        if (params != null && params.PopupBox != null && params.PopupBox.Id > 0) {
            popupBox = params.PopupBox;
            if (isShowAdvView) {
                isShowAdvView = false;
                openAdvView();
            }
        }
    }

    private boolean isShowAdvView = false;
    private SuspendParam popupBox = null;

    /**
     * If popup data is already loaded, this opens it at once. The flag stays set in that case, so
     * a later showAdverts with a popup calls openAdvView again, and the daily key stops a second
     * launch.
     */
    public void showAdvView() {
        isShowAdvView = true;
        if (popupBox != null) {
            openAdvView();
        }
    }

    private void openAdvView() {
        // The key is read again and written before the activity starts. For mid 5 and date string
        // D, the first call sets key "5"+D to true, and any further call that day finds it true
        // and returns without launching.
        haveAdvShow = sharedPre.getBoolean(mid + DateUtils.getDateToday(), false);
        if (popupBox != null && !haveAdvShow) {
            sharedPre.addBoolean(mid + DateUtils.getDateToday(), true);
            sharedPre.add(DateUtils.getDateToday(), DateUtils.getDateToday());
            Intent intent = new Intent(mContext, AdviertActivity.class);
            intent.putExtra("imgurl", popupBox.ImgUrl);
            intent.putExtra("linkurl", popupBox.LinkUrl);
            intent.putExtra("title", popupBox.Title);
            intent.putExtra("remark", popupBox.Remark);
            mContext.startActivity(intent);
        }
    }


}
