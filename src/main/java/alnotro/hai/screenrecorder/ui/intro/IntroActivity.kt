/*
 * Runs a four-slide onboarding flow built from AppIntro fragments that all share one white, red
 * and black color set. The red description color is reused for the page indicator, the arrows and
 * the done text. When the user finishes, the activity writes false under the preference key "_3",
 * reaching the preferences through the view model's use case chain. It then opens the home screen
 * with a fade and closes itself.
 */
package alnotro.hai.screenrecorder.ui.intro

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import ui.intro.base.BaseIntroActivity
import com.github.appintro.AppIntroFragment
import alnotro.hai.screenrecorder.R
import alnotro.hai.screenrecorder.ui.home.HomeActivity

class IntroActivity : BaseIntroActivity() {

    private val viewModel: IntroViewModel by viewModels()

    override fun onDonePressed(currentFragment: Fragment?) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so navigation does not wait for storage.
        viewModel.showIntroUseCase.repository.storage.preferences.edit()
            .putBoolean("_3", false).apply()
        navigateToHome()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showStatusBar(true)
        setWizardMode(true)

        val textColor = getColor(R.color.white)
        val descriptionColor = getColor(R.color.new_red)
        val backgroundColor = getColor(R.color.new_black)

        // Slides appear in the order they are added, so this one is shown first.
        AppIntroFragment.newInstance(
            getString(R.string.easy_record_your_screen),
            getString(R.string.easy_record_your_screen_desc),
            R.drawable.image_record_app,
            textColor,
            descriptionColor,
            backgroundColor
        ).also(::addSlide)

        AppIntroFragment.newInstance(
            getString(R.string.quick_start_from_setting),
            getString(R.string.quick_start_from_setting_desc),
            R.drawable.image_quick_setting,
            textColor,
            descriptionColor,
            backgroundColor
        ).also(::addSlide)

        AppIntroFragment.newInstance(
            getString(R.string.quick_start_from_shortcut),
            getString(R.string.quick_start_from_shortcut_desc),
            R.drawable.image_quick_shortcut,
            textColor,
            descriptionColor,
            backgroundColor
        ).also(::addSlide)

        AppIntroFragment.newInstance(
            getString(R.string.manage_memory),
            getString(R.string.manage_memory_desc),
            R.drawable.image_manage_memory,
            textColor,
            descriptionColor,
            backgroundColor
        ).also(::addSlide)

        // The description color marks the selected dot and the background color marks the others.
        setIndicatorColor(descriptionColor, backgroundColor)
        // The !! throws a NullPointerException if the layout lacks an ImageView with this id.
        findViewById<ImageView>(R.id.next)!!.setColorFilter(descriptionColor)
        findViewById<ImageView>(R.id.back)!!.setColorFilter(descriptionColor)
        setColorDoneText(descriptionColor)
    }

    /**
     * finish() after startActivity drops the intro from the back stack, so Back on the home screen
     * does not return here.
     */
    private fun navigateToHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

}
