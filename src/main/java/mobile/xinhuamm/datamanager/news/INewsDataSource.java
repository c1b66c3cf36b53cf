/*
 * Contract for news data with two halves. Remote calls fetch lists, details, comments and push
 * messages, or send actions, and return the parsed response. Local per-news flags for liked,
 * hated, collected and read are written by their own methods. cacheNewsList merges those flags
 * back into fetched lists. In the implementation shown, no remote call updates a local flag, so
 * the two halves are independent.
 */
package mobile.xinhuamm.datamanager.news;

import java.util.List;

import mobile.xinhuamm.model.BaseResponse;
import mobile.xinhuamm.model.SimpleNews;
import mobile.xinhuamm.model.comment.CommentListResult;
import mobile.xinhuamm.model.news.LiveDetailResult;
import mobile.xinhuamm.model.news.NewsListResult;
import mobile.xinhuamm.model.news.SimpleNewsDetailResult;
import mobile.xinhuamm.model.news.VideoDetailResult;
import mobile.xinhuamm.model.push.PushMessageResult;

public interface INewsDataSource {

    NewsListResult getNewsList(long columnId, int page);

    VideoDetailResult getVideoDetail(long id);

    LiveDetailResult getLiveDetail(long id, String date);

    SimpleNewsDetailResult getNewsDetail(long id);

    /** 把本机的赞、踩、收藏、已读状态放回这些新闻 */
    void cacheNewsList(List<SimpleNews> newsList);

    /** @param kind 1 赞，2 踩 */
    BaseResponse praiseNews(int type, int kind, long id);

    /**
     * Takes the same arguments as praiseNews and undoes an earlier praise or hate.
     */
    BaseResponse praiseNewsCancel(int type, int kind, long id);

    /**
     * Changes local state only; nothing goes to the server.
     */
    boolean praiseNewsLocal(long id, boolean praise);

    boolean hateNewsLocal(long id, boolean hate);

    boolean collectNewsLocal(long id, boolean collect);

    boolean haveReadNews(long id, boolean read);

    BaseResponse collectNews(long id, boolean collect);

    /**
     * target is a numeric forward target, such as the codes BaseShareUtil.changePlatform returns.
     */
    BaseResponse forwardNews(long id, int target);

    CommentListResult getCommentList(long id, int page);

    BaseResponse commentNews(long contentId, String text, long replyId, long replyUserId, String replyUserName);

    BaseResponse likeComment(long commentId, boolean like);

    PushMessageResult getPushMessage(long id);
}
