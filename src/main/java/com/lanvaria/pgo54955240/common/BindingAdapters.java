package com.lanvaria.pgo54955240.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvaria.pgo54955240.R;

/**
 * Image loaders that the binding classes call for the image URLs of their models. Images load
 * with Glide.
 */
public class BindingAdapters {

    @BindingAdapter("singleImage")
    public static void loadSingleImage(ImageView imageView, String imageUrl) {
        Glide.with(imageView).load(imageUrl).into(imageView);
    }

    /**
     * Loads the large image on a fast connection and the small one otherwise. When the chosen URL
     * is empty, the other one is used.
     */
    @BindingAdapter({"largeImage", "smallImage"})
    public static void loadImageBasedOnNetwork(ImageView imageView, String largeImageUrl, String smallImageUrl) {
        Glide.with(imageView).load(chooseImage(imageView.getContext(), largeImageUrl, smallImageUrl)).into(imageView);
    }

    /**
     * Loads the guest's picture like loadImageBasedOnNetwork. Without a picture, the default
     * profile image shows.
     */
    @BindingAdapter({"largeProfileImage", "smallProfileImage"})
    public static void loadProfileImage(ImageView imageView, String largeImageUrl, String smallImageUrl) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_profile_placeholder)
                .error(R.drawable.ic_profile_placeholder)
                .fallback(R.drawable.ic_profile_placeholder);
        Glide.with(imageView)
                .load(chooseImage(imageView.getContext(), largeImageUrl, smallImageUrl))
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Loads a map picture, cropped to fill the view.
     */
    @BindingAdapter("mapImage")
    public static void loadMapImage(ImageView imageView, String mapImageUrl) {
        Glide.with(imageView).load(mapImageUrl).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    private static String chooseImage(Context context, String largeImageUrl, String smallImageUrl) {
        if (TextUtils.isEmpty(smallImageUrl)) {
            return largeImageUrl;
        }
        if (TextUtils.isEmpty(largeImageUrl)) {
            return smallImageUrl;
        }
        return isConnectionFast(context) ? largeImageUrl : smallImageUrl;
    }

    /**
     * Wi-Fi, Ethernet and any unmetered connection count as fast.
     */
    @SuppressWarnings("deprecation")
    private static boolean isConnectionFast(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            return false;
        }
        return networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                || networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET
                || !connectivityManager.isActiveNetworkMetered();
    }
}
