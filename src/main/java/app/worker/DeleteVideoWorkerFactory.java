/*
 * Assisted factory through which WorkManager's Hilt integration builds DeleteVideoWorker. The
 * framework supplies context and parameters for each run, and the injected provider supplies the
 * repository holder.
 */
package app.worker;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.domain.usecase.VideoRepoHolder;

import javax.inject.Provider;

import alnotro.hai.screenrecorder.worker.DeleteVideoWorker;

public final class DeleteVideoWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {

    public final Provider<VideoRepoHolder> repositoryProvider;

    public DeleteVideoWorkerFactory(Provider<VideoRepoHolder> repositoryProvider) {

        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParameters) {
        // The provider is asked on every create call, so each worker receives whatever instance
        // the provider returns at that moment.
        return new DeleteVideoWorker(context, workerParameters, this.repositoryProvider.get());
    }
}
