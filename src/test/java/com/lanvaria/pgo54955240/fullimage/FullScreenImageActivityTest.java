/*
 * Starts FullScreenImageActivity with a parcelable image list, parsed from JSON by Gson, in the
 * two modes that request_type selects: property images and room images. Each test initialises
 * FirebaseApp before building the activity. The position counter and image tag are then read from
 * the screen's text through shown.
 */
package com.lanvaria.pgo54955240.fullimage;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.viewproperty.model.PropertyImage;
import com.lanvaria.pgo54955240.viewproperty.model.RoomImages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The full-screen image pager as the property and cloud-stay screens open it.
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenImageActivityTest {

    /**
     * Idling the main looper for 50 ms lets posted page updates run before the texts are
     * collected.
     */
    private static String shown(FullScreenImageActivity activity) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return TestBackend.screenText(activity.getWindow().getDecorView());
    }

    @Test
    public void propertyImagesOpenAtTheTappedImageAndFollowTheSwipes() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        ArrayList<PropertyImage> images = new Gson().fromJson("[{\"large\":\"https://example.com/1.jpg\",\"image_tag\":\"Front view\"},"
                + "{\"large\":\"https://example.com/2.jpg\",\"image_tag\":\"Single room\"},{\"large\":\"https://example.com/3.jpg\",\"image_tag\":\"Dining hall\"}]",
                new TypeToken<ArrayList<PropertyImage>>() { }.getType());
        // A clicked_position of 2 opens the second image, shown as 2/3 with Single room. The extra
        // counts from one, while the pager's index counts from zero.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenImageActivity.class)
                .putExtra("request_type", "property_images").putParcelableArrayListExtra("property_images", images)
                .putExtra("clicked_position", 2);
        FullScreenImageActivity activity = Robolectric.buildActivity(FullScreenImageActivity.class, intent).setup().get();
        String first = shown(activity);
        assertTrue(first, first.contains("2/3") && first.contains("Single room"));

        ((ViewPager) activity.findViewById(R.id.sliderViewPager)).setCurrentItem(2);
        // setCurrentItem(2) is the zero-based index of the third image, so the counter now reads
        // 3/3 with Dining hall.
        String swiped = shown(activity);
        assertTrue(swiped, swiped.contains("3/3") && swiped.contains("Dining hall"));
    }

    @Test
    public void roomImagesOpenAtTheFirstImage() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        ArrayList<RoomImages> images = new Gson().fromJson("[{\"room_image_url\":\"https://example.com/r1.jpg\",\"image_tag\":\"Twin room\"},"
                + "{\"room_image_url\":\"https://example.com/r2.jpg\",\"image_tag\":\"Bathroom\"}]", new TypeToken<ArrayList<RoomImages>>() { }.getType());
        // No clicked_position is given for room images, and the screen opens at the first one, 1/2
        // with Twin room.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenImageActivity.class)
                .putExtra("request_type", "room_images").putParcelableArrayListExtra("room_images", images);
        String shown = shown(Robolectric.buildActivity(FullScreenImageActivity.class, intent).setup().get());
        assertTrue(shown, shown.contains("1/2") && shown.contains("Twin room"));
    }
}
