/*
 * A news list reply. Data wraps the page's news rows, the focus and recommend carousel items, and
 * the advert box settings.
 */
package mobile.xinhuamm.model.news;

import java.util.List;

import mobile.xinhuamm.model.BaseResponse;
import mobile.xinhuamm.model.CarouselNews;
import mobile.xinhuamm.model.SimpleNews;

public class NewsListResult extends BaseResponse {

    public DataWrapper Data;

    public static class DataWrapper {
        public List<SimpleNews> Contents;
        public List<CarouselNews> Focus;
        public List<CarouselNews> Recommend;
        public AdvertBoxParam AdvertBoxData;
    }
}
