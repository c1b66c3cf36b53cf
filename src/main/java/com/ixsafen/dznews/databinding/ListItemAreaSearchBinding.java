/*
 * Binding for layout list_item_area_search with nothing to bind; bind returns it only for a root
 * view tagged "layout/list_item_area_search_0" and otherwise throws a RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ListItemAreaSearchBinding extends PlainBinding {

    public ListItemAreaSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ListItemAreaSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ListItemAreaSearchBinding(bindingComponent, check(view, "list_item_area_search"));
    }
}
