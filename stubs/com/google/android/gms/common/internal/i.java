// Stand-in for Play services' ClientSettings: no setting is read here.
package com.google.android.gms.common.internal;

public class i {
}
