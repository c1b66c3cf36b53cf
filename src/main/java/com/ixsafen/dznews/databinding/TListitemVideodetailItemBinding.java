/*
 * Holds typed references to the views of the t_listitem_videodetail_item layout: a wrapper frame,
 * an image, a title, a source text and a tag view under a LinearLayout root. The constructor runs
 * mapBindings over the inflated tree, casts each array slot to its field, stores this binding on
 * the root and marks everything dirty. Instances come from the inflate or bind overloads, and
 * every path checks the root's layout tag. The one variable, a BaseNewsNode, is only stored and
 * read back, and executeBindings just resets the dirty flags.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsafen.dznews.R;
import com.ixsafen.dznews.model.news.BaseNewsNode;
import com.ixsafen.dznews.view.TagTextView;

public class TListitemVideodetailItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids use 1 to
     * 5 and mapBindings is asked for 6 slots.
     */
    private static final SparseIntArray viewsWithIds;
    public final TextView tListitemVideonewsOxFrom;
    public final SimpleDraweeView tListitemVideonewsOxImage;
    public final TagTextView tListitemVideonewsOxTag;
    public final TextView tListitemVideonewsOxTitle;
    public final FrameLayout tListitemVideonewsOxWrapper;
    /**
     * Nonzero means a rebind is pending; it starts at -1 but the constructor's invalidateAll sets
     * it to 2 before any binding runs, and all access holds the lock on this.
     */
    private long dirtyFlags = -1;
    private BaseNewsNode node;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.t_listitem_videonews_ox_wrapper, 1);
        viewsWithIds.put(R.id.t_listitem_videonews_ox_image, 2);
        viewsWithIds.put(R.id.t_listitem_videonews_ox_title, 3);
        viewsWithIds.put(R.id.t_listitem_videonews_ox_from, 4);
        viewsWithIds.put(R.id.t_listitem_videonews_ox_tag, 5);
    }

    public TListitemVideodetailItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below rely on these indices matching the static block, e.g. slot 2 must hold
        // the SimpleDraweeView and slot 5 the TagTextView.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tListitemVideonewsOxFrom = (TextView) bindings[4];
        this.tListitemVideonewsOxImage = (SimpleDraweeView) bindings[2];
        this.tListitemVideonewsOxTag = (TagTextView) bindings[5];
        this.tListitemVideonewsOxTitle = (TextView) bindings[3];
        this.tListitemVideonewsOxWrapper = (FrameLayout) bindings[1];
        setRootTag(root);
        // After this call hasPendingBindings reports true until executeBindings clears the flags.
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
     * Only id 2 is accepted, and its value must be a BaseNewsNode or the cast throws; any other id
     * returns false so the caller knows this layout has no such variable.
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

    /**
     * No observable fields are registered (the super call passes 0), so this never triggers a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The read and the reset happen under one lock, so an invalidateAll on another thread
            // either lands before the reset or sets the flags again afterwards.
            long dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static TListitemVideodetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TListitemVideodetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TListitemVideodetailItemBinding) DataBindingUtil.inflate(inflater, R.layout.t_listitem_videodetail_item, root, attachToRoot, bindingComponent);
    }

    public static TListitemVideodetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TListitemVideodetailItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent hands bind the detached root, which still carries the layout's
        // tag.
        return bind(inflater.inflate(R.layout.t_listitem_videodetail_item, null, false), bindingComponent);
    }

    public static TListitemVideodetailItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TListitemVideodetailItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal also covers a null tag, which falls through to the
        // exception; any view from another layout is rejected the same way, with its actual tag in
        // the message.
        if ("layout/t_listitem_videodetail_item_0".equals(view.getTag())) {
            return new TListitemVideodetailItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
