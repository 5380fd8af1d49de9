package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable bottom-sheet option; field order in writeToParcel must match createFromParcel.
 */
public final class BottomOption implements Parcelable {

    public static final Creator CREATOR = new BottomOptionCreator();

    public final int groupId;
    public final int icon;
    public final String title;
    public final int value;

    public int describeContents() {
        return 0;
    }

    public BottomOption(int i, int i2, String str, int i3) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.groupId = i;
        this.icon = i2;
        this.title = str;
        this.value = i3;
    }

    public static final class BottomOptionCreator implements Creator {
        /**
         * Reads groupId, icon, title and value in exactly the order they were written; a null
         * title fails the constructor check.
         */
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            return new BottomOption(parcel.readInt(), parcel.readInt(),
                    parcel.readString(), parcel.readInt());
        }


        public final Object[] newArray(int i) {
            return new BottomOption[i];
        }
    }

    public String toString() {
        return "BottomOption(groupId=" + groupId + ", icon=" + icon + ", title=" + title + ", value=" + value + ")";
    }


    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BottomOption) && this.groupId == ((BottomOption) obj).groupId && this.icon == ((BottomOption) obj).icon && Intrinsics.areEqual(this.title, ((BottomOption) obj).title) && this.value == ((BottomOption) obj).value;
        } else {
            return true;
        }
    }

    /**
     * Standard 31-multiplier combination across all four fields, consistent with equals; a null
     * title contributes 0.
     */
    public int hashCode() {
        int i = ((this.groupId * 31) + this.icon) * 31;
        String str = this.title;
        int i2 = 0;
        if (str != null) {
            i2 = str.hashCode();
        }
        return ((i + i2) * 31) + this.value;
    }

    /**
     * A write order change here must be mirrored in createFromParcel, or fields are swapped on
     * read.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.groupId);
        parcel.writeInt(this.icon);
        parcel.writeString(this.title);
        parcel.writeInt(this.value);
    }
}
