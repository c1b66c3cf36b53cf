/*
 * Remote methods each map to one endpoint path plus name/value parameters passed to the inherited
 * get or post, and return the parsed result. Local flags live in a SharedPreferencesUtils store
 * named news_local, keyed by a flag word followed by the news id. Fetched lists carry no flags
 * until cacheNewsList reads those keys back into each SimpleNews.
 */
package mobile.xinhuamm.datamanager.news;

import android.content.Context;

import java.util.List;

import mobile.xinhuamm.common.util.SharedPreferencesUtils;
import mobile.xinhuamm.datamanager.BaseDataSource;
import mobile.xinhuamm.model.BaseResponse;
import mobile.xinhuamm.model.SimpleNews;
import mobile.xinhuamm.model.comment.CommentListResult;
import mobile.xinhuamm.model.news.LiveDetailResult;
import mobile.xinhuamm.model.news.NewsListResult;
import mobile.xinhuamm.model.news.SimpleNewsDetailResult;
import mobile.xinhuamm.model.news.VideoDetailResult;
import mobile.xinhuamm.model.push.PushMessageResult;

public class NewsDataSource extends BaseDataSource implements INewsDataSource {

    /**
     * Keys are the flag word plus the id, e.g. liked42 or read42 for news 42.
     */
    private SharedPreferencesUtils mLocal;

    public NewsDataSource(Context context) {
        super(context);
        mLocal = new SharedPreferencesUtils(context, "news_local");
    }

    @Override
    public NewsListResult getNewsList(long columnId, int page) {
        // Parameters follow the result class as alternating names and values.
        return get("news/list", NewsListResult.class, "columnId", columnId, "page", page);
    }

    @Override
    public VideoDetailResult getVideoDetail(long id) {
        return get("news/video", VideoDetailResult.class, "id", id);
    }

    @Override
    public LiveDetailResult getLiveDetail(long id, String date) {
        return get("news/live", LiveDetailResult.class, "id", id, "date", date);
    }

    @Override
    public SimpleNewsDetailResult getNewsDetail(long id) {
        return get("news/detail", SimpleNewsDetailResult.class, "id", id);
    }

    @Override
    public void cacheNewsList(List<SimpleNews> newsList) {
        for (SimpleNews news : newsList) {
            // Null entries are skipped, but a null list throws in the for-each.
            if (news != null) {
                // Example: news Id 42 reads key liked42; a key never written gives false, so
                // unseen news start unmarked.
                news.liked = mLocal.getBoolean("liked" + news.Id, false);
                news.hated = mLocal.getBoolean("hated" + news.Id, false);
                news.collected = mLocal.getBoolean("collected" + news.Id, false);
                news.haveRead = mLocal.getBoolean("read" + news.Id, false);
            }
        }
    }

    @Override
    public BaseResponse praiseNews(int type, int kind, long id) {
        // kind goes out as the type parameter, with cancel 0 marking a new praise or hate.
        return post("news/praise", BaseResponse.class, "id", id, "type", kind, "cancel", 0);
    }

    @Override
    public BaseResponse praiseNewsCancel(int type, int kind, long id) {
        // Same endpoint and parameters as praiseNews; only cancel 1 differs.
        return post("news/praise", BaseResponse.class, "id", id, "type", kind, "cancel", 1);
    }

    /**
     * Writes flag+id, e.g. collected42, and always returns true; the result carries no storage
     * status.
     */
    private boolean setLocal(String flag, long id, boolean value) {
        mLocal.addBoolean(flag + id, value);
        return true;
    }

    @Override
    public boolean praiseNewsLocal(long id, boolean praise) {
        // The flag words here must match those cacheNewsList reads; renaming one side makes stored
        // state unreadable.
        return setLocal("liked", id, praise);
    }

    @Override
    public boolean hateNewsLocal(long id, boolean hate) {
        return setLocal("hated", id, hate);
    }

    @Override
    public boolean collectNewsLocal(long id, boolean collect) {
        return setLocal("collected", id, collect);
    }

    @Override
    public boolean haveReadNews(long id, boolean read) {
        // Stored under read plus id, which cacheNewsList copies into haveRead.
        return setLocal("read", id, read);
    }

    @Override
    public BaseResponse collectNews(long id, boolean collect) {
        // The boolean goes to the server as 1 or 0.
        return post("news/collect", BaseResponse.class, "id", id, "collect", collect ? 1 : 0);
    }

    @Override
    public BaseResponse forwardNews(long id, int target) {
        return post("news/forward", BaseResponse.class, "id", id, "target", target);
    }

    @Override
    public CommentListResult getCommentList(long id, int page) {
        return get("comment/list", CommentListResult.class, "id", id, "page", page);
    }

    @Override
    public BaseResponse commentNews(long contentId, String text, long replyId, long replyUserId, String replyUserName) {
        // All five values go to the server as given; none is checked here.
        return post("comment/add", BaseResponse.class, "id", contentId, "content", text, "replyId", replyId,
                "replyUserId", replyUserId, "replyUserName", replyUserName);
    }

    @Override
    public BaseResponse likeComment(long commentId, boolean like) {
        // like goes out as 1 or 0.
        return post("comment/like", BaseResponse.class, "commentId", commentId, "like", like ? 1 : 0);
    }

    @Override
    public PushMessageResult getPushMessage(long id) {
        // The result's Data holds one PushItem.
        return get("push/message", PushMessageResult.class, "id", id);
    }
}
