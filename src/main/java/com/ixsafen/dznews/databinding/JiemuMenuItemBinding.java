/*
 * Binds the jiemu_menu_item layout, which has a LinearLayout root, a title TextView and four line
 * Views, all looked up once in the constructor. A binding comes from inflate, which inflates the
 * layout, or from bind, which wraps an existing view after checking its layout tag. A BaseNewsNode
 * can be stored through setNode or through setVariable with id 2. executeBindings only reads and
 * clears the dirty flags, so callers set the view contents through the public fields.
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
import com.ixsafen.dznews.model.news.BaseNewsNode;

public class JiemuMenuItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * slots 1 to 5 match the indexes the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vLeftLine, 1);
        sViewsWithIds.put(R.id.tvMenuTitle, 2);
        sViewsWithIds.put(R.id.vTopLine, 3);
        sViewsWithIds.put(R.id.vBottomLine, 4);
        sViewsWithIds.put(R.id.vRightLine, 5);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvMenuTitle;
    public final android.view.View vBottomLine;
    public final android.view.View vLeftLine;
    public final android.view.View vRightLine;
    public final android.view.View vTopLine;
    // variables
    private BaseNewsNode mNode;

    /**
     * -1 sets every bit, so the binding counts as dirty from creation; invalidateAll in the
     * constructor then replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public JiemuMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 is the slot count: the root plus the five views that have ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag held the layout marker checked in bind. It is cleared here, and
        // setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvMenuTitle = (android.widget.TextView) bindings[2];
        this.vBottomLine = (android.view.View) bindings[4];
        this.vLeftLine = (android.view.View) bindings[1];
        this.vRightLine = (android.view.View) bindings[5];
        this.vTopLine = (android.view.View) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so that executeBindings, which reads and clears the flags under
            // the same lock, always sees a complete value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the id of the node variable. Any other id returns false, which tells the caller
        // that this layout has no such variable.
        switch (variableId) {
            case 2 :
                setNode((BaseNewsNode) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setNode(BaseNewsNode Node) {
        // Only stores the node; it neither marks the binding dirty nor requests a rebind.
        this.mNode = Node;
    }

    public BaseNewsNode getNode() {
        return mNode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags to 0 is what makes hasPendingBindings return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static JiemuMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static JiemuMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for it, attaching the view
        // to root only when attachToRoot is true.
        return DataBindingUtil.<JiemuMenuItemBinding>inflate(inflater, R.layout.jiemu_menu_item, root, attachToRoot, bindingComponent);
    }

    public static JiemuMenuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static JiemuMenuItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, and bind then checks its layout tag.
        return bind(inflater.inflate(R.layout.jiemu_menu_item, null, false), bindingComponent);
    }

    public static JiemuMenuItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static JiemuMenuItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, throws a RuntimeException whose
        // message contains the tag it found.
        if ("layout/jiemu_menu_item_0".equals(view.getTag())) {
            return new JiemuMenuItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
