/*
 * Binding for layout learn_item_layout with nothing to bind; bind returns it only for a root view
 * tagged "layout/learn_item_layout_0" and otherwise throws a RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class LearnItemLayoutBinding extends PlainBinding {

    public LearnItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static LearnItemLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        return new LearnItemLayoutBinding(bindingComponent, check(view, "learn_item_layout"));
    }
}
