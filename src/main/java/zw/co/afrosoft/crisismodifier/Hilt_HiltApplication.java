/*
 * Builds and holds the app's singleton Dagger component, and injects the HiltApplication into it
 * once, at the start of onCreate. The ComponentSupplier builds the component from an
 * ApplicationContextModule wrapping this application. generatedComponent reaches that component
 * through componentManager, and hiltInternalInject casts it to the injector.
 */
package zw.co.afrosoft.crisismodifier;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for the @HiltAndroidApp HiltApplication: it owns the singleton component, which
 * Dagger generates from HiltApplication_HiltComponents, and injects the application in onCreate.
 */
public abstract class Hilt_HiltApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting, so a second call to hiltInternalInject, from a subclass or from
   * onCreate, does nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerHiltApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_HiltApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the subclass's injected fields are already filled
    // when its own onCreate body continues after its super call.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((HiltApplication_GeneratedInjector) generatedComponent()).injectHiltApplication(UnsafeCasts.<HiltApplication>unsafeCast(this));
    }
  }
}
