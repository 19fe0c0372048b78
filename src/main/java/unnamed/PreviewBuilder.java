/*
 * Collects preview camera options in a MutableOptions store and exposes them through several
 * builder interfaces. Construction rejects a conflicting target class, then stamps the preview use
 * case type and class, a generated target name when none exists, and a default output mode. Each
 * setter writes options and returns the builder for chaining, and getUseCaseConfig wraps the
 * converted options in a PreviewUseCaseConfig.
 */
package unnamed;

import android.util.Size;

import java.util.UUID;

/**
 * Builder for the preview use case configuration.
 */
public final class PreviewBuilder
        implements
        UseCaseConfig.Builder,
        ImageOutputConfig.Builder,
        ResolutionConfig.Builder,
        PreviewConfig.Builder {

    /**
     * Backing store for every option; getMutableConfig returns this same reference, so writes
     * through it change what getUseCaseConfig builds.
     */
    public final MutableOptions mMutableConfig;

    /**
     * Constructs the PreviewBuilder using the given mutable configuration.
     *
     * @param mutableConfig the mutable configuration.
     */
    public PreviewBuilder(MutableOptions mutableConfig) {
        mMutableConfig = mutableConfig;
        Object targetName = null;
        Object oldConfigClass = null;
        try {
            // An IllegalArgumentException from the lookup is swallowed, leaving null, which counts
            // as no class set.
            oldConfigClass = mutableConfig.retrieveOption(CameraOptions.TARGET_CLASS);
        } catch (IllegalArgumentException e) {
            // Keep the default.
        }
        Class configClass = (Class) oldConfigClass;

        // A null class passes; any class other than PreviewUseCase is reported through
        // ErrorHelper.fail.
        if (configClass != null && !configClass.equals(PreviewUseCase.class)) {
            ErrorHelper.fail("Invalid target class configuration for ", this, ": ", configClass);
            throw null;
        }

        // Written only after the check, so an existing conflicting class is reported rather than
        // silently replaced.
        mMutableConfig.insert(UseCaseConfig.USE_CASE_TYPE, UseCaseType.PREVIEW);
        MutableOptions options = mMutableConfig;
        options.insert(CameraOptions.TARGET_CLASS, PreviewUseCase.class);

        try {
            targetName = options.retrieveOption(CameraOptions.TARGET_NAME);
        } catch (IllegalArgumentException e) {
            // Keep the default.
        }
        // An existing name is kept; otherwise the canonical class name, a hyphen and a random UUID
        // give each builder its own name.
        if (targetName == null) {
            String name = PreviewUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
            mMutableConfig.insert(CameraOptions.TARGET_NAME, name);
        }

        // -1 marks an unset mode; only then is 2 stored, so a mode already present survives.
        Object outputMode = -1;
        try {
            outputMode = mutableConfig.retrieveOption(ImageOutputConfig.OPTION_OUTPUT_MODE);
        } catch (IllegalArgumentException e) {
            // Keep the default.
        }
        if (((Integer) outputMode).intValue() == -1) {
            mutableConfig.insert(ImageOutputConfig.OPTION_OUTPUT_MODE, 2);
        }
    }

    /**
     * Sets the rotation of the intended target.
     */
    @Override
    public final Object setTargetRotation(int rotation) {
        Integer value = rotation;
        MutableOptions options = mMutableConfig;
        // Rotation is stored under two keys, once boxed and once as the raw int.
        options.insert(ImageOutputConfig.OPTION_TARGET_ROTATION, value);
        options.insert(ImageOutputConfig.OPTION_TARGET_ROTATION_VALUE, rotation);
        return this;
    }

    /**
     * Sets the {@link ResolutionSelector} of the intended target.
     */
    @Override
    public final Object setResolutionSelector(ResolutionSelector resolutionSelector) {
        mMutableConfig.insert(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, resolutionSelector);
        return this;
    }

    /**
     * Sets the resolution of the intended target.
     */
    @Override
    public final Object setTargetResolution(Size resolution) {
        mMutableConfig.insert(ImageOutputConfig.OPTION_TARGET_RESOLUTION, resolution);
        return this;
    }

    @Override
    public final MutableConfig getMutableConfig() {
        return mMutableConfig;
    }

    @Override
    public final UseCaseConfig getUseCaseConfig() {
        // Converts the options at call time, so the result includes every setter called before it.
        return new PreviewUseCaseConfig(ConfigConverter.convert(mMutableConfig));
    }

    /**
     * Creates a new PreviewBuilder with an empty mutable configuration.
     */
    public PreviewBuilder() {
        // Runs the same validation and defaults on a freshly created options store.
        this(MutableOptions.create());
    }
}
