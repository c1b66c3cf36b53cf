/*
 * Binding for layout t_listitem_basenews_rabbit with nothing to bind; bind wraps the view only
 * when its root tag is "layout/t_listitem_basenews_rabbit_0" and otherwise throws a
 * RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemBasenewsRabbitBinding extends PlainBinding {

    public TListitemBasenewsRabbitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemBasenewsRabbitBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemBasenewsRabbitBinding(bindingComponent, check(view, "t_listitem_basenews_rabbit"));
    }
}
