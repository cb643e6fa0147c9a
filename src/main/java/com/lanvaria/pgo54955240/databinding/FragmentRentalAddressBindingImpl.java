/*
 * Binds the five text fields of the address step to a RentalAdModel and writes the city back when
 * it is edited. setRentalAd stores the model and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings copies the five model strings into the fields whenever either bit is set. It
 * attaches the city's text watcher only on a full invalidate, which the constructor triggers once.
 * No layout field is observed, so onFieldChange never asks for a rebind.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvaria.pgo54955240.R;

/**
 * Fills the address step from a RentalAdModel. The city is bound both ways: a city typed into
 * the field is written back into the model.
 */
public class FragmentRentalAddressBindingImpl extends FragmentRentalAddressBinding {

    /**
     * This layout has no include, so the mapping pass binds none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the button is found by id, at slot 6; the bound fields in slots 1 to 5 have no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnContinueToPropType, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse binding: text typed into the view is written back into rentalAd.
    private androidx.databinding.InverseBindingListener etRentalCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each change to the city text once setTextWatcher has attached this listener;
        // with no model set, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of rentalAd.masterCityName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etRentalCity);
            // Reads the field once into a local, so the null check and the write use the same
            // model even if setRentalAd replaces it meanwhile.
            com.lanvaria.pgo54955240.rentalad.model.RentalAdModel rentalAd = mRentalAd;
            if (rentalAd != null) {
                rentalAd.setMasterCityName(callbackArg_0);
            }
        }
    };

    public FragmentRentalAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once into seven slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRentalAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: changes inside the model are not tracked, so only
        // setRentalAd or invalidateAll refresh the fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        // Clears the tags the mapping pass read on the five bound fields and, below, on the root
        // ScrollView.
        this.etAddressOne.setTag(null);
        this.etAddressThree.setTag(null);
        this.etAddressTwo.setTag(null);
        this.etRentalCity.setTag(null);
        this.etRentalLandmark.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass both fills the fields and attaches the city
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone stands for a full rebind and replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is rentalAd's property id; any other id returns false.
        if (48 == variableId) {
            setRentalAd((com.lanvaria.pgo54955240.rentalad.model.RentalAdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRentalAd(@Nullable com.lanvaria.pgo54955240.rentalad.model.RentalAdModel RentalAd) {
        this.mRentalAd = RentalAd;
        synchronized(this) {
            // Bit 0x1 refreshes the texts but leaves the watcher alone, since it stays attached
            // from the first full pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 48 changed before the rebind is scheduled.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing ever reports a change this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rentalAdAddress1 = null;
        java.lang.String rentalAdAddress2 = null;
        java.lang.String rentalAdAddress3 = null;
        java.lang.String rentalAdMasterCityName = null;
        java.lang.String rentalAdLandmark = null;
        com.lanvaria.pgo54955240.rentalad.model.RentalAdModel rentalAd = mRentalAd;

        // 0x3 covers both a new model (0x1) and a full invalidate (0x2). For example, after
        // setRentalAd the flags are 0x1, and 0x1 & 0x3 = 0x1, so the five strings are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, and the fields below are set to null
                // text.
                if (rentalAd != null) {
                    // read rentalAd.address1
                    rentalAdAddress1 = rentalAd.getAddress1();
                    // read rentalAd.address2
                    rentalAdAddress2 = rentalAd.getAddress2();
                    // read rentalAd.address3
                    rentalAdAddress3 = rentalAd.getAddress3();
                    // read rentalAd.masterCityName
                    rentalAdMasterCityName = rentalAd.getMasterCityName();
                    // read rentalAd.landmark
                    rentalAdLandmark = rentalAd.getLandmark();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each field shows the model's value as read above; only the city is also written
            // back, through the listener.
            TextViewBindingAdapter.setText(this.etAddressOne, rentalAdAddress1);
            TextViewBindingAdapter.setText(this.etAddressTwo, rentalAdAddress2);
            TextViewBindingAdapter.setText(this.etAddressThree, rentalAdAddress3);
            TextViewBindingAdapter.setText(this.etRentalCity, rentalAdMasterCityName);
            TextViewBindingAdapter.setText(this.etRentalLandmark, rentalAdLandmark);
        }
        // Example: flags of 0x1 give 0x1 & 0x2 = 0, so a new model does not attach the watcher
        // again; only flags that hold 0x2 attach it.
        if ((dirtyFlags & 0x2L) != 0) {

            // The three hook arguments are null and only the inverse listener is passed, so each
            // edit of the city reaches onChange above.
            TextViewBindingAdapter.setTextWatcher(this.etRentalCity, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRentalCityandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rentalAd
        flag 1 (0x2L): null
    flag mapping end*/
}
