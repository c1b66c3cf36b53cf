/*
 * Binding for layout t_listitem_textnews_ox with nothing to bind; bind returns it only for a root
 * view tagged "layout/t_listitem_textnews_ox_0" and otherwise throws a RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemTextnewsOxBinding extends PlainBinding {

    public TListitemTextnewsOxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemTextnewsOxBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemTextnewsOxBinding(bindingComponent, check(view, "t_listitem_textnews_ox"));
    }
}
