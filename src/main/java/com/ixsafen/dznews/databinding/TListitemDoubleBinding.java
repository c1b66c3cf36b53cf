/*
 * Binding for layout t_listitem_double with nothing to bind; bind returns it only for a root view
 * tagged "layout/t_listitem_double_0" and otherwise throws a RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemDoubleBinding extends PlainBinding {

    public TListitemDoubleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemDoubleBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemDoubleBinding(bindingComponent, check(view, "t_listitem_double"));
    }
}
