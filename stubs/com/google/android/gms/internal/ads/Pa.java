package com.google.android.gms.internal.ads;

/** Ad SDK stand-in. */
public class Pa {
}
