/*
 * Binds four variables of a pay-environment row to its views. Each setter stores its value, sets
 * its own dirty bit and asks for a rebind. executeBindings later takes and clears the bits under
 * the lock and updates only the views whose masks match. Bit 0x10 stands for a full refresh.
 * invalidateAll sets it in the constructor, so the first pass writes every view.
 */
package com.quatatec.cleanking.databinding;
import com.quatatec.cleanking.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.graphics.Color;
import android.view.View;

/**
 * The data-binding compiler's concrete class for layout item_pay_environment (written by hand in the generated
 * form). Binding ids as in the app's BR list: 1 stateColor, 4 pos, 5 name, 6 state. name goes to
 * the first text (tag binding_1), state to the second (tag binding_2) in the colour stateColor.
 */
@SuppressWarnings("unchecked")
public class BindPayEnvironmentImpl extends BindPayEnvironment  {

    private static final int BR_STATE_COLOR = 1;
    private static final int BR_POS = 4;
    private static final int BR_NAME = 5;
    private static final int BR_STATE = 6;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id instead of by a binding tag; it fills slot 3 of the
        // bindings array, which the constructor passes up as the ImageView.
        sViewsWithIds.put(R.id.icon, 3);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public BindPayEnvironmentImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 4 slots: the root and the two texts by
        // their binding tags, the icon through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BindPayEnvironmentImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The tags are cleared once mapping is done; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since 0x10 alone matches all three masks in
                // executeBindings and so covers every view.
                mDirtyFlags = 0x10L;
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
        // An id outside the four constants returns false, so the caller learns the variable is not
        // part of this layout; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR_STATE_COLOR == variableId) {
            setStateColor((String) variable);
        }
        else if (BR_POS == variableId) {
            setPos((Integer) variable);
        }
        else if (BR_NAME == variableId) {
            setName((String) variable);
        }
        else if (BR_STATE == variableId) {
            setState((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateColor(@Nullable String StateColor) {
        this.mStateColor = StateColor;
        synchronized(this) {
            // The OR keeps bits from other setters not yet bound, so one later pass applies all of
            // them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR_STATE_COLOR);
        // No view changes here; the text and colour are written when executeBindings runs.
        super.requestRebind();
    }
    public void setPos(@Nullable Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR_POS);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR_NAME);
        super.requestRebind();
    }
    public void setState(@Nullable String State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR_STATE);
        super.requestRebind();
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
            // Reading and clearing in one locked step means a setter that runs during the pass
            // sets its bit again and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateColor = mStateColor;
        java.lang.String name = mName;
        java.lang.String state = mState;

        // 0x14 is the name bit 0x4 or the refresh bit 0x10. After only setName the flags are 0x4:
        // that passes here but fails 0x18 and 0x11, so just the first text changes.
        if ((dirtyFlags & 0x14L) != 0) {
            mboundView1.setText(name);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            mboundView2.setText(state);
        }
        // A null colour leaves the previous colour in place; parseColor reads forms such as
        // "#FF0000", which gives red text.
        if ((dirtyFlags & 0x11L) != 0 && stateColor != null) {
            mboundView2.setTextColor(Color.parseColor(stateColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateColor
        flag 1 (0x2L): pos
        flag 2 (0x4L): name
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
