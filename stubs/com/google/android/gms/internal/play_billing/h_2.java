// Stand-in for the billing library's immutable list type.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class h_2<E> extends AbstractList<E> {
}
