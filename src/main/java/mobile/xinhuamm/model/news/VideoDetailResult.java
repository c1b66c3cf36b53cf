/*
 * Video detail response: the envelope plus Data bundling the item, its episode list and related
 * news, each returned unchanged by a getter.
 */
package mobile.xinhuamm.model.news;

import java.util.List;

import mobile.xinhuamm.model.BaseResponse;
import mobile.xinhuamm.model.SimpleNews;

public class VideoDetailResult extends BaseResponse {

    public VideoData Data;

    public VideoData getData() {
        return Data;
    }

    public static class VideoData {
        public SimpleNews Detail;
        public List<SubVideoParam> Videos;
        /**
         * Related items are SimpleNews too, so cacheNewsList can mark them like list items.
         */
        public List<SimpleNews> Relateds;

        public SimpleNews getDetail() {
            return Detail;
        }

        public List<SubVideoParam> getVideos() {
            return Videos;
        }

        public List<SimpleNews> getRelateds() {
            return Relateds;
        }
    }
}
