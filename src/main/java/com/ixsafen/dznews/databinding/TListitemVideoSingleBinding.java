/*
 * Binds the t_listitem_video_single layout. Under a LinearLayout root it holds an inner
 * LinearLayout, a FrameLayout wrapper around a SimpleDraweeView image, and title and memo
 * TextViews. The constructor looks up the views once through mapBindings, using the slot table
 * built in the static block. inflate or bind produce instances, and bind accepts only a view
 * tagged with this layout's marker. A BaseNewsNode can be stored through setNode, and
 * executeBindings only clears the dirty flags, so views are set through the public fields.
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

public class TListitemVideoSingleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each view id its slot in the mapBindings array, from 1 for the inner LinearLayout to 5
     * for the memo text. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.t_listitem_videonews_rat, 1);
        sViewsWithIds.put(R.id.t_listitem_videonews_rat_image_wrapper, 2);
        sViewsWithIds.put(R.id.t_listitem_videonews_img, 3);
        sViewsWithIds.put(R.id.t_listitem_videonews_rat_title, 4);
        // The memo TextView is slot 5; its field name is spelled as in the layout id.
        sViewsWithIds.put(R.id.t_listitem_videonews_rat_meno, 5);
    }

    // views
    private final LinearLayout mboundView0;
    public final SimpleDraweeView tListitemVideonewsImg;
    public final LinearLayout tListitemVideonewsRat;
    public final FrameLayout tListitemVideonewsRatImageWrapper;
    public final TextView tListitemVideonewsRatMeno;
    public final TextView tListitemVideonewsRatTitle;
    // variables
    private BaseNewsNode mNode;

    /**
     * Starts with every bit set, marking the binding dirty before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public TListitemVideoSingleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root plus the five views that have ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag is cleared here, and setRootTag below attaches this binding to the
        // root instead.
        this.mboundView0.setTag(null);
        this.tListitemVideonewsImg = (SimpleDraweeView) bindings[3];
        this.tListitemVideonewsRat = (LinearLayout) bindings[1];
        this.tListitemVideonewsRatImageWrapper = (FrameLayout) bindings[2];
        this.tListitemVideonewsRatMeno = (TextView) bindings[5];
        this.tListitemVideonewsRatTitle = (TextView) bindings[4];
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that executeBindings holds while it resets the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any invalidateAll until the next executeBindings.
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
            // Id 2 is the node variable. A value that is not a BaseNewsNode throws
            // ClassCastException, and any other id returns false.
            case 2 :
                setNode((BaseNewsNode) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setNode(BaseNewsNode Node) {
        // Stores the node without marking anything dirty, so the views are not refreshed by this
        // call.
        this.mNode = Node;
    }

    public BaseNewsNode getNode() {
        return mNode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset together under the lock; the copy is not used further
            // in this method.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static TListitemVideoSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TListitemVideoSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for it; attachToRoot decides
        // whether the view joins root.
        return DataBindingUtil
                .<TListitemVideoSingleBinding>inflate(inflater, R.layout.t_listitem_video_single, root, attachToRoot,
                        bindingComponent);
    }

    public static TListitemVideoSingleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TListitemVideoSingleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and the result goes through bind's tag check.
        return bind(inflater.inflate(R.layout.t_listitem_video_single, null, false), bindingComponent);
    }

    public static TListitemVideoSingleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TListitemVideoSingleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is wrapped; any other tag, or none, throws
        // a RuntimeException showing the tag.
        if ("layout/t_listitem_video_single_0".equals(view.getTag())) {
            return new TListitemVideoSingleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
