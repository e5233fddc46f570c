/*
 * Declares the login screen's views that the binding exposes, along with the bound
 * MainActivityViewModel. The subclass fills every field once, through the protected constructor,
 * from the mapped view tree.
 */
package zw.co.afrosoft.crisismodifier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import zw.co.afrosoft.crisismodifier.viewmodels.MainActivityViewModel;

/**
 * Data binding for the activity_main layout. Each field needs a view with the same id there.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * btnCheck is a MaterialButton and btnLogin an AppCompatButton. Code reaching them needs these
   * exact types.
   */
  @NonNull
  public final MaterialButton btnCheck;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final MaterialCheckBox rememberMeCheckBox;

  /**
   * textPassword and textUsername share a type, so swapping their arguments in the constructor
   * call would compile and silently swap the two fields.
   */
  @NonNull
  public final TextInputEditText textPassword;

  @NonNull
  public final TextInputEditText textUsername;

  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * Parameters are in alphabetical field order; ActivityMainBindingImpl passes its casts in this
   * order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCheck, AppCompatButton btnLogin, MaterialCheckBox rememberMeCheckBox,
      TextInputEditText textPassword, TextInputEditText textUsername) {
    // The view fields stay null until this base constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnLogin = btnLogin;
    this.rememberMeCheckBox = rememberMeCheckBox;
    this.textPassword = textPassword;
    this.textUsername = textUsername;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }
}
