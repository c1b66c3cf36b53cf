/*
 * One page of comments: the status envelope plus a Data list of CommentItem.
 */
package mobile.xinhuamm.model.comment;

import java.util.List;

import mobile.xinhuamm.model.BaseResponse;

public class CommentListResult extends BaseResponse {

    public List<CommentItem> Data;

    public static class CommentItem {
        public long Id;
        public long ContentId;
        public long UserId;
        public String UserName;
        public String Content;
        public String AddTime;
        /**
         * Likes is a String here, unlike the int counts on SimpleNews.
         */
        public String Likes;
        public boolean liked;
    }
}
