/*
 * Wraps the t_listitem_weixin_title layout, a FrameLayout root holding one TextView exposed as
 * tvBlockTitle. The constructor maps the two views into an array, clears the root's layout tag,
 * stores this binding on the root and requests a first rebind. inflate and bind are the entry
 * points, and bind accepts only a root tagged with this layout's marker. A BaseNewsNode can be set
 * and read back, while executeBindings only clears the dirty flags.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixsafen.dznews.R;
import com.ixsafen.dznews.model.news.BaseNewsNode;

public class TListitemWeixinTitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only tvBlockTitle needs an id lookup, at slot 1; slot 0 is always the root, so mapBindings
     * is asked for 2 slots.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Pending-rebind flags under the lock on this; set to 2 by invalidateAll and back to 0 by
     * executeBindings.
     */
    private long dirtyFlags = -1;
    private BaseNewsNode node;
    private final FrameLayout rootLayout;
    public final TextView tvBlockTitle;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvBlockTitle, 1);
    }

    public TListitemWeixinTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // If the layout changes so that slot 1 no longer holds a TextView, or the root stops being
        // a FrameLayout, the casts below throw.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBlockTitle = (TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Only id 2 is handled and must carry a BaseNewsNode; any other id returns false and leaves
     * node unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setNode((BaseNewsNode) variable);
                return true;
            default:
                return false;
        }
    }

    public void setNode(BaseNewsNode Node) {
        this.node = Node;
    }

    public BaseNewsNode getNode() {
        return this.node;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // The flags are read and reset to 0 together under the lock, so no concurrent
        // invalidateAll is partly seen.
        synchronized (this) {
            long dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static TListitemWeixinTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TListitemWeixinTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TListitemWeixinTitleBinding) DataBindingUtil.inflate(inflater, R.layout.t_listitem_weixin_title, root, attachToRoot, bindingComponent);
    }

    public static TListitemWeixinTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TListitemWeixinTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent so bind can check the tag on the detached root.
        return bind(inflater.inflate(R.layout.t_listitem_weixin_title, null, false), bindingComponent);
    }

    public static TListitemWeixinTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TListitemWeixinTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this check and raises a RuntimeException naming the tag
        // found.
        if ("layout/t_listitem_weixin_title_0".equals(view.getTag())) {
            return new TListitemWeixinTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
