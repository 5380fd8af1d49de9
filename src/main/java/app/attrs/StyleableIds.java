/*
 * Holds attribute id arrays as public static constants, mixing framework android.R.attr ids with
 * literal numeric ids; no code here reads them.
 */
package app.attrs;

/** Attribute id arrays for styleable lookups. */
public final class StyleableIds {

    /**
     * Framework id first, then eight literal ids in ascending order.
     */
    public static final int[] themeAttrIds = new int[] {
        android.R.attr.id,
        2130968845,
        2130968887,
        2130968895,
        2130969026,
        2130969212,
        2130969213,
        2130969214,
        2130969215
    };

    public static final int[] inputAttrIds = new int[] {
        android.R.attr.name,
        android.R.attr.defaultValue,
        2130968631,
        2130969171
    };

    public static final int[] buttonAttrIds = new int[] {
        android.R.attr.autoVerify,
        2130968576,
        2130969145,
        2130969450
    };

    public static final int[] dividerAttrIds = new int[] {
        2130969300
    };

    /**
     * Holds only framework ids; android.R.attr.id also leads themeAttrIds.
     */
    public static final int[] gravityAttrIds = new int[] {
        android.R.attr.label,
        android.R.attr.id
    };
}
