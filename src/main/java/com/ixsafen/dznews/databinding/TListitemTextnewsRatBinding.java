/*
 * A binding that declares no fields of its own: bind hands the view and its layout name to check
 * and wraps what check returns as root.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemTextnewsRatBinding extends PlainBinding {

    public TListitemTextnewsRatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemTextnewsRatBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemTextnewsRatBinding(bindingComponent, check(view, "t_listitem_textnews_rat"));
    }
}
