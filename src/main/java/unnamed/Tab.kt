/*
 * The app's three screens, declared in the order Home, Result, Settings.
 */
package unnamed

enum class Tab { Home, Result, Settings }
