/*
 * A binding that declares no fields: bind gives check the view and its layout name and wraps the
 * view check returns as root.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemVideonewsRatBinding extends PlainBinding {

    public TListitemVideonewsRatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemVideonewsRatBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemVideonewsRatBinding(bindingComponent, check(view, "t_listitem_videonews_rat"));
    }
}
