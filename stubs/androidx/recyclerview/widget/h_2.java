// Stand-in for the item animator's state that change animations (kind 19) use.
package androidx.recyclerview.widget;

import java.util.ArrayList;

public final class h_2 {
    /** The change duration. */
    public long f = 250L;
    /** Holders whose change animation runs. */
    public final ArrayList<RecyclerView.ViewHolder> r = new ArrayList<>();
    /** The pending batches of changes. */
    public final ArrayList<ArrayList<f_2>> n = new ArrayList<>();
}
