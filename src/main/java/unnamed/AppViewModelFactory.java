/*
 * Creates ViewModel instances for a requested class, passing an Application to classes assignable
 * to ApplicationViewModel and building any other class through CommonUtils.instantiateNoArg. The
 * Application comes from the constructor field when it is set; otherwise it comes from the
 * CreationExtras map under applicationKey. create(Class) works only when the field is set.
 * create(Class, CreationExtras) falls back to the extras, and it fails only for
 * ApplicationViewModel subclasses when neither source supplies an Application.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends ViewModelFactoryBase {

    /**
     * May be null; then only the two-argument create can find an Application.
     */
    public final Application application;

    public static AppViewModelFactory instance;

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class cls) {
        Application application = this.application;
        if (application != null) {
            return createWithApplication(cls, application);
        }
        // Without an Application in the field, this overload cannot build anything, and the
        // message points callers to the overload that takes extras.
        ThrowUtils.throwUnsupported("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    public final ViewModel createWithApplication(Class cls, Application application) {
        // Reflection looks up a public constructor that takes exactly one Application. Each of the
        // four reflective failures goes to Unreachable.throwInstantiationFailure together with the
        // class. The null return after each call is reached only if that call returns.
        if (ApplicationViewModel.class.isAssignableFrom(cls)) {
            ViewModel newInstance;
            try {
                newInstance = (ViewModel) cls.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                Unreachable.throwInstantiationFailure("Cannot create an instance of ", cls, e);
                return null;
            } catch (IllegalAccessException e2) {
                Unreachable.throwInstantiationFailure("Cannot create an instance of ", cls, e2);
                return null;
            } catch (InstantiationException e3) {
                Unreachable.throwInstantiationFailure("Cannot create an instance of ", cls, e3);
                return null;
            } catch (InvocationTargetException e4) {
                Unreachable.throwInstantiationFailure("Cannot create an instance of ", cls, e4);
                return null;
            }
            newInstance.getClass();
            return newInstance;
        }
        return CommonUtils.instantiateNoArg(cls);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        Application application = this.application;
        if (application != null) {
            // A set field takes priority over any Application carried in the extras.
            return create(modelClass);
        }
        Application application2 = (Application) extras.map.get(applicationKey);
        if (application2 != null) {
            return createWithApplication(modelClass, application2);
        }
        // With no Application from either source, plain ViewModels can still be built, while
        // ApplicationViewModel subclasses take the illegal-argument path.
        if (ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            AlignmentBias.throwIllegalArgumentMessage("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return CommonUtils.instantiateNoArg(modelClass);
    }

    /**
     * Key under which CreationExtras carry the Application; create(Class, CreationExtras) reads
     * it.
     */
    public static final ActivitySyncStateMapper applicationKey;
    static {
        applicationKey = new ActivitySyncStateMapper((byte) 24);
    }
}
