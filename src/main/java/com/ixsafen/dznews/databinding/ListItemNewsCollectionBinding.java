/*
 * Binding for layout list_item_news_collection with nothing to bind; bind wraps the view only when
 * its root tag is "layout/list_item_news_collection_0" and otherwise throws a RuntimeException.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ListItemNewsCollectionBinding extends PlainBinding {

    public ListItemNewsCollectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ListItemNewsCollectionBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ListItemNewsCollectionBinding(bindingComponent, check(view, "list_item_news_collection"));
    }
}
