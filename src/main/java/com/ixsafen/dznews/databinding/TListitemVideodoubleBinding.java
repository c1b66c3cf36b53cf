/*
 * Holds typed references to the views of the t_listitem_videodouble layout, which has two parallel
 * video entries, each made of a RelativeLayout, a frame wrapper, an image, a title and a memo
 * text, all under a LinearLayout root. The constructor maps the inflated tree into an 11-slot
 * array, casts each slot to its field, stores this binding on the root and requests a rebind.
 * Callers get an instance through inflate or bind, and bind refuses any root whose tag is not this
 * layout's marker. The BaseNewsNode variable is kept for getNode, and executeBindings only clears
 * the pending flags.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsafen.dznews.R;
import com.ixsafen.dznews.model.news.BaseNewsNode;

public class TListitemVideodoubleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 is the root; the first entry takes slots 1 to 5 and the second mirrors it in 6 to 10,
     * e.g. rlVideoOne is 1 and rlVideoTwo is 6, and image_one is 3 and image_two is 8.
     */
    private static final SparseIntArray viewsWithIds;
    public final RelativeLayout rlVideoOne;
    public final RelativeLayout rlVideoTwo;
    public final SimpleDraweeView tListitemVideonewsImageOne;
    public final SimpleDraweeView tListitemVideonewsImageTwo;
    public final TextView tListitemVideonewsMemoOne;
    public final TextView tListitemVideonewsMemoTwo;
    public final TextView tListitemVideonewsTitleOne;
    public final TextView tListitemVideonewsTitleTwo;
    public final FrameLayout tListitemVideonewsWrapper;
    public final FrameLayout tListitemVideonewsWrapper1;
    /**
     * Any nonzero value means bindings are pending; the constructor replaces the initial -1 with 2
     * through invalidateAll, and reads and writes hold the lock on this.
     */
    private long dirtyFlags = -1;
    private BaseNewsNode node;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rlVideoOne, 1);
        viewsWithIds.put(R.id.t_listitem_videonews_wrapper, 2);
        viewsWithIds.put(R.id.t_listitem_videonews_image_one, 3);
        viewsWithIds.put(R.id.t_listitem_videonews_title_one, 4);
        viewsWithIds.put(R.id.t_listitem_videonews_memo_one, 5);
        viewsWithIds.put(R.id.rlVideoTwo, 6);
        viewsWithIds.put(R.id.t_listitem_videonews_wrapper1, 7);
        viewsWithIds.put(R.id.t_listitem_videonews_image_two, 8);
        viewsWithIds.put(R.id.t_listitem_videonews_title_two, 9);
        viewsWithIds.put(R.id.t_listitem_videonews_memo_two, 10);
    }

    public TListitemVideodoubleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 11 is the highest index, 10, plus the root slot; each cast below must agree
        // with the index put in the static block or construction throws a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag, which records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        this.rlVideoOne = (RelativeLayout) bindings[1];
        this.rlVideoTwo = (RelativeLayout) bindings[6];
        this.tListitemVideonewsImageOne = (SimpleDraweeView) bindings[3];
        this.tListitemVideonewsImageTwo = (SimpleDraweeView) bindings[8];
        this.tListitemVideonewsMemoOne = (TextView) bindings[5];
        this.tListitemVideonewsMemoTwo = (TextView) bindings[10];
        this.tListitemVideonewsTitleOne = (TextView) bindings[4];
        this.tListitemVideonewsTitleTwo = (TextView) bindings[9];
        this.tListitemVideonewsWrapper = (FrameLayout) bindings[2];
        this.tListitemVideonewsWrapper1 = (FrameLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The rebind is requested outside the lock, so the flag update is not held up by
        // scheduling.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Variable id 2 is the only one accepted; a value of another type fails the cast, and an
     * unknown id returns false without touching state.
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
     * The super call registered 0 observed fields, so there is nothing to react to here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The snapshot is taken and the flags zeroed in one synchronized step, which makes
            // hasPendingBindings false afterwards.
            long dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static TListitemVideodoubleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and may attach it to root when attachToRoot is true,
     * then returns the binding for its root.
     */
    public static TListitemVideodoubleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TListitemVideodoubleBinding) DataBindingUtil.inflate(inflater, R.layout.t_listitem_videodouble, root, attachToRoot, bindingComponent);
    }

    public static TListitemVideodoubleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TListitemVideodoubleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attach false gives a standalone root, which bind then checks by its
        // tag.
        return bind(inflater.inflate(R.layout.t_listitem_videodouble, null, false), bindingComponent);
    }

    public static TListitemVideodoubleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TListitemVideodoubleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must exactly equal this layout's marker, otherwise a RuntimeException reports
        // the tag that was found.
        if ("layout/t_listitem_videodouble_0".equals(view.getTag())) {
            return new TListitemVideodoubleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
