/*
 * Shows a set of images in a full-screen swipe pager, opened by an Intent that carries either
 * property images or room images plus a 1-based clicked position. It builds a list of URLs: large
 * or small property URLs, picked per image by connection speed, or room image URLs. It then opens
 * the pager at the clicked index. A page listener keeps the "n/total" counter and the bound image
 * tag in step with the visible page, reading the tag from whichever source list was loaded.
 */
package com.lanvaria.pgo54955240.fullimage;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityFullScreenImageBinding;
import com.lanvaria.pgo54955240.network.Connectivity;
import com.lanvaria.pgo54955240.viewproperty.model.PropertyImage;
import com.lanvaria.pgo54955240.viewproperty.model.RoomImages;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class FullScreenImageActivity extends PGOActivity {

    /**
     * URLs handed to the adapter, index-aligned with whichever of propertyImages or roomImages was
     * filled; only one of those two lists is ever loaded.
     */
    ArrayList images = new ArrayList();
    ArrayList propertyImages;
    ArrayList roomImages;
    ActivityFullScreenImageBinding fullScreenImageBinding;
    int clickedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fullScreenImageBinding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_image);
        setSupportActionBar(fullScreenImageBinding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_backpgo, getTheme()));
        // clicked_position is 1-based, and the default of 1 means the first image.
        clickedPosition =  getIntent().getIntExtra("clicked_position",1);
        // Any request_type other than "property_images" (case-insensitive) takes the room-images
        // path.
        if (getIntent().getStringExtra("request_type").equalsIgnoreCase("property_images")) {
            propertyImages = getIntent().getParcelableArrayListExtra("property_images");
            for (int i = 0; i < propertyImages.size(); i++) {
                // Connection speed is checked for each image, so the large or small URL is chosen
                // per item.
                if (Connectivity.isConnectionFast(this)) {
                    images.add(((PropertyImage)propertyImages.get(i)).getLarge());
                } else {
                    images.add(((PropertyImage)propertyImages.get(i)).getSmall());
                }
            }
            // The catch keeps an out-of-range clicked position from crashing the screen; the tag
            // is then left unset until a page is selected.
            try {
                fullScreenImageBinding.setImageTag(((PropertyImage)propertyImages.get(clickedPosition - 1)).getImageTag());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            roomImages = getIntent().getParcelableArrayListExtra("room_images");
            for (int i = 0; i < roomImages.size(); i++)
                images.add(((RoomImages)roomImages.get(i)).getRoomImageUrl());
            try {
                fullScreenImageBinding.setImageTag(((RoomImages)roomImages.get(clickedPosition - 1)).getImageTag());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        FullScreenImageAdapter fullScreenImageAdapter = new FullScreenImageAdapter(images);
        fullScreenImageBinding.sliderViewPager.setAdapter(fullScreenImageAdapter);
        fullScreenImageBinding.sliderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the 0-based page to a 1-based counter: position 2 of 5 images shows
                // "3/5".
                fullScreenImageBinding.tvImagesCount.setText(String.format(Locale.ENGLISH, (position + 1) + "/%d", (images.size())));
                // A non-null propertyImages means the property path was taken; otherwise the tag
                // comes from roomImages at the same index.
                fullScreenImageBinding.setImageTag(propertyImages != null ? ((PropertyImage)propertyImages.get(position)).getImageTag() : ((RoomImages)roomImages.get(position)).getImageTag());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Set directly because opening on the first page (clickedPosition 1, page 0) reports no
        // page change; clickedPosition 3 shows "3/n" and selects page 2.
        fullScreenImageBinding.tvImagesCount.setText(String.format(Locale.ENGLISH, clickedPosition + "/%d", (images.size())));
        fullScreenImageBinding.sliderViewPager.setCurrentItem(clickedPosition - 1);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
