package mobile.xinhuamm.presenter.news;

/**
 * 首页的列表 presenter（本程序未用到）
 */
public abstract class HomePagePresenter implements NewsListWrapper.Presenter {
}
