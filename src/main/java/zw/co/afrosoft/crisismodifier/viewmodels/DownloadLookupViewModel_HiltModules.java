/*
 * Registers DownloadLookupViewModel for lookup by its fully qualified class name. KeyModule adds
 * that name to a set of strings, and BindsModule binds the view model into a map of ViewModel
 * values under the same string key.
 */
package zw.co.afrosoft.crisismodifier.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DownloadLookupViewModel_HiltModules {
  private DownloadLookupViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "zw.co.afrosoft.crisismodifier.viewmodels.DownloadLookupViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("zw.co.afrosoft.crisismodifier.viewmodels.DownloadLookupViewModel")
    public abstract ViewModel binds(DownloadLookupViewModel vm);
  }
}
