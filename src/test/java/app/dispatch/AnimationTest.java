/*
 * Checks that a DispatchRunnable of kind 19 starts every change in a batch, and that the
 * animations end with the views reset.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f_2;
import androidx.recyclerview.widget.h_2;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {
    @Test
    public void changeAnimatesBothViewsAndEnds() {
        View oldView = new View(RuntimeEnvironment.getApplication());
        View newView = new View(RuntimeEnvironment.getApplication());
        // newView starts hidden, so its final alpha of 1 shows that the animation ran.
        newView.setAlpha(0.0F);
        RecyclerView.ViewHolder oldHolder = new RecyclerView.ViewHolder(oldView) {};
        RecyclerView.ViewHolder newHolder = new RecyclerView.ViewHolder(newView) {};
        h_2 itemAnimator = new h_2();
        itemAnimator.f = 200L;
        ArrayList<f_2> batch = new ArrayList<>(List.of(new f_2(oldHolder, newHolder, 10, 0, 40, 20)));
        itemAnimator.n.add(batch);
        float[] last = new float[3];
        // The listener keeps the old view's last animated translation and alpha, which are read
        // after the looper idles.
        oldView.animate().setUpdateListener(animation -> {
            last[0] = oldView.getTranslationX();
            last[1] = oldView.getTranslationY();
            last[2] = oldView.getAlpha();
        });
        new DispatchRunnable(19, batch, itemAnimator).run();
        // Right after the run both holders sit in r, and n and the batch are emptied.
        assertEquals(List.of(oldHolder, newHolder), itemAnimator.r);
        assertTrue(itemAnimator.n.isEmpty() && batch.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // 30 and 20 are 40 minus 10 and 20 minus 0 from the entry's arguments, and alpha reaches
        // 0.
        assertEquals("[30.0, 20.0, 0.0]", java.util.Arrays.toString(last));
        assertTrue(itemAnimator.r.isEmpty());
        // Once the animation has ended, the old view's alpha and translation are back to 1 and 0.
        assertEquals(1.0F, oldView.getAlpha(), 0.0F);
        assertEquals(0.0F, oldView.getTranslationX(), 0.0F);
        assertEquals(1.0F, newView.getAlpha(), 0.0F);
    }
}
