/*
 * Turns a click into one event sent to the report sheet's eventSink, chosen by the byte given at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickActionInvoker implements Function0
{
	public final byte action;
	public final ReportSheetState state;

	public ClickActionInvoker(ReportSheetState reportSheetState, byte b)
	{
		action = b;
		state = reportSheetState;
	}

	@Override
	public final Object invoke()
	{
		byte b = action;
		ReportSheetPrimaryEvent primaryEvent = ReportSheetPrimaryEvent.a;
		ReportSheetState reportSheetState = state;
		// Action 1 sends the secondary event and 2 the tertiary one; any other value, such as 0,
		// falls through to the primary event.
		switch (b)
		{
		case 1: 
			reportSheetState.eventSink.invoke(ReportSheetSecondaryEvent.a);
			return Unit.INSTANCE;

		case 2: 
			reportSheetState.eventSink.invoke(ReportSheetTertiaryEvent.a);
			return Unit.INSTANCE;
		}
		reportSheetState.eventSink.invoke(primaryEvent);
		return Unit.INSTANCE;
	}
}
