/*
 * A binding declaring no fields of its own: bind passes the view and its layout name to check and
 * wraps the returned view as root.
 */
package com.xinhuamm.xinhuasdk.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.ixsafen.dznews.databinding.PlainBinding;

public class ItemListCamBinding extends PlainBinding {

    public ItemListCamBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ItemListCamBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ItemListCamBinding(bindingComponent, check(view, "item_list_cam"));
    }
}
