/*
 * Click listener shared by two survey buttons and told apart by kind. Kind 0 launches
 * SurveyViewModelAction with code 1 in the view model scope, then reports the first checked reason
 * as an analytics event. Every other kind only launches the action with code 0.
 */
package unnamed;

import kotlin.collections.MapsKt;
import androidx.lifecycle.ViewModelKt;
import android.view.View;

import com.brinefen.tour.billing.ui.survey.ProUpgradeReasonSurveyFragment;
import com.brinefen.tour.billing.ui.survey.ReasonItem;
import com.brinefen.tour.billing.ui.survey.SurveyViewModel;

import java.util.ArrayList;

import kotlin.Pair;

public final class ProUpgradeReasonClickListener implements View.OnClickListener {
    /**
     * Chooses the branch: 0 selects the reporting branch, any other value selects the plain
     * launch.
     */
    public final byte kind;
    public final ProUpgradeReasonSurveyFragment fragment;

    public ProUpgradeReasonClickListener(ProUpgradeReasonSurveyFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        Object rawResult = null;
        ProUpgradeReasonSurveyFragment fragment = this.fragment;

        switch (kind) {
            case 0:
                  {
                      SurveyViewModel viewModel = fragment.getViewModel();
                      // The action runs as a coroutine, so the selection read below runs on
                      // without waiting for it.
                      Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SurveyViewModelAction(viewModel, null, (byte) 1), 3);

                      Iterable selectedOptions = (Iterable) viewModel.getSelectedOptions().getValue();
                      // Only ReasonItem entries are kept, so list_position counts among reasons
                      // and ignores other option types.
                      ArrayList list = new ArrayList<>();
                    for (Object result : selectedOptions) {
                          if (result instanceof ReasonItem) {
                              list.add(result);
                          }

                      }

                      // Pick the first selected reason.
                      for (Object item : list) {
                          Object result = item;
                          if (((ReasonItem) item).isChecked) {
                              rawResult = result;
                              break;
                          }
                      }

                      ReasonItem selectedOption = (ReasonItem) rawResult;
                      // With no checked reason, nothing is tracked and only the launched action
                      // remains.
                      if (selectedOption != null) {
                          // Zero-based index in the filtered list; for selected options [header,
                          // A, B] with B checked, list is [A, B] and the position is 1.
                          int index = list.indexOf(selectedOption);
                          AnalyticsTracker2 tracker = viewModel.getAnalyticsTracker();
                          String reason = selectedOption.usageTrackingType;
                          Integer position = index;
                          tracker.track(new AnalyticsEvent("iap_pro_reason_submitted", MapsKt.mapOf(new Pair[]{new Pair<>("reason", reason), new Pair<>("list_position", position)}), (byte) 0));
                      }

                      return;
                  }
          }

        // Reached for every kind except 0.
        SurveyViewModel viewModel = fragment.getViewModel();
        Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SurveyViewModelAction(viewModel, null, (byte) 0), 3);
    }
}
