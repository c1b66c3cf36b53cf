/*
 * A binding with no fields of its own; bind passes the view and the layout name to check, then
 * uses the returned view as root.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class TListitemTopicLoadmoreBinding extends PlainBinding {

    public TListitemTopicLoadmoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TListitemTopicLoadmoreBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TListitemTopicLoadmoreBinding(bindingComponent, check(view, "t_listitem_topic_loadmore"));
    }
}
