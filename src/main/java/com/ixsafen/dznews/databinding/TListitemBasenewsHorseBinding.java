/*
 * Binding for layout t_listitem_basenews_horse with nothing to bind; bind wraps the view only when
 * its root tag is "layout/t_listitem_basenews_horse_0" and otherwise throws a RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemBasenewsHorseBinding extends PlainBinding {

    public TListitemBasenewsHorseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemBasenewsHorseBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemBasenewsHorseBinding(bindingComponent, check(view, "t_listitem_basenews_horse"));
    }
}
