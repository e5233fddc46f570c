/*
 * Concrete binding for the attendance sync screen. The constructor maps the view tree into a
 * seven-slot array, with slot 0 for the root ScrollView and slots 1 to 6 for the id'd views in
 * sViewsWithIds, then passes the views to the parent constructor in its parameter order. The
 * layout has no binding expressions, so executeBindings only clears the dirty mask. setViewModel
 * stores the reference for getViewModel, and onFieldChange reports no changes.
 */
package zw.co.afrosoft.crisismodifier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import zw.co.afrosoft.crisismodifier.BR;
import zw.co.afrosoft.crisismodifier.R;

public class ActivitySyncAttendanceBindingImpl extends ActivitySyncAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers index the bindings array, and the private constructor reads the views
        // back by these positions, e.g. spinnerTasks from slot 2 and the recycler view from slot
        // 6.
        sViewsWithIds.put(R.id.textSelectTaskHint, 1);
        sViewsWithIds.put(R.id.spinnerTasks, 2);
        sViewsWithIds.put(R.id.textSelectBenHint, 3);
        sViewsWithIds.put(R.id.spinnerMembers, 4);
        sViewsWithIds.put(R.id.btnLoad, 5);
        sViewsWithIds.put(R.id.attendance_recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySyncAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySyncAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[4]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag associates this binding with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets; hasPendingBindings stays true until
                // executeBindings zeroes the mask.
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
        // Variable ids other than the view model's return false.
        if (BR.viewModel == variableId) {
            setViewModel((zw.co.afrosoft.crisismodifier.viewmodels.SyncAttendanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable zw.co.afrosoft.crisismodifier.viewmodels.SyncAttendanceViewModel ViewModel) {
        // The field is read back through getViewModel; no view in this layout is bound to it, and
        // no dirty bit is raised.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared under the same monitor that hasPendingBindings reads it with.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
