/*
 * Binding for layout t_listitem_basenews_dragon with nothing to bind; bind wraps the view only
 * when its root tag is "layout/t_listitem_basenews_dragon_0" and otherwise throws a
 * RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemBasenewsDragonBinding extends PlainBinding {

    public TListitemBasenewsDragonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemBasenewsDragonBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemBasenewsDragonBinding(bindingComponent, check(view, "t_listitem_basenews_dragon"));
    }
}
