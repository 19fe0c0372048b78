/*
 * Compose content lambda that builds the weather detail screen in three nested layers, selected by
 * mode. Mode 0 draws a surface whose content is a new instance in mode 1. Mode 1 wraps a mode 2
 * instance in AppTheme, using the color scheme resolved from the state's colorScheme. Mode 2
 * renders WeatherDetailContent with the current state and the action handler of the fragment's
 * view model. Each layer skips to its group end when the composer allows it.
 */
package unnamed;

import com.brinefen.tour.weather.ui.detail.WeatherDetailFragment;
import com.brinefen.tour.weather.ui.detail.WeatherDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class WeatherDetailComposable implements Function2 {
        public final byte mode;
        public final WeatherDetailFragment fragment;
        public final State state;

        public WeatherDetailComposable(final WeatherDetailFragment fragment, final State state) {
            // The two-argument form always builds the innermost layer.
            this.mode = 2;
            this.fragment = fragment;
            this.state = state;
        }

        public WeatherDetailComposable(final State state, final WeatherDetailFragment fragment, final byte mode) {
            this.mode = mode;
            this.state = state;
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(final Object o, final Object o2) {
            final Composer composer = (Composer)o;
            final int intValue = (Integer)o2;
            switch (this.mode) {
                // Surface hosting the themed content
                case 0: {
                    // Example: with intValue 6, 6 & 3 = 2, so the layer is skipped if the composer
                    // is skipping. With 3 the masked value is 3 and the layer always runs.
                    if ((intValue & 0x3) != 0x2 || !composer.getSkipping()) {
                        SurfaceComposables.surface(null, null, 0L, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.composableLambda(1370977249, true, new WeatherDetailComposable(this.state, this.fragment, (byte)1), composer), composer, 12582912, 127);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                // Theme around the detail content
                case 1: {
                    if ((intValue & 0x3) != 0x2 || !composer.getSkipping()) {
                        // Reading state.getValue during composition makes the theme follow later
                        // changes to colorScheme.
                        AppTheme.wrap(ColorSchemes.INSTANCE.resolve(((WeatherDetailState)this.state.getValue()).colorScheme),
                                ComposableLambdas.composableLambda(1076344609, true, new WeatherDetailComposable(this.fragment, this.state), composer), composer, 56);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                // Detail content
                default: {
                    if ((intValue & 0x3) != 0x2 || !composer.getSkipping()) {
                        // Both the state and the view model are read at render time, not cached in
                        // fields.
                        WeatherDetailContent.render((WeatherDetailState)this.state.getValue(), ((WeatherDetailViewModel)this.fragment.viewModel.getValue()).actionHandler, composer, 8);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }
