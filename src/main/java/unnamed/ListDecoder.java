/*
 * Loads and saves a list of entities as JSON with a kotlinx ArrayListSerializer, for use through
 * ScopeOwner. The variant byte picks the entity named in load errors (0 for EntitlementEntity,
 * anything else for ProductEntity). It also picks the code handed to ListSaveBlock on save (0 or
 * 3). loadList reads the whole stream, parses it and wraps any failure in SettingsReadException.
 * saveList runs the write on the default dispatcher and may suspend.
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.io.FileInputStream;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListDecoder implements ScopeOwner {
    public final byte variant;
    public final ArrayListSerializer listSerializer;
    public final on5 defaultValue;

    public ListDecoder(ArrayListSerializer objectSerializerAdapter, byte variant) {
        this.variant = variant;
        // Both branches store the same serializer and on5.a, so the variant only matters later, in
        // loadList and saveList.
        switch (variant) {
            case 1:
                this.listSerializer = objectSerializerAdapter;
                this.defaultValue = on5.a;
                break;
            default:
                this.listSerializer = objectSerializerAdapter;
                this.defaultValue = on5.a;
                break;
        }
    }

    @Override // unnamed.ScopeOwner
    public final Object loadList(FileInputStream input) throws SettingsReadException {
        switch (this.variant) {
            case 0: {
                Object result;
                try {
                    ResultCompanion companion = Result.Companion;
                    // readBytes pulls the entire stream into memory and decodeToString reads it as
                    // UTF-8 before parsing. Any Throwable, whether from I/O or from bad JSON, is
                    // caught.
                    result = (List) JsonFormat.Default.decodeFromString(this.listSerializer, kotlin.text.StringsKt.decodeToString(kotlin.io.ByteStreamsKt.readBytes(input)));
                } catch (Throwable th) {
                    ResultCompanion companion = Result.Companion;
                    result = MessageFormatter.failure(th);
                }
                Throwable e = ResultBoxing.resultExceptionOrNull(result);
                // A failure is rethrown as SettingsReadException with the original throwable as
                // its cause; otherwise the decoded list is returned.
                if (e != null) {
                    throw new SettingsReadException(MessageFormatter.concat("Could not decode list of ", KClassFactory.of(EntitlementEntity.class).getSimpleName()), e);
                }
                return result;
            }
            default: {
                Object result;
                try {
                    ResultCompanion companion = Result.Companion;
                    result = (List) JsonFormat.Default.decodeFromString(this.listSerializer, kotlin.text.StringsKt.decodeToString(kotlin.io.ByteStreamsKt.readBytes(input)));
                } catch (Throwable th) {
                    ResultCompanion companion = Result.Companion;
                    result = MessageFormatter.failure(th);
                }
                Throwable e = ResultBoxing.resultExceptionOrNull(result);
                if (e != null) {
                    throw new SettingsReadException(MessageFormatter.concat("Could not decode list of ", KClassFactory.of(ProductEntity.class).getSimpleName()), e);
                }
                return result;
            }
        }
    }

    @Override // unnamed.ScopeOwner
    public final Object getDefaultValue() {
        // Both variants return the same on5.a stored at construction.
        switch (this.variant) {
            case 0:
                return this.defaultValue;
            default:
                return this.defaultValue;
        }
    }

    @Override // unnamed.ScopeOwner
    public final Object saveList(Object obj, SinkOutputStream sinkOutputStream, ContinuationCallback continuationCallback) {
        switch (this.variant) {
            case 0: {
                List list = (List) obj;
                CoroutineDispatcherType defaultDispatcher = CoroutineDispatchers.DEFAULT;
                // The write runs inside ListSaveBlock on DefaultDispatcher.INSTANCE, which
                // receives the sink, the serializer, the list and a null fourth argument.
                Object objWithContext = CoroutineLauncher.withContext(DefaultDispatcher.INSTANCE, new ListSaveBlock(sinkOutputStream, this.listSerializer, list, null, (byte) 0), continuationCallback);
                // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too; any other
                // completion is reported as Unit.
                return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                CoroutineDispatcherType defaultDispatcher = CoroutineDispatchers.DEFAULT;
                // Same as variant 0, except that ListSaveBlock receives the code 3 instead of 0.
                Object objWithContext = CoroutineLauncher.withContext(DefaultDispatcher.INSTANCE, new ListSaveBlock(sinkOutputStream, this.listSerializer, list, null, (byte) 3), continuationCallback);
                return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
            }
        }
    }
}
