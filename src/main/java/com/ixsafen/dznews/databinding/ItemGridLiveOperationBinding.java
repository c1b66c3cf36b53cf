/*
 * Binding for layout item_grid_live_operation with nothing to bind; bind returns it only for a
 * root view tagged "layout/item_grid_live_operation_0" and otherwise throws a RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ItemGridLiveOperationBinding extends PlainBinding {

    public ItemGridLiveOperationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ItemGridLiveOperationBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ItemGridLiveOperationBinding(bindingComponent, check(view, "item_grid_live_operation"));
    }
}
