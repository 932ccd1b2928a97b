/*
 * Holds shared libGDX colour constants parsed from hex strings: a four-entry game palette plus
 * fixed colours for lines, progress, menu and font text.
 */
package org.solrotra.juggler.utils

import com.badlogic.gdx.graphics.Color

class Colors {

    /**
     * Must equal the length of COLORS below.
     */
    public static final int COLOR_NUM = 4
    public static final Color [] COLORS = [
        Color.valueOf("f3ec19"),
        Color.valueOf("f15a22"),
        Color.valueOf("76d0ec"),
        Color.valueOf("eb068c")
    ]

    public static final Color LINE_COLOR = Color.valueOf("000000")

    public static final Color PROGRESS_COLOR = Color.valueOf("eb068cff")

    public static final Color MENU_COLOR = Color.valueOf("f3ec19ff")

    public static final Color FONT_COLOR = Color.valueOf("e8e8e8")

}
