/*
 * A binding declaring no fields: bind hands the view and its layout name to check, then wraps the
 * view check returns as the root.
 */
package com.xinhuamm.xinhuasdk.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.ixsafen.dznews.databinding.PlainBinding;

public class ItemListImageBinding extends PlainBinding {

    public ItemListImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ItemListImageBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ItemListImageBinding(bindingComponent, check(view, "item_list_image"));
    }
}
