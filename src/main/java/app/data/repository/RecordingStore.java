package app.data.repository;

import app.model.VideoItem;

import java.util.List;

/**
 * Store for VideoItem records; observeAll returns a stream of the full list.
 */
public interface RecordingStore {
    d.a.c2.b_2<List<VideoItem>> observeAll();

    int deleteById(long id);

    VideoItem getById(long id);

    VideoItem insert(VideoItem videoItem);

    void update(VideoItem videoItem);

    void updateAll(List<VideoItem> list);
}
