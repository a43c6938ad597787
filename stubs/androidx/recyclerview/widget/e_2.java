// Stand-in for the item animator's listener that ends one side of a change animation.
package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class e_2 extends AnimatorListenerAdapter {
    private final h_2 itemAnimator;
    private final f_2 change;
    private final ViewPropertyAnimator animator;
    private final View view;
    /** 0 for the old holder, 1 for the new one. */
    private final int which;

    public e_2(h_2 itemAnimator, f_2 change, ViewPropertyAnimator animator, View view, int which) {
        this.itemAnimator = itemAnimator;
        this.change = change;
        this.animator = animator;
        this.view = view;
        this.which = which;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator.setListener(null);
        view.setAlpha(1.0F);
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
        // Unlike DefaultItemAnimator, no change-finished callback or finished-when-done check
        // follows this removal.
        itemAnimator.r.remove(which == 0 ? change.a : change.b);
    }
}
