/*
 * Binds the login screen layout to a MainActivityViewModel. The constructor maps the inflated view
 * tree into a six-slot array, hands the typed views to ActivityMainBinding and marks everything
 * dirty. Setting the view model through setVariable or setViewModel raises dirty bit 0x1 and
 * requests a rebind. executeBindings later snapshots and clears the bits under the object's lock,
 * reads the view model's two text watchers and wraps its login handler in a reusable
 * OnClickListenerImpl, then attaches them to the login button and the two text fields. No
 * observable fields are tracked, so onFieldChange never schedules work.
 */
package zw.co.afrosoft.crisismodifier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import zw.co.afrosoft.crisismodifier.BR;
import zw.co.afrosoft.crisismodifier.R;
import zw.co.afrosoft.crisismodifier.viewmodels.MainActivityViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no binding expressions; they take slots 4 and 5 of the
        // bindings array, after slot 0 for the root and slots 1 to 3 for the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rememberMeCheckBox, 4);
        sViewsWithIds.put(R.id.btnCheck, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    private ActivityMainBindingImpl.OnClickListenerImpl mViewModelOnLoginClickedAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 covers indexes 0 to 5: the root, three tagged views and the two id'd
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        // mapBindings located these views through their tags, so the tags are cleared before
        // setRootTag associates this binding with the root.
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textPassword.setTag(null);
        this.textUsername.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass even before any view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit in the flag mapping below, and any bit inside 0x3 makes
                // executeBindings reapply the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any dirty bit is still set; executeBindings zeroes the mask.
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
        // Any variable id other than the view model's is rejected by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((zw.co.afrosoft.crisismodifier.viewmodels.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable zw.co.afrosoft.crisismodifier.viewmodels.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, and notifyPropertyChanged tells observers
            // of this binding about the new value before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setViewModel call made during this
        // pass sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        zw.co.afrosoft.crisismodifier.viewmodels.MainActivityViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelPasswordTextWatcher = null;
        android.text.TextWatcher viewModelEmailTextWatcher = null;
        android.view.View.OnClickListener viewModelOnLoginClickedAndroidViewViewOnClickListener = null;

        // With a null view model all three locals stay null, so the button's click listener is
        // cleared and null is passed to both text fields.
        if ((dirtyFlags & 0x3L) != 0) {
                // One OnClickListenerImpl is created lazily and reused across rebinds; setValue
                // repoints it at the current view model.
                if (viewModel != null) {
                    // read viewModel.passwordTextWatcher
                    viewModelPasswordTextWatcher = viewModel.getPasswordTextWatcher();
                    // read viewModel.emailTextWatcher
                    viewModelEmailTextWatcher = viewModel.getEmailTextWatcher();
                    // read viewModel::onLoginClicked
                    viewModelOnLoginClickedAndroidViewViewOnClickListener = (((mViewModelOnLoginClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginClickedAndroidViewViewOnClickListener = new ActivityMainBindingImpl.OnClickListenerImpl()) : mViewModelOnLoginClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Listeners are applied when bit 0x1 or 0x2 is set, e.g. mask 0x1 after setViewModel or
        // 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLogin.setOnClickListener(viewModelOnLoginClickedAndroidViewViewOnClickListener);
            this.textPassword.addTextChangedListener(viewModelPasswordTextWatcher);
            this.textUsername.addTextChangedListener(viewModelEmailTextWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null view model, so the button gets no listener rather than
         * one whose onClick would call through null.
         */
        private MainActivityViewModel value;
        public OnClickListenerImpl setValue(MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current view model's login handler.
            this.value.onLoginClicked(arg0);
        }
    }
}
