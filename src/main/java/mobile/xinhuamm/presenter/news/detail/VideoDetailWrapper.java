/*
 * Declares the two contracts of the video detail screen. The Presenter methods start work, and
 * each is answered through the matching ViewModel handle method once the queued action completes.
 */
package mobile.xinhuamm.presenter.news.detail;

import mobile.xinhuamm.model.BaseResponse;
import mobile.xinhuamm.model.news.LiveDetailResult;
import mobile.xinhuamm.model.news.VideoDetailResult;
import mobile.xinhuamm.model.user.LoginUserDataResult;
import mobile.xinhuamm.presenter.IBasePresenter;
import mobile.xinhuamm.presenter.IBaseView;

public class VideoDetailWrapper {

    public interface ViewModel extends IBaseView<WebNewsDetailWrapper.Presenter> {

        void handleLiveDetail(LiveDetailResult result);

        void handleVideoDetail(VideoDetailResult result);

        void handleLoginUserDataResult(LoginUserDataResult result);

        /**
         * The praise and dislike handlers receive the ids and states the presenter was asked for,
         * not a server response.
         */
        void handlePraiseNews(long contentId, boolean praise);

        void handleHateNews(long contentId, boolean hate);

        void handleCommentResult(BaseResponse ret);

        void handleCollectResult(BaseResponse ret);

        void handleForwardNews(BaseResponse ret);
    }

    public interface Presenter extends IBasePresenter {
        /**
         * The date is passed through unchanged to the news data source's getLiveDetail.
         */
        void getLiveDetail(long id, String date);

        void getVideoDetail(long id);

        /**
         * A true flag sets the praise and a false flag cancels it; hateNews follows the same rule.
         */
        void upNews(final long newsId, final boolean yesOrNo);

        void hateNews(final long newsId, final boolean yesOrNo);

        void commentNews(final long contentId, final String contentText, final long replyId, final long replyUserId,
                         final String replyUserName);

        void collectNews(final long newsId, final boolean collected);

        void forwardNews(final long newsId, final int target);

        /**
         * May produce no callback at all when the cached IsEntryComment is neither 1 nor 2.
         */
        void getLoginUserData();

    }

}
