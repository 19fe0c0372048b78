package unnamed

/**
 * Passes host and key unchanged to BaseFragmentHost.
 */
class FragmentHostAdapter(host: androidx.fragment.app.Fragment, key: String) : BaseFragmentHost(host, key)
