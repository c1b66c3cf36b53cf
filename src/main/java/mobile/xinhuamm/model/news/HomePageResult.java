/*
 * The home page reply type; it adds no fields to BaseResponse.
 */
package mobile.xinhuamm.model.news;

import mobile.xinhuamm.model.BaseResponse;

public class HomePageResult extends BaseResponse {
}
