/*
 * One-off events for the screen; ShowMessage carries a text to show.
 */
package unnamed

sealed interface UiEvent

data class ShowMessage(@JvmField val message: String) : UiEvent
