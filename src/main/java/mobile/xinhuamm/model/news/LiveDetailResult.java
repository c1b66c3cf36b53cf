/*
 * Live response: the envelope plus Data holding the item's SimpleNews and its playbill; the
 * getters return the fields directly, so missing parts stay null.
 */
package mobile.xinhuamm.model.news;

import java.util.List;

import mobile.xinhuamm.model.BaseResponse;
import mobile.xinhuamm.model.SimpleNews;

public class LiveDetailResult extends BaseResponse {

    public LiveData Data;

    public LiveData getData() {
        return Data;
    }

    public static class LiveData {
        public SimpleNews Detail;
        public List<LiveBillParam> PlaybillList;

        public SimpleNews getDetail() {
            return Detail;
        }

        public List<LiveBillParam> getPlaybillList() {
            return PlaybillList;
        }
    }
}
