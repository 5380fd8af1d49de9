package app.core;

import app.ports.AppDependencies;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-level (singleton) component base; it also exposes application injection and the app ports.
 */
public abstract class SingletonComponentBase implements HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent, ApplicationInjector, AppDependencies
{
}
