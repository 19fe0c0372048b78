/*
 * Hosts Compose content in a view: it resolves an AdListViewModel from the nearest
 * ViewModelStoreOwner, collects its UI state and renders AdListItemContent inside
 * BalloonComposeUi.
 */
package com.brinefen.tour.ads.ui;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.AdListItemContent;
import unnamed.AdListViewModel;
import unnamed.AttachableView;
import unnamed.BalloonComposeUi;
import unnamed.ComposableLambdaImpl;
import unnamed.CompositeHelper;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.FragmentViewModelFactories;
import unnamed.KClassFactory;
import unnamed.StateCollectors;
import unnamed.LocalStoreOwner;
import unnamed.OffsetUtils;
import unnamed.AlignmentBias;
import unnamed.ViewModelResolver;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

public final class AdListItemView extends AttachableView {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @Override
    public final void Content(int $changed, Composer composer) {
        // The body runs when bit 1 of $changed is set or the composer cannot skip; otherwise the
        // group is skipped.
        Composer composerImpl = composer.startRestartGroup(277092081);
        if (($changed & 1) != 0 || !composerImpl.getSkipping()) {
            ViewModelStoreOwner viewModelStoreOwner = LocalStoreOwner.current(composerImpl);
            // Composing without a store owner fails here with an IllegalStateException message.
            if (viewModelStoreOwner == null) {
                AlignmentBias.throwIllegalStateMessage("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            } else {
                ViewModelProvider.Factory factory = OffsetUtils.createFactory(viewModelStoreOwner, composerImpl);
                // Owners with a default factory supply their own creation extras; others get empty
                // ones.
                CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                AdListViewModel viewModel = ViewModelResolver.resolve(KClassFactory.kClassOf(AdListViewModel.class), viewModelStoreOwner, null, factory, extras, composerImpl);
                State state = StateCollectors.collectAsState(viewModel.getUiState(), composerImpl, 0);
                BalloonComposeUi.show(null, null, null, null, FragmentViewModelFactories.composableLambda(1305796010, true, new AdListItemContent(state, (byte) 0), composerImpl), composerImpl, 24576, 15);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }

        // Registers a restart lambda so this scope can recompose on its own.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableLambdaImpl(this, $changed, (byte) 1));
        }

    }

    // Bit 2 of defStyle marks attrs as not supplied
    public AdListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, (defStyle & 2) != 0 ? null : attrs);
        this.setViewCompositionStrategy(CompositeHelper.kindThirteen);
    }

    /**
     * 4 & 2 is 0, so the given attrs are kept.
     */
    public AdListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    /**
     * 6 & 2 is 2, so attrs are forced to null.
     */
    public AdListItemView(Context context) {
        this(context, null, 6);
    }

}
