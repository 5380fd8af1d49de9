package alnotro.hai.screenrecorder.ui.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.domain.usecase.InsertVideoUseCase
import app.domain.usecase.DeleteVideoUseCase
import kotlinx.coroutines.Job

/** The result screen's state: favourite writes go through the insert use case, deletes through the delete one. */
class ResultViewModel(
    val insertOrUpdateVideoUseCase: InsertVideoUseCase,
    val deleteVideoUseCase: DeleteVideoUseCase
) : ViewModel() {

    /** The running delete, if any (result.DeleteConfirmListener). */
    @JvmField
    var job: Job? = null

    /**
     * Public so the delete listener can set it.
     */
    val mutableDeleted = MutableLiveData<Unit>()
    val deleted: LiveData<Unit> = mutableDeleted
}
