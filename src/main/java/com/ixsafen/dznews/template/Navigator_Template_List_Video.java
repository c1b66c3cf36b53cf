/*
 * Shows a news column as a list of video items, filled by a NewsListWrapper presenter through the
 * ViewModel callbacks. start() records the column and its id, requests page 1 on its first call
 * only, and hides the top player when the column template is "TCOL503". The presenter answers
 * through handleListData, which resets or extends mNewsList and mPage, loads the first item of a
 * refreshed page into the top player, and builds the header and adverts on refresh. Taps on a row
 * either open the item through UITemplateMatcher (TCOL503) or play it in the top player, and then
 * mark it read. handleListData and row taps read column, so start() must run first.
 */
package com.ixsafen.dznews.template;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsafen.dznews.R;
import com.ixsafen.dznews.UITemplateMatcher;
import com.ixsafen.dznews.adapter.NewsListAdapter;
import com.ixsafen.dznews.model.news.BaseNewsNode;
import com.ixsafen.dznews.view.HomePageFooter;
import com.ixsafen.dznews.view.VideoPlayerView;
import com.ixsafen.video.BaseVideoPlayer;

import java.util.List;

import mobile.xinhuamm.common.util.UiUtils;
import mobile.xinhuamm.model.CarouselNews;
import mobile.xinhuamm.model.SimpleNews;
import mobile.xinhuamm.model.news.HomePageResult;
import mobile.xinhuamm.model.news.NewsListResult;
import mobile.xinhuamm.presenter.news.HomePagePresenter;
import mobile.xinhuamm.presenter.news.NewsListPresenter;
import mobile.xinhuamm.presenter.news.NewsListWrapper;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.RecyclerMode;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter.RefreshRecyclerViewAdapter;

public class Navigator_Template_List_Video extends Base_Template_View implements NewsListWrapper.ViewModel {

	private View loading;
	private T_ListHeader_A mHeader;

	private TextView mStickyHeaderView;
	private TextView mStickyMoreView;
	private View mStickyContainer;

	// 是否初始化好数据
	private boolean mIsInit = false;
	// 记录点击的时间
	private long lastClick = 0;
	// 默认没有焦点图
	private boolean mShowFocus;
	private NewsListWrapper.Presenter mPresenter;
	// 首页底部
	private HomePageFooter mHomePageFooter;

	// 当前请求到网络数据的页数
	private int mPage = 0;

	// 第一个视频，作为播放器的第一个视频
	private SimpleNews initSimpleNews;

	// 顶部播放器
	private VideoPlayerView playerView;

	private CarouselNews column;

	public Navigator_Template_List_Video(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.template_navigator_live;
	}

	@Override
	protected RecyclerMode getRecycleMode() {
		return RecyclerMode.BOTH;
	}

	/********************************
	 * Presenter
	 ********************************/
	@Override
	protected void pullDown() {
		// 如何来分辨是首页还是列表页呢？
		if (mPresenter instanceof NewsListPresenter) {
			// Pull-down always asks for page 1 with the refresh flag set, so handleListData resets
			// mPage to 1 and clears the list.
			mPresenter.getListData(mid, 1, mShowFocus, true);
		}
	}

	/**
	 * 首页貌似不平分页
	 */
	@Override
	protected void loadMore() {
		if (mPresenter instanceof NewsListPresenter) {
			// Requests the page after the last one loaded, e.g. mPage 2 asks for 3. mPage only
			// advances when a page comes back with contents, so an empty or failed page is asked
			// for again on the next load.
			mPresenter.getListData(mid, mPage + 1, mShowFocus, false);
		}
	}

	/********************************
	 * UI
	 ********************************/
	private void init() {
		loading = findViewById(R.id.loading);
		mStickyHeaderView = (TextView) findViewById(R.id.tv_sticky_header_view);
		mStickyContainer = findViewById(R.id.sticky_container);
		mStickyMoreView = (TextView) findViewById(R.id.tv_sticky_header_more);
		playerView = (VideoPlayerView) findViewById(R.id.videoTop);
		playerView.setIVideoCallBack(new BaseVideoPlayer.IVideoCallBack() {

			@Override
			public void complete() {

			}
		});
		playerView.getLayoutParams().width = UiUtils.getWidth(mContext);
		// Player fills the screen width at 16:9, e.g. width 1080 gives 1080*9/16 = 607.5, which
		// the int cast truncates to 607.
		playerView.getLayoutParams().height = (int) (UiUtils.getWidth(mContext) * 9.0 / 16);// 默认16：9
		playerView.requestLayout();
		playerView.backFullscreen();
		mAdapterMgr.enableStickHeader(mStickyContainer, mStickyHeaderView,
				mStickyMoreView, false, null).setOnItemClickListener(new RefreshRecyclerViewAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(RecyclerView.ViewHolder holder, int position) {
				// 快速点双击会出现问题
				if (System.currentTimeMillis() - lastClick > 500) {
					lastClick = System.currentTimeMillis();
					BaseNewsNode newsNode = mNewsList.get(position);
					if (column.Template.equals("TCOL503")) {
						UITemplateMatcher.getInstance().handleItemOnclick(mContext, newsNode, false);
					} else {
						playVideo(newsNode.data);
						// Clicking the start button after setUp begins playback of the newly
						// loaded item.
						playerView.mStartButton.performClick();
					}
					// The presenter reports the result back through handleReadNews.
					mPresenter.haveReadNews(newsNode.getId(), true);
				}
			}
		}).into(mList, mContext);

		mHomePageFooter = new HomePageFooter(mContext);
	}

	private void playVideo(SimpleNews simpleNews) {
		playerView.setUp(simpleNews.VodUrl, "");
		playerView.setVideoImgStub(simpleNews.ImgUrl, 16.f / 9);
	}

	/**
	 * Creates the header on first use and reuses it afterwards. Two or fewer recommendations are
	 * laid out at width factor .5 and three or more at .4. A null or empty recommendation list
	 * hides that section, overriding the earlier showRecommend call.
	 */
	private void handleFocusData(List<CarouselNews> mFocus,
			List<CarouselNews> mRecommend, boolean mShowFocus) {
		// 有素材，表示要显示数据
		if (mHeader == null) {
			mHeader = new T_ListHeader_A(mContext);
			mHeader.initHorizView(R.layout.headerview_scroll_b_item_layout);
		}
		// 是否有推荐
		mHeader.showRecommend(mShowFocus);

		if (mFocus != null) {
			mHeader.initCarousel(mFocus, mList);
		}
		if (mRecommend != null && mRecommend.size() > 0) {
			if (mRecommend.size() > 2) {
				mHeader.initRecommendView(mRecommend, .4f);
			} else {
				mHeader.initRecommendView(mRecommend, .5f);
			}
		} else {
			// 没有推荐卧推荐
			mHeader.showRecommend(false);
		}
		mAdapterMgr.addHeaderView(mHeader);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// init() looks up inflated children, so it can only run once inflation has finished.
		init();
	}

	/********************************
	 * ViewModel
	 ********************************/
	@Override
	public void handleListData(NewsListResult data, boolean fromLocal,
			boolean mShowFocus, boolean isRefresh) {
		// A null result only stops the refresh indicator, leaving the list, page and player
		// untouched.
		if (data == null || data.Data == null) {
			mList.onRefreshCompleted();
			return;
		}

		// Stored so that later pull-down and load-more requests reuse the same focus flag.
		this.mShowFocus = mShowFocus;

		loading.setVisibility(View.GONE);
		UITemplateMatcher matcher = UITemplateMatcher.getInstance();

		final NewsListResult.DataWrapper mData = data.Data;

		// The first item of a refreshed page becomes the player's video. It is kept in
		// initSimpleNews so start() can load it again when the column is re-shown.
		if (isRefresh && data.Data.Contents != null && data.Data.Contents.size() > 0) {
			initSimpleNews = data.Data.Contents.get(0);
			playVideo(initSimpleNews);
		}

		// Source tips are skipped when CompanyName is empty. Otherwise the icon is shown at the
		// top on refresh and the name at the bottom on load-more.
		if (!TextUtils.isEmpty(column.CompanyName)) {
			if (isRefresh) {
				showTopFromTips(column.CompanyIcon);
			} else {
				showBottomFromTips(column.CompanyName);
			}
		}

		if (isRefresh) {
			if (column.Template.equals("TCOL503")) {
				// 是否有推荐
				handleFocusData(data.Data.Focus, data.Data.Recommend, mShowFocus);
			}
			// 处理广告
			showAdverts(data.Data.AdvertBoxData);
		}

		// No toast on an empty first load, only when earlier items exist. mPage and the list stay
		// unchanged, so the next load-more asks for the same page.
		if (mData.Contents == null || mData.Contents.size() == 0) {
			if (mNewsList.size() > 0) {
				Toast.makeText(mContext, R.string.no_more_data, Toast.LENGTH_LONG).show();
			}
			mList.onRefreshCompleted();
			return;
		}

		if (isRefresh) {
			mPage = 1;
			mNewsList.clear();
		} else {
			mPage++;
		}

		// Only items with DisplayMode DNWS502 or DNWS006 are kept. The page still counts toward
		// mPage even if every item is filtered out.
		for (SimpleNews simpleNews : mData.Contents) {
			if (simpleNews.DisplayMode.equals("DNWS502")
					|| simpleNews.DisplayMode.equals("DNWS006")) {
				BaseNewsNode mNewsNode = matcher.buildNewsNode(simpleNews, "", 0L);
				mNewsList.add(mNewsNode);
			}
		}
		mAdapter.notifyDataSetChanged();
		mList.onRefreshCompleted();
	}

	@Override
	public void handleListBaseData(NewsListResult data, boolean fromLocal,
			boolean mShowFocus, boolean isRefresh) {

	}

	@Override
	public void handleHomePageData(HomePageResult data, boolean fromLocal,
			boolean showFocus, boolean isRefresh) {

	}

	@Override
	public void handlePraiseNews(long newsId, boolean success) {
		praiseNews(newsId, success);
	}

	@Override
	public void handleHateNews(long newsId, boolean success) {
		hateNews(newsId, success);
	}

	@Override
	public void handleCollectNews(boolean success) {
		// A collect result changes no list data and only redraws all rows.
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void handleReadNews(long newsId, boolean success) {
		readNews(newsId, success);
	}

	@Override
	public void handleSubListNews(NewsListResult data, int insertPosition) {

	}

	@SuppressWarnings("rawtypes")
	@Override
	public void setPresenter(NewsListWrapper.Presenter presenter) {
		mPresenter = presenter;
		// The presenter may arrive before the adapter exists. It is handed to the adapter only if
		// the adapter is already set.
		if (mAdapter != null) {
			((NewsListAdapter) mAdapter).setPresenter(mPresenter);
		}
		if (mPresenter instanceof HomePagePresenter) {
			// mHomePageFooter is created in init(), so a home page presenter must be set after
			// inflation for a real footer to be added.
			mAdapterMgr.addFooterView(mHomePageFooter);
		}
	}

	@Override
	public void showErrorTips(String tips) {
		Log.i("", "");
	}

	public void start(CarouselNews column, boolean showFocus) {
		this.column = column;
		this.mid = column.Id;
		// 初始化
		if (!mIsInit) {
			if (mPresenter != null) {// 初始化的时候必须加载网络数据
				mPresenter.getListData(mid, 1, showFocus, true);
			}
			mIsInit = true;
		}
		if (initSimpleNews != null) {
			playVideo(initSimpleNews);
		}
		if (column.Template.equals("TCOL503")) {
			playerView.setVisibility(View.GONE);
		} else {
			playerView.setVisibility(View.VISIBLE);
		}
	}

	public void stopTurning() {
		// Both carousel calls do nothing until handleFocusData has built the header, and they do
		// nothing if the carousel is already in the requested state.
		if (mHeader != null && mHeader.isTurning()) {
			mHeader.stopTurning();
		}
	}

	public void startTurning() {
		if (mHeader != null && !mHeader.isTurning()) {
			mHeader.startTurning();
		}
	}

}
