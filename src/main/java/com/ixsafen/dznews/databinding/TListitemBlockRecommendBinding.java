/*
 * Binding for layout t_listitem_block_recommend with nothing to bind; bind wraps the view only
 * when its root tag is "layout/t_listitem_block_recommend_0" and otherwise throws a
 * RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemBlockRecommendBinding extends PlainBinding {

    public TListitemBlockRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemBlockRecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemBlockRecommendBinding(bindingComponent, check(view, "t_listitem_block_recommend"));
    }
}
