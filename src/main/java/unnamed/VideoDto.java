package unnamed;

/** A weather video: both links are optional and stay null when absent. */
public final class VideoDto {
    public final String link;
    public final String trackingLink;

    public VideoDto(int seen, String link, String trackingLink) {
        this.link = link;
        this.trackingLink = trackingLink;
    }
}
