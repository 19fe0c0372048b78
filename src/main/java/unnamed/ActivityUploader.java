package unnamed;

/** Queues the upload of the stored activities (ActivityUploads; the merged AppDataLoader overrides the same member). */
public interface ActivityUploader {
    void enqueueActivityUploadWork();
}
