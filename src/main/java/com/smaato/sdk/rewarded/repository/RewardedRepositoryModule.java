/*
 * Builds the DI registry for the rewarded-ad repository. It registers the presenter cache, a load
 * executor, and, under MODULE_QUALIFIER, an AdPresenterCache, an AdLoadersRegistry and a
 * ConfigurationRepository. The presenter cache and loader registry factories look up the qualified
 * ConfigurationRepository through the DiConstructor when they run. That ConfigurationRepository
 * comes from the DiConfiguration.Provider, applied to a Configuration built with IMPRESSED.
 */
package com.smaato.sdk.rewarded.repository;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.config.Configuration;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.repository.AdPresenterCache;
import com.smaato.sdk.core.repository.MultipleAdLoadersRegistry;
import com.smaato.sdk.core.repository.MultipleAdPresenterCache;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RewardedRepositoryModule {

    private static final String MODULE_QUALIFIER = "RewardedAdModuleInterface";

    private static final String KEY_REWARDED_AD_LOAD_EXECUTIONER = "RewardedAdModuleInterface.RewardedAdLoadExecutioner";

    private static final AdStateMachine.State impressedState = AdStateMachine.State.IMPRESSED;

    private static AdLoadersRegistry createAdLoadersRegistry(DiConstructor constructor) {
        // Uses the ConfigurationRepository registered under MODULE_QUALIFIER, plus the container's
        // logger.
        return new MultipleAdLoadersRegistry(constructor.get(MODULE_QUALIFIER, ConfigurationRepository.class), DiLogLayer.getLoggerFrom(constructor));
    }

    private static AdPresenterCache createAdPresenterCache(DiConstructor constructor) {
        return new MultipleAdPresenterCache(constructor.get(MODULE_QUALIFIER, ConfigurationRepository.class));

    }

    private static ExecutorService createLoadExecutor(DiConstructor constructor) {
        // Each call creates a fresh single-thread executor; the constructor argument is unused.
        return Executors.newSingleThreadExecutor();
    }

    private static RewardedPresenterCache createRewardedPresenterCache(DiConstructor constructor) {
        // A plain HashMap is enough because RewardedPresenterCache synchronizes every access to
        // it.
        return new RewardedPresenterCache(new HashMap<>());
    }

    private static ConfigurationRepository createConfigurationRepository(DiConstructor constructor) {
        // Passes IMPRESSED as the Configuration's state together with the value 1, and lets the
        // container's Provider turn it into a repository.
        return constructor.get(DiConfiguration.Provider.class).apply(new Configuration(1, impressedState));
    }

    private static void registerDependencies(DiRegistry registry) {
        registry.registerSingletonFactory(
                RewardedPresenterCache.class,
                RewardedRepositoryModule::createRewardedPresenterCache
        );
        // Registered with registerFactory under its own string key, unlike the singleton
        // registrations around it.
        registry.registerFactory(
                KEY_REWARDED_AD_LOAD_EXECUTIONER, ExecutorService.class,
                RewardedRepositoryModule::createLoadExecutor
        );
        registry.registerSingletonFactory(
                MODULE_QUALIFIER,
                AdPresenterCache.class,
                RewardedRepositoryModule::createAdPresenterCache
        );
        registry.registerSingletonFactory(
                MODULE_QUALIFIER,
                AdLoadersRegistry.class,
                RewardedRepositoryModule::createAdLoadersRegistry
        );

        registry.registerSingletonFactory(
                MODULE_QUALIFIER,
                ConfigurationRepository.class,
                RewardedRepositoryModule::createConfigurationRepository
        );
    }

    /**
     * Entry point for installing this module; the registrations run in registerDependencies.
     */
    public static DiRegistry createRegistry() {
        return DiRegistry.of(RewardedRepositoryModule::registerDependencies);
    }
}
