/*
 * Shows a seven-day programme guide for one live channel, from three days back to three days
 * ahead, with today in the middle. The fragment also drives the like, dislike, collect and share
 * controls for that channel. Picking a day in the menu list, or pulling down on the programme
 * list, asks VideoDetailPresenter for that date's live detail. handleLiveDetail then fills the
 * programme list, marks each row's play state and may start playback through the hosting
 * LiveDetialActivity. playIndexMap remembers which row is playing on each day, so the highlight
 * comes back when the user returns to that day.
 */
package com.ixsafen.dznews.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xinhuamm.xinhuasdk.base.fragment.HBaseFragment;
import com.ixsafen.dznews.R;
import com.ixsafen.dznews.ShareDialog;
import com.ixsafen.dznews.activity.LiveDetialActivity;
import com.ixsafen.dznews.adapter.JieMuAdapter;
import com.ixsafen.dznews.adapter.JieMuMenuAdapter;
import com.ixsafen.dznews.model.JieMuModel;
import com.ixsafen.dznews.share.BaseShareUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobile.xinhuamm.common.util.DateUtils;
import mobile.xinhuamm.datamanager.DataManager;
import mobile.xinhuamm.datamanager.GlobalCache;
import mobile.xinhuamm.model.BaseResponse;
import mobile.xinhuamm.model.SimpleNews;
import mobile.xinhuamm.model.news.LiveBillParam;
import mobile.xinhuamm.model.news.LiveDetailResult;
import mobile.xinhuamm.model.news.VideoDetailResult;
import mobile.xinhuamm.model.user.LoginUserDataResult;
import mobile.xinhuamm.presenter.news.detail.VideoDetailPresenter;
import mobile.xinhuamm.presenter.news.detail.VideoDetailWrapper;
import mobile.xinhuamm.presenter.news.detail.WebNewsDetailWrapper;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.RecyclerMode;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.RecyclerViewManager;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.RefreshRecyclerAdapterManager;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.RefreshRecyclerView;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.listener.OnPullDownListener;

public class JieMuFragment extends HBaseFragment implements VideoDetailWrapper.ViewModel, JieMuAdapter.OnItemClick, BaseShareUtil.IShareCallBack {
    /**
     * Read from the "newsId" argument in onActivityCreated. It keys every live-detail request and
     * every collect and forward call.
     */
    private long contentId;
    /**
     * Position of the selected day in the seven-entry menu, and the key into playIndexMap. The
     * default of 3 is today's slot in weeksList and dateList.
     */
    private int indexId = 3;
    protected RefreshRecyclerAdapterManager mAdapterMgr;
    VideoDetailWrapper.Presenter mPresenter;
    private RecyclerView reMenu;
    private ImageView ivNoData;
    protected RefreshRecyclerView mList;
    private ImageView mLikeBtn;
    private ImageView mHateBtn;
    private ImageButton ibtnShare;
    private ImageButton ibtnCollection;
    /**
     * Both hold dates as yyyy-MM-dd. currentDate is the date that a pull-down refresh requests
     * again.
     */
    private String today;
    private String currentDate;
    /**
     * Runs parallel to weeksList, so a menu position also indexes the date to request.
     */
    private List<String> dateList = new ArrayList<>();
    private JieMuAdapter mAdapter;
    private JieMuMenuAdapter menuAdapter;
    private SimpleNews mSimpleNews;
    private String appColor;
    /**
     * Becomes true once a live row has been found and auto-selected. After that, handleLiveDetail
     * stops re-applying the detail controls and stops auto-playing.
     */
    private boolean hasPlay = false;
    private View ibtnLiveShare;
    /**
     * True when the selected day is after today. Every row on such a day is then labelled as not
     * started.
     */
    private boolean isFuture = false;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated here directly; the value from getLayoutId is not used for it.
        View view = inflater.inflate(R.layout.fragment_jie_mu, container, false);
        reMenu = (RecyclerView) view.findViewById(R.id.reMenu);
        ivNoData = (ImageView) view.findViewById(R.id.ivNoData);
        mList = (RefreshRecyclerView) view.findViewById(R.id.template_news_home_rat_list);
        mLikeBtn = (ImageView) view.findViewById(R.id.ibtnUp);
        mHateBtn = (ImageView) view.findViewById(R.id.ibtnDown);
        ibtnCollection = (ImageButton) view.findViewById(R.id.ibtnCollection);
        ibtnLiveShare = view.findViewById(R.id.ibtnLiveShare);

        mAdapter = new JieMuAdapter(getContext());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        LinearLayoutManager menuManager = new LinearLayoutManager(getContext());
        reMenu.setLayoutManager(menuManager);
        // Pull-down refresh is enabled at the top of the list. The listener reloads whatever day
        // is currently selected.
        mAdapterMgr = RecyclerViewManager.with(mAdapter, mLayoutManager)
                .setMode(RecyclerMode.TOP);
        mAdapterMgr.setOnPullDownListener(new OnPullDownListener() {
            @Override
            public void onPullDown() {
                // mPresenter is only created in onActivityCreated, so this relies on no pull-down
                // happening before that point.
                mPresenter.getLiveDetail(contentId, currentDate);
            }
        });
        mAdapterMgr.into(mList, getContext());
        GlobalCache cache = DataManager.getInstance(getContext()).getGlobalCache();
        appColor = cache.AppColor;
        mAdapter.setOnItemClick(this);
        return view;
    }

    /**
     * Holds the seven menu labels, in the same order as dateList.
     */
    List<String> weeksList = new ArrayList<>();

    /**
     * Builds weeksList and dateList with offsets -3 to +3 from today, with the label "今天" in the
     * middle slot. It reads the field today, so it must run after today is set. For example, on a
     * Wednesday (DAY_OF_WEEK 4) the labels run 周日, 周一, 周二, 今天, 周四, 周五, 周六.
     */
    private void initWeek() {
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        weeksList.clear();
        dateList.clear();
        weeksList.add("" + getWeeks(dayOfWeek - 3));
        weeksList.add("" + getWeeks(dayOfWeek - 2));
        weeksList.add("" + getWeeks(dayOfWeek - 1));
        weeksList.add("今天");
        weeksList.add("" + getWeeks(dayOfWeek + 1));
        weeksList.add("" + getWeeks(dayOfWeek + 2));
        weeksList.add("" + getWeeks(dayOfWeek + 3));

        dateList.add(DateUtils.getDateStr(today, -3));
        dateList.add(DateUtils.getDateStr(today, -2));
        dateList.add(DateUtils.getDateStr(today, -1));
        dateList.add(today);
        dateList.add(DateUtils.getDateStr(today, 1));
        dateList.add(DateUtils.getDateStr(today, 2));
        dateList.add(DateUtils.getDateStr(today, 3));
    }

    private String getWeeks(int dayOfWeek) {
        // wrap into Calendar's 1 (Sunday) .. 7 (Saturday) range
        if (dayOfWeek <= 0) {
            dayOfWeek += 7;
        } else if (dayOfWeek > 7) {
            dayOfWeek -= 7;
        }
        // Inputs from initWeek range from -2 to 10, so after wrapping they always land in 1..7. A
        // value outside 1..7 after wrapping would fall through the switch and return the empty
        // string. Example: Saturday (7) + 3 = 10, which wraps to 3, giving 周二.
        String week = "";
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                week = "周日";
                break;
            case Calendar.MONDAY:
                week = "周一";
                break;
            case Calendar.TUESDAY:
                week = "周二";
                break;
            case Calendar.WEDNESDAY:
                week = "周三";
                break;
            case Calendar.THURSDAY:
                week = "周四";
                break;
            case Calendar.FRIDAY:
                week = "周五";
                break;
            case Calendar.SATURDAY:
                week = "周六";
                break;
        }
        return week;
    }

    @Override
    public void ItemClick(int position, LiveBillParam item) {
        // Clearing the whole map means only the day just tapped keeps a remembered playing row.
        // Every other day loses its highlight.
        playIndexMap.clear();
        // Only fails for a null item, which is then ignored.
        if (item instanceof LiveBillParam) {
            String videoUrl = item.getVideoUrl();
            if (!TextUtils.isEmpty(videoUrl)) {
                // The entry is stored under indexId, the day currently shown, so handleLiveDetail
                // can restore this row after a reload of the same day.
                playIndexMap.put(indexId, position);
                mAdapter.setPlayIndex(position);
                mAdapter.notifyDataSetChanged();
                ((LiveDetialActivity) getActivity()).playVideo(item.getVideoUrl(), "", item.getTitle());
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes arguments were set and hold "newsId"; the Bundle getter returns 0 if the key is
        // absent.
        contentId = getArguments().getLong("newsId");
        today = DateUtils.getDateToday("yyyy-MM-dd");
        mPresenter = new VideoDetailPresenter(getContext(), this);

        // Needs today from the line above, which is why initWeek runs only after it is assigned.
        initWeek();
        menuAdapter = new JieMuMenuAdapter(getContext());
        menuAdapter.addList(true, weeksList);
        reMenu.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
        menuAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, Object item) {
                indexId = position;
                menuAdapter.setCurrentIndex(position);
                // Positions 0 to 3 are past days and today; positions 4 to 6 are future days.
                if (position <= 3) {
                    isFuture = false;
                } else {
                    isFuture = true;
                }
                // A day with no entry gets -1, meaning no highlighted row. An existing entry is
                // kept, so a previously played row is highlighted again when the user comes back
                // to that day.
                if (!playIndexMap.containsKey(position)) {
                    playIndexMap.put(position, -1);
                }
                currentDate = dateList.get(position);
                mPresenter.getLiveDetail(contentId, currentDate);
                // The list still holds the previous day's rows until the response arrives;
                // handleLiveDetail then clears and refills it.
                mAdapter.notifyDataSetChanged();
            }
        });
        // The first load shows today, matching the default indexId of 3.
        currentDate = today;
        mPresenter.getLiveDetail(contentId, currentDate);
    }

    /**
     * Maps a menu position (day) to the index of the playing row on that day; -1 means none.
     */
    Map<Integer, Integer> playIndexMap = new HashMap<>();

    @Override
    public void setPresenter(WebNewsDetailWrapper.Presenter presenter) {

    }

    @Override
    public void showErrorTips(String errorMessage) {

    }

    @Override
    public void handleVideoDetail(VideoDetailResult ret) {

    }

    private List<JieMuModel> jieMuModels;

    @Override
    public void handleLiveDetail(LiveDetailResult ret) {
        // Failed or empty responses leave the list untouched. onRefreshCompleted still runs at the
        // end, so the pull-down indicator always stops.
        if (ret != null && ret.isSuccessful()) {
            if (ret.getData() != null) {
                // This block runs on every response until hasPlay is set. hasPlay only becomes
                // true when a live row is found on today or a past day, so a day with no live row
                // re-applies these controls and restarts playback on each load.
                if (ret.getData().getDetail() != null && !hasPlay) {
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
                    // The share button is shown only when IsShare is exactly 1; any other value
                    // hides it.
                    if (mSimpleNews.IsShare == 1) {
                        ibtnLiveShare.setVisibility(View.VISIBLE);
                    } else {
                        ibtnLiveShare.setVisibility(View.GONE);
                    }
                    if (mSimpleNews.CanComment == 1) {
                        ((LiveDetialActivity) getActivity()).setCommentEnable(true);
                    } else {
                        ((LiveDetialActivity) getActivity()).setCommentEnable(false);
                    }
                    // Once the collect icon is set, the activity is asked to play VodUrl, with
                    // ImgUrl and Title passed along.
                    updateCollectionState();
                    ((LiveDetialActivity) getActivity()).playVideo(mSimpleNews.VodUrl, mSimpleNews.ImgUrl, mSimpleNews.Title);
                }
                mAdapter.clear();
                // Becomes true once the live row is seen. Earlier rows become "回看" and later ones
                // "未开始". For example, isNow values 0, 0, 1, 0 give 回看, 回看, 直播中, 未开始. With no live
                // row at all, every row is 回看.
                boolean isOver = false;
                List<LiveBillParam> billParams = ret.getData().getPlaybillList();
                if (billParams != null && billParams.size() > 0) {
                    ivNoData.setVisibility(View.GONE);
                    mList.setVisibility(View.VISIBLE);
                    for (int i = 0; i < billParams.size(); i++) {
                        if (isFuture) {
                            billParams.get(i).setPlayState("未开始");
                        } else {
                            if (billParams.get(i).getIsNow() == 1) {
                                billParams.get(i).setPlayState("直播中");
                                isOver = true;
                                // Only the first live row found during the fragment's life is
                                // auto-selected and recorded for the current day.
                                if (!hasPlay) {
                                    hasPlay = true;
                                    playIndexMap.put(indexId, i);
                                    mAdapter.setPlayIndex(i);
                                }
                            } else {
                                if (isOver) {
                                    billParams.get(i).setPlayState("未开始");
                                } else {
                                    billParams.get(i).setPlayState("回看");
                                }
                            }
                        }
                    }
                    mAdapter.addList(true, billParams);
                    // Restores the remembered row for this day, or clears the highlight when the
                    // day has no entry.
                    if (playIndexMap.containsKey(indexId)) {
                        mAdapter.setPlayIndex(playIndexMap.get(indexId));
                    } else {
                        mAdapter.setPlayIndex(-1);
                    }
                } else {
                    ivNoData.setVisibility(View.VISIBLE);
                    mList.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Runs whether or not the response succeeded.
        mList.onRefreshCompleted();
    }

    private void updateCollectionState() {
        if (mSimpleNews.collected) {
            ibtnCollection.setImageResource(R.mipmap.collection_selected);
        } else {
            ibtnCollection.setImageResource(R.mipmap.collection_normal);
        }
    }

    /**
     * Called after upNews. liked is set from the result even though upClick already flipped it.
     * The local count moves by exactly one in either direction.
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
            mSimpleNews.Likes++;
        } else {
            mSimpleNews.Likes--;
        }
    }

    @Override
    public void handleHateNews(long id, boolean doOrNot) {
        // Mirrors handlePraiseNews for the dislike state and the Hates count.
        mSimpleNews.hated = doOrNot;
        if (mSimpleNews.hated) {
            mHateBtn.setImageResource(R.mipmap.detail_down_focus);
        } else {
            mHateBtn.setImageResource(R.mipmap.detail_down_normal);
        }
        if (doOrNot) {
            mSimpleNews.Hates++;
        } else {
            mSimpleNews.Hates--;
        }
    }

    @Override
    public void handleCommentResult(BaseResponse response) {

    }

    @Override
    public void handleCollectResult(BaseResponse response) {
        // The local collected flag flips only on success, so a failed request leaves both the icon
        // and the flag unchanged. The toast reports the new state.
        if (response != null && response.isSuccessful()) {
            mSimpleNews.collected = !mSimpleNews.collected;
            if (mSimpleNews.collected) {
                Toast.makeText(getContext(), "收藏成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), "取消收藏", Toast.LENGTH_SHORT).show();
            }
            updateCollectionState();
        }
    }

    @Override
    public void handleForwardNews(BaseResponse response) {
        if (response != null && response.isSuccessful()) {
        }
    }

    @Override
    public void handleLoginUserDataResult(LoginUserDataResult response) {

    }

    @Override
    public String getDownloadUrl() {
        return null;
    }

    /**
     * Does nothing until a live detail has loaded. share_content is formatted with three values:
     * Meno (or Title when Meno is empty) joined directly to ShareUrl, the app name, and UrlIndex
     * from the global cache.
     */
    public void share() {
        if (mSimpleNews != null) {
            String shareContent = getResources().getString(R.string.share_content);
            String appName = getResources().getString(R.string.app_name);
            GlobalCache cache = DataManager.getInstance(getContext()).getGlobalCache();
            String downLoadUrl = cache.UrlIndex;
            String meno;
            if (TextUtils.isEmpty(mSimpleNews.Meno)) {
                meno = String.format(shareContent, mSimpleNews.Title + mSimpleNews.ShareUrl, appName, downLoadUrl);
            } else {
                meno = String.format(shareContent, mSimpleNews.Meno + mSimpleNews.ShareUrl, appName, downLoadUrl);
            }
            ShareDialog dialog = new ShareDialog(getContext());
            // The fragment passes itself as the IShareCallBack, which is how shareSuccess is
            // reached.
            dialog.initData(this, mSimpleNews.Title, meno, mSimpleNews.ShareUrl, mSimpleNews.ImgUrl);
            dialog.show();
        }
    }

    /**
     * Keeps like and dislike from both being on at once. For example, with liked=false and
     * hated=true, it first sends hateNews(false), then upNews(true). The flags are flipped before
     * the requests go out.
     */
    public void upClick() {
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
     * Mirror of upClick. If the item is liked and not disliked, the like is withdrawn first, then
     * the dislike flag is toggled and sent.
     */
    public void downClick() {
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

    /**
     * Requests the opposite of the current collected state. The flag itself only changes in
     * handleCollectResult.
     */
    public void collectionClick() {
        if (mSimpleNews == null) {
            return;
        }
        if (mSimpleNews.collected) {
            mPresenter.collectNews(contentId, false);
        } else {
            mPresenter.collectNews(contentId, true);
        }
    }

    @Override
    public void shareSuccess(SHARE_MEDIA platform) {
        // Converts the share platform to the integer code used by forwardNews before reporting the
        // forward for contentId.
        int plat = BaseShareUtil.changePlatform(platform);
        mPresenter.forwardNews(contentId, plat);
    }
}
