/*
 * Declares an executable action and a factory that builds one from an optional request and
 * callback.
 */
package unnamed

interface Action2 {
    fun execute()

    interface Factory {
        fun create(request: ActionRequest?, callback: ResultProvider2?): Action2

        companion object {
            val DEFAULT_FACTORY: ActionFactoryImpl = ActionFactoryImpl()
        }
    }
}
