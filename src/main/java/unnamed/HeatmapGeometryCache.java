/*
 * Caches lists of geographic samples as files, one file per key, under a heatmapGeometry folder in
 * the session directory. fileFor builds each file name from the key's x, y, type and mode id.
 * writeEntries keeps only the latitude and longitude of every sample and writes them encoded with
 * GeometryFormat. compare returns the list size, with a floor of 1.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class HeatmapGeometryCache extends ComponentCache {

    public final File cacheDir;

    public HeatmapGeometryCache(CaptureSessionBase session) {
        super(4, 250_000);
        this.cacheDir = new File((File) session.directory, "heatmapGeometry");
    }

    @Override
    public File fileFor(Object key, CacheContext context) {
        HeatmapGeometryKey input = (HeatmapGeometryKey) key;
        // Example: a key with x 3, y 5, type 2 and mode id 1 gives the file name 3_5_t2_v1_m1.pb.
        return new File(this.cacheDir, input.x + "_" + input.y + "_t" + input.type + "_v1_m" + input.mode.id() + ".pb");
    }

    @Override
    public void writeEntries(FileOutputStream outputStream, Object obj) throws IOException {
        @SuppressWarnings("unchecked")
        List<GeoLocation> samples = (List<GeoLocation>) obj;

        GeometryFormat format = GeometryFormat.instance;
        // Every other field of a sample is dropped here, so reading the file back yields only
        // coordinate pairs.
        ArrayList<HeatmapPoint> encoded = new ArrayList<>(CollectionSizes.sizeOrDefault(samples, 10));
        for (GeoLocation sample : samples) {
            encoded.add(new HeatmapPoint(sample.getLatitude(), sample.getLongitude()));
        }
        byte[] payload = format.encode(new ListElementSerializer(HeatmapPoint.Companion.serializer(), (byte) 0), encoded);
        outputStream.write(payload);
    }

    @Override
    public int compare(Object a, Object b) {
        HeatmapGeometryKey key = (HeatmapGeometryKey) a;
        List<GeoLocation> value = (List<GeoLocation>) b;
        int count = value.size();
        // An empty list still reports 1, so no entry ever counts as zero, while a list of 40
        // samples reports 40.
        if (count < 1) {
            return 1;
        }
        return count;
    }
}
