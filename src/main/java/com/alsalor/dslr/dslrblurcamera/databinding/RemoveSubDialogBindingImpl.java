/*
 * Concrete binding for the remove-subscription dialog: it maps each view id in the layout to a
 * slot, gathers the views into an array, and passes them in a fixed order to the parent
 * constructor. The layout declares no variables or observed fields, so binding work consists only
 * of clearing a dirty-flag word. That word starts with all bits set, is reset to 1 by
 * invalidateAll during construction, and returns to 0 when executeBindings runs. Reads and writes
 * of the flags take the instance lock.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsalor.dslr.dslrblurcamera.R;

public class RemoveSubDialogBindingImpl extends RemoveSubDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id to a slot in the bindings array. Slot 0 is left for the root, so
        // the seven children take slots 1 to 7, eight slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leave_layout, 1);
        sViewsWithIds.put(R.id.lbl_feature, 2);
        sViewsWithIds.put(R.id.unlock_theme, 3);
        sViewsWithIds.put(R.id.unlock_theme1, 4);
        sViewsWithIds.put(R.id.cancel_sub, 5);
        sViewsWithIds.put(R.id.leave_no, 6);
        sViewsWithIds.put(R.id.iv_crown, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public RemoveSubDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 entries from the view tree using sViewsWithIds. For
        // example, the view with id cancel_sub lands in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RemoveSubDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor: slots 5, 7, 2, 1, 6, 3, 4 give
        // cancelSub, ivCrown, lblFeature, leaveLayout, leaveNo, unlockTheme and unlockTheme1. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            );
        // Slot 0 is the layout root and must be a ConstraintLayout, or the cast throws.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 1 is enough because this binding has
                // nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, since 0 was passed as the field count, so no change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view receives bound values.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding reads as pending even before invalidateAll resets
     * it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
