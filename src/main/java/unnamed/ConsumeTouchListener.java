/*
 * Touch listener whose kind decides consumption: kinds 0 and 1 return true and consume every
 * touch, while other kinds let events pass.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {

    public final byte param;

    public ConsumeTouchListener(byte kind) {
        param = kind;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return param == 0 || param == 1;
    }
}
