// Stand-in for Material's SideSheetBehavior: the widths its sheet delegate reads.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    /** childWidth */
    public int l;
    /** parentWidth */
    public int m;
    /** innerMargin */
    public int n;
}
