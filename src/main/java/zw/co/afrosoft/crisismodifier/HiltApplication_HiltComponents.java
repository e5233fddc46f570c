/*
 * Declares the Dagger component tree Hilt uses for the application. SingletonC is the root, with
 * AppModule and ApplicationContextModule; it reaches ActivityRetainedC and ServiceC through
 * builder modules that list each child under subcomponents and @Binds its Builder to Hilt's
 * builder interface. ActivityRetainedC reaches ActivityC and ViewModelC the same way, ActivityC
 * reaches FragmentC and ViewC, and FragmentC reaches ViewWithFragmentC. Each component carries a
 * scope annotation, so a binding with that scope lives as long as one instance of that component.
 * Injector interfaces listed on a component add inject methods that Dagger implements on it.
 */
package zw.co.afrosoft.crisismodifier;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import zw.co.afrosoft.crisismodifier.viewmodels.DownloadLookupViewModel_HiltModules;
import zw.co.afrosoft.crisismodifier.views.DownloadLookupActivity_GeneratedInjector;
import zw.co.afrosoft.crisismodifier.views.HFMDataCapturingActivity_GeneratedInjector;
import zw.co.afrosoft.crisismodifier.views.HFMDataFieldsViewActivity_GeneratedInjector;
import zw.co.afrosoft.crisismodifier.views.HFMDataViewActivity_GeneratedInjector;
import zw.co.afrosoft.crisismodifier.views.HFMEditDataActivity_GeneratedInjector;
import zw.co.afrosoft.crisismodifier.views.HFMFormsActivity_GeneratedInjector;
import zw.co.afrosoft.crisismodifier.views.MainHomeDashboardActivity_GeneratedInjector;
import zw.co.afrosoft.crisismodifier.views.SyncAttendanceActivity_GeneratedInjector;
import zw.co.afrosoft.crisismodifier.views.ui.dashboard.DashboardFragment_GeneratedInjector;
import zw.co.afrosoft.crisismodifier.views.ui.home.HomeFragment_GeneratedInjector;

/**
 * A class containing the Hilt components contained by Application.
 */
public final class HiltApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; it exists only to group the nested types.
   */
  private HiltApplication_HiltComponents() {}

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements 
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, 
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, 
      SingletonComponent, 
      GeneratedComponent, 
      // Injector for the application
      HiltApplication_GeneratedInjector {
  }

  /**
   * Listing ActivityRetainedC under subcomponents makes it a child of SingletonC, which includes
   * this module.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder b);
  }

  /**
   * Makes ServiceC a child of SingletonC in the same way.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Serves ServiceComponentBuilder requests with ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder b);
  }

  /**
   * Child of SingletonC that parents both ActivityC and ViewModelC through its builder modules.
   * DownloadLookupViewModel_HiltModules.KeyModule sits here, while its BindsModule sits in
   * ViewModelC. The entry point interfaces add accessors that Hilt's component managers call on
   * this component.
   */
  @Subcomponent(
      modules = {
          DownloadLookupViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements 
      ActivityRetainedComponent, 
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, 
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, 
      GeneratedComponent {
    // Adds no methods, so its setters and build method come only from
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Included by ActivityRetainedC, so ActivityC becomes its child.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Serves ActivityComponentBuilder requests with ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder b);
  }

  /**
   * Also included by ActivityRetainedC, so ViewModelC is a sibling of ActivityC and cannot see
   * activity-scoped bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Serves ViewModelComponentBuilder requests with ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder b);
  }

  /**
   * Activity-level component; it includes the fragment and view builder modules that make
   * FragmentC and ViewC its children. Each of the eight activity injector interfaces adds one
   * inject method implemented on this component, and the view model factory entry points let
   * activities obtain factories backed by ViewModelC.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements 
      ActivityComponent, 
      DefaultViewModelFactories.ActivityEntryPoint, 
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, 
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, 
      ViewComponentManager.ViewComponentBuilderEntryPoint, 
      GeneratedComponent, 
      // Injectors for this component
      DownloadLookupActivity_GeneratedInjector, 
      HFMDataCapturingActivity_GeneratedInjector, 
      HFMDataFieldsViewActivity_GeneratedInjector, 
      HFMDataViewActivity_GeneratedInjector, 
      HFMEditDataActivity_GeneratedInjector, 
      HFMFormsActivity_GeneratedInjector, 
      MainHomeDashboardActivity_GeneratedInjector, 
      SyncAttendanceActivity_GeneratedInjector {
    // Empty extension of ActivityComponentBuilder, bound by ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Makes ViewC a direct child of ActivityC, so views built through it see activity bindings but
   * no fragment bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Serves ViewComponentBuilder requests with ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder b);
  }

  /**
   * Makes FragmentC a child of ActivityC.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Serves FragmentComponentBuilder requests with FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder b);
  }

  /**
   * Fragment-level component holding the injectors for DashboardFragment and HomeFragment; its
   * only module makes ViewWithFragmentC its child.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements 
      FragmentComponent, 
      DefaultViewModelFactories.FragmentEntryPoint, 
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, 
      GeneratedComponent, 
      // Injectors for this component
      DashboardFragment_GeneratedInjector, 
      HomeFragment_GeneratedInjector {
    /**
     * Empty extension of FragmentComponentBuilder, bound by FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Makes ViewWithFragmentC a child of FragmentC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Serves ViewWithFragmentComponentBuilder requests with ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder b);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements 
      ViewWithFragmentComponent, 
      GeneratedComponent {
    /**
     * Empty extension of ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * View component with no modules, reached from ActivityC through ViewCBuilderModule.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements 
      ViewComponent, 
      GeneratedComponent {
    /**
     * Empty extension of ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          DownloadLookupViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements 
      ViewModelComponent, 
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, 
      GeneratedComponent {
    // Empty extension of ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Service component with no modules, a child of SingletonC through ServiceCBuilderModule.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements 
      ServiceComponent, 
      GeneratedComponent {
    /**
     * Empty extension of ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
