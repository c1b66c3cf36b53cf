/*
 * Binding for layout t_listitem_block_title with nothing to bind; bind returns it only for a root
 * view tagged "layout/t_listitem_block_title_0" and otherwise throws a RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemBlockTitleBinding extends PlainBinding {

    public TListitemBlockTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemBlockTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemBlockTitleBinding(bindingComponent, check(view, "t_listitem_block_title"));
    }
}
