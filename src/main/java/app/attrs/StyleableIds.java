package app.attrs;

/** Attribute id arrays for styleable lookups. */
public final class StyleableIds {

    /**
     * Ids stay in ascending order, and a lookup result's index matches each id's position here, so
     * inserting or reordering shifts every index.
     */
    public static final int[] themeAttrIds = new int[] {
        16842960,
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
        16842755,
        16843245,
        2130968631,
        2130969171
    };

    public static final int[] buttonAttrIds = new int[] {
        16844014,
        2130968576,
        2130969145,
        2130969450
    };

    public static final int[] dividerAttrIds = new int[] {
        2130969300
    };

    /**
     * This shares its last id with themeAttrIds; each array is indexed separately.
     */
    public static final int[] gravityAttrIds = new int[] {
        16842753,
        16842960
    };
}
