package unnamed;

public final class UserActivityRepository {
    public ActivityApi2 activityApi;
    public UserActivityDao userActivityDao;
    public UserSession userSession;
    public ActivityUploader activityUploader;
    public ActivitySynchronizer activitySynchronizer;
    public RepositoryBundle syncBundle;
    public Object userActivityDetailDao;
    public Object activityDao;
    public TourDetailDao tourDetailsStore;
    public NetworkInfo networkInfo;
    /** The recordings' track backups, which hold an activity's points (the activity detail reads them). */
    public TrackStore trackStore;
}
