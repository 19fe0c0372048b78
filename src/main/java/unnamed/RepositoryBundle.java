package unnamed;

/**
 * Dependencies AppGraph groups for one repository, in the order it fills them.
 */
public final class RepositoryBundle {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public RepositoryBundle() {
    }

    public RepositoryBundle(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
