/*
 * Binding for layout t_listitem_basenews_ox with nothing to bind; bind returns it only for a root
 * view tagged "layout/t_listitem_basenews_ox_0" and otherwise throws a RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemBasenewsOxBinding extends PlainBinding {

    public TListitemBasenewsOxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemBasenewsOxBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemBasenewsOxBinding(bindingComponent, check(view, "t_listitem_basenews_ox"));
    }
}
