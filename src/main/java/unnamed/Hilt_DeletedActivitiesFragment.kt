package unnamed

/**
 * The generated Hilt base of DeletedActivitiesFragment, which the tree lacks, in its plainest form.
 */
abstract class Hilt_DeletedActivitiesFragment(contentLayoutId: Int) : BaseFragment(contentLayoutId) {
    override fun injectMembers() {
        (generatedComponent() as FragmentInjector).inject(this as DeletedActivitiesFragment)
    }
}
