/*
 * Exposes the view model's class-name key as a Factory<String>. create() returns one shared
 * instance, and get() delegates to the static provide(), which null-checks the string returned by
 * the module.
 */
package zw.co.afrosoft.crisismodifier.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadLookupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadLookupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DownloadLookupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared instance until create() first touches it. It
   * relies on Java class initialization for one-time setup.
   */
  private static final class InstanceHolder {
    private static final DownloadLookupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadLookupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
