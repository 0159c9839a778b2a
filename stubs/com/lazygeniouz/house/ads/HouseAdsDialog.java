// Stand-in for the house-ads library's dialog, which loads the maker's own ads from a JSON file at
// a URL. There is no house-ad server here: loadAds fetches nothing and reports nothing (not even a
// failure, which the app answers with another load), and showAd shows a plain placeholder dialog.
package com.lazygeniouz.house.ads;

import android.app.AlertDialog;
import android.content.Context;

import com.lazygeniouz.house.ads.listener.AdListener;

public class HouseAdsDialog {
    private final Context context;
    private String url;
    private AdListener listener;

    public HouseAdsDialog(Context context) {
        this.context = context;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void hideIfAppInstalled(boolean hide) {
    }

    public void setCardCorners(int radius) {
    }

    public void setCtaCorner(int radius) {
    }

    public void setForceLoadFresh(boolean forceLoadFresh) {
    }

    public void showHeaderIfAvailable(boolean show) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAds() {
    }

    public void showAd() {
        new AlertDialog.Builder(context)
                .setMessage("House ad from " + url)
                .setPositiveButton("Close", null)
                .show();
        if (listener != null) {
            listener.onAdShown();
        }
    }
}
