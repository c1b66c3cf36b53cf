/*
 * Fetches the column menu from ui/menu through the inherited get helper, with no parameters,
 * returning its result unchanged.
 */
package mobile.xinhuamm.datamanager;

import android.content.Context;

import mobile.xinhuamm.model.news.HomeTwoNavResult;

public class UIDataSource extends BaseDataSource {

    public UIDataSource(Context context) {
        super(context);
    }

    /** 栏目菜单 */
    public HomeTwoNavResult getLeftMenu(int type) {
        return get("ui/menu", HomeTwoNavResult.class);
    }
}
