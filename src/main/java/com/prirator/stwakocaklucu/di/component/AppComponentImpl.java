/*
 * Builds the application's object graph and injects the application and its three activities. A
 * builder takes the application, and the constructor then wires the providers: the network pieces
 * chain from a logging interceptor and an application interceptor through the HTTP client and
 * Retrofit to the API service, each cached so that one component shares one instance of each.
 * Injecting the application hands it a dispatcher keyed by activity class. Each activity entry
 * yields a fresh builder whose subcomponent makes a new view model from the shared scheduler
 * provider (and, for the main screen, the API service), wraps it in a provider factory and passes
 * that factory to the activity.
 */
package com.prirator.stwakocaklucu.di.component;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.prirator.stwakocaklucu.api.ApiService;
import com.prirator.stwakocaklucu.api.interceptor.ApiInterceptor;
import com.prirator.stwakocaklucu.base.ActivityInjector;
import com.prirator.stwakocaklucu.base.AppInjector;
import com.prirator.stwakocaklucu.base.BaseApplication;
import com.prirator.stwakocaklucu.di.builder.MainActivitySubcomponent;
import com.prirator.stwakocaklucu.di.builder.StickerDetailActivitySubcomponent;
import com.prirator.stwakocaklucu.di.builder.StickerListActivitySubcomponent;
import com.prirator.stwakocaklucu.di.module.ApiServiceFactory;
import com.prirator.stwakocaklucu.di.module.AppInterceptorFactory;
import com.prirator.stwakocaklucu.di.module.AppModule;
import com.prirator.stwakocaklucu.di.module.HttpLoggingInterceptorFactory;
import com.prirator.stwakocaklucu.di.module.OkHttpClientFactory;
import com.prirator.stwakocaklucu.di.module.RetrofitFactory;
import com.prirator.stwakocaklucu.di.module.SchedulerProviderFactory;
import com.prirator.stwakocaklucu.di.module.SchedulersModule;
import com.prirator.stwakocaklucu.internal.schedulers.SchedulerProvider;
import com.prirator.stwakocaklucu.ui.feature.main.MainViewModel;
import com.prirator.stwakocaklucu.ui.feature.main.MainViewModelFactory;
import com.prirator.stwakocaklucu.ui.feature.main.MainViewModelModule_ProvideViewModelFactory;
import com.prirator.stwakocaklucu.ui.feature.main.StWaKocakLucuMainActivity;
import com.prirator.stwakocaklucu.ui.feature.sticker.detail.StWaKocakLucuStickerDetailActivity;
import com.prirator.stwakocaklucu.ui.feature.sticker.detail.StickerDetailViewModel;
import com.prirator.stwakocaklucu.ui.feature.sticker.detail.StickerDetailViewModelFactory;
import com.prirator.stwakocaklucu.ui.feature.sticker.detail.StickerDetailViewModelModule_ProvideViewModelFactory;
import com.prirator.stwakocaklucu.ui.feature.sticker.list.StWaKocakLucuStickerListActivity;
import com.prirator.stwakocaklucu.ui.feature.sticker.list.StickerListViewModel;
import com.prirator.stwakocaklucu.ui.feature.sticker.list.StickerListViewModelFactory;
import com.prirator.stwakocaklucu.ui.feature.sticker.list.StickerListViewModelModule_ProvideViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Provider fields are assigned once in initialize; the inner subcomponent classes are non-static,
 * so they read those fields directly and share the component's cached instances.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponentImpl implements AppComponent {
  // Rebuilt on every call, mapping each activity class to the provider of its subcomponent
  // builder; the raw Provider casts let three differently typed providers share one value type. It
  // relies on initialize having already assigned these fields.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
    // The 3 is only the expected size, matching the three entries below.
    MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> map = MapBuilder.newMapBuilder(3);
    map.put(StWaKocakLucuMainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider);
    map.put(StWaKocakLucuStickerListActivity.class, (Provider) stickerListActivitySubcomponentBuilderProvider);
    map.put(StWaKocakLucuStickerDetailActivity.class, (Provider) stickerDetailActivitySubcomponentBuilderProvider);
    return map.build();
  }

  // Like the two builder providers below, this is assigned in initialize and not cached, so each
  // lookup creates a new builder.
  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<StickerListActivitySubcomponent.Builder> stickerListActivitySubcomponentBuilderProvider;

  private Provider<StickerDetailActivitySubcomponent.Builder> stickerDetailActivitySubcomponentBuilderProvider;

  // Cached: every view model this component builds receives the same scheduler provider instance.
  private Provider<SchedulerProvider> schedulerProvider;

  // Cached, and first read only when the HTTP client is built.
  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  // Wraps the application given to the builder; the application interceptor needs it.
  private Provider<BaseApplication> applicationProvider;

  private Provider<ApiInterceptor> appInterceptorProvider;

  // Created on first request from both interceptors, then reused.
  private Provider<OkHttpClient> okHttpClientProvider;

  // Cached Retrofit built on the shared HTTP client.
  private Provider<Retrofit> retrofitProvider;

  // Cached API service created from the shared Retrofit; only the main view model receives it.
  private Provider<ApiService> apiServiceProvider;

  // Private, so construction goes through builder(), whose build() checks that an application was
  // supplied.
  private AppComponentImpl(SchedulersModule schedulersModule, AppModule appModule,
      BaseApplication application) {
    initialize(schedulersModule, appModule, application);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Creates a new dispatcher on each call from the class-keyed map; the second, string-keyed map
  // is left empty.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  // Order matters: each factory captures the provider fields it receives at this moment, so a
  // dependency must be assigned before anything that uses it. For example, applicationProvider
  // precedes appInterceptorProvider, and okHttpClientProvider precedes retrofitProvider.
  private void initialize(final SchedulersModule schedulersModule, final AppModule appModule,
      final BaseApplication application) {
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.stickerListActivitySubcomponentBuilderProvider =
        new Provider<StickerListActivitySubcomponent.Builder>() {
          @Override
          public StickerListActivitySubcomponent.Builder get() {
            return new StickerListActivitySubcomponentBuilder();
          }
        };
    this.stickerDetailActivitySubcomponentBuilderProvider =
        new Provider<StickerDetailActivitySubcomponent.Builder>() {
          @Override
          public StickerDetailActivitySubcomponent.Builder get() {
            return new StickerDetailActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck memoizes the first value, so later get() calls return that same instance;
    // nothing is built until it is first requested.
    this.schedulerProvider = DoubleCheck.provider(SchedulerProviderFactory.create(schedulersModule));
    this.loggingInterceptorProvider =
        DoubleCheck.provider(HttpLoggingInterceptorFactory.create(appModule));
    // No caching is needed here, since it always returns the one supplied application.
    this.applicationProvider = InstanceFactory.create(application);
    this.appInterceptorProvider =
        DoubleCheck.provider(AppInterceptorFactory.create(appModule, applicationProvider));
    // The first request for the API service runs this whole chain: Retrofit, then the client, then
    // both interceptors.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(
                appModule, loggingInterceptorProvider, appInterceptorProvider));
    this.retrofitProvider =
        DoubleCheck.provider(RetrofitFactory.create(appModule, okHttpClientProvider));
    this.apiServiceProvider =
        DoubleCheck.provider(ApiServiceFactory.create(appModule, retrofitProvider));
  }

  // Hands the application the activity dispatcher through AppInjector and returns the same
  // instance unchanged.
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    AppInjector.inject(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  @Override
  public void inject(BaseApplication application) {
    injectBaseApplication(application);
  }

  // Collects the application before build(); setApplication and application() share one null
  // check.
  private static final class Builder implements AppComponent.Builder {
    private BaseApplication application;

    private Builder() {}

    @Override
    public AppComponent.Builder setApplication(BaseApplication application) {
      application(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when no application was ever set, before any provider is
      // wired.
      Preconditions.checkBuilderRequirement(application, BaseApplication.class);
      // New module objects on each build, so two components never share cached providers.
      return new AppComponentImpl(new SchedulersModule(), new AppModule(), application);
    }

    public Builder application(BaseApplication application) {
      // A null argument fails here with NullPointerException, rather than later in build().
      Preconditions.checkNotNull(application);
      this.application = application;
      return this;
    }
  }

  // Returned fresh by mainActivitySubcomponentBuilderProvider; it is inner, not static, so the
  // subcomponent it makes can reach the component's providers.
  private final class MainActivitySubcomponentBuilder
      implements MainActivitySubcomponent.Builder {
    @Override
    public MainActivitySubcomponent create(StWaKocakLucuMainActivity seedInstance) {
      // Rejects a null activity before any objects are created.
      Preconditions.checkNotNull(seedInstance);
      // Each subcomponent gets its own MainViewModelFactory, used as the module argument when the
      // view model is wrapped.
      return new MainActivitySubcomponentImpl(new MainViewModelFactory(), seedInstance);
    }
  }

  // Serves one injection; the activity passed to the constructor is not kept.
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private final MainViewModelFactory mainActivityModule;

    private MainActivitySubcomponentImpl(MainViewModelFactory mainActivityModule,
        StWaKocakLucuMainActivity seedInstance) {
      this.mainActivityModule = mainActivityModule;
    }

    /**
     * Builds a new view model on every call from the component's cached scheduler provider and API
     * service; the first call also builds the network chain.
     */
    private MainViewModel mainViewModel() {
      return new MainViewModel(
          schedulerProvider.get(), apiServiceProvider.get());
    }

    /**
     * Passes this subcomponent's module and a fresh view model to the static provide method,
     * producing the factory the activity receives.
     */
    private ViewModelProvider.Factory mainViewModelProviderFactory() {
      return MainViewModelModule_ProvideViewModelFactory.proxyProvideViewModelFactory(
          mainActivityModule, mainViewModel());
    }

    /**
     * Delivers the factory to the activity through ActivityInjector and returns the same activity.
     */
    private StWaKocakLucuMainActivity injectStWaKocakLucuMainActivity(
        StWaKocakLucuMainActivity instance) {
      ActivityInjector.inject(instance, mainViewModelProviderFactory());
      return instance;
    }

    /**
     * Each call builds one new view model and one new factory for the given activity.
     */
    @Override
    public void inject(StWaKocakLucuMainActivity activity) {
      injectStWaKocakLucuMainActivity(activity);
    }
  }

  // Follows the main activity builder's pattern for the sticker detail screen.
  private final class StickerDetailActivitySubcomponentBuilder
      implements StickerDetailActivitySubcomponent.Builder {
    @Override
    public StickerDetailActivitySubcomponent create(
        StWaKocakLucuStickerDetailActivity seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      // Each call uses a new StickerDetailViewModelFactory as the module.
      return new StickerDetailActivitySubcomponentImpl(new StickerDetailViewModelFactory(), seedInstance);
    }
  }

  private final class StickerDetailActivitySubcomponentImpl
      implements StickerDetailActivitySubcomponent {
    private final StickerDetailViewModelFactory stickerDetailActivityModule;

    private StickerDetailActivitySubcomponentImpl(
        StickerDetailViewModelFactory stickerDetailActivityModule,
        StWaKocakLucuStickerDetailActivity seedInstance) {
      this.stickerDetailActivityModule = stickerDetailActivityModule;
    }

    /**
     * Unlike the main screen, this needs only the shared scheduler provider; it is a new instance
     * on each call.
     */
    private StickerDetailViewModel stickerDetailViewModel() {
      return new StickerDetailViewModel(
          schedulerProvider.get());
    }

    /**
     * Wraps a fresh detail view model with this subcomponent's module.
     */
    private ViewModelProvider.Factory stickerDetailViewModelProviderFactory() {
      return StickerDetailViewModelModule_ProvideViewModelFactory.proxyProvideViewModelFactory(
          stickerDetailActivityModule, stickerDetailViewModel());
    }

    /**
     * Sends the detail factory to the activity through ActivityInjector.
     */
    private StWaKocakLucuStickerDetailActivity injectStWaKocakLucuStickerDetailActivity(
        StWaKocakLucuStickerDetailActivity instance) {
      ActivityInjector.inject(instance, stickerDetailViewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(StWaKocakLucuStickerDetailActivity activity) {
      injectStWaKocakLucuStickerDetailActivity(activity);
    }
  }

  // Follows the same pattern for the sticker list screen, with a new StickerListViewModelFactory
  // per create call.
  private final class StickerListActivitySubcomponentBuilder
      implements StickerListActivitySubcomponent.Builder {
    @Override
    public StickerListActivitySubcomponent create(
        StWaKocakLucuStickerListActivity seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      return new StickerListActivitySubcomponentImpl(new StickerListViewModelFactory(), seedInstance);
    }
  }

  private final class StickerListActivitySubcomponentImpl
      implements StickerListActivitySubcomponent {
    private final StickerListViewModelFactory stickerListActivityModule;

    private StickerListActivitySubcomponentImpl(StickerListViewModelFactory stickerListActivityModule,
        StWaKocakLucuStickerListActivity seedInstance) {
      this.stickerListActivityModule = stickerListActivityModule;
    }

    /**
     * Needs only the shared scheduler provider; a new list view model is built on each call.
     */
    private StickerListViewModel stickerListViewModel() {
      return new StickerListViewModel(
          schedulerProvider.get());
    }

    /**
     * Wraps a fresh list view model with this subcomponent's module.
     */
    private ViewModelProvider.Factory stickerListViewModelProviderFactory() {
      return StickerListViewModelModule_ProvideViewModelFactory.proxyProvideViewModelFactory(
          stickerListActivityModule, stickerListViewModel());
    }

    /**
     * Sends the list factory to the activity through ActivityInjector.
     */
    private StWaKocakLucuStickerListActivity injectStWaKocakLucuStickerListActivity(
        StWaKocakLucuStickerListActivity instance) {
      ActivityInjector.inject(instance, stickerListViewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(StWaKocakLucuStickerListActivity activity) {
      injectStWaKocakLucuStickerListActivity(activity);
    }
  }
}
