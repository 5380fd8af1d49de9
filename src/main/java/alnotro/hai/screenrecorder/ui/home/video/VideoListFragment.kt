/*
 * Shows the home list of recorded videos from an activity-scoped VideoListViewModel, whose videos
 * feed the adapter and toggle an empty view. Each adapter callback checks its position against the
 * adapter's current list, then plays, shares, favorites or deletes that item, or navigates to a
 * delete destination on long press. A second activity-scoped SingleEventViewModel emits events
 * that launch a sync activity by class name. When that activity returns OK under request code 127,
 * the toolbar sync icon is refreshed from the sign-in state of an account manager loaded by name.
 */
package alnotro.hai.screenrecorder.ui.home.video

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import app.data.EventObserver
import app.ui.decor.MarginDecoration
import app.screen.recorder.databinding.FragmentHomeBinding
import app.screen.recorder.module.GoogleAccountManager
import app.core.home.SingleEventViewModel
import ui.home.video.list.BaseVideoListFragment
import ui.home.video.list.VideoItemListener
import ui.home.video.list.VideoListAdapter
import app.screen.util.shareVideo
import util.ext.ViewExtensions

import alnotro.hai.screenrecorder.R
import alnotro.hai.screenrecorder.ui.home.HomeActivity
import alnotro.hai.screenrecorder.ui.home.VideoListViewModel
import alnotro.hai.screenrecorder.ui.player.VideoPlayerActivity

class VideoListFragment : BaseVideoListFragment(), VideoItemListener {

    val viewModel by activityViewModels<VideoListViewModel>()
    val syncShareVM by activityViewModels<SingleEventViewModel>()
    /**
     * Created once with the fragment as its item listener, so every click callback below indexes
     * into this adapter's currentList.
     */
    private val adapter: VideoListAdapter = VideoListAdapter(this)
    /**
     * Kept so that a new delete request can dismiss the previous dialog before another is shown.
     */
    private var deleteDialog: AlertDialog? = null


    override fun onVideoLongClick(position: Int) {
        // Rejects stale or out-of-range positions: with three items, -1 or 3 returns early and
        // only 0 to 2 reach the lookup.
        if (!(position >= 0 && adapter.currentList.size > position)) return
        val videoItem = adapter.currentList[position]
        findNavController().navigate(
            R.id.action_delete_video,
            bundleOf(
                "videoId" to videoItem.id, "selectPos" to position
            )
        )
    }

    override fun onDeleteClick(position: Int) {
        // Dismissing first keeps at most one delete dialog open, and the resume check then skips
        // showing a dialog while the fragment is not resumed.
        deleteDialog?.dismiss()
        if (!isResumed) return
        if (!(position >= 0 && adapter.currentList.size > position)) return
        val videoItem = adapter.currentList[position]
        // The item is captured here, so the positive button deletes this item even if the list
        // changes while the dialog is open.
        deleteDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.delete))
            .setMessage(getString(R.string.dialog_delete_message))
            .setPositiveButton(R.string.delete) { dialog, which -> viewModel.deleteVideo(videoItem) }
            .setNegativeButton(R.string.core_cancel, null)
            .show()

    }

    override fun onFavoriteClick(position: Int) {
        if (!(position >= 0 && adapter.currentList.size > position)) return
        with(viewModel) {
            val item = adapter.currentList[position]
            toggleFavorite(item)
        }
    }

    override fun onCardClick(position: Int) {
        if (!(position >= 0 && adapter.currentList.size > position)) return
        VideoPlayerActivity.start(requireActivity(), adapter.currentList[position])
    }

    override fun onShareClick(position: Int) {
        if (!(position >= 0 && adapter.currentList.size > position)) return
        requireContext().shareVideo(adapter.currentList[position])

    }


    override fun initListeners() = binding.run {


        rvVideos.run {
            ViewExtensions.configRecyclerView(this, context)
            adapter = this@VideoListFragment.adapter
            addItemDecoration(MarginDecoration(context))
            setHasFixedSize(true)
        }


        // The sync icon is set here when listeners are initialised, and again after the sync
        // activity returns OK.
        updateSyncIcon()
    }

    override fun initData() = syncShareVM.run {

        viewModel.videos.observe(viewLifecycleOwner) {
            // The empty view is visible only when the emitted list has zero items; otherwise it is
            // gone.
            binding.emptyView.setVisibility(if (it.isEmpty()) View.VISIBLE else View.GONE)
            adapter.submitList(it)
        }


        // Each delivered event starts the sync screen by class name, using 127 as the request code
        // that onActivityResult matches.
        event.observe(viewLifecycleOwner, EventObserver<Unit> {
            with(requireContext()) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setClassName(this@with, "alnotro.hai.screenrecorder.sync.SyncActivity")

                }
                startActivityForResult(intent, 127)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the OK result and request code 127 are required, so a cancelled sync leaves the
        // icon unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 127) {
            updateSyncIcon()
        }
    }

    override fun initObservers() = binding.run {


        btnRecord.setOnClickListener {
            (requireActivity() as HomeActivity).permissionHelper.checkOverlayPermission()
        }



        toolbar.setOnMenuItemClickListener {
            val manager = (requireActivity() as HomeActivity).splitInstallController
            // Checks whether the "sync" split module is installed and reports through the
            // controller's callback: downloaded if it is present, a network error otherwise.
            // Returning true consumes the click.
            val isModuleReady = manager.getManager().installedModules.contains("sync")
            manager.callback.run {
                if (isModuleReady) showDownloaded() else showNetworkError()
            }
            true
        }
    }

    fun updateSyncIcon() {
        val context = requireContext()
        // Stays false if loading, instantiating, casting or the sign-in check throws, so the
        // disabled icon is shown.
        var signedIn = false
        try {
            // The sync module may be absent, so its account manager is loaded by name.
            val accountManager = Class.forName("alnotro.hai.screenrecorder.sync.share.GoogleAccountManagerImpl")
                .newInstance() as GoogleAccountManager
            signedIn = accountManager.checkSignIn(context)
        } catch (e: Exception) {
        }
        // The first toolbar menu item is treated as the sync entry.
        binding.toolbar.menu.getItem(0)
            .setIcon(
                if (signedIn) R.drawable.ic_sync_enable
                else R.drawable.ic_sync_disabled
            )

    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentHomeBinding {
        // Passing false leaves attaching the root view to the fragment framework rather than
        // adding it to the parent here.
        return FragmentHomeBinding.inflate(inflater, parent, false)
    }

}
