/*
 * Binding for layout t_listitem_imagenews_ox with nothing to bind; bind returns it only for a root
 * view tagged "layout/t_listitem_imagenews_ox_0" and otherwise throws a RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemImagenewsOxBinding extends PlainBinding {

    public TListitemImagenewsOxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemImagenewsOxBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemImagenewsOxBinding(bindingComponent, check(view, "t_listitem_imagenews_ox"));
    }
}
