/*
 * Binding for layout t_listitem_basenews_snake with nothing to bind; bind wraps the view only when
 * its root tag is "layout/t_listitem_basenews_snake_0" and otherwise throws a RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemBasenewsSnakeBinding extends PlainBinding {

    public TListitemBasenewsSnakeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemBasenewsSnakeBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemBasenewsSnakeBinding(bindingComponent, check(view, "t_listitem_basenews_snake"));
    }
}
