// Stand-in for the R8 name of androidx.hilt.work.WorkerAssistedFactory (a = create).
package f.o.b;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface b_2 extends WorkerAssistedFactory<ListenableWorker> {
    ListenableWorker a(Context context, WorkerParameters workerParameters);

    default ListenableWorker create(Context context, WorkerParameters workerParameters) {
        return a(context, workerParameters);
    }
}
