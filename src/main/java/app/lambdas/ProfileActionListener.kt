package app.lambdas

/**
 * Receives the four profile actions; each handler takes no arguments.
 */
interface ProfileActionListener {
    fun onReset()
    fun onRefresh()
    fun onEdit()
    fun onMore()
}
