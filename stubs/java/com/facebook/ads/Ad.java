// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), an ad network that never
// fills. Ad: the type every listener callback receives.
package com.facebook.ads;

public interface Ad {
}
