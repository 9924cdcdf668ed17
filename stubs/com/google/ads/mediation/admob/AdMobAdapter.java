// Stand-in for the AdMob mediation adapter: the class that a request's network extras are keyed by.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
