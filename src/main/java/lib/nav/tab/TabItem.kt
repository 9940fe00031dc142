/*
 * `Builder` collects a bottom bar item's settings, and `build()` turns them into a `TabItem`. The
 * selected icon and the title go to the `BottomNavigationItem` constructor, and the colours and
 * unselected icon are set on the new item afterwards.
 */
package lib.nav.tab

import com.ashokvarma.bottomnavigation.BottomNavigationItem

/**
 * A bottom bar item: its title, the icon and colour when selected and when not.
 */
class TabItem private constructor(iconRes: Int, title: String, val showBigIcon: Boolean) :
    BottomNavigationItem(iconRes, title) {

    class Builder {
        private var title = ""
        private var selectColor = ""
        private var unselectColor = ""
        private var iconRes = 0
        private var unIconRes = 0
        private var showBigIcon = false

        fun setTitle(title: String) { this.title = title }
        fun setSelectColor(color: String) { selectColor = color }
        fun setUnselectColor(color: String) { unselectColor = color }
        fun setIconRes(res: Int) { iconRes = res }
        fun setUnIconRes(res: Int) { unIconRes = res }
        fun setShowBigIcon(show: Boolean) { showBigIcon = show }

        /**
         * Anything not set keeps its default and is passed on as it is: empty strings for the
         * colours, 0 for the icons, false for `showBigIcon`.
         */
        fun build(): TabItem = TabItem(iconRes, title, showBigIcon).apply {
            setActiveColor(selectColor)
            setInActiveColor(unselectColor)
            setInactiveIconResource(unIconRes)
        }
    }
}
