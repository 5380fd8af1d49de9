/*
 * Settings screen that builds its view binding, wires clicks to SettingClickListener, and renders
 * SettingViewModel state through SwitchObserver and AutoCleanObserver. A user change flows from
 * the listener into preferences and the view model's state, and the observers then redraw the
 * widgets from LiveData. Choices from the bottom option sheet come back through onOptionSelected,
 * and onCancel re-syncs the auto-clean switch with the stored day count. A Handler owned by the
 * fragment delays DeleteOptionsRunnable, and its pending work is dropped in onDestroyView. Storage
 * usage comes from an activity-scoped VideoListViewModel.
 */
package alnotro.hai.screenrecorder.ui.home.setting;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import app.core.NetworkStateViewModel;
import adbase.AdVisibilityObserver;
import app.ui.binding.SettingsBinding;
import app.ui.setting.ComponentBaseFragment;
import app.model2.BottomOption;
import app.model2.BottomOptionListener;

import com.google.android.ads.nativetemplates.TemplateView;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.ui.home.VideoListViewModel;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;

import java.text.DecimalFormat;
import java.util.Arrays;

public final class SettingFragment extends ComponentBaseFragment implements BottomOptionListener {
  /**
   * Day count that means auto clean is off; any value above it turns the switch on and schedules
   * cleaning.
   */
  public static final int NONE = 0;

  /**
   * Lazily initialize [VideoListViewModel].
   */
  public final Lazy videoListViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, JvmClassMappingKt.getKotlinClass(VideoListViewModel.class),
      new ViewModelStoreSupplier(0, this), new DefaultFactorySupplier(this));
  
  /**
   * Lazily initialize [SettingViewModel].
   */
  public final Lazy settingViewModelLazy;
  
  /**
   * Bound to the Looper of the thread that constructs the fragment; SettingClickListener posts
   * delayed work on it.
   */
  public final Handler handler;

  /**
   * Gives the observers and listeners of this package access to the binding.
   */
  public static final SettingsBinding bindingOf(SettingFragment fragment) {
    return (SettingsBinding) fragment.binding;
  }

  @Override
  public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // Inflates without attaching, then checks each required child in turn; id is reassigned before
    // every lookup so the exception at the end names the first view that was missing.
    View view = inflater.inflate(R.layout.fragment_setting, container, 
      false);
    int id = R.id.ads;
    TemplateView ads = (TemplateView)view.findViewById(id);
    if ((ads != null)) {
      id = R.id.card_video_resolution;
      CardView cardVideoResolution = (CardView)view.findViewById(id);
      if ((cardVideoResolution != null)) {
        id = R.id.switch_auto_clean;
        SwitchCompat switchAutoClean = (SwitchCompat)view.findViewById(id);
        if ((switchAutoClean != null)) {
          id = R.id.switch_count_down;
          SwitchCompat switchCountDown = (SwitchCompat)view.findViewById(id);
          if ((switchCountDown != null)) {
            id = R.id.switch_record_audio;
            SwitchCompat switchRecordAudio = (SwitchCompat)view.findViewById(id);
            if ((switchRecordAudio != null)) {
              id = R.id.toolbar;
              Toolbar toolbar = (Toolbar)view.findViewById(id);
              if ((toolbar != null)) {
                id = R.id.tv_auto_clean_desc;
                TextView tvAutoCleanDesc = (TextView)view.findViewById(id);
                if ((tvAutoCleanDesc != null)) {
                  id = R.id.tv_clean_memory;
                  TextView tvCleanMemory = (TextView)view.findViewById(id);
                  if ((tvCleanMemory != null)) {
                    id = R.id.tv_count_down_desc;
                    TextView tvCountDownDesc = (TextView)view.findViewById(id);
                    if ((tvCountDownDesc != null)) {
                      id = R.id.tv_count_down_label;
                      TextView tvCountDownLabel = (TextView)view.findViewById(id);
                      if ((tvCountDownLabel != null)) {
                        id = R.id.tv_desc;
                        TextView tvDesc = (TextView)view.findViewById(id);
                        if ((tvDesc != null)) {
                          id = R.id.tv_label;
                          TextView tvLabel = (TextView)view.findViewById(id);
                          if ((tvLabel != null)) {
                            id = R.id.tv_memory_consume;
                            TextView tvMemoryConsume = (TextView)view.findViewById(id);
                            if ((tvMemoryConsume != null)) {
                              id = R.id.tv_resolution_config;
                              TextView tvResolutionConfig = (TextView)view.findViewById(id);
                              if ((tvResolutionConfig != null)) {
                                id = R.id.tv_resolution_desc;
                                TextView tvResolutionDesc = (TextView)view.findViewById(id);
                                if ((tvResolutionDesc != null)) {
                                  id = R.id.tv_resolution_label;
                                  TextView tvResolutionLabel = (TextView)view.findViewById(id);
                                  if ((tvResolutionLabel != null)) {
                                    // The root must be a LinearLayout, or this cast throws.
                                    SettingsBinding binding = new SettingsBinding(((LinearLayout)view), ads, cardVideoResolution, switchAutoClean, switchCountDown, switchRecordAudio, toolbar, tvAutoCleanDesc, tvCleanMemory, tvCountDownDesc, tvCountDownLabel, tvDesc, tvLabel, tvMemoryConsume, tvResolutionConfig, tvResolutionDesc, tvResolutionLabel);
                                    return binding;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only if a lookup returned null; for example, a layout without tv_desc gives a
    // message ending in that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public void setupListeners() {
    ((SettingsBinding)binding).toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override
      public final boolean onMenuItemClick(MenuItem item) {
        // Every menu item leads to the about-us destination, because the item itself is not
        // checked.
        NavHostFragment.findNavController(SettingFragment.this).navigate(R.id.to_about_us, new Bundle(), null);
        return true;
      }
    });
    ((SettingsBinding)binding).switchRecordAudio.setOnClickListener((new SettingClickListener(0, this)));
    ((SettingsBinding)binding).switchAutoClean.setOnClickListener((new SettingClickListener(1, this)));
    ((SettingsBinding)binding).switchCountDown.setOnClickListener((new SettingClickListener(2, this)));
    ((SettingsBinding)binding).cardVideoResolution.setOnClickListener((new SettingClickListener(3, this)));
  }


  /**
   * Setup ViewModel's observers.
   */
  @Override
  public void observeViewModels() {
    ((NetworkStateViewModel)viewModel.getValue()).isOnline.observe(this, (new AdVisibilityObserver<>(this)));
    
    // Comes from the activity's store, so any fragment of that activity asking for
    // VideoListViewModel gets the same instance and the same memoryConsumed value.
    VideoListViewModel videoListViewModel = (VideoListViewModel)videoListViewModelLazy.getValue();
    videoListViewModel.memoryConsumed.observe(getViewLifecycleOwner(), new Observer() {
      @Override
      public void onChanged(Object value) {
        Long bytes = (Long) value;
        TextView tvMemoryConsume = ((SettingsBinding)binding).tvMemoryConsume;
        // Renders as the localized label, a space-colon-space separator, then the size text.
        tvMemoryConsume.setText(String.format("%s : %s", Arrays.copyOf(new Object[]{getString(R.string.total_memory_consume), getSizeText(bytes)}, 2)));
      }

      // Picks the largest power of 1024 not above the value through log10: 1,572,864 bytes gives a
      // base-1024 log of about 2.06, so group 2; 1572864 / 1048576 = 1.5, giving the text 1.5 MB.
      // Zero or negative sizes print 0, which also keeps log10 away from non-positive input.
      private String getSizeText(long value) {
        if (value <= 0L) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(value) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(value / Math.pow(1024, digitGroups)).toString() + " " + units[digitGroups];
      }
    });
    
    // These observers use the view lifecycle, so they detach when the view is destroyed and do not
    // touch a stale binding.
    getSettingViewModel().allowRecordAudio.observe(getViewLifecycleOwner(), new SwitchObserver<>(0, this));
    getSettingViewModel().resolution.observe(getViewLifecycleOwner(), new AutoCleanObserver<>(0, this));
    getSettingViewModel().showCountdown.observe(getViewLifecycleOwner(), new SwitchObserver<>(1, this));
    getSettingViewModel().autoCleanDays.observe(getViewLifecycleOwner(), new AutoCleanObserver<>(1, this));
  }


  @Override
  public void onOptionSelected(BottomOption option) {
    // Group 1 carries a day count and group 2 a height, as in the resolution options built in
    // SettingClickListener; other groups are ignored.
    switch (option.groupId) {
      case 1:
        // Also schedules or cancels the DeleteVideoWorker, depending on whether the value is above
        // 0.
        getSettingViewModel().setAutoCleanDays(option.value);
        break;
        
      case 2:
        SettingViewModel viewModel = getSettingViewModel();
        int value = option.value;
        // Saved before the state update, so observers see a value that is already persisted;
        // AutoCleanObserver index 0 then shows it, for example 480 as 480P.
        viewModel.resolutionConfigUseCase.repository.storage.preferences.edit().putInt("_5", value).apply();
        viewModel.resolutionState.setValue(value);
        break;
    }
  }


  public SettingFragment() {
    OwnerSupplier ownerProducer = new OwnerSupplier(this);
    // No factory producer is passed, so the fragment's default ViewModel factory builds
    // SettingViewModel inside the fragment's own store.
    settingViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, JvmClassMappingKt.getKotlinClass(SettingViewModel.class), new ViewModelStoreSupplier(1, ownerProducer), null);
    handler = new Handler();
  }


  @Override
  public void onCancel() {
    SwitchCompat switchAutoClean = ((SettingsBinding)binding).switchAutoClean;
    Integer autoCleanDays = getSettingViewModel().autoCleanDays.getValue();
    // Unboxes the current day count, which the view model seeds from preferences so it is set from
    // the start; the switch is on only when the count is positive.
    switchAutoClean.setChecked(autoCleanDays > 0);
  }


  @Override
  public void onDestroyView() {
    // Dropping pending callbacks first stops a delayed DeleteOptionsRunnable from running after
    // the view and binding are gone.
    handler.removeCallbacksAndMessages(null);
    super.onDestroyView();
  }


  public final SettingViewModel getSettingViewModel() {
    // The first call creates or fetches the view model from the fragment's store; later calls
    // return the same instance.
    return (SettingViewModel)settingViewModelLazy.getValue();
  }
}
