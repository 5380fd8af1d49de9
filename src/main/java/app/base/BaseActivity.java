/*
 * Gives activities a fixed creation order: onCreate calls initState only on a fresh start, when
 * the saved bundle is null, then calls inflateLayout every time.
 */
package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    public void inflateLayout() {
    }

    public void initState() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle == null) {
            initState();
        }
        inflateLayout();
    }
}
