package app.core.util

import app.data.local.RecordingEntity
import app.model.VideoItem

/** The entity's note becomes the item's notes; isFavorite and duration swap places in the constructors. */
fun RecordingEntity.toVideoItem() = VideoItem(id, name, uri, date, duration, isFavorite, note, isSync)

/**
 * Passes the fields in the entity constructor's order, reversing toVideoItem's swap.
 */
fun VideoItem.toRecordingEntity() = RecordingEntity(id, name, this.uri, date, isFavorite, duration, notes, isSync)
