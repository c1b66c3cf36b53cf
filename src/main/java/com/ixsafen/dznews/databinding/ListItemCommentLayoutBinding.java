/*
 * Binding for layout list_item_comment_layout with nothing to bind; bind returns it only for a
 * root view tagged "layout/list_item_comment_layout_0" and otherwise throws a RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ListItemCommentLayoutBinding extends PlainBinding {

    public ListItemCommentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ListItemCommentLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ListItemCommentLayoutBinding(bindingComponent, check(view, "list_item_comment_layout"));
    }
}
