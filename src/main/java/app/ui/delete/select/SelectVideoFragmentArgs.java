/*
 * Holds the two navigation arguments, videoId and selectPos, and reads them from a Bundle, with
 * each one defaulting to zero when its key is missing. Two instances are equal when both fields
 * match.
 */
package app.ui.delete.select;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class SelectVideoFragmentArgs {
    public final long videoId;
    public final int selectPos;

    public SelectVideoFragmentArgs() {
        this.videoId = 0L;
        this.selectPos = 0;
    }

    public static final SelectVideoFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any value is read from the bundle.
        bundle.setClassLoader(SelectVideoFragmentArgs.class.getClassLoader());

        // A bundle holding only selectPos=3 gives videoId 0 and selectPos 3.
        long videoId = bundle.containsKey("videoId") ? bundle.getLong("videoId") : 0L;
        int selectPos = bundle.containsKey("selectPos") ? bundle.getInt("selectPos") : 0;
        return new SelectVideoFragmentArgs(videoId, selectPos);
    }

    public SelectVideoFragmentArgs(long videoId, int selectPos) {
        this.videoId = videoId;
        this.selectPos = selectPos;
    }


    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectVideoFragmentArgs) {
                SelectVideoFragmentArgs other = (SelectVideoFragmentArgs) obj;
                return this.videoId == other.videoId && this.selectPos == other.selectPos;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // For videoId 5 and selectPos 2, the hash is 5 * 31 + 2 = 157.
        int result = Long.hashCode(this.videoId);
        return result * 31 + Integer.hashCode(this.selectPos);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelectVideoFragmentArgs(videoId=").append(this.videoId).append(", selectPos=").append(this.selectPos).append(")");
        return sb.toString();
    }
}
