package unnamed

/**
 * The credentials a login request is made with; each kind of login is a [ChildNode].
 */
interface ViewNode {
    interface ChildNode : ViewNode
}
