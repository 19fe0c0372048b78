package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionState {
    public Animator animator;
    public AnimatorNode controller;
    public jxj layer;
    public String tag;
    public View view;
    public WindowId windowId;
}
