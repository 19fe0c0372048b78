/*
 * Immutable value object that bundles four account and display flags, a measurement system, a
 * start page and two fixed package-name strings. equals, hashCode and toString each cover all
 * eight fields. The package names are literals set in the constructor, so two instances can differ
 * only in the six constructor arguments.
 */
package unnamed;

public final class AppState {
    public final MeasurementSystem measurementSystem;
    public final StartPage startPage;
    public final String packageNameWeather;
    public final String packageNameSki;
    public final boolean isProUser;
    public final boolean isSubscriber;
    public final boolean isLoggedIn;
    public final boolean isKeepDisplayOn;

    public AppState(boolean isProUser, boolean isSubscriber, boolean isLoggedIn, boolean isKeepDisplayOn, MeasurementSystem measurementSystem, StartPage startPage) {
        super();
        // The getClass() calls act as null checks: a null measurementSystem or startPage throws
        // NullPointerException here, before any field is assigned.
        measurementSystem.getClass();
        startPage.getClass();
        this.isProUser = isProUser;
        this.isSubscriber = isSubscriber;
        this.isLoggedIn = isLoggedIn;
        this.isKeepDisplayOn = isKeepDisplayOn;
        this.measurementSystem = measurementSystem;
        this.startPage = startPage;
        // Both package names are constants rather than parameters, so they match across every
        // instance but are still compared, hashed and printed.
        this.packageNameWeather = "com.example.mobile.weather";
        this.packageNameSki = "com.example.mobile.android";
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AppState)) {
            return false;
        }
        if(this.isProUser != ((AppState)other).isProUser) {
            return false;
        }
        if(this.isSubscriber != ((AppState)other).isSubscriber) {
            return false;
        }
        if(this.isLoggedIn != ((AppState)other).isLoggedIn) {
            return false;
        }
        if(this.isKeepDisplayOn != ((AppState)other).isKeepDisplayOn) {
            return false;
        }
        // measurementSystem and startPage are compared with != and ==, that is by identity, not
        // with equals().
        if(this.measurementSystem != ((AppState)other).measurementSystem) {
            return false;
        }
        return this.startPage == ((AppState)other).startPage ? this.packageNameWeather.equals(((AppState)other).packageNameWeather) && this.packageNameSki.equals(((AppState)other).packageNameSki) : false;
    }

    @Override
    public int hashCode() {
        // Folds the flags in declaration order through HashMixer with multiplier 31, then mixes in
        // measurementSystem, startPage and both package names the same way, so every field that
        // equals compares also feeds the hash.
        int flagsHash = HashMixer.withBoolean(HashMixer.withBoolean(HashMixer.withBoolean(Boolean.hashCode(this.isProUser) * 31, 31, this.isSubscriber), 31, this.isLoggedIn), 31, this.isKeepDisplayOn);
        int measurementHash = (this.measurementSystem.hashCode() + flagsHash) * 31;
        int weatherHash = StringHashMixer.withString((this.startPage.hashCode() + measurementHash) * 31, 31, this.packageNameWeather);
        return this.packageNameSki.hashCode() + weatherHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("State(isProUser=");
        builder.append(this.isProUser);
        builder.append(", isSubscriber=");
        builder.append(this.isSubscriber);
        builder.append(", isLoggedIn=");
        // The helper is handed the remaining labels in field order, so the output keeps the
        // State(isProUser=..., ..., packageNameSki=...) layout.
        BooleanBuilderUtils.appendBooleans(builder, this.isLoggedIn, ", isKeepDisplayOn=", this.isKeepDisplayOn, ", measurementSystem=");
        return StringConcat.appendAndBuild(builder.append(this.measurementSystem).append(", startPage=").append(this.startPage).append(", packageNameWeather=").append(this.packageNameWeather).append(", packageNameSki="), this.packageNameSki, ")");
    }
}
