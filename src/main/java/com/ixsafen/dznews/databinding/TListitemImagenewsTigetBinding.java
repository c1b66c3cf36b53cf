/*
 * Binding for layout t_listitem_imagenews_tiget with nothing to bind; bind wraps the view only
 * when its root tag is "layout/t_listitem_imagenews_tiget_0" and otherwise throws a
 * RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemImagenewsTigetBinding extends PlainBinding {

    public TListitemImagenewsTigetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemImagenewsTigetBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemImagenewsTigetBinding(bindingComponent, check(view, "t_listitem_imagenews_tiget"));
    }
}
