/*
 * Binding for layout t_listitem_imagenews_rat with nothing to bind; bind returns it only for a
 * root view tagged "layout/t_listitem_imagenews_rat_0" and otherwise throws a RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemImagenewsRatBinding extends PlainBinding {

    public TListitemImagenewsRatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemImagenewsRatBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemImagenewsRatBinding(bindingComponent, check(view, "t_listitem_imagenews_rat"));
    }
}
