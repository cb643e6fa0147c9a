/*
 * Collects the address part of a rental ad by filling in the model that arrives as the
 * "rental_ad_details" parcelable argument and binding it to the layout. The continue button checks
 * address line one, address line two and the city, in that order. When all three are filled, it
 * copies the address fields into the same model and hands it to the host activity through
 * RentalClickInterface. onAttach must have stored that host before any click, because the click
 * handler calls it without a check.
 */
package com.lanvaria.pgo54955240.rentalad.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.FragmentRentalAddressBinding;
import com.lanvaria.pgo54955240.rentalad.RentalClickInterface;
import com.lanvaria.pgo54955240.rentalad.model.RentalAdModel;

public class RentalAddressFragment extends Fragment {
    FragmentRentalAddressBinding rentalAddressBinding;
    private final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    RentalClickInterface rentalClickInterface;
    private RentalAdModel rentalAdModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rentalAddressBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rental_address, container, false);
        // getArguments() is used without a null check, so the fragment must always be created with
        // a Bundle that holds the model under this key.
        rentalAdModel = getArguments().getParcelable("rental_ad_details");
        return rentalAddressBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rentalAddressBinding.setRentalAd(rentalAdModel);
        // The city field is switched on only when the model has no master city name (null or zero
        // length); otherwise it keeps whatever enabled state the layout gives it.
        if (rentalAdModel.getMasterCityName() == null || rentalAdModel.getMasterCityName().length() < 1)
            rentalAddressBinding.etRentalCity.setEnabled(true);

        rentalAddressBinding.btnContinueToPropType.setOnClickListener(view1 -> {
            // The checks stop at the first empty field, so each click shows at most one error,
            // taken from the remote config key "invalid_field", and moves focus there.
            if (TextUtils.isEmpty(rentalAddressBinding.etAddressOne.getText())) {
                rentalAddressBinding.etAddressOne.setError(firebaseRemoteConfig.getString("invalid_field"));
                rentalAddressBinding.etAddressOne.requestFocus();
            } else if (TextUtils.isEmpty(rentalAddressBinding.etAddressTwo.getText())) {
                rentalAddressBinding.etAddressTwo.setError(firebaseRemoteConfig.getString("invalid_field"));
                rentalAddressBinding.etAddressTwo.requestFocus();
            } else if (TextUtils.isEmpty(rentalAddressBinding.etRentalCity.getText())) {
                rentalAddressBinding.etRentalCity.setError(firebaseRemoteConfig.getString("invalid_field"));
                rentalAddressBinding.etRentalCity.requestFocus();
            } else {
                rentalAdModel.setAddress1(rentalAddressBinding.etAddressOne.getText().toString());
                rentalAdModel.setAddress2(rentalAddressBinding.etAddressTwo.getText().toString());
                // Address three and the landmark are not validated, so they are copied even when
                // empty.
                rentalAdModel.setAddress3(rentalAddressBinding.etAddressThree.getText().toString());
                rentalAdModel.setLandmark(rentalAddressBinding.etRentalLandmark.getText().toString());

                // This step passes true as the second argument, while the property type step
                // passes false.
                rentalClickInterface.onContinueClicked(rentalAdModel, true);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host activity doubles as the listener; a host that does not implement the
            // interface fails here, with its own name in the message, instead of later on a click.
            rentalClickInterface = (RentalClickInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement RentalClickInterface");
        }
    }
}
