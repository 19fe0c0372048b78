package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.brinefen.tour.elevationGraph.ui.ElevationGraph;
import com.brinefen.tour.elevationGraph.ui.ElevationGraphFragmentArgsCompat;

import java.util.ArrayList;

/**
 * Creator of the parcelled elevation graph, read in the order ElevationGraph.writeToParcel writes
 * it. Type 17 builds the ElevationGraphFragmentArgsCompat that wraps the graph (its writeToParcel
 * writes the graph's fields alone); type 14 builds the ElevationGraph itself.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte type;

    public ParcelCreator(byte type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int pointCount = parcel.readInt();
        ArrayList<ElevationPoint> points = new ArrayList<>(pointCount);
        for (int index = 0; index != pointCount; index++) {
            points.add(ElevationPoint.CREATOR.createFromParcel(parcel));
        }
        // A 0 flag stands for a null list; otherwise a count and latitude/longitude pairs follow.
        ArrayList<GeoLocation> followedTrackPoints = null;
        if (parcel.readInt() != 0) {
            int followedCount = parcel.readInt();
            followedTrackPoints = new ArrayList<>(followedCount);
            for (int index = 0; index != followedCount; index++) {
                double latitude = parcel.readDouble();
                followedTrackPoints.add(new LatLng2(latitude, parcel.readDouble(), null));
            }
        }
        int photoCount = parcel.readInt();
        ArrayList<ElevationGraphPhoto> photos = new ArrayList<>(photoCount);
        for (int index = 0; index != photoCount; index++) {
            photos.add(ElevationGraphPhoto.CREATOR.createFromParcel(parcel));
        }
        Long tourTypeId = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
        float totalDistance = parcel.readFloat();
        int totalAscent = parcel.readInt();
        ElevationGraph graph = new ElevationGraph(points, followedTrackPoints, photos, tourTypeId, totalDistance, totalAscent, parcel.readLong());
        return this.type == 17 ? new ElevationGraphFragmentArgsCompat(graph) : graph;
    }

    @Override
    public final Object[] newArray(int size) {
        return this.type == 17 ? new ElevationGraphFragmentArgsCompat[size] : new ElevationGraph[size];
    }
}
