// Stand-in for the item animator's record of one change: old and new holder, from and to position.
package androidx.recyclerview.widget;

public final class f_2 {
    public final RecyclerView.ViewHolder a;
    public final RecyclerView.ViewHolder b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;

    public f_2(RecyclerView.ViewHolder a, RecyclerView.ViewHolder b, int c, int d, int e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
