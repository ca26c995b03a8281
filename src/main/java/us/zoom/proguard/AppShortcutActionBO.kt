/*
 * Pairs an integer entity with a typed app shortcut, exposing the shortcut's action type alongside
 * string and integer constants.
 */
package us.zoom.proguard

data class AppShortcutActionBO<T : OneChatAppShortcut>(val entity: Int, val oneChatAppShortcut: T) {
    companion object {
        const val DIALOG_ACTION = "dialog"
        const val COMMAND_ACTION = "command"

        const val KIND_ZERO = 0
        const val KIND_ONE = 1
        const val KIND_TWO = 2
        const val KIND_THREE = 3
    }

    /**
     * Evaluated once at construction and, being declared in the body, excluded from the data
     * class's equals, hashCode, copy and toString.
     */
    val actionType = oneChatAppShortcut.actionType
}
