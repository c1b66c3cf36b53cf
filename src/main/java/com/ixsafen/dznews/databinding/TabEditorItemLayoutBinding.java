/*
 * A binding without fields of its own: bind passes the view plus its layout name to check and
 * wraps the returned view as root.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TabEditorItemLayoutBinding extends PlainBinding {

    public TabEditorItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TabEditorItemLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TabEditorItemLayoutBinding(bindingComponent, check(view, "tab_editor_item_layout"));
    }
}
