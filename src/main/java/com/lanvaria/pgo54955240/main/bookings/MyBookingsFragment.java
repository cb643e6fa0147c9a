/*
 * Shows the signed-in guest's bookings and keeps them current. Fetches go through
 * MyBookingsViewModel, and results come back through two LiveData observers: one fills the list or
 * shows an empty state, the other saves or clears the guest session. A reload is triggered by
 * pull-to-refresh, by a result from the booking details screen, and by EventBus events for a new
 * booking or a matching push message. Each reload shows the loading layout first, and the bookings
 * observer hides it again.
 */
package com.lanvaria.pgo54955240.main.bookings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.booknow.model.BookingStatusModel;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.RecyclerItemClickListener;
import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.databinding.FragmentMyBookingsBinding;
import com.lanvaria.pgo54955240.firebase.PushMessageModel;
import com.lanvaria.pgo54955240.main.bookings.model.MyBookingsModel;
import com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel;
import com.lanvaria.pgo54955240.splash.model.VerifiedUserModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyBookingsFragment extends Fragment {

    private FragmentMyBookingsBinding myBookingsBinding;
    private MyBookingsViewModel myBookingsViewModel;
    /**
     * Holds the latest response so the tap handler can turn a row position into a booking id.
     */
    private MyBookingsModel myBookingsModel;
    private ActivityResultLauncher bookingsFragmentActivityLauncher;
    /**
     * Set true in onResume and false in onPause, so push messages only trigger a reload while the
     * fragment is in the foreground.
     */
    private boolean isFragmentVisible;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ViewModel is scoped to this fragment and survives configuration changes, which keeps
        // its LiveData and any request still in flight.
        myBookingsViewModel = new ViewModelProvider(this).get(MyBookingsViewModel.class);
        myBookingsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_bookings,container,false);
        return myBookingsBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loader stays visible until the bookings observer receives a response.
        myBookingsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        myBookingsViewModel.getMyBookings();

        myBookingsViewModel.getMyBookingsLiveData().observe(getViewLifecycleOwner(), new Observer<MyBookingsModel>() {
            @Override
            public void onChanged(MyBookingsModel myBookings) {
                myBookingsModel = myBookings;
                myBookingsBinding.refreshLayout.setRefreshing(false);
                myBookingsBinding.layoutLoading.getRoot().setVisibility(View.GONE);

                // Only response code 1 changes the list. Any other code just hides the loader and
                // stops the refresh spinner, and the previous content stays on screen.
                if(myBookingsModel.getResponseCode() == 1) {
                    // With an empty list, the adapter is removed and the server's message is shown
                    // as HTML, together with a button that starts a booking.
                    if(myBookingsModel.getMyBookingsList().size() == 0){
                        myBookingsBinding.rvMyBookings.setAdapter(null);
                        myBookingsBinding.tvNoBookings.setText(Html.fromHtml(myBookingsModel.getMessage()));
                        myBookingsBinding.tvNoBookings.setVisibility(View.VISIBLE);
                        myBookingsBinding.btnStartBooking.setVisibility(View.VISIBLE);
                    } else {
                        myBookingsBinding.tvNoBookings.setVisibility(View.GONE);
                        myBookingsBinding.btnStartBooking.setVisibility(View.GONE);
                        // A new adapter is built on each response, so the list always reflects the
                        // newest data.
                        myBookingsBinding.rvMyBookings.setAdapter(new MyBookingsAdapter(myBookingsModel.getMyBookingsList()));
                        myBookingsBinding.rvMyBookings.setLayoutManager(new LinearLayoutManager(getActivity()));

                        myBookingsBinding.rvMyBookings.addOnItemTouchListener(new RecyclerItemClickListener(
                                        getActivity(),
                                        myBookingsBinding.rvMyBookings,
                                        new RecyclerItemClickListener.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                Intent showBookingIntent = new Intent(getActivity(), ShowBookingDetailsActivity.class);
                                                // The booking id of the tapped row is passed to the
                                                // details screen. Its result comes back through the
                                                // launcher registered below, which is assigned
                                                // before any row can be tapped, because the observer
                                                // only delivers once the view is started.
                                                showBookingIntent.putExtra("booking_id", ((SingleBookingModel) myBookingsModel.getMyBookingsList().get(position)).getId());
                                                bookingsFragmentActivityLauncher.launch(showBookingIntent);
                                            }

                                            @Override
                                            public void onLongItemClick(View view, int position) {

                                            }
                                        }
                                )
                        );

                        myBookingsBinding.rvMyBookings.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                                // Pull-to-refresh is allowed only while the first row is at the
                                // top. For example, if row 3 is the first one visible, refresh is
                                // disabled, so a downward drag scrolls the list instead.
                                myBookingsBinding.refreshLayout.setEnabled(linearLayoutManager.findFirstVisibleItemPosition() == 0);
                            }
                        });

                        myBookingsBinding.refreshLayout.setColorSchemeResources(R.color.pgo_color_primary, R.color.pgo_color_accent);
                        // The refresh listener is only set up once a non-empty list has loaded.
                        myBookingsBinding.refreshLayout.setOnRefreshListener(() -> myBookingsViewModel.getMyBookings());
                    }
                }
            }
        });

        myBookingsViewModel.getVerifiedUserLiveData().observe(getViewLifecycleOwner(), new Observer<VerifiedUserModel>() {
            @Override
            public void onChanged(VerifiedUserModel verifiedUserModel) {

                // Code 1 saves the guest details as JSON in the session. Code 0 clears the
                // session. Any other code leaves the session unchanged.
                if(verifiedUserModel.getResponseCode() == 1){
                    SessionManager sessionManager = new SessionManager(getActivity());
                    Gson gson = new Gson();
                    sessionManager.storeGuestDetails(gson.toJson(verifiedUserModel.getGuestDetails()));
                } else if(verifiedUserModel.getResponseCode() == 0){
                    SessionManager sessionManager = new SessionManager(getActivity());
                    sessionManager.clearSession();
                }
            }
        });

        // Must be registered before the fragment reaches STARTED, and onViewCreated runs before
        // that.
        bookingsFragmentActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

            if(result.getResultCode() == Activity.RESULT_OK && result.getData() != null){
                // The details screen must report request_type BOOKING_DETAILS_CALLBACK for the
                // fragment to reload.
                if(result.getData().getStringExtra("request_type").equalsIgnoreCase("BOOKING_DETAILS_CALLBACK")){
                    myBookingsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                    myBookingsViewModel.getMyBookings();
                    myBookingsViewModel.getGuestDetails();
                    // After reloading bookings and guest details, a sticky event carries the
                    // returned booking and property ids for the bookings tab. Because it is
                    // sticky, a subscriber that registers later still receives it.
                    EventBus.getDefault().postSticky(new PGOActivity.ChangeTabPosition("BOOKINGS",true, result.getData().getStringExtra("booking_id"), result.getData().getStringExtra("property_id")));
                }
            }
        });

        // A sticky event asks for the home tab, with no booking or property id.
        myBookingsBinding.btnStartBooking.setOnClickListener(v -> EventBus.getDefault().postSticky(new PGOActivity.ChangeTabPosition("HOME", false, null, null)));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // EventBus registration is paired with unregistering in onDetach, so the @Subscribe
        // methods below receive events only while the fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onNewBooking(BookingStatusModel bookingStatusModel){
        // Only a response code of 1 reloads bookings and guest details.
        if(bookingStatusModel.getResponseCode() == 1){
            myBookingsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
            myBookingsViewModel.getMyBookings();
            myBookingsViewModel.getGuestDetails();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isFragmentVisible = true;
    }

    @Subscribe
    public void onPushNotificationReceived(PushMessageModel pushMessageModel){
        // Only booking, wallet and prime_membership notifications, compared case-insensitively,
        // trigger a reload, and only while the fragment is resumed.
        if((pushMessageModel.getNotificationType().equalsIgnoreCase("booking") || pushMessageModel.getNotificationType().equalsIgnoreCase("wallet") || pushMessageModel.getNotificationType().equalsIgnoreCase("prime_membership")) && isFragmentVisible){
            try {
                // EventBus delivers on the thread that posted the event, so the view change is
                // sent to the UI thread.
                requireActivity().runOnUiThread(() -> myBookingsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE));
            }catch (Exception e){
                e.printStackTrace();
            }

            // This is a separate try block, so the reload still runs even if showing the loader
            // threw.
            try {
                myBookingsViewModel.getMyBookings();
                myBookingsViewModel.getGuestDetails();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
