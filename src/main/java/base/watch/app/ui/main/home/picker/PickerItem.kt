package base.watch.app.ui.main.home.picker

/**
 * One row of a TinyNumberPicker: the text shown and the value it stands for.
 */
class PickerItem(private val label: String, private val value: Int) {
    fun value(): Int = value

    override fun toString(): String = label
}
