package com.lanvaria.pgo54955240.offers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the offers screen, which reads its offers from the home preferences.
 */
public class OffersViewModel extends AndroidViewModel {

    public OffersViewModel(@NonNull Application application) {
        super(application);
    }
}
