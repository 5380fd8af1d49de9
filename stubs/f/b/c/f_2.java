// Stand-in for the R8 name of androidx.appcompat.app.AppCompatActivity.
package f.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class f_2 extends AppCompatActivity {
}
