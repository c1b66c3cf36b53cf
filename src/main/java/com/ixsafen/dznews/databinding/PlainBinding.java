/*
 * Base class for bindings of layouts that have nothing to bind. It tracks no observable fields and
 * makes every update hook a no-op, so a subclass only checks the root tag and wraps the view.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of a layout that has no variables and no bound views.
 */
public abstract class PlainBinding extends ViewDataBinding {

    protected PlainBinding(DataBindingComponent bindingComponent, View root) {
        // 0 is the number of observable fields the base class tracks, since there are none here.
        super(bindingComponent, root, 0);
    }

    /**
     * @return view, if its tag is "layout/&lt;layout&gt;_0"
     */
    protected static View check(View view, String layout) {
        // For example, layout "list_item_menu" needs the tag "layout/list_item_menu_0"; a null tag
        // or any other tag throws.
        if (("layout/" + layout + "_0").equals(view.getTag())) {
            return view;
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, so a request to run pending bindings has no work to do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that this binding knows no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
