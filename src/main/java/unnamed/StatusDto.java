package unnamed;

/** Status block of the legacy weather API: a timestamp and the branding, both optional. */
public final class StatusDto {
    public final Long timestamp;
    public final BrandingDto branding;

    public StatusDto(int seen, Long timestamp, BrandingDto branding) {
        this.timestamp = timestamp;
        this.branding = branding;
    }
}
