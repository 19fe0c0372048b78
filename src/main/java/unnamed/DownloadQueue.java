package unnamed;

public interface DownloadQueue {
}
