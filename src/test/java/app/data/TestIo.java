package app.data;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** Room refuses the main (test) thread, so store calls run on one worker; await idles the main looper until a check holds. */
public final class TestIo {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "test-io");
        // A daemon thread does not keep the JVM alive after the tests.
        thread.setDaemon(true);
        return thread;
    });

    public interface Check {
        boolean ok() throws Exception;
    }

    public static <T> T io(Callable<T> call) throws Exception {
        // Fails after 10 s instead of hanging on a blocked call.
        return IO.submit(call).get(10, TimeUnit.SECONDS);
    }

    // The use cases run on their own threads and report back on the main looper.
    public static void await(Check check) throws Exception {
        // At most 250 rounds of 20 ms of looper time plus 20 ms of real sleep, about 5 s of each.
        for (int i = 0; i < 250 && !check.ok(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Checks one last time so a timeout fails with an assertion.
        assertTrue(check.ok());
    }
}
