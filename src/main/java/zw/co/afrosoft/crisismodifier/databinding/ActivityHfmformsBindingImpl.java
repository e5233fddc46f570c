/*
 * Connects the inflated activity_hfmforms tree to its binding. mapBindings fills two slots, and
 * the private constructor casts slot 1 into formsRecyclerView. invalidateAll marks the binding
 * dirty until executeBindings resets the flag, which is what hasPendingBindings reports.
 * setVariable accepts only BR.viewModel and stores it through setViewModel.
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
 * Maps the activity_hfmforms view tree onto the fields of the parent class. The layout
 * has no binding expressions, so the view model is only stored.
 */
public class ActivityHfmformsBindingImpl extends ActivityHfmformsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the ids use slots 1 to 1.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is later cast to RecyclerView, so this id must name a RecyclerView in the layout.
        sViewsWithIds.put(R.id.forms_recycler_view, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHfmformsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 2 covers the root LinearLayout and the single id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityHfmformsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then stores this binding on it so it can
        // be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2L and schedules a rebind.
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
            setViewModel((zw.co.afrosoft.crisismodifier.viewmodels.HFMFormsActivityViewModel) variable);
        }
        else {
            // False for every other id, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable zw.co.afrosoft.crisismodifier.viewmodels.HFMFormsActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
