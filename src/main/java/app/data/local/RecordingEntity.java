/*
 * Value object for one row of recordingvideos; every field is final except isSync, which can be
 * changed in place. The constructor rejects a null name, uri or note, and equals, hashCode and
 * toString all cover all eight fields.
 */
package app.data.local;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingEntity {
    public final long date;
    public final long duration;
    public final long id;
    /**
     * The only non-final field, so a stored entity's sync flag can be flipped without building a
     * new instance; doing so also changes its hashCode.
     */
    public boolean isSync;
    public final boolean isFavorite;
    public final String name;
    public final String note;
    public final String uri;

    public RecordingEntity(long id, String name, String uri, long date, boolean isFavorite, long duration, String note, boolean isSync) {
        // checkNotNullParameter throws when given null, so a row with a NULL name, uri or note
        // fails here at construction instead of later.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(note, "note");
        this.id = id;
        this.name = name;
        this.uri = uri;
        this.date = date;
        this.isFavorite = isFavorite;
        this.duration = duration;
        this.note = note;
        this.isSync = isSync;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordingEntity)) {
            return false;
        }
        RecordingEntity recordingEntity = (RecordingEntity) other;
        // Field-by-field equality: two entities with the same id but a different note are not
        // equal.
        return this.id == recordingEntity.id && Intrinsics.areEqual(this.name, recordingEntity.name) && Intrinsics.areEqual(this.uri, recordingEntity.uri) && this.date == recordingEntity.date && this.isFavorite == recordingEntity.isFavorite && this.duration == recordingEntity.duration && Intrinsics.areEqual(this.note, recordingEntity.note) && this.isSync == recordingEntity.isSync;
    }

    @Override
    public int hashCode() {
        int idHash = Long.hashCode(this.id);
        String name = this.name;
        int uriHash = 0;
        int nameHash = name != null ? name.hashCode() : 0;
        String uri = this.uri;
        if (uri != null) {
            uriHash = uri.hashCode();
        }
        int dateHash = Long.hashCode(this.date);
        boolean favorite = this.isFavorite;
        int syncHash = 1;
        int durationHash = Long.hashCode(this.duration);
        String note = this.note;
        int noteHash = note != null ? note.hashCode() : 0;
        boolean sync = this.isSync;
        if (!sync) {
            syncHash = 0;
        }
        // The usual 31-multiplier hash over the fields in constructor order, with each boolean
        // adding 1 or 0; int overflow simply wraps, which is harmless for a hash.
        return (((((((((((((idHash * 31) + nameHash) * 31) + uriHash) * 31) + dateHash) * 31) + (favorite ? 1 : 0)) * 31) + durationHash) * 31) + noteHash) * 31) + syncHash;
    }

    @Override
    public String toString() {
        // The printed label is VideoEntity rather than the class name, so log searches must look
        // for that text.
        StringBuilder builder = new StringBuilder("VideoEntity(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", isFavorite=");
        builder.append(this.isFavorite);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", note=");
        builder.append(this.note);
        builder.append(", isSync=");
        builder.append(this.isSync);
        builder.append(")");
        return builder.toString();
    }
}
