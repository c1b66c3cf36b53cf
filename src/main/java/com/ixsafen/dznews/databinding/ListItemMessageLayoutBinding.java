/*
 * Binding for layout list_item_message_layout with nothing to bind; bind returns it only for a
 * root view tagged "layout/list_item_message_layout_0" and otherwise throws a RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ListItemMessageLayoutBinding extends PlainBinding {

    public ListItemMessageLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ListItemMessageLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ListItemMessageLayoutBinding(bindingComponent, check(view, "list_item_message_layout"));
    }
}
