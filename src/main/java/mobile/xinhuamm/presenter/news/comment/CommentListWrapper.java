/*
 * Declares the comment screen's contracts. The presenter loads a page of comments, checks whether
 * the user may comment, posts a comment or reply and likes or unlikes a comment. The view gets one
 * handle callback for each of these requests, and CommentListPresenter implements the presenter
 * side.
 */
package mobile.xinhuamm.presenter.news.comment;

import mobile.xinhuamm.model.BaseResponse;
import mobile.xinhuamm.model.comment.CommentListResult;
import mobile.xinhuamm.model.user.LoginUserDataResult;
import mobile.xinhuamm.presenter.IBasePresenter;
import mobile.xinhuamm.presenter.IBaseView;

public class CommentListWrapper {

    public interface ViewModel extends IBaseView<Presenter> {

        void handleCommentList(CommentListResult data, boolean refresh);

        void handleLoginUserDataResult(LoginUserDataResult response);

        void handleCommentResult(BaseResponse response);

        void handleLikeCommentResult(long commentId, boolean likeResult);
    }

    public interface Presenter extends IBasePresenter {

        void getCommentList(long newsId, int page, boolean refresh);

        void getLoginUserData();

        void commentNews(long contentId, String contentText, long replyId, long replyUserId, String replyUserName);

        void likeComment(long commentId, boolean like);
    }
}
