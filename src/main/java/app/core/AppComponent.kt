/*
 * Builds the screen recorder's object graph by hand. An application-level container creates shared
 * singletons lazily and hands out builders for activity, fragment and service containers, which
 * build their dependencies from those singletons. The database, video repository, preferences,
 * WorkManager, event sink and MediaProjectionManager each sit in a volatile field that starts as a
 * MemoizedSentinel and is filled once under double-checked locking. Activity and fragment view
 * models are reached through a map from view-model class name to a provider. Those providers
 * switch on an integer sourceType and are cached in fields so later lookups reuse them, while
 * services and the application get their fields set directly by inject methods.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.media.projection.MediaProjectionManager
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.hilt.lifecycle.HiltViewModelFactory
import androidx.hilt.lifecycle.ViewModelAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.MapBuilder
import dagger.internal.MemoizedSentinel

import javax.inject.Provider

import alnotro.hai.screenrecorder.MainApplication
import alnotro.hai.screenrecorder.action.RecorderTileService
import alnotro.hai.screenrecorder.data.local.AppDatabase
import alnotro.hai.screenrecorder.recorder.RecordService
import alnotro.hai.screenrecorder.recorder.RecordToolService
import alnotro.hai.screenrecorder.ui.home.HomeActivity
import alnotro.hai.screenrecorder.ui.home.HomeViewModel
import alnotro.hai.screenrecorder.ui.home.delete.SelectVideoFragment
import alnotro.hai.screenrecorder.ui.home.favorite.FavoriteFragment
import alnotro.hai.screenrecorder.ui.home.setting.SettingFragment
import alnotro.hai.screenrecorder.ui.home.video.VideoListFragment
import alnotro.hai.screenrecorder.ui.intro.IntroActivity
import alnotro.hai.screenrecorder.ui.player.VideoPlayerActivity
import alnotro.hai.screenrecorder.ui.result.ResultActivity
import alnotro.hai.screenrecorder.ui.splash.SplashActivity
import alnotro.hai.screenrecorder.ui.tile.CountdownActivity

import app.core.home.PermissionHelper
import app.core.home.HomeViewModelFactory
import app.core.home.VideoListViewModelFactory
import app.ui.home.install.InAppReviewHelper
import app.ui.home.install.AppUpdateHelper
import app.ui.home.install.SplitInstallController
import app.ui.delete.select.SelectVideoViewModelFactory
import app.ui.setting.SettingViewModelFactory
import ui.intro.base.IntroViewModelFactory
import app.ui.player.VideoPlayerFragment
import app.ui.player.VideoPlayerViewModelFactory
import app.ui.note.EditNoteFragment
import result.ResultViewModelFactory
import splash.SplashViewModelFactory
import countdown.CountdownViewModelFactory
import app.domain.prefs.AudioSettingsAccessor
import app.domain.prefs.VideoHeightPrefs
import app.domain.prefs.ShowIntroAccessor
import app.domain.prefs.AutoCleanDaysAccessor
import app.domain.prefs.TotalOpenAppAccessor
import app.domain.prefs.ShowCountdownAccessor
import app.domain.usecase.DeleteVideosUseCase
import app.domain.usecase.DeleteVideoUseCase
import app.domain.usecase.InsertVideoHolder
import app.domain.usecase.InsertVideoUseCase
import app.domain.usecase.VideoRepoHolder
import app.data.local.AppPreferences
import app.data.repository.PreferencesRepository
import app.data.repository.RecordingStore
import app.data.repository.VideoRepositoryImpl as VideoRepository
import app.tile.event.EventSink
import app.tile.event.AnalyticsLogger
import app.worker.DeleteVideoWorkerFactory
import app.util.VideoUtils

import java.util.Collections
import java.util.Objects

/**
 * Every context lookup goes through appModule. The singleton fields live on the instance, so two
 * AppComponent instances would each build their own database, repository and preferences.
 */
class AppComponent(
    @JvmField val appModule: ApplicationContextModule,
    builder: AppBuilder?
) : SingletonComponentBase() {
    /**
     * Holds the AnalyticsLogger returned by getEventSink once it exists. Until then it holds a
     * MemoizedSentinel whose identity also serves as the lock for the first creation.
     */
    @JvmField
    @Volatile
    var eventSink: Any = MemoizedSentinel()

    /**
     * Filled by getWorkManager with the WorkManager obtained for the application context.
     */
    @JvmField
    @Volatile
    var workManager: Any = MemoizedSentinel()

    /**
     * Filled by getAppPreferences. getPreferencesRepository wraps this one instance, so every
     * accessor reads the same preferences object.
     */
    @JvmField
    @Volatile
    var appPreferences: Any = MemoizedSentinel()

    /**
     * Read and written only by the companion getPreferencesRepository, which every accessor case
     * of ActivityProvider and the service injections call.
     */
    @JvmField
    @Volatile
    var preferencesRepository: Any = MemoizedSentinel()

    /**
     * Filled by the companion getMediaProjectionManager from the system service, and shared by the
     * HomeActivity, CountdownActivity and RecordService injections.
     */
    @JvmField
    @Volatile
    var mediaProjectionManager: Any = MemoizedSentinel()

    /**
     * Filled by getAppDatabase and stays a sentinel until the repository, or a direct caller,
     * first needs the database.
     */
    @JvmField
    @Volatile
    var appDatabase: Any = MemoizedSentinel()

    /**
     * Cached the first time the HomeViewModelFactory case runs. Its get() returns the memoized
     * event sink, so caching the provider only saves allocating another provider.
     */
    @JvmField
    @Volatile
    var eventSinkProvider: Provider<EventSink>? = null

    /**
     * Created by the SettingViewModelFactory case. Its get() goes through getWorkManager, so the
     * WorkManager stays single.
     */
    @JvmField
    @Volatile
    var workManagerProvider: Provider<WorkManager>? = null

    /**
     * Created by the VideoListViewModelFactory case, and its get() returns the application context
     * from appModule.
     */
    @JvmField
    @Volatile
    var contextProvider: Provider<Context>? = null

    /**
     * Holds the VideoRepository returned by both getVideoRepositoryImpl and getVideoRepository,
     * so both see one instance.
     */
    @JvmField
    @Volatile
    var videoRepository: Any = MemoizedSentinel()

    /**
     * Created on the first inject(MainApplication) call; a later inject reuses it instead of
     * allocating another provider.
     */
    @JvmField
    @Volatile
    var deleteVideoWorkerFactoryProvider: Provider<DeleteVideoWorkerFactory>? = null

    /**
     * Created inside SwitchingProvider case 0 when the worker factory is first built. Its get()
     * wraps the shared repository in a new VideoRepoHolder on each call.
     */
    @JvmField
    @Volatile
    var videoRepoHolderProvider: Provider<VideoRepoHolder>? = null

    /**
     * Each binding in this file that needs a context resolves it through the same appModule, so
     * all of them receive the context the component was built with.
     */
    override fun getContext(): Context {
        return ApplicationContextModule_ProvideContextFactory.provideContext(appModule)
    }

    /**
     * Exposes the memoized repository instance under the RecordingStore type.
     */
    override fun getVideoRepository(): RecordingStore {
        return this.getVideoRepositoryImpl()
    }

    /**
     * The repository and use cases below are given Dispatchers.IO directly rather than through
     * this method, so changing this return value does not change the dispatcher they run on.
     */
    override fun getDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    /**
     * Each call returns a new builder, and each build() produces a fresh retained container that
     * holds no state of its own.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return ActivityRetainedBuilder(null)
    }

    /**
     * Services get their container through this builder. service() must be called before build(),
     * otherwise the !! there throws.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return ServiceCBuilder(null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun inject(mainApplication: MainApplication) {
        // Reuses the cached provider when inject runs again, or else creates provider case 0 and
        // stores it so later calls see the same provider object.
        val workerFactoryProvider = this.deleteVideoWorkerFactoryProvider
            ?: SwitchingProvider<DeleteVideoWorkerFactory>(0).also {
                this.deleteVideoWorkerFactoryProvider = it
            }
        // The map has exactly one entry, keyed by the worker's fully qualified class name. Hilt's
        // worker factory matches workers by that name, so renaming the worker class without
        // changing this key leaves the worker without its factory.
        val workerFactories = Collections.singletonMap(
            "alnotro.hai.screenrecorder.worker.DeleteVideoWorker",
            workerFactoryProvider
        )
        // The unchecked cast only changes the map's declared value type; the single entry itself
        // is passed through unchanged.
        mainApplication.workerFactory =
            WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
                workerFactories as Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>
            )
        // A new NetworkStateViewModel here and a new AppOpenAdManager on the next line are built
        // on every inject call with the application context. Neither is memoized by this
        // component.
        mainApplication.viewModel = NetworkStateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule))
        mainApplication.appOpenManager = AppOpenAdManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule))
    }

    companion object {
        // Lazily created singletons: each field holds a sentinel until first use.
        @JvmStatic
        fun getMediaProjectionManager(appComponent: AppComponent): MediaProjectionManager {
            // The first read of the volatile field takes no lock. Once an instance has been
            // stored, every later call returns it without synchronizing.
            var mediaProjectionManager = appComponent.mediaProjectionManager
            if (mediaProjectionManager is MemoizedSentinel) {
                // Locks the sentinel object that was read, not the component. Every thread that
                // saw the unfilled field locks that same sentinel, so at most one of them creates
                // the manager.
                synchronized(mediaProjectionManager) {
                    // Re-reading under the lock catches a field filled while this thread waited.
                    // For example, two threads both see the sentinel: the first creates and stores
                    // the manager, and the second finds it here and skips creation.
                    var current = appComponent.mediaProjectionManager
                    if (current is MemoizedSentinel) {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule)
                        // Uses the application context, so the manager is not tied to any
                        // activity. The cast to a non-null type throws if the lookup returns null
                        // or another type.
                        current = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                        // Dagger's reentrantCheck rejects the new value if the field already holds
                        // a different real instance, which would mean that creation re-entered
                        // this getter.
                        DoubleCheck.reentrantCheck(
                            appComponent.mediaProjectionManager,
                            current
                        )
                        // Storing through the volatile field makes the fully built manager visible
                        // to threads that read the field without taking the lock.
                        appComponent.mediaProjectionManager = current
                    }
                    mediaProjectionManager = current
                }
            }
            // The cast never sees a sentinel here: either the first read found an instance, or the
            // locked branch replaced the local with one.
            return mediaProjectionManager as MediaProjectionManager
        }

        @JvmStatic
        fun getPreferencesRepository(appComponent: AppComponent): PreferencesRepository {
            // The same double-checked pattern as getMediaProjectionManager; the settings it wraps
            // come from getAppPreferences, which is memoized separately, so both stay single
            // instances.
            var preferencesRepository = appComponent.preferencesRepository
            // Same locking shape as above: the sentinel read here is the lock object, and the
            // field is re-read inside the lock.
            if (preferencesRepository is MemoizedSentinel) {
                synchronized(preferencesRepository) {
                    var current = appComponent.preferencesRepository
                    if (current is MemoizedSentinel) {
                        // getAppPreferences takes its own sentinel lock while this one is held.
                        // The locks are always taken in this order, and getAppPreferences calls
                        // nothing that locks again, so the nesting cannot deadlock.
                        val appPreferences = appComponent.getAppPreferences()
                        current = PreferencesRepository(appPreferences)
                        DoubleCheck.reentrantCheck(appComponent.preferencesRepository, current)
                        appComponent.preferencesRepository = current
                    }
                    preferencesRepository = current
                }
            }
            return preferencesRepository as PreferencesRepository
        }
    }

    /**
     * Same double-checked creation as the companion getters, applied to this component's
     * workManager field.
     */
    override fun getWorkManager(): WorkManager {
        var workManager = this.workManager
        if (workManager is MemoizedSentinel) {
            synchronized(workManager) {
                var current = this.workManager
                if (current is MemoizedSentinel) {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule)
                    // WorkManagerImpl.getInstance with a context returns WorkManager's own
                    // instance for the application, so memoizing it here only saves repeated
                    // lookups.
                    current = WorkManagerImpl.getInstance(context)
                    DoubleCheck.reentrantCheck(this.workManager, current)
                    this.workManager = current
                }
                workManager = current
            }
        }
        return workManager as WorkManager
    }

    /**
     * Builds an AnalyticsLogger with the application context. The services, and the provider used
     * by HomeViewModelFactory, all receive this one instance as their EventSink.
     */
    override fun getEventSink(): EventSink {
        var analyticsLogger = this.eventSink
        if (analyticsLogger is MemoizedSentinel) {
            synchronized(analyticsLogger) {
                var current = this.eventSink
                if (current is MemoizedSentinel) {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule)
                    val created = AnalyticsLogger(context)
                    DoubleCheck.reentrantCheck(this.eventSink, created)
                    // The field is written before the local current is updated; the value returned
                    // is the same object either way.
                    this.eventSink = created
                    current = created
                }
                analyticsLogger = current
            }
        }
        return analyticsLogger as EventSink
    }

    /**
     * Not an override. Only getPreferencesRepository calls it, and its first call creates
     * AppPreferences from the application context.
     */
    fun getAppPreferences(): AppPreferences {
        var appPreferences = this.appPreferences
        if (appPreferences is MemoizedSentinel) {
            synchronized(appPreferences) {
                var current = this.appPreferences
                if (current is MemoizedSentinel) {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule)
                    val created = AppPreferences(context)
                    DoubleCheck.reentrantCheck(this.appPreferences, created)
                    this.appPreferences = created
                    current = created
                }
                appPreferences = current
            }
        }
        return appPreferences as AppPreferences
    }

    /**
     * The database is built once; every repository and use case below reaches it through
     * getVideoRepositoryImpl.
     */
    fun getAppDatabase(): AppDatabase {
        // Same sentinel-lock pattern. When reached from getVideoRepositoryImpl, it runs while the
        // repository's lock is already held.
        var appDatabase = this.appDatabase
        if (appDatabase is MemoizedSentinel) {
            synchronized(appDatabase) {
                var current = this.appDatabase
                if (current is MemoizedSentinel) {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule)
                    // VideoUtils.createAppDatabase builds the database from the application
                    // context. It runs once per component, while the lock is held, so any other
                    // first caller waits for it to finish.
                    current = VideoUtils.createAppDatabase(context)
                    DoubleCheck.reentrantCheck(this.appDatabase, current)
                    this.appDatabase = current
                }
                appDatabase = current
            }
        }
        return appDatabase as AppDatabase
    }

    /**
     * Every use case, VideoRepoHolder and InsertVideoHolder in this file receives this one
     * repository. The first call also creates the database through getAppDatabase.
     */
    fun getVideoRepositoryImpl(): VideoRepository {
        var videoRepository = this.videoRepository
        if (videoRepository is MemoizedSentinel) {
            synchronized(videoRepository) {
                var current = this.videoRepository
                if (current is MemoizedSentinel) {
                    // Nested lock: the repository's sentinel is held while getAppDatabase may lock
                    // the database's sentinel. getAppDatabase takes no further locks, so no cycle
                    // can form.
                    val appDatabase = this.getAppDatabase()
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule)
                    // The repository receives the database, the application context and the IO
                    // dispatcher, and is then shared through the videoRepository field.
                    current = VideoRepository(appDatabase, context, Dispatchers.IO)
                    DoubleCheck.reentrantCheck(this.videoRepository, current)
                    this.videoRepository = current
                }
                videoRepository = current
            }
        }
        return videoRepository as VideoRepository
    }

    /**
     * Each build() creates a new retained container.
     */
    inner class ActivityRetainedBuilder(builder: AppBuilder?) : ActivityRetainedComponentBuilder {
        override fun build(): ActivityRetainedComponent = ActivityRetainedCImpl(null)
    }

    /**
     * Holds no state and only hands out activity builders, so the activity containers it produces
     * are independent of one another.
     */
    inner class ActivityRetainedCImpl(builder: AppBuilder?) : ActivityRetainedComponentBase() {
        override fun activityComponentBuilder(): ActivityComponentBuilder {
            return ActivityBuilder(null)
        }

        /**
         * One instance per activity. It caches the providers used for view models and accessors,
         * so repeated lookups within the activity reuse provider objects, although each provider's
         * get() still builds a new value.
         */
        inner class ActivityCImpl(
            @JvmField val activity: Activity,
            builder: AppBuilder?
        ) : ActivityComponentBase() {
            /**
             * Each nullable provider field below starts null and is filled the first time the
             * view-model map, or an ActivityProvider case, needs it. The sourceType stored in the
             * provider decides what it constructs.
             */
            @JvmField
            @Volatile
            var countdownViewModelProvider: Provider<CountdownViewModelFactory>? = null

            @JvmField
            @Volatile
            var showCountdownAccessorProvider: Provider<ShowCountdownAccessor>? = null

            @JvmField
            @Volatile
            var homeViewModelProvider: Provider<HomeViewModelFactory>? = null

            @JvmField
            @Volatile
            var totalOpenAppAccessorProvider: Provider<TotalOpenAppAccessor>? = null

            @JvmField
            @Volatile
            var introViewModelProvider: Provider<IntroViewModelFactory>? = null

            @JvmField
            @Volatile
            var showIntroAccessorProvider: Provider<ShowIntroAccessor>? = null

            @JvmField
            @Volatile
            var resultViewModelProvider: Provider<ResultViewModelFactory>? = null

            /**
             * Shared by cases 6 and 16, so the result and video-list factories receive the same
             * provider object.
             */
            @JvmField
            @Volatile
            var deleteVideoUseCaseProvider: Provider<DeleteVideoUseCase>? = null

            /**
             * Read only through getInsertVideoUseCaseProvider, which three factory cases use.
             */
            @JvmField
            @Volatile
            var insertVideoUseCaseProvider: Provider<InsertVideoUseCase>? = null

            @JvmField
            @Volatile
            var selectVideoViewModelProvider: Provider<SelectVideoViewModelFactory>? = null

            @JvmField
            @Volatile
            var deleteVideosUseCaseProvider: Provider<DeleteVideosUseCase>? = null

            @JvmField
            @Volatile
            var settingViewModelProvider: Provider<SettingViewModelFactory>? = null

            @JvmField
            @Volatile
            var autoCleanDaysAccessorProvider: Provider<AutoCleanDaysAccessor>? = null

            @JvmField
            @Volatile
            var videoHeightPrefsProvider: Provider<VideoHeightPrefs>? = null

            @JvmField
            @Volatile
            var audioSettingsAccessorProvider: Provider<AudioSettingsAccessor>? = null

            @JvmField
            @Volatile
            var splashViewModelProvider: Provider<SplashViewModelFactory>? = null

            @JvmField
            @Volatile
            var insertVideoHolderProvider: Provider<InsertVideoHolder>? = null

            @JvmField
            @Volatile
            var videoListViewModelProvider: Provider<VideoListViewModelFactory>? = null

            @JvmField
            @Volatile
            var videoPlayerViewModelProvider: Provider<VideoPlayerViewModelFactory>? = null

            /**
             * Cached result of getFragmentActivity. It stays null until the first injection that
             * needs it.
             */
            @JvmField
            @Volatile
            var fragmentActivity: FragmentActivity? = null

            /**
             * Returns the activity cast to FragmentActivity and caches it after the first success.
             * The HomeActivity and CountdownActivity helpers are built from it.
             */
            fun getFragmentActivity(): FragmentActivity {
                var fragmentActivity = this.fragmentActivity
                if (fragmentActivity == null) {
                    val activity: Activity = this.activity
                    fragmentActivity = try {
                        activity as FragmentActivity
                    } catch (e: ClassCastException) {
                        // A host that is not a FragmentActivity fails on first use with an
                        // IllegalStateException naming the activity, rather than a bare
                        // ClassCastException.
                        throw IllegalStateException("Expected activity to be a FragmentActivity: $activity", e)
                    }
                    Objects.requireNonNull(fragmentActivity, "Cannot return null from a non-@Nullable @Provides method")
                    this.fragmentActivity = fragmentActivity
                }
                return fragmentActivity
            }

            @Suppress("UNCHECKED_CAST")
            fun getViewModelMap(): Map<String, Provider<ViewModelAssistedFactory<out ViewModel>>> {
                // Sized for the nine puts below; each additional view model needs its own put
                // here.
                val mapBuilder: MapBuilder<String, Provider<*>> =
                    MapBuilder.newMapBuilder<String, Provider<*>>(9)
                // Each block reuses the cached provider, or creates one with the sourceType that
                // ActivityProvider.get maps to the matching factory, for example 0 for
                // CountdownViewModelFactory.
                val countdownProvider = this.countdownViewModelProvider
                    ?: ActivityProvider<CountdownViewModelFactory>(0).also {
                        this.countdownViewModelProvider = it
                    }
                // Keys are fully qualified view-model class names. HiltViewModelFactory looks up a
                // requested view model by its class name, so a key that does not match the class
                // leaves that view model without its factory.
                mapBuilder.put(
                    "alnotro.hai.screenrecorder.ui.tile.CountdownViewModel",
                    countdownProvider
                )
                val homeProvider = this.homeViewModelProvider
                    ?: ActivityProvider<HomeViewModelFactory>(2).also {
                        this.homeViewModelProvider = it
                    }
                mapBuilder.put(
                    "alnotro.hai.screenrecorder.ui.home.HomeViewModel",
                    homeProvider
                )
                val introProvider = this.introViewModelProvider
                    ?: ActivityProvider<IntroViewModelFactory>(4).also {
                        this.introViewModelProvider = it
                    }
                mapBuilder.put(
                    "alnotro.hai.screenrecorder.ui.intro.IntroViewModel",
                    introProvider
                )
                val resultProvider = this.resultViewModelProvider
                    ?: ActivityProvider<ResultViewModelFactory>(6).also {
                        this.resultViewModelProvider = it
                    }
                mapBuilder.put(
                    "alnotro.hai.screenrecorder.ui.result.ResultViewModel",
                    resultProvider
                )
                val selectVideoProvider = this.selectVideoViewModelProvider
                    ?: ActivityProvider<SelectVideoViewModelFactory>(9).also {
                        this.selectVideoViewModelProvider = it
                    }
                mapBuilder.put(
                    "alnotro.hai.screenrecorder.ui.home.delete.SelectVideoViewModel",
                    selectVideoProvider
                )
                val settingProvider = this.settingViewModelProvider
                    ?: ActivityProvider<SettingViewModelFactory>(11).also {
                        this.settingViewModelProvider = it
                    }
                mapBuilder.put(
                    "alnotro.hai.screenrecorder.ui.home.setting.SettingViewModel",
                    settingProvider
                )
                val splashProvider = this.splashViewModelProvider
                    ?: ActivityProvider<SplashViewModelFactory>(15).also {
                        this.splashViewModelProvider = it
                    }
                mapBuilder.put(
                    "alnotro.hai.screenrecorder.ui.splash.SplashViewModel",
                    splashProvider
                )
                val videoListProvider = this.videoListViewModelProvider
                    ?: ActivityProvider<VideoListViewModelFactory>(16).also {
                        this.videoListViewModelProvider = it
                    }
                mapBuilder.put(
                    "alnotro.hai.screenrecorder.ui.home.VideoListViewModel",
                    videoListProvider
                )
                val videoPlayerProvider = this.videoPlayerViewModelProvider
                    ?: ActivityProvider<VideoPlayerViewModelFactory>(18).also {
                        this.videoPlayerViewModelProvider = it
                    }
                mapBuilder.put(
                    "alnotro.hai.screenrecorder.ui.player.VideoPlayerViewModel",
                    videoPlayerProvider
                )
                // The unchecked cast relabels the provider values; each provider returns the
                // factory for the view model named by its key.
                return mapBuilder.build() as Map<String, Provider<ViewModelAssistedFactory<out ViewModel>>>
            }

            /**
             * One shared getter for the case-7 provider, so the result, video-list and player
             * factories all receive the same provider object.
             */
            fun getInsertVideoUseCaseProvider(): Provider<InsertVideoUseCase> {
                return this.insertVideoUseCaseProvider
                    ?: ActivityProvider<InsertVideoUseCase>(7).also {
                        this.insertVideoUseCaseProvider = it
                    }
            }

            /**
             * Hilt's factory checks the name map first and falls back to the saved-state factory
             * for view models that are not in the map.
             */
            override fun getActivityViewModelFactory(): Set<ViewModelProvider.Factory> {
                val activity = this.activity
                val applicationContext =
                    ApplicationContextModule_ProvideContextFactory.provideContext(this@AppComponent.appModule).applicationContext as Application
                Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method")
                val viewModelMap = this.getViewModelMap()
                // The activity must be a ComponentActivity to own saved state; any other activity
                // makes this cast throw a ClassCastException.
                val componentActivity = activity as ComponentActivity
                // Intent extras become the default arguments for saved state. With no intent, or
                // an intent without extras, the defaults are null.
                val extras: Bundle? = if (activity.intent != null) activity.intent.extras else null
                val savedStateViewModelFactory =
                    SavedStateViewModelFactory(applicationContext, componentActivity, extras)
                // Returned as a one-element set, so callers receive exactly this factory.
                return Collections.singleton<ViewModelProvider.Factory>(
                    HiltViewModelFactory(
                        componentActivity,
                        extras,
                        savedStateViewModelFactory,
                        viewModelMap
                    )
                )
            }

            /**
             * Each call returns a new builder. fragment() must be called before build().
             */
            override fun fragmentComponentBuilder(): FragmentComponentBuilder {
                return FragmentBuilder(null)
            }

            /**
             * Sets the shared projection manager and four helpers, each built around this activity
             * as a FragmentActivity. The helpers are new on every injection, not shared.
             */
            override fun injectHomeActivity(homeActivity: HomeActivity) {
                homeActivity.projectionManager =
                    getMediaProjectionManager(this@AppComponent)

                homeActivity.permissionHelper =
                    PermissionHelper(this.getFragmentActivity())

                homeActivity.reviewHelper =
                    InAppReviewHelper(this.getFragmentActivity())

                homeActivity.updateHelper =
                    AppUpdateHelper(this.getFragmentActivity())

                homeActivity.splitInstallController =
                    SplitInstallController(this.getFragmentActivity())
            }

            /**
             * The intro, player, splash and result activities receive no fields from this
             * container.
             */
            override fun injectIntroActivity(introActivity: IntroActivity) {
            }

            override fun injectVideoPlayerActivity(videoPlayerActivity: VideoPlayerActivity) {
            }

            override fun injectSplashActivity(splashActivity: SplashActivity) {
            }

            override fun injectResultActivity(resultActivity: ResultActivity) {
            }

            /**
             * Same projection manager and permission helper setup as HomeActivity, without the
             * review, update and split-install helpers.
             */
            override fun injectCountdownActivity(countdownActivity: CountdownActivity) {
                countdownActivity.projectionManager =
                    getMediaProjectionManager(this@AppComponent)

                countdownActivity.permissionHelper =
                    PermissionHelper(this.getFragmentActivity())
            }

            // Creates the activity-scoped binding selected by sourceType on each get().
            inner class ActivityProvider<T>(@JvmField val sourceType: Int) : Provider<T> {
                @Suppress("UNCHECKED_CAST")
                override fun get(): T {
                    return when (sourceType) {
                        // Case 0 uses case 1 for its argument; cases 0, 11 share one
                        // showCountdownAccessorProvider, and cases 4 and 15 share showIntroAccessorProvider.
                        0 -> CountdownViewModelFactory(
                            this@ActivityCImpl.showCountdownAccessorProvider
                                ?: ActivityProvider<ShowCountdownAccessor>(1).also {
                                    this@ActivityCImpl.showCountdownAccessorProvider = it
                                }
                        ) as T
                        // Accessors wrap the shared PreferencesRepository, so even though each
                        // get() makes a new accessor, they all read and write the same
                        // preferences.
                        1 -> ShowCountdownAccessor(
                            getPreferencesRepository(this@AppComponent)
                        ) as T
                        // Mixes providers from two levels: the event sink provider lives on the
                        // application component, while the accessor provider lives on this
                        // activity component.
                        2 -> HomeViewModelFactory(
                            this@AppComponent.eventSinkProvider
                                ?: SwitchingProvider<EventSink>(2).also {
                                    this@AppComponent.eventSinkProvider = it
                                },
                            this@ActivityCImpl.totalOpenAppAccessorProvider
                                ?: ActivityProvider<TotalOpenAppAccessor>(3).also {
                                    this@ActivityCImpl.totalOpenAppAccessorProvider = it
                                }
                        ) as T
                        3 -> TotalOpenAppAccessor(
                            getPreferencesRepository(this@AppComponent)
                        ) as T
                        4 -> IntroViewModelFactory(
                            this@ActivityCImpl.showIntroAccessorProvider
                                ?: ActivityProvider<ShowIntroAccessor>(5).also {
                                    this@ActivityCImpl.showIntroAccessorProvider = it
                                }
                        ) as T
                        5 -> ShowIntroAccessor(getPreferencesRepository(this@AppComponent)) as T
                        // Receives providers rather than use cases, so the factory decides when to
                        // call get() and build the use cases.
                        6 -> ResultViewModelFactory(
                            this@ActivityCImpl.getInsertVideoUseCaseProvider(),
                            this@ActivityCImpl.deleteVideoUseCaseProvider
                                ?: ActivityProvider<DeleteVideoUseCase>(8).also {
                                    this@ActivityCImpl.deleteVideoUseCaseProvider = it
                                }
                        ) as T
                        // Use cases 7, 8 and 10 all share the single repository, and each runs
                        // with Dispatchers.IO.
                        7 -> InsertVideoUseCase(
                            this@AppComponent.getVideoRepositoryImpl(),
                            Dispatchers.IO
                        ) as T
                        8 -> DeleteVideoUseCase(
                            this@AppComponent.getVideoRepositoryImpl(),
                            Dispatchers.IO
                        ) as T
                        9 -> SelectVideoViewModelFactory(
                            this@ActivityCImpl.deleteVideosUseCaseProvider
                                ?: ActivityProvider<DeleteVideosUseCase>(10).also {
                                    this@ActivityCImpl.deleteVideosUseCaseProvider = it
                                }
                        ) as T
                        10 -> DeleteVideosUseCase(
                            this@AppComponent.getVideoRepositoryImpl(),
                            Dispatchers.IO
                        ) as T
                        // Takes five providers: the WorkManager provider is application-level case
                        // 3, and the other four are accessors from this component.
                        11 -> SettingViewModelFactory(
                            this@ActivityCImpl.audioSettingsAccessorProvider
                                ?: ActivityProvider<AudioSettingsAccessor>(12).also {
                                    this@ActivityCImpl.audioSettingsAccessorProvider = it
                                },
                            this@ActivityCImpl.autoCleanDaysAccessorProvider
                                ?: ActivityProvider<AutoCleanDaysAccessor>(13).also {
                                    this@ActivityCImpl.autoCleanDaysAccessorProvider = it
                                },
                            this@ActivityCImpl.videoHeightPrefsProvider
                                ?: ActivityProvider<VideoHeightPrefs>(14).also {
                                    this@ActivityCImpl.videoHeightPrefsProvider = it
                                },
                            this@ActivityCImpl.showCountdownAccessorProvider
                                ?: ActivityProvider<ShowCountdownAccessor>(1).also {
                                    this@ActivityCImpl.showCountdownAccessorProvider = it
                                },
                            this@AppComponent.workManagerProvider
                                ?: SwitchingProvider<WorkManager>(3).also {
                                    this@AppComponent.workManagerProvider = it
                                }
                        ) as T
                        12 -> AudioSettingsAccessor(
                            getPreferencesRepository(this@AppComponent)
                        ) as T
                        13 -> AutoCleanDaysAccessor(getPreferencesRepository(this@AppComponent)) as T
                        14 -> VideoHeightPrefs(getPreferencesRepository(this@AppComponent)) as T
                        15 -> SplashViewModelFactory(
                            this@ActivityCImpl.showIntroAccessorProvider
                                ?: ActivityProvider<ShowIntroAccessor>(5).also {
                                    this@ActivityCImpl.showIntroAccessorProvider = it
                                }
                        ) as T
                        // Combines accessor provider 17, the application-context provider, and the
                        // shared insert and delete use-case providers.
                        16 -> VideoListViewModelFactory(
                            this@ActivityCImpl.insertVideoHolderProvider
                                ?: ActivityProvider<InsertVideoHolder>(17).also {
                                    this@ActivityCImpl.insertVideoHolderProvider = it
                                },
                            this@AppComponent.contextProvider
                                ?: SwitchingProvider<Context>(4).also {
                                    this@AppComponent.contextProvider = it
                                },
                            this@ActivityCImpl.getInsertVideoUseCaseProvider(),
                            this@ActivityCImpl.deleteVideoUseCaseProvider
                                ?: ActivityProvider<DeleteVideoUseCase>(8).also {
                                    this@ActivityCImpl.deleteVideoUseCaseProvider = it
                                }
                        ) as T
                        17 -> InsertVideoHolder(
                            this@AppComponent.getVideoRepositoryImpl()
                        ) as T
                        18 -> VideoPlayerViewModelFactory(this@ActivityCImpl.getInsertVideoUseCaseProvider()) as T
                        else -> throw AssertionError(sourceType)
                    }
                }
            }

            /**
             * Per-fragment container with no providers of its own. It reads the enclosing activity
             * container's map, so all fragments of one activity reuse that activity's cached
             * providers.
             */
            inner class FragmentCImpl(
                @JvmField val fragment: Fragment,
                builder: AppBuilder?
            ) : FragmentComponentBase() {
                /**
                 * Mirrors the activity version, but uses the fragment as the saved-state owner and
                 * its arguments as defaults; null arguments give null defaults.
                 */
                override fun getFragmentViewModelFactory(): Set<ViewModelProvider.Factory> {
                    val fragment = this.fragment
                    val applicationContext =
                        ApplicationContextModule_ProvideContextFactory.provideContext(this@AppComponent.appModule).applicationContext as Application
                    Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method")
                    val viewModelMap = this@ActivityCImpl.getViewModelMap()
                    val arguments = fragment.arguments
                    val savedStateViewModelFactory =
                        SavedStateViewModelFactory(applicationContext, fragment, arguments)
                    return Collections.singleton<ViewModelProvider.Factory>(
                        HiltViewModelFactory(
                            fragment,
                            arguments,
                            savedStateViewModelFactory,
                            viewModelMap
                        )
                    )
                }

                /**
                 * None of the fragment inject methods set any field.
                 */
                override fun injectSettingFragment(settingFragment: SettingFragment) {
                }

                override fun injectFragment(editNoteFragment: EditNoteFragment) {
                }

                override fun injectFavoriteFragment(favoriteFragment: FavoriteFragment) {
                }

                override fun injectSelectVideoFragment(
                    selectVideoFragment: SelectVideoFragment
                ) {
                }

                override fun injectVideoListFragment(videoListFragment: VideoListFragment) {
                }

                override fun injectVideoPlayerFragment(videoPlayerFragment: VideoPlayerFragment) {
                }
            }

            /**
             * fragment must be set before build(); calling build() with none set throws a
             * NullPointerException from the !!.
             */
            inner class FragmentBuilder(builder: AppBuilder?) : FragmentComponentBuilder {
                @JvmField
                var fragment: Fragment? = null

                override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }

                override fun build(): FragmentComponent = FragmentCImpl(fragment!!, null)
            }
        }

        /**
         * activity must be set before build(); otherwise the !! throws. Each build() yields a new
         * activity container with empty provider caches.
         */
        inner class ActivityBuilder(builder: AppBuilder?) : ActivityComponentBuilder {
            @JvmField
            var activity: Activity? = null

            override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

            override fun build(): ActivityComponent = ActivityCImpl(activity!!, null)
        }
    }

    /**
     * Built per service by ServiceCBuilder. It keeps no reference to the service and builds each
     * dependency afresh on every inject call.
     */
    inner class ServiceComponent(service: Service) : ServiceComponentBase() {
        /**
         * Builds a HomeViewModel directly, outside any ViewModelStore, from the shared event sink
         * and a new accessor over the shared preferences. Each call returns a new instance.
         */
        fun createHomeViewModel(): HomeViewModel {
            return HomeViewModel(
                this@AppComponent.getEventSink(),
                TotalOpenAppAccessor(
                    getPreferencesRepository(this@AppComponent)
                )
            )
        }

        /**
         * The use case and the two accessors are new objects, while the repository, preferences,
         * projection manager and event sink are the component's singletons.
         */
        override fun injectRecordService(recordService: RecordService) {
            recordService.insertVideoUseCase = InsertVideoUseCase(
                this@AppComponent.getVideoRepositoryImpl(),
                Dispatchers.IO
            )

            recordService.audioSettingsAccessor =
                AudioSettingsAccessor(
                    getPreferencesRepository(this@AppComponent)
                )

            recordService.mediaProjectionManager =
                getMediaProjectionManager(this@AppComponent)

            recordService.eventSink = this@AppComponent.getEventSink()
            recordService.videoHeightPrefs =
                VideoHeightPrefs(
                    getPreferencesRepository(this@AppComponent)
                )
        }

        /**
         * The tool service and the tile service each get their own HomeViewModel instance rather
         * than a shared one.
         */
        override fun injectRecordToolService(recordToolService: RecordToolService) {
            recordToolService.viewModel = this.createHomeViewModel()
        }

        override fun injectRecorderTileService(recorderTileService: RecorderTileService) {
            recorderTileService.viewModel = this.createHomeViewModel()
        }
    }

    inner class ServiceCBuilder(builder: AppBuilder?) : ServiceComponentBuilder {
        @JvmField
        var service: Service? = null

        override fun service(service: Service): ServiceComponentBuilder = apply { this.service = service }

        /**
         * Returns the concrete ServiceComponent; service() must have been called first, or the !!
         * throws.
         */
        override fun build(): dagger.hilt.android.components.ServiceComponent = ServiceComponent(service!!)
    }

    // Creates the application-scoped binding selected by sourceType on each get().
    inner class SwitchingProvider<T>(@JvmField val sourceType: Int) : Provider<T> {
        /**
         * Providers of this kind are cached on the application component, so the same provider
         * objects serve every activity container.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            return when (sourceType) {
                // Each get() builds a new worker factory. The VideoRepoHolder provider it receives
                // is cached on the component after the first call.
                0 -> DeleteVideoWorkerFactory(
                    this@AppComponent.videoRepoHolderProvider
                        ?: SwitchingProvider<VideoRepoHolder>(1).also {
                            this@AppComponent.videoRepoHolderProvider = it
                        }
                ) as T
                // Makes a new holder on each get(), always around the one memoized repository.
                1 -> VideoRepoHolder(this@AppComponent.getVideoRepositoryImpl()) as T
                // Cases 2 and 3 delegate to memoized getters, so repeated get() calls return the
                // same object.
                2 -> this@AppComponent.getEventSink() as T
                3 -> this@AppComponent.getWorkManager() as T
                // Returns the application context held by appModule.
                4 -> ApplicationContextModule_ProvideContextFactory.provideContext(this@AppComponent.appModule) as T
                else -> throw AssertionError(sourceType)
            }
        }
    }
}
