/*
 * Injects DashboardFragment, which extends this class, when the fragment attaches. inject() asks
 * componentManager() for the fragment component and hands the fragment to its injector once per
 * instance. View models go through Hilt's fragment factory.
 */
package zw.co.afrosoft.crisismodifier.views.ui.dashboard;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for the @AndroidEntryPoint DashboardFragment: its fields are injected in onAttach, from a
 * fragment component built under the hosting activity's component, so the host must be an
 * @AndroidEntryPoint activity too.
 */
public abstract class Hilt_DashboardFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager published under the lock is fully visible to threads that read it
   * without locking.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one pass even if the fragment instance is detached and attached again.
   */
  private boolean injected = false;

  Hilt_DashboardFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injecting after super.onAttach makes the fields ready before onCreate, which follows
    // onAttach.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Reached only from componentManager() while no manager is stored.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The lock guards creation only, and the recheck inside it keeps a single manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DashboardFragment_GeneratedInjector) this.generatedComponent()).injectDashboardFragment(UnsafeCasts.<DashboardFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory supplies the view models it knows and falls back to the default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
