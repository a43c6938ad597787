// Stand-in for the billing library's immutable list, here only the empty one.
package com.google.android.gms.internal.play_billing;

public final class r_2 extends h_2<Object> {
    public static final r_2 e = new r_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
