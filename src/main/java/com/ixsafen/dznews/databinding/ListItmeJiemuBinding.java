/*
 * Binds the list_itme_jiemu row layout, the same layout JieMuAdapter returns from getItemLayoutId.
 * The binding holds the time TextView, the state TagTextView and the title TextView, which the
 * constructor looks up once through mapBindings. A binding comes from the inflate overloads or
 * from bind, which accepts only a view carrying this layout's tag. setNode stores a LiveBillParam,
 * and executeBindings only clears the dirty flags without touching the views.
 */
package com.ixsafen.dznews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsafen.dznews.R;
import com.ixsafen.dznews.view.TagTextView;

import mobile.xinhuamm.model.news.LiveBillParam;

public class ListItmeJiemuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * View id to array slot: time is 1, state is 2 and title is 3, with the root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list_item_jiemu_time, 1);
        sViewsWithIds.put(R.id.list_item_jiemu_state, 2);
        sViewsWithIds.put(R.id.list_item_jiemu_title, 3);
    }

    // views
    public final TagTextView listItemJiemuState;
    public final TextView listItemJiemuTime;
    public final TextView listItemJiemuTitle;
    // variables
    private LiveBillParam mNode;
    private final LinearLayout mboundView0;
    /**
     * All bits start set, so the binding is dirty before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ListItmeJiemuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus three views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listItemJiemuState = (TagTextView) bindings[2];
        this.listItemJiemuTime = (TextView) bindings[1];
        this.listItemJiemuTitle = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root before setRootTag links this binding to that
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ListItmeJiemuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItmeJiemuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItmeJiemuBinding>inflate(inflater, R.layout.list_itme_jiemu,
                root, attachToRoot, bindingComponent);
    }

    public static ListItmeJiemuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItmeJiemuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout detached, with no parent, and passes it to bind for the tag check.
        return bind(inflater.inflate(R.layout.list_itme_jiemu, null, false), bindingComponent);
    }

    public static ListItmeJiemuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItmeJiemuBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must name this exact layout; otherwise a RuntimeException reports the tag that
        // was found.
        if ("layout/list_itme_jiemu_0".equals(view.getTag())) {
            return new ListItmeJiemuBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty under the lock shared with executeBindings and
            // hasPendingBindings, then requests a rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings resets the
            // flags.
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
            // Variable id 2 is the node. The cast throws ClassCastException if the value is not a
            // LiveBillParam, and any other id returns false.
            case 2 :
                setNode((LiveBillParam) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setNode(LiveBillParam Node) {
        // Stores the node only; the views are not updated and no rebind is requested.
        this.mNode = Node;
    }

    public LiveBillParam getNode() {
        return mNode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable objects are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed together under the lock, so a flag set by
            // invalidateAll is cleared only by this step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
