/*
 * Binding for layout list_item_menu with nothing to bind; bind returns it only for a root view
 * tagged "layout/list_item_menu_0" and otherwise throws a RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ListItemMenuBinding extends PlainBinding {

    public ListItemMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ListItemMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ListItemMenuBinding(bindingComponent, check(view, "list_item_menu"));
    }
}
