/*
 * Holds the paging numbers of one notification list page; the constructor rejects input that lacks
 * any field.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** Paging metadata of a notification list; from and to may be null. */
public final class PagingMetadataDto {
    public final int currentPage;
    public final int lastPage;
    public final int perPage;
    public final Integer from;
    public final Integer to;
    public final int total;

    public PagingMetadataDto(int seen, int currentPage, int lastPage, int perPage, Integer from, Integer to, int total) {
        // seen has one bit per field, and 63 means all six bits are set; for example, seen = 31
        // throws MissingFieldException for the absent field.
        if ((seen & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, PagingMetadataDtoSerializer.INSTANCE.getDescriptor());
        }
        this.currentPage = currentPage;
        this.lastPage = lastPage;
        this.perPage = perPage;
        this.from = from;
        this.to = to;
        this.total = total;
    }
}
