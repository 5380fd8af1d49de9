// Stand-in for the R8 name of com.google.android.gms.ads.FullScreenContentCallback (a = onAdDismissedFullScreenContent,
// b = onAdFailedToShowFullScreenContent, c = onAdShowedFullScreenContent).
package g.c.b.d.a;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class l_2 extends FullScreenContentCallback {
    public abstract void a();

    public abstract void b(AdError adError);

    public abstract void c();

    @Override
    public void onAdDismissedFullScreenContent() { a(); }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) { b(adError); }

    @Override
    public void onAdShowedFullScreenContent() { c(); }
}
