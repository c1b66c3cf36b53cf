/*
 * Declares the news-list screen's two contracts. Through Presenter the view asks for one page of a
 * list by id and marks an item as read or unread. Through ViewModel it receives plain lists, base
 * lists, home-page data, sub-lists to insert at a position, and the outcome of praise, hate,
 * collect and read actions.
 */
package mobile.xinhuamm.presenter.news;

import mobile.xinhuamm.model.news.HomePageResult;
import mobile.xinhuamm.model.news.NewsListResult;
import mobile.xinhuamm.presenter.IBaseView;

public class NewsListWrapper {

    public interface ViewModel extends IBaseView<Presenter> {

        void handleListData(NewsListResult data, boolean fromLocal, boolean showFocus, boolean isRefresh);

        void handleListBaseData(NewsListResult data, boolean fromLocal, boolean showFocus, boolean isRefresh);

        void handleHomePageData(HomePageResult data, boolean fromLocal, boolean showFocus, boolean isRefresh);

        void handlePraiseNews(long newsId, boolean success);

        void handleHateNews(long newsId, boolean success);

        void handleCollectNews(boolean success);

        void handleReadNews(long newsId, boolean success);

        void handleSubListNews(NewsListResult data, int insertPosition);
    }

    public interface Presenter {

        void getListData(long id, int page, boolean showFocus, boolean isRefresh);

        void haveReadNews(long newsId, boolean read);
    }
}
