/*
 * A reply whose Data is a single SimpleNews item.
 */
package mobile.xinhuamm.model.news;

import mobile.xinhuamm.model.BaseResponse;
import mobile.xinhuamm.model.SimpleNews;

public class SimpleNewsDetailResult extends BaseResponse {

    public SimpleNews Data;
}
