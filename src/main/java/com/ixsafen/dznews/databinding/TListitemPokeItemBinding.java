/*
 * Binding for layout t_listitem_poke_item with nothing to bind; bind returns it only for a root
 * view tagged "layout/t_listitem_poke_item_0" and otherwise throws a RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemPokeItemBinding extends PlainBinding {

    public TListitemPokeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemPokeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemPokeItemBinding(bindingComponent, check(view, "t_listitem_poke_item"));
    }
}
