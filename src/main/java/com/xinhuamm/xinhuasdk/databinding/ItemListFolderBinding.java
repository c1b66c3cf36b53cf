/*
 * A binding with no fields of its own; bind passes the view and its layout name to check and wraps
 * the view it returns as root.
 */
package com.xinhuamm.xinhuasdk.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.ixsafen.dznews.databinding.PlainBinding;

public class ItemListFolderBinding extends PlainBinding {

    public ItemListFolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ItemListFolderBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ItemListFolderBinding(bindingComponent, check(view, "item_list_folder"));
    }
}
