/*
 * Concrete binding for activity_hfmdata_capturing. A static table assigns view ids to slots 1 to
 * 13, and mapBindings fills a 14-slot array with the root ScrollView at slot 0. The private
 * constructor then casts each slot into the base class fields. The dirty-flag cycle still runs
 * through invalidateAll, requestRebind and executeBindings, but no view is written. setViewModel
 * and setVariable only keep the view model reference.
 */
package zw.co.afrosoft.crisismodifier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zw.co.afrosoft.crisismodifier.BR;
import zw.co.afrosoft.crisismodifier.R;

public class ActivityHfmdataCapturingBindingImpl extends ActivityHfmdataCapturingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: btnNextField maps to slot 12, so bindings[12] is cast to AppCompatButton and
        // passed as the second view argument, becoming field btnNextField. Slots must stay unique
        // and below the array size of 14.
        sViewsWithIds.put(R.id.mainContents, 1);
        sViewsWithIds.put(R.id.txtFormName, 2);
        sViewsWithIds.put(R.id.textSelectBenHint, 3);
        sViewsWithIds.put(R.id.spinnerMembers, 4);
        sViewsWithIds.put(R.id.txtFieldName, 5);
        sViewsWithIds.put(R.id.mainText, 6);
        sViewsWithIds.put(R.id.textResponse, 7);
        sViewsWithIds.put(R.id.spinnerResponse, 8);
        sViewsWithIds.put(R.id.btnDateResponse, 9);
        sViewsWithIds.put(R.id.multiSelect, 10);
        sViewsWithIds.put(R.id.txtMultiSelectItems, 11);
        sViewsWithIds.put(R.id.btnNextField, 12);
        sViewsWithIds.put(R.id.btnSaveForm, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityHfmdataCapturingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at slot 0 plus the 13 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHfmdataCapturingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields matches onFieldChange returning false. Each cast index must equal
        // the slot that sViewsWithIds gives that field's id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[4]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the ScrollView's plain tag. setRootTag then attaches this binding to root, and
        // invalidateAll schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value under the lock makes hasPendingBindings true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so pending reads true even before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and other ids return false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((zw.co.afrosoft.crisismodifier.viewmodels.HFMDataCapturingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable zw.co.afrosoft.crisismodifier.viewmodels.HFMDataCapturingViewModel ViewModel) {
        // Stores the reference without setting dirty flags or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
