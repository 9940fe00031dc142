package app.device

/**
 * The signed-in user's devices and the one being watched.
 */
object DeviceManager {
    private const val SP_NAME = "device"

    /** Forgets the devices and the chosen one (on sign-out). */
    fun clearDevice() {
        com.blankj.utilcode.util.SPUtils.getInstance(SP_NAME).clear()
    }
}
