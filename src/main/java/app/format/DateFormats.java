/*
 * Shared date patterns with the English locale, and helpers that turn epoch milliseconds into
 * display strings in the default time zone.
 */
package app.format;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {

    public static final DateFormats Companion = null;
    public static final SimpleDateFormat DATE_FORMAT_FULL_YEAR = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
    /**
     * Two-digit hour and minute come first, then day, month and four-digit year, separated by a
     * space.
     */
    public static final SimpleDateFormat DATE_TIME_FORMAT_FULL_YEAR = new SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.ENGLISH);
    /**
     * Fields run from year down to seconds with only an underscore between date and time, so these
     * stamps sort in time order when compared as text.
     */
    public static final SimpleDateFormat FILE_NAME_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);

    public static final String formatDateTime(long time) {
        // The long is boxed because format takes an Object; a Long is read as epoch milliseconds.
        String format = DATE_TIME_FORMAT_FULL_YEAR.format(Long.valueOf(time));
        Intrinsics.checkNotNullExpressionValue(format, "DATE_TIME_FORMAT_FULL_YEAR.format(time)");
        return format;
    }

    /**
     * Formats epoch milliseconds as a date, e.g. "03/02/2021", in the default time zone.
     */
    public static final String formatDate(long time) {
        return DATE_FORMAT_FULL_YEAR.format(Long.valueOf(time));
    }

}
