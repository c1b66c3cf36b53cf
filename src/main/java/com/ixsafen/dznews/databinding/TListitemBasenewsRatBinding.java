/*
 * Binding for layout t_listitem_basenews_rat with nothing to bind; bind returns it only for a root
 * view tagged "layout/t_listitem_basenews_rat_0" and otherwise throws a RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemBasenewsRatBinding extends PlainBinding {

    public TListitemBasenewsRatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemBasenewsRatBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemBasenewsRatBinding(bindingComponent, check(view, "t_listitem_basenews_rat"));
    }
}
