/*
 * A reply whose Data is a list of CarouselNews items.
 */
package mobile.xinhuamm.model.news;

import java.util.List;

import mobile.xinhuamm.model.BaseResponse;
import mobile.xinhuamm.model.CarouselNews;

public class HomeTwoNavResult extends BaseResponse {

    public List<CarouselNews> Data;
}
