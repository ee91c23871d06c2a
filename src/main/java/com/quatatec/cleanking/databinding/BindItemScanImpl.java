/*
 * Each data setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. Later,
 * executeBindings copies and clears the bits under the lock and touches only the views whose bits,
 * or the invalidate bit 0x4, are set. The constructor maps the four views once, clears their
 * lookup tags and invalidates everything, so the first pass sets both the icon and the name.
 * setScanState only stores its value, so changing it alone schedules nothing.
 */
package com.quatatec.cleanking.databinding;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * The data-binding compiler's concrete class for layout item_scan_layout (written by hand in the
 * generated form): android:src of the icon from scanIconRes (0 = no icon), android:text of the
 * name from scanName. scanState is held for the adapter; the layout draws nothing from it.
 */
@SuppressWarnings("unchecked")
public class BindItemScanImpl extends BindItemScan  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 has no binding expression, so it is found by its id; mapBindings fills slots 0 to
        // 2 from the views' binding tags.
        sViewsWithIds.put(R.id.scan_state_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BindItemScanImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root layout, the icon, the name text and the
        // state container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BindItemScanImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields: no variable here is an Observable, so onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The lookup tags are cleared once mapping is done; setRootTag then marks the root so
        // DataBindingUtil.getBinding(root) returns this binding.
        this.scanName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x4, and both masks in executeBindings include it, so
                // invalidateAll redraws the icon and the name.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so a caller can tell the variable was not used here; a
        // known id with a value of the wrong type throws ClassCastException at the cast.
        if (BR.scanIconRes == variableId) {
            setScanIconRes((java.lang.Integer) variable);
        }
        else if (BR.scanName == variableId) {
            setScanName((java.lang.String) variable);
        }
        else if (BR.scanState == variableId) {
            setScanState((com.quatatec.cleanking.ui.toolbox.model.ScanState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScanIconRes(@Nullable java.lang.Integer ScanIconRes) {
        this.mScanIconRes = ScanIconRes;
        // The lock pairs with the copy-and-clear in executeBindings, so a bit set while a pass
        // runs is kept for the next one. requestRebind schedules the pass rather than running it,
        // so consecutive setters share one pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scanIconRes);
        super.requestRebind();
    }
    public void setScanName(@Nullable java.lang.String ScanName) {
        this.mScanName = ScanName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.scanName);
        super.requestRebind();
    }
    public void setScanState(@Nullable com.quatatec.cleanking.ui.toolbox.model.ScanState ScanState) {
        // No bit is set and no rebind is requested, so only getScanState sees this value.
        this.mScanState = ScanState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer scanIconRes = mScanIconRes;
        int androidxDatabindingViewDataBindingSafeUnboxScanIconRes = 0;
        java.lang.String scanName = mScanName;

        // 0x5 is scanIconRes or invalidate. For example, setScanIconRes(null) sets 0x1, 0x1 & 0x5
        // is nonzero, safeUnbox(null) gives 0, and the icon is cleared with
        // setImageDrawable(null); setScanName alone gives 0x2 & 0x5 == 0 and leaves the icon
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxScanIconRes = androidx.databinding.ViewDataBinding.safeUnbox(scanIconRes);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            if (androidxDatabindingViewDataBindingSafeUnboxScanIconRes != 0) {
                this.mboundView1.setImageResource(androidxDatabindingViewDataBindingSafeUnboxScanIconRes);
            } else {
                this.mboundView1.setImageDrawable(null);
            }
        }
        // 0x6 is scanName or invalidate; TextViewBindingAdapter.setText leaves the view alone when
        // the text is unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanName, scanName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scanIconRes
        flag 1 (0x2L): scanName
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
