/*
 * Shows a native ad in the TemplateView with id ads, when the subclass layout has one. A request
 * starts in onCreate, on each resume while the application's view model reports online, and
 * whenever its isOnline LiveData emits true. A loader that is still loading blocks a new request.
 * Each delivered ad is stored so it can be released when replaced and in onDestroy.
 */
package adbase

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

import app.base.ViewBindingActivity

import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd

import alnotro.hai.screenrecorder.MainApplication
import alnotro.hai.screenrecorder.R

abstract class BaseAdActivity<B : ViewBinding> : ViewBindingActivity<B>() {

    private var adLoader: AdLoader? = null

    private var nativeAd: UnifiedNativeAd? = null
    private val networkViewModel by lazy(LazyThreadSafetyMode.NONE) {
        (applicationContext as MainApplication).viewModel
    }

    /**
     * Does nothing when the layout has no ads view or the previous loader is still loading;
     * otherwise it builds a new loader, keeps it for the next isLoading check, and starts one
     * request.
     */
    private fun loadNativeAd() {
        val templateView = findViewById<TemplateView>(R.id.ads)
        if (templateView != null) {
            val adLoader = this@BaseAdActivity.adLoader
            if (adLoader != null) {
                val isLoading = adLoader.isLoading
                if (isLoading) return
            }
            val builder = AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN")
                .forUnifiedNativeAd { nativeAd ->
                    // The ad it replaces is released first; onDestroy releases only the last one.
                    this.nativeAd?.destroy()
                    this.nativeAd = nativeAd

                    // The ad is shown only while the activity is at least CREATED; an ad arriving
                    // after DESTROYED is released at once, since onDestroy has already run and
                    // will not see it.
                    if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        templateView.visibility = View.VISIBLE
                        templateView.setNativeAd(nativeAd)
                    } else {
                        if (isDestroyed) {
                            nativeAd.destroy()
                        }
                    }
                }
            this.adLoader = builder.build().apply {
                loadAd(AdRequest.Builder().build())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadNativeAd()
        networkViewModel.isOnline.observe(this, fun(isOnline: Boolean) {
            if (isOnline) {
                loadNativeAd()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // When no value has been posted yet, the app counts as offline.
        val isOnline = networkViewModel.isOnline.value ?: false
        if (isOnline) {
            loadNativeAd()
        }
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        super.onDestroy()
    }
}
