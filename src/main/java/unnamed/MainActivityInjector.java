package unnamed;

import com.brinefen.tour.app.screen.main.MainActivity;

/** The launcher's inject step (ActivityComponent names it injectMainActivity). */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}
