/*
 * Suspend lambda that checks whether one directory tree fits into another. It makes sure the
 * target directory exists, then sums the byte lengths of the entries yielded by a filtered
 * top-down walk of the source directory. It compares that sum with the target's usable space. It
 * returns Unit when the files fit and throws OfflineMapManager.OfflineStorageException, carrying
 * both numbers, when they do not. When the target can be neither found nor created, it goes to an
 * illegal-state message instead.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DirectoryCopyTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final File $targetDirectory;
    public final File $updateMapsDirectory;

    public DirectoryCopyTask(File file, File file2, Continuation continuation2) {
        super(2, continuation2);
        this.$targetDirectory = file;
        this.$updateMapsDirectory = file2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        // create rebuilds the lambda with the same two directories for each new coroutine, so
        // invoke always runs a fresh instance.
        return new DirectoryCopyTask(this.$targetDirectory, this.$updateMapsDirectory, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DirectoryCopyTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ValueEncoder.throwIfFailure(obj);
        File file = this.$targetDirectory;
        // exists() is checked first because mkdirs() returns false for a directory that is already
        // there.
        if (file.exists() || file.mkdirs()) {
            MultiActionFunction multiActionFunction = new MultiActionFunction((byte) 26);
            File file2 = this.$updateMapsDirectory;
            file2.getClass();
            FilteredIterator it = new FilteredIterator(new FilteredWalk(FileWalker.walkFiles(file2, FileWalkDirection.TOP_DOWN), true, multiActionFunction));
            long j = 0;
            // Example: entries of 1,000, 2,500 and 500 bytes give j = 4,000. Against 3,000 usable
            // bytes that throws; against 4,000 it passes, since only a strictly larger sum fails.
            while (it.hasNext()) {
                j += ((File) it.next()).length();
            }
            long usableSpace = file.getUsableSpace();
            if (j > usableSpace) {
                throw new OfflineMapManager.OfflineStorageException(j, usableSpace);
            }
            return Unit.INSTANCE;
        }
        AlignmentBias.throwIllegalStateMessage(StringConcat.concat("Could not create target directory ", file.getAbsolutePath()));
        return null;
    }
}
