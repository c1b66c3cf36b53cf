/*
 * Binding for layout content_item_layout with nothing to bind; bind returns it only for a root
 * view tagged "layout/content_item_layout_0" and otherwise throws a RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ContentItemLayoutBinding extends PlainBinding {

    public ContentItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ContentItemLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ContentItemLayoutBinding(bindingComponent, check(view, "content_item_layout"));
    }
}
