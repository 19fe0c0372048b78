package unnamed;

import android.os.Bundle;

import kotlin.Result;
import kotlin.Unit;

public final class AuthResultCallback implements AuthListener, ResultListener {

    public final v5g continuation;

    public AuthResultCallback(v5g continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onAuthenticated() {
        ResultCompanion companion$iv$iv = Result.Companion;
        Object boxedRet$iv$iv = Boolean.TRUE;
        this.continuation.resumeWith(boxedRet$iv$iv);
    }

    @Override
    public final void onResult(String key, Bundle bundle) {
        if (bundle.getBoolean("auth_finished_success")) {
            ResultCompanion companion$iv$iv = Result.Companion;
            Object boxedRet$iv$iv = Unit.INSTANCE;
            this.continuation.resumeWith(boxedRet$iv$iv);
        }
    }

    @Override
    public final void onCancel() {
        ResultCompanion companion$iv$iv = Result.Companion;
        Object boxedRet$iv$iv = Boolean.FALSE;
        this.continuation.resumeWith(boxedRet$iv$iv);
    }
}
