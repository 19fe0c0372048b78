package unnamed;

public interface ActivityUploader {
}
