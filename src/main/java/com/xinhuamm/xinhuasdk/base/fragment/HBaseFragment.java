package com.xinhuamm.xinhuasdk.base.fragment;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments. Subclasses inflate their own view in onCreateView.
 */
public abstract class HBaseFragment extends Fragment {

    protected abstract int getLayoutId();
}
