/*
 * Abstract base for the booking-details screen. It holds every view as a final field, the loading
 * screen as a nested binding, and a SingleBookingModel field that only subclasses reach, set
 * through the abstract setMyBookings. The views are set once by the constructor, which takes them
 * in alphabetical order of field name. The model is not a constructor argument and is supplied
 * afterwards.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvaria.pgo54955240.common.PGOTextView;
import com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel;

/**
 * Holds the views of the booking-details screen, its loading screen and the bound
 * SingleBookingModel.
 */
public abstract class ActivityShowBookingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout corShowBookingDetails;

  @NonNull
  public final CardView cvActions;

  @NonNull
  public final CardView cvRefund;

  @NonNull
  public final FloatingActionButton fabExtend;

  @NonNull
  public final FloatingActionButton fabRebook;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final LinearLayout layoutCancelBooking;

  @NonNull
  public final LinearLayout layoutGuestPayments;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final LinearLayout layoutIrrelevant;

  /**
   * A nested binding for the included loading screen, not a View; its views are reached through
   * this object.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final LinearLayout layoutRefund;

  @NonNull
  public final RelativeLayout rlReceipt;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvAdditionalInfoTitle;

  @NonNull
  public final TextView tvBookingStatus;

  @NonNull
  public final TextView tvCancelBooking;

  @NonNull
  public final TextView tvGuestPayments;

  @NonNull
  public final TextView tvLeaveLicence;

  @NonNull
  public final TextView tvMarkIrrelevant;

  @NonNull
  public final TextView tvOpenMap;

  @NonNull
  public final TextView tvPaymentStatusInfo;

  @NonNull
  public final TextView tvPaymentStatusInfoTitle;

  @NonNull
  public final TextView tvPropAddress;

  @NonNull
  public final TextView tvPropName;

  /**
   * The only field of the app's own PGOTextView type; every other text field here is a plain
   * TextView.
   */
  @NonNull
  public final PGOTextView tvRefundNow;

  @Bindable
  protected SingleBookingModel mMyBookings;

  /**
   * Parameters follow alphabetical field order. Twelve of them are TextViews and five are
   * LinearLayouts, so swapping two of the same type still compiles and silently crosses which view
   * each name points at.
   */
  protected ActivityShowBookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout corShowBookingDetails,
      CardView cvActions,
      CardView cvRefund,
      FloatingActionButton fabExtend,
      FloatingActionButton fabRebook,
      ImageView ivReceipt,
      LinearLayout layoutCancelBooking,
      LinearLayout layoutGuestPayments,
      LinearLayout layoutHelp,
      LinearLayout layoutIrrelevant,
      LoadingScreenBinding layoutLoading,
      LinearLayout layoutRefund,
      RelativeLayout rlReceipt,
      TextView tvAdditionalInfo,
      TextView tvAdditionalInfoTitle,
      TextView tvBookingStatus,
      TextView tvCancelBooking,
      TextView tvGuestPayments,
      TextView tvLeaveLicence,
      TextView tvMarkIrrelevant,
      TextView tvOpenMap,
      TextView tvPaymentStatusInfo,
      TextView tvPaymentStatusInfoTitle,
      TextView tvPropAddress,
      TextView tvPropName,
      PGOTextView tvRefundNow) {
    // mMyBookings is not assigned here, so it stays null until setMyBookings is called.
    super(_bindingComponent, _root, _localFieldCount);
    this.corShowBookingDetails = corShowBookingDetails;
    this.cvActions = cvActions;
    this.cvRefund = cvRefund;
    this.fabExtend = fabExtend;
    this.fabRebook = fabRebook;
    this.ivReceipt = ivReceipt;
    this.layoutCancelBooking = layoutCancelBooking;
    this.layoutGuestPayments = layoutGuestPayments;
    this.layoutHelp = layoutHelp;
    this.layoutIrrelevant = layoutIrrelevant;
    this.layoutLoading = layoutLoading;
    this.layoutRefund = layoutRefund;
    this.rlReceipt = rlReceipt;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvAdditionalInfoTitle = tvAdditionalInfoTitle;
    this.tvBookingStatus = tvBookingStatus;
    this.tvCancelBooking = tvCancelBooking;
    this.tvGuestPayments = tvGuestPayments;
    this.tvLeaveLicence = tvLeaveLicence;
    this.tvMarkIrrelevant = tvMarkIrrelevant;
    this.tvOpenMap = tvOpenMap;
    this.tvPaymentStatusInfo = tvPaymentStatusInfo;
    this.tvPaymentStatusInfoTitle = tvPaymentStatusInfoTitle;
    this.tvPropAddress = tvPropAddress;
    this.tvPropName = tvPropName;
    this.tvRefundNow = tvRefundNow;
  }

  /**
   * Abstract here, so the implementing subclass decides how the model is stored and bound; the
   * annotation allows null.
   */
  public abstract void setMyBookings(@Nullable SingleBookingModel myBookings);
}
