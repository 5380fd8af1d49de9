/*
 * Three single-element id arrays; firstAttrIds and secondAttrIds hold the same framework id,
 * android.R.attr.name, yet are separate array objects.
 */
package app.attrs.extra;

/** Attribute id arrays for styleable lookups. */
public final class ExtraStyleableIds {

    public static final int[] firstAttrIds = new int[] {
        android.R.attr.name
    };

    public static final int[] secondAttrIds = new int[] {
        android.R.attr.name
    };

    public static final int[] thirdAttrIds = new int[] {
        2130968838
    };
}
