// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): rewarded video callbacks.
// The stand-in never loads a rewarded video, so it never calls any.
package com.facebook.ads;

public interface RewardedVideoAdListener {
}
