/*
 * An option with group id, icon, title and value that can be sent in a Parcel. writeToParcel and
 * the CREATOR handle the four fields in the same order, and equality and hashing use all four.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BottomOption implements Parcelable {

    /**
     * Android finds this field by name to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new BottomOptionCreator();

    public final int groupId;
    public final int icon;
    public final String title;
    public final int value;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public BottomOption(int groupId, int icon, String title, int value) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.groupId = groupId;
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

    public static final class BottomOptionCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads must match writeToParcel's order of int, int, string, int; a null string read
            // here fails the title null check.
            return new BottomOption(parcel.readInt(), parcel.readInt(),
                    parcel.readString(), parcel.readInt());
        }


        public final Object[] newArray(int size) {
            return new BottomOption[size];
        }
    }

    public String toString() {
        return "BottomOption(groupId=" + groupId + ", icon=" + icon + ", title=" + title + ", value=" + value + ")";
    }


    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof BottomOption) && this.groupId == ((BottomOption) other).groupId && this.icon == ((BottomOption) other).icon && Intrinsics.areEqual(this.title, ((BottomOption) other).title) && this.value == ((BottomOption) other).value;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // With groupId 1 and icon 2, result is (1*31+2)*31 = 1023 before the title hash is added,
        // then the sum is times 31 plus value.
        int result = ((this.groupId * 31) + this.icon) * 31;
        String title = this.title;
        int titleHash = 0;
        if (title != null) {
            titleHash = title.hashCode();
        }
        return ((result + titleHash) * 31) + this.value;
    }

    /**
     * Changing this order or adding a field requires the same change in createFromParcel, or
     * fields will be read into the wrong slots.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.groupId);
        parcel.writeInt(this.icon);
        parcel.writeString(this.title);
        parcel.writeInt(this.value);
    }
}
