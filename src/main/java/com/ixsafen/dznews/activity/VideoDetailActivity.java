/*
 * Shows one video news item: a player at the top, a list header with the title, memo, a strip of
 * sub-videos and related videos, and a bottom bar for commenting, collecting, liking, disliking
 * and sharing. onCreate wires the views, reads the news id from the intent and asks the presenter
 * for the detail. The presenter answers in handleVideoDetail, which stores mSimpleNews; most click
 * handlers need that object and return early while it is null. The current source is held in
 * videoUrl and playIndex, which the header replay button, the sub-video clicks in bindingData and
 * the completion callback all read and write. User actions go to the presenter, and its results
 * come back through the handle* callbacks, which update icons, counts and toasts.
 */
package com.ixsafen.dznews.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ixsafen.dznews.R;
import com.ixsafen.dznews.ShareDialog;
import com.ixsafen.dznews.UITemplateMatcher;
import com.ixsafen.dznews.adapter.VideoDetailAdapter;
import com.ixsafen.dznews.model.news.BaseNewsNode;
import com.ixsafen.dznews.share.BaseShareUtil;
import com.ixsafen.dznews.view.VideoPlayerView;
import com.ixsafen.video.BaseVideoPlayer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mobile.xinhuamm.common.util.NetworkUtils;
import mobile.xinhuamm.common.util.UiUtils;
import mobile.xinhuamm.datamanager.DataManager;
import mobile.xinhuamm.datamanager.GlobalCache;
import mobile.xinhuamm.model.BaseResponse;
import mobile.xinhuamm.model.SimpleNews;
import mobile.xinhuamm.model.news.LiveDetailResult;
import mobile.xinhuamm.model.news.SubVideoParam;
import mobile.xinhuamm.model.news.VideoDetailResult;
import mobile.xinhuamm.model.user.LoginUserDataResult;
import mobile.xinhuamm.presenter.news.detail.VideoDetailPresenter;
import mobile.xinhuamm.presenter.news.detail.VideoDetailWrapper;
import mobile.xinhuamm.presenter.news.detail.WebNewsDetailWrapper;
import mobile.xinhuamm.uibase.control.comment.UICommentInputView;
import mobile.xinhuamm.uibase.control.horizontal_recyclerview.HorizontalRecycleView;
import mobile.xinhuamm.uibase.control.horizontal_recyclerview.IRecommendBindingData;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.RecyclerMode;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.RecyclerViewManager;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.RefreshRecyclerView;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter.RefreshRecyclerViewAdapter;

/**
 * <p>
 * 描述：视频资讯详情页
 * <p/>
 */
public class VideoDetailActivity extends BaseActivity implements IRecommendBindingData, BaseShareUtil.IShareCallBack, VideoDetailWrapper.ViewModel {
    private RefreshRecyclerView listview;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Title from the intent; it is shown in the header before the detail request returns.
     */
    private String title;
    private String template;
    private VideoDetailAdapter adapter;
    private UICommentInputView uiCommentView;
    private boolean isPush;
    private ImageButton ibtnCollection;
    private TextView tvCommentNum;
    private TextView tvLookNum;
    private TextView tvLookTitle;
    private TextView tvCommentEditor;
    private TextView tvVideoTitle;
    private TextView tvVideoMemo;
    private ImageView ivMemoMore;
    private ImageView mLikeBtn;
    private ImageView mHateBtn;
    private View vLikeBlockColor;
    private View vBlockColor;
    /**
     * Time of the last accepted related-list click, used by the 500 ms click filter in onCreate.
     */
    private long lastClick;
    /**
     * Created in onCreate before any other call, so the click handlers and callbacks can use it
     * without a null check.
     */
    private VideoDetailWrapper.Presenter mPresenter;

    private VideoPlayerView playerView;
    private long newsId;
    private View loadingView;
    /**
     * Set by lineListener when the memo is wider than the collapsed limit.
     */
    private int memoLineCount = 0;
    /**
     * Collapsed height of the memo; lineListener shows the expand control only when the text needs
     * more lines than this.
     */
    private int memoMaxLines = 2;
    private View comment_editor;
    /**
     * Detail returned by the presenter, and null until handleVideoDetail succeeds; like, dislike,
     * collect and share read and change this object.
     */
    private SimpleNews mSimpleNews;
    /**
     * Position in the sub-video strip that is playing, or -1 when the main VodUrl is loaded;
     * bindingData highlights the row whose position matches.
     */
    int playIndex = -1;

    /**
     * URL last given to the player; the completion callback loads it again so the same clip can be
     * replayed.
     */
    private String videoUrl;

    private HorizontalRecycleView lookList;
    private ImageView ivLookAll;
    private View headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        mPresenter = new VideoDetailPresenter(this, this);
        // The header is inflated with no parent because RecyclerViewManager attaches it as the
        // list's header view.
        headerView = LayoutInflater.from(this).inflate(R.layout.video_detail_header, null);
        ivLookAll = (ImageView) headerView.findViewById(R.id.ivLookAll);
        // Replay button for the main video; it only becomes visible in handleVideoDetail when
        // VodUrl is present, so mSimpleNews is set before it can be clicked.
        ivLookAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoUrl = mSimpleNews.VodUrl;
                if (TextUtils.isEmpty(videoUrl)) {
                    videoUrl = "http://";
                }
                playerView.setUp(videoUrl + "", "");
                // Clicking the start button starts playback right away instead of waiting for the
                // user.
                playerView.mStartButton.performClick();
                // Setting -1 and redrawing the strip removes the highlight from every sub-video
                // title.
                playIndex = -1;
                lookList.getAdapter().notifyDataSetChanged();
                ivLookAll.setImageResource(R.mipmap.video_detail_look_wan);
            }
        });
        ivLookAll.setVisibility(View.GONE);
        playerView = (VideoPlayerView) findViewById(R.id.videoTop);
        lookList = (HorizontalRecycleView) headerView.findViewById(R.id.lookList);
        tvLookNum = (TextView) headerView.findViewById(R.id.tvLookNum);
        tvLookTitle = (TextView) headerView.findViewById(R.id.tvLookTitle);
        vBlockColor = headerView.findViewById(R.id.vBlockColor);
        ibtnCollection = (ImageButton) findViewById(R.id.ibtnCollection);
        tvCommentEditor = (TextView) findViewById(R.id.comment_editor);
        tvCommentNum = (TextView) findViewById(R.id.tvCommentNum);
        tvVideoTitle = (TextView) headerView.findViewById(R.id.t_header_video_title);
        tvVideoMemo = (TextView) headerView.findViewById(R.id.t_header_video_memo);
        tvVideoMemo.setMaxLines(memoMaxLines);
        // lineListener is a field initializer, so it is already assigned when onCreate runs; it
        // keeps firing on each layout until the memo needs more lines than memoMaxLines.
        tvVideoMemo.getViewTreeObserver().addOnGlobalLayoutListener(lineListener);
        ivMemoMore = (ImageView) headerView.findViewById(R.id.ivMemoMore);
        comment_editor = findViewById(R.id.comment_editor);
        isPush = getIntent().getBooleanExtra("isPush", false);
        template = getIntent().getStringExtra("template");
        // Defaults to 0 when the intent has no id; this value goes into the detail, comment and
        // collection requests.
        newsId = getIntent().getLongExtra("newsId", 0);
        title = getIntent().getStringExtra("title");
        mLikeBtn = (ImageView) findViewById(R.id.ibtnUp);
        mHateBtn = (ImageView) findViewById(R.id.ibtnDown);
        vLikeBlockColor = headerView.findViewById(R.id.vLikeBlockColor);


        tvVideoTitle.setText(title);
        adapter = new VideoDetailAdapter(this);
        listview = (RefreshRecyclerView) findViewById(R.id.activity_video_detail_list);
        // appColor comes from BaseActivity; when it is empty the layout's own block colors stay
        // unchanged.
        if (!TextUtils.isEmpty(appColor)) {
            vLikeBlockColor.setBackgroundColor(Color.parseColor(appColor));
            vBlockColor.setBackgroundColor(Color.parseColor(appColor));
        }
        uiCommentView = (UICommentInputView) findViewById(R.id.uiCommentView);
        uiCommentView.setLoginActivity(LoginActivity.class);
        uiCommentView.setTitle("写评论");
        uiCommentView.setCommentViewVisiableListener(new UICommentInputView.IcommentViewVisiableListener() {
            @Override
            public void showState(boolean isShow) {
            }

            @Override
            public void submit(String content) {
                // The comment text is read back from the input view rather than taken from the
                // content argument; the result arrives in handleCommentResult.
                mPresenter.commentNews(newsId, "" + uiCommentView.getComments(), 0, 0, "");
            }
        });
        mLinearLayoutManager = new LinearLayoutManager(this);
        RecyclerViewManager.with(adapter, mLinearLayoutManager)
                //设置刷新模式
                .setMode(RecyclerMode.NONE)
                //列表item点击监听
                .setOnItemClickListener(new RefreshRecyclerViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                        //列表Item点击处理
                        if (System.currentTimeMillis() - lastClick > 500) {
                            lastClick = System.currentTimeMillis();
                            BaseNewsNode newsNode = adapter.getItem(position);
                            newsNode.IsShare();
                            // The click is handed to UITemplateMatcher, which chooses what to open
                            // from the node's template.
                            UITemplateMatcher.getInstance().handleItemOnclick(VideoDetailActivity.this, newsNode, false);
                        }
                    }
                }).addHeaderView(headerView)
                .into(listview, this);


        // When a related row scrolls out of the window, its inline player (if it has one) is
        // released, so audio does not keep playing from a row that can no longer be seen.
        listview.real().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                VideoPlayerView player = (VideoPlayerView) view.findViewById(R.id.t_listitem_videonews_rat_player);
                if (player != null) {
                    player.release();
                }
            }
        });


        // Applies the like and dislike icons only if a detail object is already present;
        // handleVideoDetail applies the same rules after loading.
        if (mSimpleNews != null) {
            if (mSimpleNews.liked) {
                mLikeBtn.setImageResource(R.mipmap.detail_up_focus);
            } else {
                mLikeBtn.setImageResource(R.mipmap.detail_up_normal);
            }

            if (mSimpleNews.hated) {
                mHateBtn.setImageResource(R.mipmap.detail_down_focus);
            } else {
                mHateBtn.setImageResource(R.mipmap.detail_down_normal);
            }
        }
        lookList.setAdapterItemLayout(R.layout.video_detail_looked_item_layout);
        lookList.setIBindingData(this);
        // Sets the item width to 40 percent for the sub-video strip.
        lookList.setWidthPer(0.4f);

        playerView.getLayoutParams().width = UiUtils.getWidth(this);
        // Height is width × 0.5625, a 16:9 frame. For example, a 1080 px wide screen gives (int)
        // 607.5 = 607 px.
        playerView.getLayoutParams().height = (int) (UiUtils.getWidth(this) * 0.5625);
        playerView.requestLayout();
        // Starts the player in its normal, non-fullscreen layout.
        playerView.backFullscreen();
        playerView.setIVideoCallBack(new BaseVideoPlayer.IVideoCallBack() {
            @Override
            public void complete() {
                playIndex = -1;
                lookList.getAdapter().notifyDataSetChanged();
                playerView.setVideoImgStub(mSimpleNews.ImgUrl, 16 / 9f);
                if (TextUtils.isEmpty(videoUrl)) {
                    videoUrl = "http://";
                }
                playerView.setUp(videoUrl, "");
            }
        });
        // The detail is requested only after every view and listener exists, because
        // handleVideoDetail touches all of them.
        mPresenter.getVideoDetail(newsId);
    }


    /**
     * Checks the login first; handleLoginUserDataResult either opens the comment input or starts
     * LoginActivity.
     */
    public void onOpenCommentBtnClick(View v) {
        mPresenter.getLoginUserData();
    }

    /**
     * Does nothing until the detail has loaded. The text uses the share_content format with three
     * arguments: the memo (or the title when the memo is empty) followed by the share URL, the app
     * name, and the download URL from the global cache.
     */
    public void onShareBtnClick(View v) {
        if (mSimpleNews != null) {
            String shareContent = getResources().getString(R.string.share_content);
            String appName = getResources().getString(R.string.app_name);
            GlobalCache globalCache = DataManager.getInstance(this).getGlobalCache();
            String downLoadUrl = globalCache.UrlIndex;
            String meno = "";
            if (TextUtils.isEmpty(mSimpleNews.Meno)) {
                meno = String.format(shareContent, mSimpleNews.Title + mSimpleNews.ShareUrl, appName, downLoadUrl);
            } else {
                meno = String.format(shareContent, mSimpleNews.Meno + mSimpleNews.ShareUrl, appName, downLoadUrl);
            }
            ShareDialog dialog = new ShareDialog(this);
            dialog.initData(this, mSimpleNews.Title, meno, mSimpleNews.ShareUrl, mSimpleNews.ImgUrl);
            dialog.show();
        }
    }

    /**
     * Asks for the opposite of the current collected flag. The flag itself only changes in
     * handleCollectResult, after the server confirms.
     */
    public void onCollectionBtnClick(View v) {
        if (mSimpleNews == null) {
            return;
        }
        if (mSimpleNews.collected) {
            mPresenter.collectNews(newsId, false);
        } else {
            mPresenter.collectNews(newsId, true);
        }
    }

    @Override
    public void shareSuccess(SHARE_MEDIA platform) {
        BaseShareUtil.changePlatform(platform);
    }

    @Override
    public String getDownloadUrl() {
        return null;
    }

    @Override
    public void setPresenter(WebNewsDetailWrapper.Presenter presenter) {

    }

    @Override
    public void showErrorTips(String errorMessage) {

    }

    @Override
    public void handleLiveDetail(LiveDetailResult ret) {
    }

    /**
     * Handles the detail response. It sets the action-bar states, shows the memo and cover, fills
     * the sub-video strip, picks the first source to load, appends the related videos, and on
     * Wi-Fi starts playing at once. Nothing changes when ret is null or not successful.
     */
    @Override
    public void handleVideoDetail(VideoDetailResult ret) {
        if (ret != null && ret.isSuccessful()) {
            if (ret.getData() != null && ret.getData().getDetail() != null) {
                mSimpleNews = ret.getData().getDetail();
                if (mSimpleNews.liked) {
                    mLikeBtn.setImageResource(R.mipmap.detail_up_focus);
                } else {
                    mLikeBtn.setImageResource(R.mipmap.detail_up_normal);
                }

                if (mSimpleNews.hated) {
                    mHateBtn.setImageResource(R.mipmap.detail_down_focus);
                } else {
                    mHateBtn.setImageResource(R.mipmap.detail_down_normal);
                }
                // IsShare 1 shows the share button and 2 hides it; any other value leaves the
                // layout's setting.
                if (mSimpleNews.IsShare == 1) {
                    findViewById(R.id.ibtnShare).setVisibility(View.VISIBLE);
                } else if (mSimpleNews.IsShare == 2) {
                    findViewById(R.id.ibtnShare).setVisibility(View.GONE);
                }

                if (mSimpleNews.CanComment == 1) {
                    if (mSimpleNews.Comments > 0) {
                        // Counts from 1 to 999 are shown as digits; 1000 or more shows "…". For
                        // example, 999 shows "999" and 1000 shows "…".
                        if (mSimpleNews.Comments < 1000) {
                            tvCommentNum.setText(mSimpleNews.Comments + "");
                        } else {
                            tvCommentNum.setText("…");
                        }
                        tvCommentNum.setVisibility(View.VISIBLE);
                    } else {
                        tvCommentNum.setVisibility(View.GONE);
                    }
                    tvCommentEditor.setVisibility(View.VISIBLE);
                    ibtnCollection.setVisibility(View.VISIBLE);
                    findViewById(R.id.tvCollectionWord).setVisibility(View.VISIBLE);
                } else {
                    tvCommentEditor.setVisibility(View.GONE);
                    ibtnCollection.setVisibility(View.GONE);
                    findViewById(R.id.tvCollectionWord).setVisibility(View.GONE);
                    tvCommentNum.setVisibility(View.GONE);
                }
                updateCollectionState();
                tvVideoMemo.setText(mSimpleNews.Meno);
                playerView.setVideoImgStub(mSimpleNews.ImgUrl, 16 / 9f);
                // size stays 0 when there are no sub-videos, and the strip's wrappers then stay as
                // the layout has them.
                int size = 0;
                if (ret.getData() != null && ret.getData().getVideos() != null) {
                    if (ret.getData().getVideos().size() > 0) {
                        headerView.findViewById(R.id.llLookWrapper).setVisibility(View.VISIBLE);
                        headerView.findViewById(R.id.rlLookTitleWrapper).setVisibility(View.VISIBLE);
                        size = ret.getData().getVideos().size();
                        // 0.35f is passed with the data. This is separate from the 0.4f given in
                        // onCreate.
                        lookList.setData(ret.getData().getVideos(), 0.35f);
                    }
                }


                tvLookNum.setText(size + "");
                // With no main VodUrl, the strip is a list of episodes: the first sub-video is
                // loaded and highlighted (playIndex 0), and the replay button is hidden because
                // there is no main video to return to.
                if (TextUtils.isEmpty(mSimpleNews.VodUrl)) {
                    tvLookTitle.setText("选集");
                    ivLookAll.setVisibility(View.GONE);
                    headerView.findViewById(R.id.tvLookAllWord).setVisibility(View.GONE);
                    if (ret.getData().getVideos() != null && ret.getData().getVideos().size() > 0) {
                        playIndex = 0;
                        videoUrl = ret.getData().getVideos().get(0).getVideoFile() + "";
                    }
                    if (TextUtils.isEmpty(videoUrl)) {
                        videoUrl = "http://";
                    }
                    playerView.setUp(videoUrl, "");
                } else {
                    tvLookTitle.setText("看点");
                    videoUrl = mSimpleNews.VodUrl;
                    if (TextUtils.isEmpty(videoUrl)) {
                        videoUrl = "http://";
                    }
                    playerView.setUp(videoUrl + "", "");
                    playIndex = -1;
                    ivLookAll.setVisibility(View.VISIBLE);
                    headerView.findViewById(R.id.tvLookAllWord).setVisibility(View.VISIBLE);
                    tvLookNum.setText((size + 1) + "");
                }
                // Redraws the strip so the highlight matches the playIndex just chosen.
                lookList.getAdapter().notifyDataSetChanged();
            }
            if (ret.getData() != null && ret.getData().getRelateds() != null) {
                if (ret.getData().getRelateds().size() > 0) {
                    List<BaseNewsNode> datas = new ArrayList<>();
                    headerView.findViewById(R.id.rlLikeWrapper).setVisibility(View.VISIBLE);
                    UITemplateMatcher matcher = UITemplateMatcher.getInstance();
                    for (int i = 0; i < ret.getData().getRelateds().size(); i++) {
                        SimpleNews news = ret.getData().getRelateds().get(i);
                        // Only related items with ContentType 2 are kept. Each one gets the fixed
                        // DisplayMode before buildNewsNode, so the matcher builds it with that
                        // template.
                        if (news.ContentType == 2) {
                            news.DisplayMode = "DNWS006";
                            BaseNewsNode node = matcher.buildNewsNode(news, "", 0);
                            datas.add(node);
                        }
                    }
                    adapter.addList(true, datas);
                }
            }

            // Plays automatically only on Wi-Fi; on other networks the user has to press start.
            if (NetworkUtils.isWifiConnected(this)) {
                playerView.mStartButton.performClick();
            }
        }
    }

    /**
     * Sets the collect icon from mSimpleNews.collected. It is called after the detail loads and
     * after each confirmed toggle.
     */
    private void updateCollectionState() {
        if (mSimpleNews.collected) {
            ibtnCollection.setImageResource(R.mipmap.collection_selected);
        } else {
            ibtnCollection.setImageResource(R.mipmap.collection_normal);
        }
    }

    /**
     * Called after an up-vote request. It stores the confirmed state, sets the icon, and moves the
     * local Likes count up or down by one. It does not change any visible counter.
     */
    @Override
    public void handlePraiseNews(long id, boolean doOrNot) {
        mSimpleNews.liked = doOrNot;
        if (mSimpleNews.liked) {
            mLikeBtn.setImageResource(R.mipmap.detail_up_focus);
        } else {
            mLikeBtn.setImageResource(R.mipmap.detail_up_normal);
        }
        if (doOrNot) {
            mSimpleNews.Likes = mSimpleNews.Likes + 1;
        } else {
            mSimpleNews.Likes = mSimpleNews.Likes - 1;
        }
    }

    /**
     * Works the same way as handlePraiseNews, but for the dislike flag, its icon and the Hates
     * count.
     */
    @Override
    public void handleHateNews(long id, boolean doOrNot) {
        mSimpleNews.hated = doOrNot;
        if (mSimpleNews.hated) {
            mHateBtn.setImageResource(R.mipmap.detail_down_focus);
        } else {
            mHateBtn.setImageResource(R.mipmap.detail_down_normal);
        }
        if (doOrNot) {
            mSimpleNews.Hates = mSimpleNews.Hates + 1;
        } else {
            mSimpleNews.Hates = mSimpleNews.Hates - 1;
        }
    }

    /**
     * Like and dislike exclude each other: if only dislike is set, it is cleared and sent first,
     * then like is flipped. For example, with hated=true and liked=false, the click sends
     * hateNews(false) and then upNews(true).
     */
    public void onUpBtnClick(View v) {
        if (mSimpleNews == null) {
            return;
        }
        if (mSimpleNews.hated && !mSimpleNews.liked) {
            mSimpleNews.hated = !mSimpleNews.hated;
            mPresenter.hateNews(mSimpleNews.Id, mSimpleNews.hated);
        }
        mSimpleNews.liked = !mSimpleNews.liked;
        mPresenter.upNews(mSimpleNews.Id, mSimpleNews.liked);
    }

    /**
     * Mirrors onUpBtnClick: a like on its own is withdrawn with upNews(false) before the dislike
     * flag is flipped and sent.
     */
    public void onDownBtnClick(View v) {
        if (mSimpleNews == null) {
            return;
        }
        if (mSimpleNews.liked && !mSimpleNews.hated) {
            mSimpleNews.liked = !mSimpleNews.liked;
            mPresenter.upNews(mSimpleNews.Id, mSimpleNews.liked);
        }
        mSimpleNews.hated = !mSimpleNews.hated;
        mPresenter.hateNews(mSimpleNews.Id, mSimpleNews.hated);
    }

    @Override
    public void handleCommentResult(BaseResponse response) {
        // On success the input is cleared and a toast confirms; a failed or null response does
        // nothing.
        if (response != null && response.isSuccessful()) {
            uiCommentView.clearComments();
            Toast.makeText(VideoDetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void handleCollectResult(BaseResponse response) {
        if (response != null && response.isSuccessful()) {
            // The flag is flipped only here, after the server accepts, so the icon never shows a
            // state that failed to save.
            mSimpleNews.collected = !mSimpleNews.collected;
            if (mSimpleNews.collected) {
                Toast.makeText(VideoDetailActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(VideoDetailActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
            }
            updateCollectionState();
        }
    }

    @Override
    public void handleForwardNews(BaseResponse response) {

    }

    @Override
    public void handleLoginUserDataResult(LoginUserDataResult response) {
        // A successful user-data response means the user is logged in, so the input opens;
        // anything else, including null, sends the user to LoginActivity.
        if (response != null && response.isSuccessful()) {
            uiCommentView.show();
        } else {
            Intent intent = new Intent();
            intent.setClass(VideoDetailActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Opens the full comment list for the same news id.
     */
    public void onCommentBtnClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this, CommentListActivity.class);
        intent.putExtra("newsId", newsId);
        startActivity(intent);
    }

    @Override
    public void bindingData(Object item, RecyclerView.ViewHolder holder) {
        LookedItemViewHolder myHolder = (LookedItemViewHolder) holder;
        final SubVideoParam subVideo = (SubVideoParam) item;
        final int position = holder.getLayoutPosition();

        if (playIndex == position) {
            if (TextUtils.isEmpty(appColor)) {
                myHolder.title.setTextColor(getResources().getColor(R.color.app_color));
            } else {
                myHolder.title.setTextColor(Color.parseColor(appColor));
            }
        } else {
            myHolder.title.setTextColor(Color.parseColor("#363636"));
        }
        // The listener captures this row's position and clip. A click makes it current, starts it,
        // redraws the strip to move the highlight, and switches the replay button to its other
        // icon.
        myHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playIndex = position;
                videoUrl = subVideo.getVideoFile() + "";
                if (TextUtils.isEmpty(videoUrl)) {
                    videoUrl = "http://";
                }
                playerView.setUp(videoUrl, "");
                playerView.mStartButton.performClick();
                lookList.getAdapter().notifyDataSetChanged();
                ivLookAll.setImageResource(R.mipmap.video_detail_look_wan_black);
            }
        });
        myHolder.title.setText(subVideo.getTitle() + "");
    }


    @Override
    public RecyclerView.ViewHolder initHolder(View view) {
        LookedItemViewHolder holder = new LookedItemViewHolder(view);
        holder.title = (TextView) view.findViewById(R.id.tvLookTitle);
        return holder;
    }

    public class LookedItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public LookedItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Toggles the memo between the two-line limit and full height. Expanding relies on
     * setSingleLine(false) lifting the line cap. The icon and isMemoOpen change together each
     * time.
     */
    public void onMemoMoreClickListener(View v) {
        if (isMemoOpen) {
            tvVideoMemo.setMaxLines(memoMaxLines);
            ivMemoMore.setImageResource(R.mipmap.video_detail_memo_more);
        } else {
            tvVideoMemo.setSingleLine(false);
            ivMemoMore.setImageResource(R.mipmap.video_detail_memo_close);
        }
        isMemoOpen = !isMemoOpen;
    }

    private boolean isMemoOpen = false;
    /**
     * Once the memo's laid-out text needs more than memoMaxLines lines, it records the count,
     * shows the expand icon and label, and removes itself. If the text never needs more lines, it
     * stays registered.
     */
    final ViewTreeObserver.OnGlobalLayoutListener lineListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // removeOnGlobalLayoutListener exists only from API 16, which is why the method carries
        // this annotation.
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onGlobalLayout() {
            int lines = tvVideoMemo.getLineCount();
            if (lines > memoMaxLines) {
                memoLineCount = lines;
                ivMemoMore.setVisibility(View.VISIBLE);
                headerView.findViewById(R.id.tvMemoMoreWord).setVisibility(View.VISIBLE);
                tvVideoMemo.getViewTreeObserver().removeOnGlobalLayoutListener(lineListener);
            }
        }
    };

    /**
     * Releases every player when the screen is no longer visible, so playback stops when the user
     * leaves the screen or opens another one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        VideoPlayerView.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onBackBtnClick(View v) {
        finish();
    }

    /**
     * Click listener that sends a click on to onNoDoubleClick only if more than
     * MIN_CLICK_DELAY_TIME ms have passed since the last one it let through. For example, clicks
     * at 0 ms and 800 ms give one call, and a third at 1500 ms gives another.
     */
    public abstract class NoDoubleClickListener implements View.OnClickListener {

        public static final int MIN_CLICK_DELAY_TIME = 1000;
        private long lastClickTime = 0;

        @Override
        public void onClick(View v) {
            // The time starts at 0, so the very first click always passes.
            long currentTime = Calendar.getInstance().getTimeInMillis();
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onNoDoubleClick(v);
            }
        }

        abstract void onNoDoubleClick(View v);
    }
}
