/*
 * Contract for a store of VideoItem recordings: an observable list, lookup by id, insert, deletes
 * by item, list or date, and nextId.
 */
package app.data.repository;

import app.model.VideoItem;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface RecordingStore {
    Flow<List<VideoItem>> observeAll();

    int deleteBefore(long beforeDate);

    VideoItem getById(long id);

    VideoItem insert(VideoItem videoItem);

    void delete(VideoItem videoItem);

    void deleteAll(List<? extends VideoItem> list);

    long nextId();
}
