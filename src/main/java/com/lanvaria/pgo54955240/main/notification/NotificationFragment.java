/*
 * Shows the user's notifications in a pull-to-refresh list and opens a screen that matches the
 * type of a tapped notification. The view model starts loading as soon as it is created, and the
 * fragment shows a loading overlay until the first result arrives through the view model's live
 * data. Each result hides the overlay and stops the refresh spinner. A response code of 1 with a
 * total count above zero fills the list and installs the scroll, refresh and tap handlers, and any
 * other non-null result shows a no-content message. A pull to refresh asks the view model to fetch
 * again, and the new result comes back through the same observer.
 */
package com.lanvaria.pgo54955240.main.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.RecyclerItemClickListener;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.databinding.FragmentNotificationBinding;
import com.lanvaria.pgo54955240.main.bookings.ShowBookingDetailsActivity;
import com.lanvaria.pgo54955240.offers.OffersDetailsActivity;
import com.lanvaria.pgo54955240.prime.PgoPrimeActivity;
import com.lanvaria.pgo54955240.promocoupons.BuyPromoCouponsActivity;
import com.lanvaria.pgo54955240.results.ResultActivity;
import com.lanvaria.pgo54955240.viewproperty.ViewPropertyDetailsActivity;
import com.lanvaria.pgo54955240.visits.PropertyVisitsActivity;

import org.greenrobot.eventbus.EventBus;

public class NotificationFragment extends Fragment {

    FragmentNotificationBinding notificationBinding;
    NotificationViewModel notificationViewModel;
    /**
     * The tap listener attached to the list for the latest result, kept so that the next result
     * can remove it before attaching its own.
     */
    private RecyclerItemClickListener itemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view model is scoped to this fragment, so it is kept across configuration changes
        // and view rebuilds, along with any fetch it has already started.
        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        notificationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        // The overlay stays visible until the observer receives a result, and that result may be
        // null after a failed request.
        notificationBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        return notificationBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view's lifecycle stops delivery once the view is destroyed. A later
        // view's observer receives the latest stored result at once, so the list is rebuilt
        // without a new request.
        notificationViewModel.getNotificationLiveData().observe(getViewLifecycleOwner(), new Observer<NotificationModel>() {
            @Override
            public void onChanged(final NotificationModel notificationModel) {
                // Both indicators are reset before the null check, so a null result from a failed
                // request still clears them.
                notificationBinding.refreshLayout.setRefreshing(false);
                notificationBinding.layoutLoading.getRoot().setVisibility(View.GONE);
                if (notificationModel != null) {
                    // For example, response code 1 with total count 3 fills the list, while
                    // response code 1 with total count 0, or any other code, goes to the
                    // no-content branch.
                    if (notificationModel.getResponseCode() == 1 && notificationModel.getTotalCount() > 0) {
                        notificationBinding.tvNoContent.setVisibility(View.GONE);
                        notificationBinding.rvNotifications.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // Each result gets a new adapter over its own message list, and the old
                        // adapter is not updated.
                        notificationBinding.rvNotifications.setAdapter(new NotificationsAdapter(notificationModel.getNotificationMessages()));

                        notificationBinding.rvNotifications.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                // Pull-to-refresh is enabled only while row 0 is the first visible
                                // row. With row 4 at the top it is disabled, so a downward drag
                                // scrolls the list back up instead of starting a refresh.
                                notificationBinding.refreshLayout.setEnabled(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0);
                            }
                        });

                        notificationBinding.refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
                        // Shows the overlay again and refetches. The observer above hides the
                        // overlay when the result, or null on failure, arrives.
                        notificationBinding.refreshLayout.setOnRefreshListener(() -> {
                            notificationBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                            notificationViewModel.getNotifications();
                        });

                        // If the previous listener were not removed, every refresh would add
                        // another one, and a single tap would run the click handling once per
                        // listener.
                        if (itemClickListener != null) {
                            notificationBinding.rvNotifications.removeOnItemTouchListener(itemClickListener);
                        }
                        itemClickListener = new RecyclerItemClickListener(getActivity(), notificationBinding.rvNotifications, new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                // The position indexes the list that the adapter was last given.
                                NotificationModel notificationsModel = notificationModel;

                                // Every tapped message whose type is not "for_guest" (compared
                                // without regard to case) is reported to the server as clicked,
                                // whether or not a branch below handles its type.
                                if (!notificationsModel.getNotificationMessages().get(position).getMessageType().equalsIgnoreCase("for_guest")) {
                                    notificationViewModel.pgoMessagesClicked(String.valueOf(notificationsModel.getNotificationMessages().get(position).getId()));
                                }

                                // The type checks run in order and at most one branch runs. A
                                // "booking" or "web_url" message with an empty id or URL matches
                                // none of the later types and opens nothing. For example, type
                                // "BOOKING" with booking id "B7" opens the booking screen with the
                                // extra booking_id set to "B7".
                                if (notificationsModel.getNotificationMessages().get(position).getMessageType().equalsIgnoreCase("booking")
                                        && notificationsModel.getNotificationMessages().get(position).getBookingId().length() >= 1) {
                                    Intent intent = new Intent(getActivity(), ShowBookingDetailsActivity.class);
                                    intent.putExtra("booking_id", notificationsModel.getNotificationMessages().get(position).getBookingId());
                                    startActivity(intent);
                                } else if (notificationsModel.getNotificationMessages().get(position).getMessageType()
                                        .equalsIgnoreCase("property")) {
                                    Intent intent = new Intent(getActivity(), ViewPropertyDetailsActivity.class);
                                    intent.putExtra("property_id", notificationsModel.getNotificationMessages().get(position).getPropertyId());
                                    startActivity(intent);
                                } else if (notificationsModel.getNotificationMessages().get(position).getMessageType()
                                        .equalsIgnoreCase("wallet")) {

                                    // Posted as a sticky event, so the event bus holds the tab
                                    // change and also delivers it to a subscriber that registers
                                    // after this call.
                                    PGOActivity.ChangeTabPosition changeTabPosition = new PGOActivity.ChangeTabPosition("WALLET", false, null, null);
                                    EventBus.getDefault().postSticky(changeTabPosition);

                                } else if (notificationsModel.getNotificationMessages().get(position).getMessageType()
                                        .equalsIgnoreCase("web_url") && notificationsModel.getNotificationMessages().get(position).getWebUrl().length() >= 1) {

                                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                    intent.putExtra("url", notificationsModel.getNotificationMessages().get(position).getWebUrl());
                                    intent.putExtra("title", notificationsModel.getNotificationMessages().get(position).getWebUrlTitle());
                                    startActivity(intent);

                                } else if (notificationsModel.getNotificationMessages().get(position).getMessageType()
                                        .equalsIgnoreCase("referral") || notificationsModel.getNotificationMessages().get(position).getMessageType()
                                        .equalsIgnoreCase("joining_offer")) {


                                    // Referral and joining offer messages both open the same offer
                                    // detail screen, with the message's offer object as the
                                    // "offer" extra.
                                    Intent intent = new Intent(getActivity(), OffersDetailsActivity.class);
                                    intent.putExtra("offer", notificationsModel.getNotificationMessages().get(position).getGuestOffersModel());
                                    startActivity(intent);


                                } else if (notificationsModel.getNotificationMessages().get(position).getMessageType()
                                        .equalsIgnoreCase("prime_membership")) {
                                    Intent intent = new Intent(getActivity(), PgoPrimeActivity.class);
                                    startActivity(intent);
                                } else if (notificationsModel.getNotificationMessages().get(position).getMessageType()
                                        .equalsIgnoreCase("promo_coupons")) {
                                    Intent intent = new Intent(getActivity(), BuyPromoCouponsActivity.class);
                                    startActivity(intent);
                                } else if (notificationsModel.getNotificationMessages().get(position).getMessageType()
                                        .equalsIgnoreCase("properties_list")) {
                                    Intent intent = new Intent(getActivity(), ResultActivity.class);
                                    intent.putExtra("query", notificationsModel.getNotificationMessages().get(position).getQueryModel());
                                    startActivity(intent);
                                } else if (notificationsModel.getNotificationMessages().get(position).getMessageType()
                                        .equalsIgnoreCase("schedule_visit")) {
                                    Intent intent = new Intent(getActivity(), PropertyVisitsActivity.class);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onLongItemClick(View view, int position) {
                            }
                        });
                        // The listener is attached only here, after any earlier one was removed
                        // above.
                        notificationBinding.rvNotifications.addOnItemTouchListener(itemClickListener);
                    } else {
                        // Reached when the response code is not 1 or the total count is zero or
                        // less. The text comes from the Remote Config value "no_notifications".
                        notificationBinding.tvNoContent.setVisibility(View.VISIBLE);
                        notificationBinding.tvNoContent.setText(FirebaseRemoteConfig.getInstance().getString("no_notifications"));
                    }
                }
            }
        });
    }
}
