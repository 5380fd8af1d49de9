/*
 * Abstract fragment-level component type that joins Hilt's fragment entry point for default
 * view-model factories with six injector interfaces, so one generated component exposes all of
 * their injection methods.
 */
package app.core;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.ui.delete.select.SelectVideoInjector;
import app.ui.favorite.inject.FavoriteInjector;
import app.ui.setting.FragmentInjector;
import ui.home.video.list.VideoListInjector;
import app.ui.player.VideoPlayerFragmentInjector;
import app.ui.note.EditNoteFragmentInjector;

public abstract class FragmentComponentBase implements DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
        SelectVideoInjector,
        FavoriteInjector,
        FragmentInjector,
        VideoListInjector,
        VideoPlayerFragmentInjector, EditNoteFragmentInjector, dagger.hilt.android.components.FragmentComponent
{

}
