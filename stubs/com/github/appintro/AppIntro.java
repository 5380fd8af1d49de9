// Stand-in for the AppIntro library's com.github.appintro.AppIntro (6.x): slides paged by a ViewPager, with
// next/back (wizard mode), skip, done, an indicator, colours and the status-bar switch. Layout: res/layout/appintro_intro_layout.xml.
package com.github.appintro;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import alnotro.hai.screenrecorder.R;

public abstract class AppIntro extends AppCompatActivity {
    private final List<Fragment> fragments = new ArrayList<>();
    private ViewPager pager;
    private FragmentPagerAdapter adapter;
    private LinearLayout indicator;
    private boolean wizardMode;
    private int selectedIndicatorColor = 0xFFFFFFFF;
    private int unselectedIndicatorColor = 0x88FFFFFF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appintro_intro_layout);
        pager = findViewById(R.id.view_pager);
        indicator = findViewById(R.id.indicator_container);
        adapter = new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the controls refresh here; the library also calls onSlideChanged with the
                // old and new slide.
                updateControls();
            }
        });
        findViewById(R.id.next).setOnClickListener(v -> goToNextSlide());
        findViewById(R.id.back).setOnClickListener(v -> goToPreviousSlide());
        findViewById(R.id.skip).setOnClickListener(v -> onSkipPressed(getCurrentSlide()));
        findViewById(R.id.done).setOnClickListener(v -> onDonePressed(getCurrentSlide()));
        updateControls();
    }

    public void addSlide(Fragment fragment) {
        fragments.add(fragment);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            updateControls();
        }
    }

    public List<Fragment> getSlides() {
        return fragments;
    }

    public Fragment getCurrentSlide() {
        return pager == null || fragments.isEmpty() ? null : fragments.get(pager.getCurrentItem());
    }

    public int getCurrentPosition() {
        return pager == null ? 0 : pager.getCurrentItem();
    }

    public void goToNextSlide() {
        int position = pager.getCurrentItem();
        if (position < fragments.size() - 1) pager.setCurrentItem(position + 1);
        else onDonePressed(getCurrentSlide());
    }

    public void goToPreviousSlide() {
        int position = pager.getCurrentItem();
        if (position > 0) pager.setCurrentItem(position - 1);
    }

    protected void onSkipPressed(Fragment currentFragment) {
    }

    protected void onDonePressed(Fragment currentFragment) {
    }

    public void setWizardMode(boolean wizardMode) {
        this.wizardMode = wizardMode;
        updateControls();
    }

    public boolean isWizardMode() {
        return wizardMode;
    }

    public void showStatusBar(boolean show) {
        if (show) getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void setIndicatorColor(int selectedIndicatorColor, int unselectedIndicatorColor) {
        this.selectedIndicatorColor = selectedIndicatorColor;
        this.unselectedIndicatorColor = unselectedIndicatorColor;
        updateControls();
    }

    public void setColorDoneText(int color) {
        ((Button) findViewById(R.id.done)).setTextColor(color);
    }

    public void setColorSkipButton(int color) {
        ((Button) findViewById(R.id.skip)).setTextColor(color);
    }

    /** Next on every slide but the last, done on the last; back (wizard mode) or skip on the first slides. */
    private void updateControls() {
        if (pager == null) return;
        int position = pager.getCurrentItem();
        boolean last = position >= fragments.size() - 1;
        findViewById(R.id.next).setVisibility(last ? View.GONE : View.VISIBLE);
        findViewById(R.id.done).setVisibility(last ? View.VISIBLE : View.GONE);
        findViewById(R.id.back).setVisibility(wizardMode && position > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.skip).setVisibility(!wizardMode && !last ? View.VISIBLE : View.GONE);
        indicator.removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < fragments.size(); i++) {
            View dot = new View(this);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? selectedIndicatorColor : unselectedIndicatorColor);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            indicator.addView(dot, params);
        }
    }
}
