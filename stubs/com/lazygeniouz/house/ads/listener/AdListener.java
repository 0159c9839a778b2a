// Stand-in for the house-ads library's listener.
package com.lazygeniouz.house.ads.listener;

public interface AdListener {
    void onAdShown();

    void onAdLoaded();

    void onAdLoadFailed();

    void onAdClosed();

    void onApplicationLeft();
}
