package com.lanvaria.pgo54955240.rentalad;

import android.view.View;

import com.lanvaria.pgo54955240.rentalad.model.RentalAdModel;

/**
 * Told by the rental ad screens' parts what the user did: which view of which plan row was tapped,
 * and when a form step hands on its ad (to the next step, or to be submitted).
 */
public interface RentalClickInterface {

    void onViewClicked(View view, int position);

    void onContinueClicked(RentalAdModel rentalAdModel, boolean moveToPropertyType);
}
