/*
 * Connects the inflated activity_hfmedit_data tree, rooted at a ScrollView, to its binding.
 * mapBindings fills nine slots from sViewsWithIds, and the private constructor casts eight of them
 * into the parent's fields in alphabetical order. invalidateAll sets a nonzero dirty flag.
 * hasPendingBindings reports that flag until executeBindings zeroes it, and setVariable routes
 * BR.viewModel to setViewModel.
 */
package zw.co.afrosoft.crisismodifier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import zw.co.afrosoft.crisismodifier.BR;
import zw.co.afrosoft.crisismodifier.R;

/**
 * Maps the activity_hfmedit_data view tree onto the fields of the parent class. The layout
 * has no binding expressions, so the view model is only stored.
 */
public class ActivityHfmeditDataBindingImpl extends ActivityHfmeditDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no included-layout table is passed to
        // mapBindings.
        sIncludes = null;
        // Slot 0 is the root ScrollView; the ids use slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtFieldName, 1);
        sViewsWithIds.put(R.id.mainText, 2);
        sViewsWithIds.put(R.id.textResponse, 3);
        sViewsWithIds.put(R.id.spinnerResponse, 4);
        sViewsWithIds.put(R.id.btnDateResponse, 5);
        sViewsWithIds.put(R.id.multiSelect, 6);
        sViewsWithIds.put(R.id.txtMultiSelectItems, 7);
        // Slots follow the ids' order here, while the constructor reorders them. For example,
        // btnDateResponse is the parent's first parameter and takes bindings[5], and
        // btnUpdateField takes bindings[8].
        sViewsWithIds.put(R.id.btnUpdateField, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityHfmeditDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus the eight ids numbered 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHfmeditDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view carrying that id in the layout. A mismatch,
        // such as a plain EditText under textResponse, throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set. The 0x2L it stores replaces the all-ones initial
        // value, and it requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((zw.co.afrosoft.crisismodifier.viewmodels.HFMEditDataViewModel) variable);
        }
        else {
            // Ids other than BR.viewModel return false, leaving mViewModel as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable zw.co.afrosoft.crisismodifier.viewmodels.HFMEditDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the whole rebind, because the layout has no expressions;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
