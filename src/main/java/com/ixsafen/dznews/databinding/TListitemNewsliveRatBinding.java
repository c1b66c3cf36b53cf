/*
 * Binds the t_listitem_newslive_rat item layout. Inside a LinearLayout root it holds a
 * SimpleDraweeView for the image, title and memo TextViews and a FrameLayout wrapper. The
 * constructor resolves these views once through mapBindings and the id-to-slot table. Callers get
 * an instance from inflate or bind, store a BaseNewsNode through setNode, and fill the views
 * through the public fields. executeBindings only resets the dirty flags.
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

public class TListitemNewsliveRatBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each entry gives a view id its index in the array from mapBindings. The indexes run from 1
     * to 4 because index 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.t_listitem_videonews_ox_wrapper, 1);
        sViewsWithIds.put(R.id.t_listitem_basenews_rat_image, 2);
        sViewsWithIds.put(R.id.t_listitem_basenews_rat_title, 3);
        // The memo view is slot 4, which the constructor casts to TextView.
        sViewsWithIds.put(R.id.t_listitem_basenews_rat_memo, 4);
    }

    // views
    public final SimpleDraweeView tListitemBasenewsRatImage;
    public final TextView tListitemBasenewsRatMemo;
    public final TextView tListitemBasenewsRatTitle;
    public final FrameLayout tListitemVideonewsOxWrapper;
    // variables
    private BaseNewsNode mNode;
    private final LinearLayout mboundView0;
    /**
     * -1 has all bits set, so the binding counts as dirty until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public TListitemNewsliveRatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root at index 0 and the four views that have ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.tListitemBasenewsRatImage = (SimpleDraweeView) bindings[2];
        this.tListitemBasenewsRatMemo = (TextView) bindings[4];
        this.tListitemBasenewsRatTitle = (TextView) bindings[3];
        this.tListitemVideonewsOxWrapper = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root; setRootTag then records this binding on the
        // same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static TListitemNewsliveRatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TListitemNewsliveRatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for it; the view is added to
        // root only when attachToRoot is true.
        return DataBindingUtil
                .<TListitemNewsliveRatBinding>inflate(inflater, R.layout.t_listitem_newslive_rat, root, attachToRoot,
                        bindingComponent);
    }

    public static TListitemNewsliveRatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TListitemNewsliveRatBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent, so the view starts detached, and bind then checks its tag.
        return bind(inflater.inflate(R.layout.t_listitem_newslive_rat, null, false), bindingComponent);
    }

    public static TListitemNewsliveRatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TListitemNewsliveRatBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check stops this binding from wrapping a view of a different layout; a mismatch
        // throws a RuntimeException naming the tag found.
        if ("layout/t_listitem_newslive_rat_0".equals(view.getTag())) {
            return new TListitemNewsliveRatBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces any earlier flags; requestRebind then schedules a pass that ends in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 2 selects the node variable, and the value must be a BaseNewsNode or the cast
            // throws. Unknown ids leave the binding unchanged and return false.
            case 2 :
                setNode((BaseNewsNode) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setNode(BaseNewsNode Node) {
        // Only assigns the field; it does not set a dirty flag or request a rebind.
        this.mNode = Node;
    }

    public BaseNewsNode getNode() {
        return mNode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step makes hasPendingBindings false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
