package unnamed;

@SerializableClass
public final class TourActivity implements ActivityModel {
    public static final TourActivityCompanion Companion = new TourActivityCompanion();
    public final long id;
    public final double latitude;
    public final double longitude;
    public final long category;
    public final long type;
    public final int length;
    public final int elevation;
    public final int duration;

    public TourActivity(int seen, long id, double latitude, double longitude, long category, long type, int length, int elevation, int duration) {
        if (255 != (seen & 255)) {
            SerializationErrors.throwMissingFields(TourActivitySerializer.INSTANCE.getDescriptor(), seen, 255);
            throw null;
        }
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.category = category;
        this.type = type;
        this.length = length;
        this.elevation = elevation;
        this.duration = duration;
    }

    @Override
    public final long getCategory() {
        return category;
    }

    @Override
    public final int getElevation() {
        return elevation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TourActivity)) {
            return false;
        }
        TourActivity otherActivity = (TourActivity) o;
        if (id != otherActivity.id) {
            return false;
        }
        if (Double.compare(latitude, otherActivity.latitude) != 0) {
            return false;
        }
        if (Double.compare(longitude, otherActivity.longitude) != 0) {
            return false;
        }
        if (category != otherActivity.category) {
            return false;
        }
        if (type != otherActivity.type) {
            return false;
        }
        if (length != otherActivity.length) {
            return false;
        }
        if (elevation != otherActivity.elevation) {
            return false;
        }
        return duration == otherActivity.duration;
    }

    @Override
    public final int getDuration() {
        return duration;
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final double getLatitude() {
        return latitude;
    }

    @Override
    public final int getLength() {
        return length;
    }

    @Override
    public final double getLongitude() {
        return longitude;
    }

    @Override
    public final long getType() {
        return type;
    }

    @Override
    public final int hashCode() {
        int hash;
        hash = java.lang.Long.hashCode(id) * 31;
        int latitudeHash = MessageFormatter.hashDouble(latitude, hash, 31);
        int longitudeHash = HashUtils.hashLong(MessageFormatter.hashDouble(longitude, latitudeHash, 31), 31, category);
        int typeHashed = HashUtils.hashLong(longitudeHash, 31, type);
        int lengthHashed = HashUtils.mixInt(length, typeHashed, 31);
        int elevationHashed = HashUtils.mixInt(elevation, lengthHashed, 31);
        return elevationHashed + Integer.hashCode(duration);
    }

    @Override
    public final String toString() {
        StringBuilder activityStringBuilder = new StringBuilder("Activity(id=");
        activityStringBuilder.append(id);
        activityStringBuilder.append(", latitude=");
        activityStringBuilder.append(latitude);
        BuilderUtils.appendDouble(activityStringBuilder, ", longitude=", longitude, ", category=");
        activityStringBuilder.append(category);
        BuilderUtils.appendLong(activityStringBuilder, ", type=", type, ", length=");
        activityStringBuilder.append(length);
        activityStringBuilder.append(", elevation=");
        activityStringBuilder.append(elevation);
        activityStringBuilder.append(", duration=");
        activityStringBuilder.append(duration);
        activityStringBuilder.append(")");
        return activityStringBuilder.toString();
    }

    public TourActivity(long id, double latitude, double longitude, long category, long type, int length, int elevation, int duration) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.category = category;
        this.type = type;
        this.length = length;
        this.elevation = elevation;
        this.duration = duration;
    }
}
