/*
 * Binding for layout t_listitem_basenews_detail with nothing to bind; bind wraps the view only
 * when its root tag is "layout/t_listitem_basenews_detail_0" and otherwise throws a
 * RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemBasenewsDetailBinding extends PlainBinding {

    public TListitemBasenewsDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemBasenewsDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemBasenewsDetailBinding(bindingComponent, check(view, "t_listitem_basenews_detail"));
    }
}
