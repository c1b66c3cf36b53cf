/*
 * Declares the push flow's contracts: the presenter loads a push message or a news detail by id,
 * and the view receives each result through its own callback.
 */
package mobile.xinhuamm.presenter.push;

import mobile.xinhuamm.model.news.SimpleNewsDetailResult;
import mobile.xinhuamm.model.push.PushMessageResult;
import mobile.xinhuamm.presenter.IBaseView;

public class PushWrapper {

    public interface ViewModel extends IBaseView<Presenter> {

        void handlePushMessage(PushMessageResult data);

        void handleNewsDetailResult(SimpleNewsDetailResult ret);
    }

    public interface Presenter {

        void pushMessage(long id);

        void getNewsDetail(long newsId);
    }
}
