// Stand-in for the R8 name of androidx.lifecycle.Observer (a = onChanged).
package f.r;

import androidx.lifecycle.Observer;

public interface e0<T> extends Observer<T> {
    void a(T value);

    default void onChanged(T value) { a(value); }
}
