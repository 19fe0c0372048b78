/*
 * Gathers static helpers that the rest of the program calls directly: Compose functions that
 * render a dialog with optional parts and a photo-editing screen that always calls showRetryButton
 * and may also show a dialog, editor-text replacement, byte-size formatting, fixed-size array
 * splicing, date-range lists, a SQLite table-schema reader, user model mapping in both directions,
 * quaternion rotation and a coroutine yield. Most methods stand alone. There are three links
 * between them: showLoadedState draws through showRetryButton, setViewHolderTag and
 * findHolderInAncestors share one view-tag key, and the two editor-text helpers follow the same
 * open, edit, commit and always-close sequence on the state. The only instance state is clockMode,
 * which systemUptime reads to pick its clock.
 */
package unnamed;

import androidx.core.provider.CallbackWrapper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewParent;

import com.reteno.core.data.remote.model.user.AddressRemote;
import com.reteno.core.data.remote.model.user.UserAttributesRemote;
import com.reteno.core.data.remote.model.user.UserCustomFieldRemote;
import com.reteno.core.data.remote.model.user.UserRemote;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jdk7.AutoCloseableKt;

/* Shared helpers: Extensions, Converters, Mappers, and Utils */
public final class SharedHelpers {

    /**
     * Chooses the clock that systemUptime reads; it is final and set once in the constructor, so a
     * given instance always uses the same source.
     */
    public final byte clockMode;

    public SharedHelpers( byte mode ) {
        this.clockMode = mode;
    }

    // Continuation bytes of UTF-8 lie in -128..-65
    public static boolean isNotContinuationByte(byte b) {
        // Accepts -64..127, that is the ASCII bytes 0x00..0x7F plus 0xC0..0xFF; for example 0xC3
        // is -61 and passes, while 0x80 is -128 and fails.
        return b > -65;
    }

    /**
     * Restartable composable: it builds slot lambdas for the title, message and dismiss button
     * only when their text is non-null, always builds the confirm slot, and hands all of them with
     * onDismiss to gvn.a. When the composer allows skipping and no argument changed, none of that
     * runs.
     */
    public static final void showDialogContent(
            final Function0 onDismiss,
            final String title,
            final String message,
            final String confirmText,
            final String dismissText,
            final Function0 onConfirm,
            final Composer composer,
            final int changed )
    {
        Composer group = composer.startRestartGroup( -1681008162 );
        int dirty;

        // Each argument owns a 3-bit field of changed, starting at bit 1 for onDismiss, then bits
        // 4, 7, 10, 13 and 16. A zero field means the caller did not know, so the composer is
        // asked and the field gets the 'same' value (2 for onDismiss) or the 'changed' value (4),
        // shifted by 3 per argument. A non-zero field is kept as the caller gave it. Example: a
        // changed title adds 32, an unchanged one adds 16.
        if ( ( changed & 6 ) == 0 ) {
            dirty = ( group.changedInstance( onDismiss ) ? 4 : 2 ) | changed;
        } else {
            dirty = changed;
        }

        if ( ( changed & 0x30 ) == 0 ) {
            dirty |= group.changed( title ) ? 32 : 16;
        }

        if ( ( changed & 0x180 ) == 0 ) {
            dirty |= group.changed( message ) ? 256 : 128;
        }

        if ( ( changed & 0xc00 ) == 0 ) {
            dirty |= group.changed( confirmText ) ? 2048 : 1024;
        }

        if ( ( changed & 0x6000 ) == 0 ) {
            dirty |= group.changed( dismissText ) ? 16384 : 8192;
        }

        // 0x180000 fills the seventh field (bits 19-20) unconditionally, so that field never
        // blocks skipping below.
        int dirtyFlags = ( ( 0x30000 & changed ) == 0
                ? dirty | ( group.changedInstance( onConfirm ) ? 131072 : 65536 )
                : dirty ) | 0x180000;

        // 0x92493 keeps bit 0 and the low bit of each of the seven fields; 599186 (0x92492) is
        // that mask with every 'same' bit set and bit 0 clear. Example: all six arguments
        // unchanged and changed == 0 give 2|16|128|1024|8192|65536 plus bit 19 = 0x92492, so the
        // body may be skipped when the composer is skipping. An argument reported as changed
        // (value 4) leaves its low bit clear and forces the body to run.
        if ( (( 0x92493 & dirtyFlags ) != 599186 || !group.getSkipping()) ) {
            ComposableLambda dismissButton = null;
            ComposableLambda titleContent;

            // Both branches open a replace group with adjacent keys. Switching a title between
            // null and non-null therefore swaps a whole group rather than misaligning the
            // remembered slots that follow, and the empty group keeps the null branch structurally
            // present.
            if ( title == null ) {
                group.startReplaceGroup( 404839712 );
                group.endReplaceGroup();
                titleContent = null;
            } else {
                group.startReplaceGroup( 404839713 );
                titleContent = FragmentViewModelFactories.rememberComposableLambda(
                        904190624,
                        true,
                        new TextSlot( title, (byte) 3 ),
                        group );
                group.endReplaceGroup();
            }

            ComposableLambda messageContent;

            if ( message == null ) {
                group.startReplaceGroup( 405033090 );
                group.endReplaceGroup();
                messageContent = null;
            } else {
                group.startReplaceGroup( 405033091 );
                messageContent = FragmentViewModelFactories.rememberComposableLambda(
                        1183086877,
                        true,
                        new TextSlot( message, (byte) 4 ),
                        group );
                group.endReplaceGroup();
            }

            // The confirm slot is built unconditionally and captures onDismiss, onConfirm and
            // confirmText together, unlike the title, message and dismiss slots, which can be
            // absent.
            ComposableLambda confirmButton = FragmentViewModelFactories.rememberComposableLambda(
                    -647614235,
                    true,
                    new ActionSlot( onDismiss, onConfirm, confirmText ),
                    group );

            // dismissButton keeps its null initial value on this branch, so gvn.a receives null
            // for the dismiss slot whenever dismissText is null.
            if ( dismissText == null ) {
                group.startReplaceGroup( 405490278 );
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup( 405490279 );
                dismissButton = FragmentViewModelFactories.rememberComposableLambda(
                        -1773869660,
                        true,
                        new FooterSlot( (byte) 5, dismissText, onDismiss ),
                        group );
                group.endReplaceGroup();
            }

            // Only bits 1-3 of dirtyFlags (the onDismiss field) are forwarded, with 0x30 set for
            // the next field; the remaining nulls and zero longs are passed as fixed values.
            gvn.a(
                    onDismiss, confirmButton, null, dismissButton,
                    titleContent, messageContent, null,
                    0L, 0L, 0L, 0L,
                    null, group,
                    dirtyFlags & 0xe | 0x30, 0, 16276 );
        } else {
            group.skipToGroupEnd();
        }

        // A non-null scope means recomposition may need to run this function again. DialogUpdater
        // is given the original arguments and the caller's changed value rather than dirtyFlags.
        ScopeUpdateScope scope = group.endRestartGroup();

        if ( scope != null ) {
            scope.updateScope(new DialogUpdater(
                    onDismiss, title, message, confirmText, dismissText, onConfirm, changed, (byte) 1 ));
        }
    }

    /**
     * Draws an action button labelled from a string resource; its click calls state.onAction
     * through a remembered DismissLambda. showLoadedState calls it with the state field shifted
     * into the first position of changed.
     */
    public static final void showRetryButton(
            TourDetailEditPhotosState state,
            Composer composer,
            int changed )
    {
        Composer group = composer.startRestartGroup( 1390874652 );
        int dirty;

        // Bit 3 of changed selects the comparison: when it is clear changed(state) is used, and
        // when it is set changedInstance(state) is used. A field already set by the caller (bits
        // 1-2) is taken as given and no comparison is made.
        if ( ( changed & 6 ) == 0 ) {
            dirty = ( ( ( changed & 8 ) == 0 ? group.changed( state ) : group.changedInstance( state ) ) ? 4 : 2 ) | changed;
        } else {
            dirty = changed;
        }

        // Skipping is possible only when the state field reads 'same' (2) and bit 0 is clear; for
        // example changed == 0 with an unchanged state yields dirty 2, and 2 & 3 == 2.
        if ( (( dirty & 3 ) != 2 || !group.getSkipping()) ) {
            Function1 onAction = state.onAction;
            String label = b8g.v( 2132019746, group );
            boolean actionChanged = group.changed( onAction );
            Object onClick = group.rememberedValue();

            // The click lambda is rebuilt only when onAction compares as changed or the stored
            // slot is Composer.Companion.getEmpty(). Otherwise the stored instance is reused and reaches ActionButton
            // again.
            if ( actionChanged || onClick == Composer.Companion.getEmpty() ) {
                onClick = new DismissLambda( onAction, (byte) 12 );
                group.updateRememberedValue( onClick );
            }

            // The content lambda captures both state and the onAction value read above, so it
            // holds the same callback as the click handler built in this pass.
            AuthSessionKt.ActionButton(
                    label,
                    (Function0) onClick,
                    null, null,
                    FragmentViewModelFactories.rememberComposableLambda(
                            1024356563,
                            true,
                            new ComposeContentLambda2( state, onAction, (byte) 1 ),
                            group ),
                    group, 24576, 12 );
        } else {
            group.skipToGroupEnd();
        }

        ScopeUpdateScope scope = group.endRestartGroup();

        if ( scope != null ) {
            scope.updateScope(new StateUpdater( state, changed, (byte) 16 ));
        }
    }

    /**
     * Renders the loaded photo-editing content. It keeps a remembered nullable dialog state and a
     * launcher whose result goes to the latest onAction. It registers an effect built from the
     * state, action, launcher and dialog state, and shows a dialog only while the dialog state
     * holds a value. It always calls showRetryButton.
     */
    public static final void showLoadedState(
            ButtonAction action,
            TourDetailEditPhotosState state,
            Composer composer,
            int changed )
    {
        Composer group = composer.startRestartGroup( -77873050 );

        // Unlike the other composables, both fields are always compared by the composer and ORed
        // over changed, whatever the caller already reported.
        int dirty = ( group.changedInstance(action) ? 4 : 2 ) | changed | ( group.changed(state) ? 32 : 16 );

        // 0x13 covers bit 0 and the low bits of the action field (bit 1) and the state field (bit
        // 4). The body is skipped only when both read 'same', giving 2 | 16 == 18, and the
        // composer is skipping.
        if ( (( dirty & 0x13 ) != 18 || !group.getSkipping()) ) {
            // The dialog state is created once, holding null, and reused on every later pass; a
            // non-null value is what selects the dialog branch below.
            Object dialogSlot = group.rememberedValue();
            Object empty = Composer.Companion.getEmpty();

            if ( dialogSlot == empty ) {
                dialogSlot = SnapshotStateKt.mutableStateOf( null , SnapshotStateKt.structuralEqualityPolicy());
                group.updateRememberedValue( dialogSlot );
            }

            MutableState dialogState = (MutableState) dialogSlot;
            // rememberUpdatedState keeps one state object whose value is replaced with the current
            // onAction on each pass, so callbacks created earlier still reach the newest callback.
            MutableState latestCallback = (MutableState) SnapshotStateKt.rememberUpdatedState(state.onAction, group, 0);
            ja contract = new ja( 15 );
            boolean callbackChanged = group.changed( latestCallback );
            Object resultCallback = group.rememberedValue();

            // The launcher callback is rebuilt only when the composer reports latestCallback
            // changed or the slot is still empty; it is given the state object rather than the
            // onAction value itself.
            if ( callbackChanged || resultCallback == empty ) {
                resultCallback = new StateSetter( latestCallback, (byte) 10 );
                group.updateRememberedValue( resultCallback );
            }

            cia launcher = s53.w( contract, (Function1) resultCallback, group, 0 );
            Unit effectKey = Unit.INSTANCE;
            // The three checks are joined with a non-short-circuit |, so changedInstance is called
            // for both action and launcher on every pass. Each call uses a composer slot, and
            // skipping one would shift the slots read after it. (dirty & 0x70) == 32 means the
            // state field reads 'changed'.
            boolean effectChanged = ( dirty & 0x70 ) == 32
                    | group.changedInstance( action )
                    | group.changedInstance( launcher );
            Object effect = group.rememberedValue();

            if ( effectChanged || effect == empty ) {
                // A new effect object replaces the remembered one whenever state, action or
                // launcher changed, so the effect handed to dh5.d holds the current values.
                UserProfileCoroutine coroutine = new UserProfileCoroutine(
                        state, action, launcher, dialogState, null, (byte) 2 );
                group.updateRememberedValue( coroutine );
                effect = coroutine;
            }

            dh5.d( group, effectKey, (Function2) effect );

            // Reading the value during composition ties this function to the dialog state, so a
            // later change to it selects the dialog branch or the empty branch on the next pass.
            EditPhotosDialogState value = (EditPhotosDialogState) dialogState.getValue();

            if ( value == null ) {
                group.startReplaceGroup( -632807566 );
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup( -632807565 );
                // The dismiss handler is remembered without a key: it captures only dialogState,
                // which is itself remembered for the life of this call site, so one instance stays
                // valid.
                Object dismiss = group.rememberedValue();

                if ( dismiss == empty ) {
                    dismiss = new TrackerModule( dialogState, (byte) 16 );
                    group.updateRememberedValue( dismiss );
                }

                gvn.a(
                        (Function0) dismiss,
                        FragmentViewModelFactories.rememberComposableLambda(
                                -1184835839,
                                true,
                                new ComposableLambdaWrapper( latestCallback, value, dialogState, (byte) 27 ),
                                group ),
                        null,
                        FragmentViewModelFactories.rememberComposableLambda(
                                1921338883,
                                true,
                                new ContentSlot( dialogState, (byte) 6 ),
                                group ),
                        ConverterUtils.iconStart,
                        ConverterUtils.iconEnd,
                        null, 0L, 0L, 0L, 0L, null,
                        group, 1772598, 384, 12180 );

                group.endReplaceGroup();
            }

            // Shifts the state field (bits 4-6) down to bits 1-3, the first field of
            // showRetryButton. Example: an unchanged state (16) becomes 16 >> 3 = 2, which
            // showRetryButton takes as given without asking the composer again. This call runs
            // whether or not the dialog is showing.
            showRetryButton( state, group, dirty >> 3 & 0xe );

        } else {
            group.skipToGroupEnd();
        }

        ScopeUpdateScope scope = group.endRestartGroup();

        if ( scope != null ) {
            scope.updateScope(new ComposableLambdaDispatcher( action, state, changed, (byte) 4 ));
        }
    }

    /**
     * Replaces the whole editor content with an empty string; it behaves as setEditorText(state,
     * "").
     */
    public static final void clearEditorText(
            lgi state )
    {
        rci buffer = state.g();

        try {
            // The range 0..b.length() covers every character, so the new text fully replaces the
            // old.
            buffer.c(
                    0,
                    buffer.b.length(),
                    "" );

            m8g.t( buffer );
            state.a( buffer );
        } finally {
            // c() runs in finally so every g() call is matched by a c() call, even when the edit
            // or the commit throws.
            state.c();
        }
    }

    public static SearchTextWatcher wrapWithCallback(
            Function1 callback )
    {
        // Wraps the callback in a CallbackWrapper and then in a SearchTextWatcher; each call
        // returns a new watcher.
        return new SearchTextWatcher(
                new CallbackWrapper( callback, (byte) 13 ),
                (byte) 3 );
    }

    /**
     * Picks the span list by priority. A spans object with c != 0 is copied into a new mutable
     * list. Otherwise a selection whose packed range fails kii.d yields one z10 from kii.g to
     * kii.f, styled with decoration zbi.c. In every other case, including both arguments null,
     * on5.a is returned.
     */
    public static final List extractSpans(
            kii selection,
            ijb spans )
    {
        if ( spans != null && spans.c != 0 ) {
            return CollectionsKt.toMutableList(spans.i());
        }

        if ( selection != null ) {
            long range = selection.a;

            if ( !kii.d( range ) ) {
                zbi decoration = zbi.c;
                pgh style = new pgh(
                        0L, 0L, null,
                        null, null, null, null,
                        0L, null, null, null,
                        0L, decoration, null, 61439 );

                int start = kii.g( range );
                int end = kii.f( range );
                return CollectionsKt.listOf(
                        new z10( start, end, style ) );
            }
        }

        return on5.a;
    }

    /**
     * Walks from view up through z3g.l parents and returns the first tag stored under key
     * 2131363346 that is an s8g; a tag of any other type is passed over and the walk continues. It
     * returns null once a parent is not a View, or at once when view is null.
     */
    public static final s8g findHolderInAncestors(
            View view )
    {
        View current = view;

        while ( current != null ) {
            Object tag = current.getTag( 2131363346 );
            s8g owner;

            if ( tag instanceof s8g ) {
                owner = (s8g) tag;
            } else {
                owner = null;
            }

            if ( owner != null ) return owner;

            ViewParent parent = z3g.l( current );

            if ( parent instanceof View ) {
                current = (View) parent;
                continue;
            }

            current = null;
        }

        return null;
    }

    /**
     * Formats with powers of 1000 (k, M, G, T, P, E). Values from -999 to 999 stay in bytes.
     * Larger magnitudes are divided by 1000 per prefix step until below 999950, then divided once
     * more as a double and printed with one decimal. Example: 1500000 becomes 1500 with prefix M
     * and prints as "1.5 MB".
     */
    public static final String formatByteSize(
            long bytes )
    {
        if ( -1000L < bytes && bytes < 1000L ) {
            return StringConcat.appendUnit(
                    bytes, " B" );
        }

        // The iterator starts on 'k', because the format call performs the first division by 1000
        // itself; each loop pass advances one prefix. Long.MAX_VALUE needs five passes and ends on
        // 'E', the last prefix.
        CharacterIterator prefixes = new StringCharacterIterator("kMGTPE");

        // 999950 rather than 1000000 keeps the printed value below 1000.0: 999949 prints "999.9
        // kB", while 999950 moves on to 999 and prints "1.0 MB".
        while ( bytes <= -999950L || bytes >= 999950L ) {
            bytes /= 1000L;
            prefixes.next();
        }

        // Locale.US fixes '.' as the decimal separator whatever the device locale is.
        return String.format(
                Locale.US,
                "%.1f %cB",
                Arrays.copyOf(
                        new Object[]{ Double.valueOf( bytes / 1000.0 ), Character.valueOf( prefixes.current() ) },
                        2 ) );
    }

    public static final int extractBits(
            int value,
            int shift )
    {
        // Returns the 5-bit field that starts at bit shift; the mask removes any sign bits brought
        // in by the arithmetic shift. Example: 864 (0b1101100000) with shift 5 gives 0b11011 = 27.
        return value >> shift & 0x1f;
    }

    /**
     * Returns a new array two slots longer. The two zf0 calls, given source and result, run before
     * first and second are written at index and index + 1. index must lie between 0 and
     * source.length, or those writes fall outside the result.
     */
    public static final Object[] insertPair(
            Object[] source,
            int index,
            Object first,
            Object second )
    {
        Object[] result = new Object[source.length + 2];
        zf0.k(
                0,
                index,
                6,
                source, result );

        zf0.f(
                index + 2,
                index,
                source.length,
                source, result );

        result[index] = first;
        result[index + 1] = second;

        return result;
    }

    /**
     * Keeps the first value, then replaces it whenever (value > extreme) equals findMax: larger
     * values in max mode, smaller or equal ones in min mode. Example for 3, 1, 2: max mode keeps 3
     * and min mode ends at 1. An empty holders array leaves NaN and returns fallback.
     */
    public static final float findExtremeOrDefault(
            TranslationAnimator animator,
            boolean findMax,
            FunctionHolder[] holders,
            float fallback )
    {
        float extreme = Float.NaN;

        for ( FunctionHolder holder : holders ) {
            float value = animator.valueFor( holder );

            if ( Float.isNaN( extreme )
                    || findMax == value > extreme )
            {
                extreme = value;
            }
        }

        if ( Float.isNaN( extreme ) ) {
            return fallback;
        }

        return extreme;
    }

    /**
     * Adds one DateRange per step, each spanning CalendarPeriods.startOfPeriod to endOfPeriod of
     * the current date. The loop stops once current reaches endMillis, so startMillis >= endMillis
     * yields an empty list.
     */
    public static ArrayList buildSemiannualRanges(
            long startMillis,
            long endMillis )
    {
        ArrayList ranges = new ArrayList<>();
        Date current = new Date( startMillis );
        Date end = new Date( endMillis );

        // advances by one Calendar.DAY_OF_YEAR step
        for ( ; current.getTime() < end.getTime(); current = CalendarPeriods.shiftDate( current, 6, 1 ) ) {
            long start = CalendarPeriods.startOfPeriod( current ).getTime();
            long finish = CalendarPeriods.endOfPeriod( current ).getTime();

            ranges.add( new DateRange( start, finish ) );
        }

        return ranges;
    }

    /**
     * Same loop as buildSemiannualRanges with month bounds: each step adds
     * startOfMonth..endOfMonth of the current date, and none is added when startMillis >=
     * endMillis.
     */
    public static ArrayList buildMonthlyRanges(
            long startMillis,
            long endMillis )
    {
        ArrayList ranges = new ArrayList<>();
        Date current = new Date( startMillis );
        Date end = new Date( endMillis );

        // advances by one Calendar.MONTH step
        for ( ; current.getTime() < end.getTime(); current = CalendarPeriods.shiftDate( current, 2, 1 ) ) {
            long start = CalendarPeriods.startOfMonth( current ).getTime();
            long finish = CalendarPeriods.endOfMonth( current ).getTime();

            ranges.add( new DateRange( start, finish ) );
        }

        return ranges;
    }

    public static t7i readTableSchema(
            SQLiteConnection connection,
            String tableName )
    {
        SQLiteStatement columnCursor = connection.prepare( "PRAGMA table_info(`" + tableName + "`)" );
        Map columns;

        try {
            // An empty table_info result, as for a table that does not exist, gives the empty map
            // pn5.a without looking up column positions.
            if ( !columnCursor.step() ) {
                columns = pn5.a;
            } else {
                int nameColumn = n5g.e( columnCursor, "name" );
                int typeColumn = n5g.e( columnCursor, "type" );
                int notNullColumn = n5g.e( columnCursor, "notnull" );
                int primaryKeyColumn = n5g.e( columnCursor, "pk" );
                int defaultValueColumn = n5g.e( columnCursor, "dflt_value" );
                wia builder = new wia();

                do {
                    String name = columnCursor.getText( nameColumn );
                    String type = columnCursor.getText( typeColumn );
                    // notnull is 0 or 1; pk is the column's 1-based position in the primary key
                    // and 0 when the column is not part of it, as SQLite reports it.
                    boolean notNull = columnCursor.getLong( notNullColumn ) != 0L;
                    int primaryKeyPosition = (int) columnCursor.getLong( primaryKeyColumn );
                    // dflt_value is SQL NULL when no default exists, and it is kept as Java null
                    // rather than read as text.
                    String defaultValue = columnCursor.isNull( defaultValueColumn )
                            ? null
                            : columnCursor.getText( defaultValueColumn );

                    builder.put( name, new p7i( name, type, notNull, primaryKeyPosition, defaultValue, 2 ) );
                } while ( columnCursor.step() );

                columns = builder.b();
            }
        } catch ( Throwable error ) {
            // The cursor goes to closeFinally together with the error before the error propagates; on
            // success it goes there with null after the try. Each cursor reaches closeFinally exactly
            // once.
            try {
                throw error;
            } finally {
                AutoCloseableKt.closeFinally( columnCursor, error );
            }
        }

        AutoCloseableKt.closeFinally( columnCursor, null );

        SQLiteStatement foreignKeyCursor = connection.prepare( "PRAGMA foreign_key_list(`" + tableName + "`)" );
        nxg foreignKeys;

        try {
            int idColumn = n5g.e( foreignKeyCursor, "id" );
            int seqColumn = n5g.e( foreignKeyCursor, "seq" );
            int tableColumn = n5g.e( foreignKeyCursor, "table" );
            int onDeleteColumn = n5g.e( foreignKeyCursor, "on_delete" );
            int onUpdateColumn = n5g.e( foreignKeyCursor, "on_update" );
            // kbg.a is given the same statement before reset, which rewinds it so the loop below
            // starts again at the first row.
            Iterable mappings = kbg.a( foreignKeyCursor );
            foreignKeyCursor.reset();
            nxg builder = new nxg();

            while ( foreignKeyCursor.step() ) {
                // foreign_key_list returns one row per column of each key, numbered by seq from 0.
                // Only the seq 0 row creates an r7i, and its column lists come from the mappings
                // that share its id. Example: a two-column key with id 0 has rows seq 0 and 1 and
                // yields one r7i with two from and two to columns.
                if ( foreignKeyCursor.getLong( seqColumn ) != 0L ) continue;

                int id = (int) foreignKeyCursor.getLong( idColumn );
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                ArrayList<y07> matching = new ArrayList<>();

                for ( Object mapping : mappings ) {
                    if ( ( (y07) mapping ).a == id ) {
                        matching.add( (y07) mapping );
                    }
                }

                // from and to columns are appended in the order of the matching mappings, keeping
                // each c at the same position as its d.
                for ( y07 mapping : matching ) {
                    fromColumns.add( mapping.c );
                    toColumns.add( mapping.d );
                }

                builder.add( new r7i(
                        foreignKeyCursor.getText( tableColumn ),
                        foreignKeyCursor.getText( onDeleteColumn ),
                        foreignKeyCursor.getText( onUpdateColumn ),
                        fromColumns, toColumns ) );
            }

            foreignKeys = vxg.a( builder );
        } catch ( Throwable error ) {
            try {
                throw error;
            } finally {
                AutoCloseableKt.closeFinally( foreignKeyCursor, error );
            }
        }

        AutoCloseableKt.closeFinally( foreignKeyCursor, null );

        SQLiteStatement indexCursor = connection.prepare( "PRAGMA index_list(`" + tableName + "`)" );
        nxg indices = null;

        try {
            int nameColumn = n5g.e( indexCursor, "name" );
            int originColumn = n5g.e( indexCursor, "origin" );
            int uniqueColumn = n5g.e( indexCursor, "unique" );

            // n5g.e gives -1 for a column it cannot find; if any of the three is missing, indices
            // stays null rather than becoming an empty set.
            if ( nameColumn != -1
                    && originColumn != -1
                    && uniqueColumn != -1 )
            {
                nxg builder = new nxg();
                boolean complete = true;

                while ( indexCursor.step() ) {
                    // Only indexes with origin "c", those made by CREATE INDEX, are read; the "u"
                    // and "pk" indexes SQLite creates for UNIQUE and PRIMARY KEY constraints are
                    // skipped.
                    if ( !"c".equals( indexCursor.getText( originColumn ) ) ) {
                        continue;
                    }

                    s7i index = kbg.b(
                            connection,
                            indexCursor.getText( nameColumn ),
                            indexCursor.getLong( uniqueColumn ) == 1L );

                    // an unreadable index leaves the index set unknown
                    if ( index == null ) {
                        complete = false;
                        break;
                    }

                    builder.add( index );
                }

                if ( complete ) {
                    indices = vxg.a( builder );
                }
            }
        } catch ( Throwable error ) {
            try {
                throw error;
            } finally {
                AutoCloseableKt.closeFinally( indexCursor, error );
            }
        }

        AutoCloseableKt.closeFinally( indexCursor, null );

        return new t7i( tableName, columns, foreignKeys, indices );
    }

    /**
     * Remembers a factory for a text state seeded with initialText and a range whose both ends are
     * its length ("abc" gives 3, 3). It then passes the factory with an empty inputs array and
     * saver cpg.n to pg5.M. Bit 0 of defaults replaces the argument with "".
     */
    public static final lgi rememberTextState(
            int changed,
            int defaults,
            Composer composer,
            String initialText )
    {
        if ( ( defaults & 1 ) != 0 ) {
            initialText = "";
        }

        int length = initialText.length();
        long selection = k8g.c( length, length );

        Object[] inputs = new Object[0];
        cpg saver = cpg.n;

        // Bits 1-3 of changed describe initialText. A value of 0 (unknown) gives 0 ^ 6 = 6 > 4 and
        // asks the composer. A value of 2 (same) gives 4 and is taken as given. A value of 4
        // (changed) forces invalid through (changed & 6) == 4. Bits 4-6 do the same for the second
        // field against selection. The halves are joined with |, so the second half is evaluated
        // even when the first is true.
        boolean invalid = ( ( changed & 0xe ^ 6 ) > 4 && composer.changed( initialText ) || ( changed & 6 ) == 4 )
                | ( ( changed & 0x70 ^ 0x30 ) > 32 && composer.changed( selection ) || ( changed & 0x30 ) == 32 );

        Object factory = composer.rememberedValue();

        if ( invalid || factory == Composer.Companion.getEmpty() ) {
            factory = new TextStateFactory( initialText, selection, (byte) 2 );
            composer.updateRememberedValue( factory );
        }

        return (lgi) pg5.M( inputs, saver, (Function0) factory, composer, 48 );
    }

    /**
     * Returns a new array two slots shorter, which the two zf0 calls receive along with source.
     * source must hold at least two elements; otherwise the allocation throws
     * NegativeArraySizeException.
     */
    public static final Object[] removePair(
            int index,
            Object[] source )
    {
        Object[] result = new Object[source.length - 2];
        zf0.k(
                0,
                index,
                6,
                source, result );

        zf0.f(
                index,
                index + 2,
                source.length,
                source, result );

        return result;
    }

    /**
     * Same pattern with one slot; an empty source makes the allocation throw
     * NegativeArraySizeException.
     */
    public static final Object[] removeElement(
            int index,
            Object[] source )
    {
        Object[] result = new Object[source.length - 1];
        zf0.k(
                0,
                index,
                6,
                source, result );

        zf0.f(
                index,
                index + 1,
                source.length,
                source, result );

        return result;
    }

    /**
     * Adds 90, 180 or 270 degrees for quadrant 1, 2 or 3 (0 for any other value) and folds the sum
     * into [0, 360). Java's % keeps the dividend's sign, so a negative remainder gets 360 added.
     * Examples: quadrant 3 with 100 gives 370 % 360 = 10; quadrant 0 with -30 gives -30, then 330.
     */
    public static final float normalizeRotation(
            int quadrant,
            double degrees )
    {
        float offset = quadrant != 1 ? quadrant != 2 ? quadrant != 3 ?
                0.0F :
                270.0F :
                180.0F :
                90.0F;

        float angle = ( (float) degrees + offset ) % 360.0F;

        // Zero is returned as it is, negative zero included: its signum is not 1, so the test
        // below would otherwise turn it into 360.
        if ( angle == 0.0F ) {
            return angle;
        }

        if ( Math.signum( angle ) == Math.signum( 360.0F ) ) {
            return angle;
        }

        return angle + 360.0F;
    }

    /**
     * Scans backwards and returns the last item whose excluded flag is false. When every item is
     * excluded it falls back to the first item, and an empty list gives null. Example: [A
     * excluded, B, C excluded] gives B; [A excluded, B excluded] gives A.
     */
    public static final Item findLastSelected(
            List items )
    {
        ListIterator iterator = items.listIterator( items.size() );
        Object candidate;

        do {
            if ( !iterator.hasPrevious() ) {
                candidate = null;
                break;
            }

            candidate = iterator.previous();
        } while ( ( (Item) candidate ).excluded );

        Item last = (Item) candidate;

        if ( last == null ) {
            return (Item) CollectionsKt.firstOrNull( items );
        }

        return last;
    }

    /**
     * Builds three flows from source and device and combines them through bt6.c. The first is an
     * awaiter over source.holder started by FlowStartLambda. The second comes from sensorType
     * through zg5.l, and the third from DispatchFunction the same way. The last two are each
     * wrapped with device in a FlowExtractor, told apart by their byte argument.
     */
    public static final wd2 combineLoadState(
            BleDevice device,
            SensorType sensorType,
            LoadSource source )
    {
        e6f holder = source.holder;
        FlowStartLambda startAction = new FlowStartLambda( 2, null, (byte) 8 );
        ResumableFlow resumable = new ResumableFlow(
                holder, startAction, (byte) 1 );
        FlowAwaiter awaiter = new FlowAwaiter(
                resumable, device, (byte) 19 );
        SensorLambda sensorLambda = new SensorLambda(
                sensorType, (byte) 1 );
        wd2 sensorFlow = zg5.l(
                new SuspendActionLambda2( source, sensorLambda, null, (byte) 19 ) );
        FlowExtractor sensorExtractor = new FlowExtractor(
                sensorFlow, device, (byte) 0 );
        DispatchFunction dispatchFunction = new DispatchFunction( (byte) 24 );
        wd2 dispatchFlow = zg5.l(
                new SuspendActionLambda2( source, dispatchFunction, null, (byte) 19 ) );

        return bt6.c(
                awaiter, sensorExtractor, new FlowExtractor( dispatchFlow, device, (byte) 1 ) );
    }

    public static final void setViewHolderTag(
            View view,
            s8g owner )
    {
        // Writes under the key findHolderInAncestors reads, so the owner is found from this view
        // and from every view below it, unless a nearer s8g tag is met first.
        view.setTag(
                2131363346, owner );
    }

    public static final void setEditorText(
            lgi state,
            String text )
    {
        // Replaces all current content, 0 to b.length(), with text, then runs m8g.t on the buffer
        // and commits it through state.a. c() in finally matches the g() call even when either
        // step throws.
        rci buffer = state.g();

        try {
            buffer.c(
                    0,
                    buffer.b.length(),
                    text );

            m8g.t( buffer );
            state.a( buffer );
        } finally {
            state.c();
        }
    }

    /**
     * Rotates vector by rotation using the expanded q v q* matrix and returns a new Vector3,
     * leaving vector untouched. The quaternion is not normalised here, so a non-unit one also
     * scales the result by its squared length. Example: w = z = 0.7071 with x = y = 0 turns (1, 0,
     * 0) into (0, 1, 0), a 90 degree turn about z.
     */
    public static final Vector3 rotateVector(
            Vector3 vector,
            Quaternion rotation )
    {
        Vector3 result = new Vector3();

        float w = rotation.w;
        float ww = w * w;
        float x = rotation.x;
        float xx = x * x;
        float y = rotation.y;
        float yy = y * y;
        float z = rotation.z;
        float zz = z * z;

        float zw = z * w;
        float xy = x * y;
        float xz = x * z;
        float yw = y * w;
        float yz = y * z;
        float xw = x * w;
        float yz2 = yz + yz;
        float vx = vector.x;
        float vy = vector.y;
        float vz = vector.z;

        // Each component is one row of the rotation matrix; for x the coefficients are 2(xz + yw)
        // for vz, 2(xy - zw) for vy and ww + xx - yy - zz for vx.
        result.x = ( yw + xz + xz + yw ) * vz + ( ( -zw + xy - zw + xy ) * vy + ( ww + xx - zz - yy ) * vx );
        result.y = ( yz2 - xw - xw ) * vz + ( ( yy - zz + ww - xx ) * vy + ( xy + zw + zw + xy ) * vx );
        result.z = ( zz - yy - xx + ww ) * vz + ( ( yz2 + xw + xw ) * vy + ( xz - yw + xz - yw ) * vx );

        return result;
    }

    /**
     * Copies a UserRemote into the domain a1l field by field. Attributes, address and custom
     * fields are converted only when present and stay null otherwise, and each custom field
     * becomes a z0l with the same key and value. The a1l's first, second and last arguments are
     * fixed (null, 0L, 0) and not read from the remote.
     */
    public static final a1l toUserDomain(
            UserRemote remote )
    {
        String deviceId = remote.getDeviceId();
        String externalUserId = remote.getExternalUserId();
        UserAttributesRemote userAttributes = remote.getUserAttributes();

        ArrayList fieldList = null;
        u0l attributes;

        if ( userAttributes != null ) {
            String phone = userAttributes.getPhone();
            String email = userAttributes.getEmail();
            String firstName = userAttributes.getFirstName();
            String lastName = userAttributes.getLastName();
            String languageCode = userAttributes.getLanguageCode();
            String timeZone = userAttributes.getTimeZone();
            AddressRemote address = userAttributes.getAddress();
            dg addressDb;

            if ( address != null ) {
                String region = address.getRegion();
                String town = address.getTown();
                String street = address.getAddress();
                String postcode = address.getPostcode();
                addressDb = new dg( region, town, street, postcode );
            } else {
                addressDb = null;
            }

            String marketId = userAttributes.getMarketId();
            Iterable fields = userAttributes.getFields();

            if ( fields != null ) {
                int capacity = zn2.p( fields, 10 );
                fieldList = new ArrayList<>( capacity );

                for ( UserCustomFieldRemote field : (Iterable<UserCustomFieldRemote>) fields ) {
                    String key = field.getKey();
                    String value = field.getValue();
                    fieldList.add(
                            new z0l( key, value ) );
                }
            }

            // u0l takes marketId last, after address and fields, while UserAttributesRemote in
            // toUserRemote takes it before them, so the argument order differs between the two
            // mappers.
            attributes = new u0l(
                    phone, email, firstName, lastName,
                    languageCode, timeZone, addressDb,
                    fieldList, marketId );
        } else {
            attributes = null;
        }

        List<String> subscriptionKeys = remote.getSubscriptionKeys();
        List<String> groupNamesInclude = remote.getGroupNamesInclude();
        List<String> groupNamesExclude = remote.getGroupNamesExclude();

        return new a1l(
                null, 0L, deviceId,
                externalUserId, attributes,
                subscriptionKeys, groupNamesInclude, groupNamesExclude, 0 );
    }

    /**
     * Reverse of toUserDomain: reads a1l fields c to h and u0l fields a to i back into the remote
     * types, converting address and custom fields only when present. Nothing else from user is
     * read.
     */
    public static final UserRemote toUserRemote(
            a1l user )
    {
        String deviceId = user.c;
        String externalUserId = user.d;
        u0l attributes = user.e;
        UserAttributesRemote attributesRemote;

        if ( attributes != null ) {
            String phone = attributes.a;
            String email = attributes.b;
            String firstName = attributes.c;
            String lastName = attributes.d;
            String languageCode = attributes.e;
            String timeZone = attributes.f;
            String marketId = attributes.i;
            dg address = attributes.g;
            AddressRemote addressRemote;

            if ( address != null ) {
                String region = address.a;
                String town = address.b;
                String street = address.c;
                String postcode = address.d;
                addressRemote = new AddressRemote( region, town, street, postcode );
            } else {
                addressRemote = null;
            }

            Iterable fields = attributes.h;
            ArrayList<UserCustomFieldRemote> fieldList;

            if ( fields != null ) {
                int capacity = zn2.p( fields, 10 );
                fieldList = new ArrayList<>( capacity );

                for ( z0l field : (Iterable<z0l>) fields ) {
                    String key = field.a;
                    String value = field.b;
                    fieldList.add(
                            new UserCustomFieldRemote( key, value ) );
                }
            } else {
                fieldList = null;
            }

            attributesRemote = new UserAttributesRemote(
                    phone, email, firstName, lastName, languageCode, timeZone,
                    marketId, addressRemote, fieldList );
        } else {
            attributesRemote = null;
        }

        List subscriptionKeys = user.f;
        List groupNamesInclude = user.g;
        List groupNamesExclude = user.h;

        return new UserRemote( deviceId, externalUserId, attributesRemote, subscriptionKeys, groupNamesInclude, groupNamesExclude );
    }

    /**
     * Lets other work run on the current dispatcher. u69.d is called on the context first, then
     * the intercepted continuation is inspected. Without a p05 it returns Unit at once. When the
     * dispatcher needs a dispatch, the continuation is handed over and COROUTINE_SUSPENDED is
     * returned. Otherwise a dispatch is tried with a qrm element added to the context, and qrm.b
     * decides the path taken next.
     */
    public static final Object yieldToDispatcher(
            Continuation continuation )
    {
        CoroutineContext context = continuation.getContext();
        u69.d( context );

        Continuation intercepted = jx8.b( continuation );
        p05 dispatched = intercepted instanceof p05 ?
                (p05) intercepted :
                null;

        Object result;

        if ( dispatched == null ) {
            result = Unit.INSTANCE;
        } else {
            aj3 dispatcher = dispatched.d;

            if ( dispatcher.isDispatchNeeded( context ) ) {
                // Every branch that hands dispatched off sets f to Unit and c to 1 first, so the
                // continuation is in the same state whichever path queues it.
                dispatched.f = Unit.INSTANCE;
                dispatched.c = 1;
                dispatcher.x0( context, dispatched );
                result = CoroutineSingletons.COROUTINE_SUSPENDED;
            } else {
                qrm yieldContext = new qrm( qrm.c );
                CoroutineContext yieldingContext = context.S( yieldContext );
                dispatched.f = Unit.INSTANCE;
                dispatched.c = 1;
                dispatcher.x0( yieldingContext, dispatched );

                if ( yieldContext.b ) {
                    // the dispatcher declined, so run queued work on the thread's event loop
                    yv5 eventLoop = lki.a();
                    ff0 queue = eventLoop.e;

                    // An empty or absent event-loop queue means nothing else is waiting, so Unit
                    // is returned without suspending.
                    if ( queue != null ? !queue.isEmpty() : false ) {
                        // When eventLoop.c is at least 4294967296 (2^32), the continuation is
                        // queued on the event loop with Q0 and the call suspends; below that, it
                        // runs in place.
                        if ( eventLoop.c >= 4294967296L ) {
                            dispatched.f = Unit.INSTANCE;
                            dispatched.c = 1;
                            eventLoop.Q0( dispatched );
                            result = CoroutineSingletons.COROUTINE_SUSPENDED;
                        } else {
                            // X0(true) before running is paired with J0(true) on every exit: after
                            // normal completion, and before rethrowing when dispatched.g itself
                            // throws. The inner while drains the loop until b1() returns false,
                            // and an error from running goes to dispatched.g instead of escaping.
                            eventLoop.X0( true );

                            try {
                                dispatched.run();
                                while ( eventLoop.b1() ) {}
                            } catch ( Throwable error ) {
                                try {
                                    dispatched.g( error );
                                } catch ( Throwable fatal ) {
                                    eventLoop.J0( true );
                                    throw fatal;
                                }
                            }

                            eventLoop.J0( true );
                            result = Unit.INSTANCE;
                        }
                    } else {
                        result = Unit.INSTANCE;
                    }
                } else {
                    // With b left false the dispatcher has taken the continuation, so the call
                    // reports suspension.
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        }

        return result;
    }

    /**
     * Returns the time since boot in nanoseconds.
     */
    public final long systemUptime() {
        // Example: clockMode 0 returns elapsedRealtimeNanos directly. With any other value, 1234
        // ms becomes 1,234,000,000 ns, so that source only changes in whole-millisecond steps.
        switch ( clockMode ) {
            case 0:
                return SystemClock.elapsedRealtimeNanos();
            default:
                return SystemClock.elapsedRealtime() * 1000000L;
        }
    }
}
