/*
 * Holds delete progress for the video selection screen. The state is written to mutableState and
 * read through state, which SelectVideoFragment watches for DeletingState, IdleState and
 * DeletedState. It starts with no value, so observers get no call until a state is set.
 */
package alnotro.hai.screenrecorder.ui.home.delete;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.domain.usecase.DeleteVideosUseCase;
import app.model.DeleteState;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class SelectVideoViewModel extends ViewModel {
    public final DeleteVideosUseCase deleteListVideoUseCase;
    public final MutableLiveData<DeleteState> mutableState;
    public final LiveData<DeleteState> state;
    public Job viewModelJob;

    public SelectVideoViewModel(DeleteVideosUseCase deleteListVideoUseCase) {
        Intrinsics.checkNotNullParameter(deleteListVideoUseCase, "deleteListVideoUseCase");
        this.deleteListVideoUseCase = deleteListVideoUseCase;
        this.mutableState = new MutableLiveData<>();
        this.state = this.mutableState;
    }

}
