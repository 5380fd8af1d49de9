package app.core.usecase

import app.data.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class UseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    /** Executes the use case on [coroutineDispatcher] and wraps the outcome in a [Resource].
     *
     * @return a [Resource] with the result, or with the exception that was thrown.
     *
     * @param parameters the input parameters to run the use case with
     */
    suspend operator fun invoke(parameters: P): Resource<R> {
        // Any Exception from execute, including one raised while switching dispatchers, becomes an
        // Error instead of reaching the caller.
        return try {
            withContext(coroutineDispatcher) {
                // A null result from execute is still wrapped as Success, so callers cannot treat
                // Success as non-null data.
                execute(parameters).let {
                    Resource.Success(it)
                }
            }
        } catch (e: Exception) {
            // Logged at debug level only; the error itself is handed back to the caller.
            Timber.d(e)
            Resource.Error(e)
        }
    }

    /**
     * Override this to set the code to be executed.
     */
    protected abstract suspend fun execute(parameters: P): R
}
