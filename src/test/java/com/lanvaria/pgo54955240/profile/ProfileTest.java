/*
 * Exercises the guest profile area through the ShellScreens rule. GuestProfileActivity shows the
 * stored guest and leads to the update screen, logout, referrals and sharing.
 * UpdateProfileActivity checks and saves details and uploads a picked photo. Outcomes are checked
 * in three places: intents the screens start (through opened and next), the guest details and
 * session the app stored, and files or lists the backend returns. Waits use ShellScreens.awaitMain
 * because backend replies are handled later on the main thread. The referral test registers and
 * signs in new guests through the rule, so its later steps run as the new guest.
 */
package com.lanvaria.pgo54955240.profile;

import static com.lanvaria.pgo54955240.main.ShellScreens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.common.multistatetogglebutton.MultiStateToggleButton;
import com.lanvaria.pgo54955240.main.ShellScreens;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.offers.OffersDetailsActivity;
import com.lanvaria.pgo54955240.referral.ReferralDataActivity;
import com.lanvaria.pgo54955240.splash.SplashActivity;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The guest's profile and its menus, the referrals and sharing the code (two seed guests joined
 * with the seed guest's code PGO1001; a new guest's friend joins with its code), saving the
 * profile, and a new photo uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public ShellScreens shell = new ShellScreens();

    /**
     * The guest details as the app has stored them on the device, read again at each call.
     */
    private static GuestDetails stored() {
        return new GuestDetails().getGuestDetailsInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Starts the profile and waits until ShellScreens reports it loaded, so text checks see the
     * backend's answer.
     */
    private GuestProfileActivity openProfile() {
        GuestProfileActivity profile = shell.start(GuestProfileActivity.class);
        ShellScreens.awaitLoaded(profile);
        return profile;
    }

    @Test
    public void profileShowsTheGuestAndOpensItsMenus() {
        GuestProfileActivity profile = openProfile();
        String screen = ShellScreens.text(profile);
        assertTrue(screen, screen.contains("Asha Verma") && screen.contains("PGO1001"));
        // Menu handlers take the clicked view but are called here with null; opened then asserts
        // which activity the call started.
        profile.redirectToProfile(null);
        opened(profile, UpdateProfileActivity.class);
        profile.redirectToLogout(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The profile finishes once logout completes; waiting on isFinishing keeps the intent and
        // session checks after it.
        ShellScreens.awaitMain(profile::isFinishing);
        opened(profile, SplashActivity.class);
        assertNull(new SessionManager(RuntimeEnvironment.getApplication()).getAccessToken());
    }

    /** A session that the backend has ended signs the guest out and starts again at the splash. */
    @Test
    public void endedSessionStartsAgainAtTheSplash() throws Exception {
        // Logs the session out on the backend directly, so the app still holds its token when the
        // profile starts.
        ShellScreens.call("POST", Constants.getInstance().getLogoutUrl(), "{}");
        GuestProfileActivity profile = shell.start(GuestProfileActivity.class);
        // On startup the screen meets the ended session, finishes and opens the splash, with the
        // token cleared.
        ShellScreens.awaitMain(profile::isFinishing);
        opened(profile, SplashActivity.class);
        assertNull(new SessionManager(RuntimeEnvironment.getApplication()).getAccessToken());
    }

    @Test
    public void referralsAreListedAndTheCodeIsShared() throws Exception {
        // The masters list is stored before the referral screens open.
        ShellScreens.loadMasters();
        GuestProfileActivity profile = openProfile();
        profile.goToReferralData(null);
        Intent intent = opened(profile, ReferralDataActivity.class);
        ReferralDataActivity referrals = shell.start(ReferralDataActivity.class, intent);
        ShellScreens.awaitLoaded(referrals);
        // Two rows: the two seed guests who joined with PGO1001.
        assertEquals(2, ShellScreens.rows(referrals.findViewById(R.id.rvReferrals)));
        String screen = ShellScreens.text(referrals);
        assertTrue(screen, screen.contains("Ravi Kumar") && screen.contains("Neha Gupta"));

        referrals.findViewById(R.id.btnOffers).performClick();
        // next returns the next intent the screen started, here a share chooser.
        Intent chooser = ShellScreens.next(referrals);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent in EXTRA_INTENT. Its text holds the code twice: in
        // the message and as the referrer parameter at the end of the link.
        String shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("my referral code PGO1001") && shared.endsWith("&referrer=PGO1001"));

        // A new guest has no referrals until a friend joins with its code.
        shell.register("9000033301", "Meera Nair", "");
        // From here on the test runs as the new guest.
        shell.signIn("9000033301");
        profile = openProfile();
        profile.goToReferralData(null);
        // With no referrals yet, the same menu opens the offers screen instead of the referral
        // list.
        opened(profile, OffersDetailsActivity.class);
        // Kiran joins with Meera's code, read from the details stored for the signed-in guest.
        shell.register("9000033302", "Kiran Rao", stored().getReferralCode());
        profile = openProfile();
        profile.goToReferralData(null);
        referrals = shell.start(ReferralDataActivity.class, opened(profile, ReferralDataActivity.class));
        ShellScreens.awaitLoaded(referrals);
        assertEquals(1, ShellScreens.rows(referrals.findViewById(R.id.rvReferrals)));
        screen = ShellScreens.text(referrals);
        // The join date is today, written as a two-digit day, a short English month name and a
        // four-digit year whatever the JVM's default locale is.
        assertTrue(screen, screen.contains("Kiran Rao") && screen.contains(LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH))));
    }

    @Test
    public void savedDetailsAreWhatTheProfileShowsNext() {
        UpdateProfileActivity update = shell.start(UpdateProfileActivity.class);
        EditText name = update.findViewById(R.id.etName);
        // A digit and a mark in the name fail the check, which sets an error on the field.
        name.setText("4sha!");
        update.findViewById(R.id.btnUpdate).performClick();
        assertNotNull(name.getError());

        name.setText("Asha Rao");
        ((EditText) update.findViewById(R.id.etEmail)).setText("asha.rao@example.com");
        ((EditText) update.findViewById(R.id.etDob)).setText("14-3-1995");
        ((MultiStateToggleButton) update.findViewById(R.id.multiBtnGender)).setValue(1);
        update.findViewById(R.id.btnUpdate).performClick();
        // The save finishes later on the main thread; the stored name changing marks it done.
        ShellScreens.awaitMain(() -> "Asha Rao".equals(stored().getName()));
        assertEquals("Your profile is updated.", ShadowToast.getTextOfLatestToast());
        assertEquals("F", stored().getGender());
        // The date of birth is stored as typed, without leading zeros added.
        assertEquals("14-3-1995", stored().getDob());

        String screen = ShellScreens.text(openProfile());
        assertTrue(screen, screen.contains("Asha Rao") && screen.contains("asha.rao@example.com"));
    }

    @Test
    public void photoFromTheGalleryIsUploaded() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        // Writes a seven-byte file as the photo; the final check expects the same count back from
        // the uploaded copy.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // The permission is granted up front, so opening the gallery needs no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        UpdateProfileActivity update = shell.start(UpdateProfileActivity.class);
        update.findViewById(R.id.cvEditPic).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent gallery = shadowOf(update).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());

        // Returns the file's Uri as the gallery's result to the request it started.
        shadowOf(update).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The stored large picture changes to an http URL once the upload reply is saved.
        ShellScreens.awaitMain(() -> stored().getProfilePictures().getLarge().startsWith("http"));
        assertEquals("Your profile picture is updated.", ShadowToast.getTextOfLatestToast());
        // Downloads the uploaded file from its stored URL; 7 bytes means the whole file arrived.
        try (InputStream in = new URL(stored().getProfilePictures().getLarge()).openStream()) {
            assertEquals(7, in.readAllBytes().length);
        }
    }
}
