/*
 * Immutable record of one saved video (id, name, content-URI string, date, duration, favourite and
 * sync flags, notes) that can travel in a Parcel. Equality and hashing cover all eight fields, so
 * two items match only when every field matches. copy$default builds modified copies by taking
 * each field from either an argument or the source item, and Creator rebuilds an item from a
 * Parcel in the exact order writeToParcel writes it.
 */
package app.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

public final class VideoItem implements Parcelable {

    /**
     * Parcelable classes must expose a static CREATOR field, which Android uses to rebuild items
     * from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    public final long id;
    public final String name;
    public final String uri;
    public final long date;
    public final long duration;
    public final boolean isFavorite;
    public final String notes;
    public final boolean isSync;

    public static VideoItem copy$default(
        VideoItem video, long id,
        String name, String uri, long date,
        long duration, boolean isFavorite,
        String notes, boolean isSync,
        int mask
    ) {
        // Each set bit in mask replaces that argument with the source item's field: 1 id, 2 name,
        // 4 uri, 8 date, 16 duration, 32 isFavorite, 64 notes, 128 isSync; for example mask 253
        // keeps every field but name.
        if ((mask & 1) != 0) id = video.id;
        if ((mask & 2) != 0) name = video.name;
        if ((mask & 4) != 0) uri = video.uri;
        if ((mask & 8) != 0) date = video.date;
        if ((mask & 16) != 0) duration = video.duration;
        if ((mask & 32) != 0) isFavorite = video.isFavorite;
        if ((mask & 64) != 0) notes = video.notes;
        if ((mask & 128) != 0) isSync = video.isSync;
        Objects.requireNonNull(video);
        // These checks run after the mask is applied, so a null string argument is allowed when
        // its bit takes the value from the source item.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(notes, "notes");
        return new VideoItem(id, name, uri, date, duration, isFavorite, notes, isSync);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Video(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", isSync=");
        sb.append(this.isSync);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Parses the stored string on every call; nothing is cached.
     */
    public final Uri getUri() {
        Uri parsed = Uri.parse(this.uri);
        Intrinsics.checkNotNullExpressionValue(parsed, "Uri.parse(uri)");
        return parsed;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        boolean result;
        // Identical references are equal at once; otherwise the other object must be a VideoItem
        // whose eight fields all match.
        if (this != other) {
            if (other instanceof VideoItem) {
                VideoItem video = (VideoItem) other;
                if (this.id == video.id && Intrinsics.areEqual(this.name, video.name) && Intrinsics.areEqual(this.uri, video.uri) && this.date == video.date && this.duration == video.duration && this.isFavorite == video.isFavorite && Intrinsics.areEqual(this.notes, video.notes) && this.isSync == video.isSync) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        } else {
            result = true;
            return result;
        }
    }

    @Override
    public int hashCode() {
        // Each field is added and the running total multiplied by 31, so field order changes the
        // hash; booleans add 1 or 0.
        int result = Long.hashCode(this.id) * 31;
        String nameValue = this.name;
        result = (result + (nameValue != null ? nameValue.hashCode() : 0)) * 31;
        String uriValue = this.uri;
        result = (result + (uriValue != null ? uriValue.hashCode() : 0)) * 31;
        result = (result + Long.hashCode(this.date)) * 31;
        result = (result + Long.hashCode(this.duration)) * 31;
        result = (result + (this.isFavorite ? 1 : 0)) * 31;
        String notesValue = this.notes;
        result = (result + (notesValue != null ? notesValue.hashCode() : 0)) * 31;
        return result + (this.isSync ? 1 : 0);
    }

    /**
     * Booleans are written as 1 or 0 ints, and Creator reads fields back in this same order, so a
     * change here must be made there too.
     */
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.uri);
        parcel.writeLong(this.date);
        parcel.writeLong(this.duration);
        parcel.writeInt(this.isFavorite ? 1 : 0);
        parcel.writeString(this.notes);
        parcel.writeInt(this.isSync ? 1 : 0);
    }

    public VideoItem(long id, @NotNull String name, @NotNull String uri, long date, long duration, boolean isFavorite, @NotNull String notes, boolean isSync) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.id = id;
        this.name = name;
        this.uri = uri;
        this.date = date;
        this.duration = duration;
        this.isFavorite = isFavorite;
        this.notes = notes;
        this.isSync = isSync;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are evaluated left to right, matching the write order; any non-zero int
            // reads as true, and a null string from the parcel is rejected by the constructor
            // checks.
            return new VideoItem(in.readLong(), in.readString(), in.readString(), in.readLong(), in.readLong(),
                    in.readInt() != 0, in.readString(), in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new VideoItem[size];
        }
    }

}
