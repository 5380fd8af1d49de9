package app.model

/** Kotlin's data-class copy for the Java VideoItem: named arguments, each defaulting to this item's value. */
fun VideoItem.copy(
    id: Long = this.id,
    name: String = this.name,
    uri: String = this.uri,
    date: Long = this.date,
    duration: Long = this.duration,
    isFavorite: Boolean = this.isFavorite,
    notes: String = this.notes,
    isSync: Boolean = this.isSync,
) = VideoItem(id, name, uri, date, duration, isFavorite, notes, isSync)
