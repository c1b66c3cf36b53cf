/*
 * A binding that declares no fields: bind gives check the view and its layout name and wraps the
 * view check returns as the root.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemVideonewsOxBinding extends PlainBinding {

    public TListitemVideonewsOxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemVideonewsOxBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemVideonewsOxBinding(bindingComponent, check(view, "t_listitem_videonews_ox"));
    }
}
