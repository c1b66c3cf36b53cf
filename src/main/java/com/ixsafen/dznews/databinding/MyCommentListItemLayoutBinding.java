/*
 * Binding for layout my_comment_list_item_layout with nothing to bind; bind wraps the view only
 * when its root tag is "layout/my_comment_list_item_layout_0" and otherwise throws a
 * RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class MyCommentListItemLayoutBinding extends PlainBinding {

    public MyCommentListItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static MyCommentListItemLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        return new MyCommentListItemLayoutBinding(bindingComponent, check(view, "my_comment_list_item_layout"));
    }
}
