/*
 * Supplies, on each invoke, one of two storage handles from the owner's context, chosen by type:
 * the application's content resolver, or a photo cache directory under the app's files directory.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class StorageProvider implements Function0 {
    // 0 yields the content resolver, anything else the local photo cache directory
    public final byte type;
    public final FileStorageOwner owner;

    public StorageProvider(FileStorageOwner owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.type){
            case 0:{
                // The resolver comes from the application context rather than from the owner's
                // context itself.
                return this.owner.context.getApplicationContext().getContentResolver();
            }
            default:{
                File file = new File(this.owner.context.getFilesDir(), "local_photo_file_cache");
                // Each call builds a new File and runs mkdirs; its result is not checked, so the
                // File is returned whether or not the directory exists afterwards.
                file.mkdirs();
                return file;
            }
        }
    }
}
