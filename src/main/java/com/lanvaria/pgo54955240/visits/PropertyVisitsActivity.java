/*
 * Shows the user's property visits in a list and lets them cancel or reschedule each one through
 * dialogs. onCreate wires three LiveData from PropertyVisitsViewModel: the visit list, the
 * cancellation status and the reschedule response. A successful cancel or reschedule triggers a
 * refetch, and the list observer then rebuilds the adapter from the fresh data. Both dialogs look
 * up the visit by row position in the current value of the visit-list LiveData, so they rely on a
 * list having been delivered. returnResult and the incoming property_id extra are handed back
 * through setResult when the user leaves by back or the up button.
 */
package com.lanvaria.pgo54955240.visits;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.ClickInterface;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityPropertyVisitsBinding;
import com.lanvaria.pgo54955240.feedback.FeedBackStatusModel;
import com.lanvaria.pgo54955240.viewproperty.model.CallNowModel;
import com.lanvaria.pgo54955240.visits.model.CancellationReasonModel;
import com.lanvaria.pgo54955240.visits.model.PropertyVisitModel;
import com.lanvaria.pgo54955240.visits.model.TimeSlotsModel;
import com.lanvaria.pgo54955240.visits.model.VisitDataModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class PropertyVisitsActivity extends PGOActivity implements ClickInterface {
    ActivityPropertyVisitsBinding propertyVisitsBinding;
    PropertyVisitsViewModel propertyVisitsViewModel;
    /**
     * Holds the key of the reason picked in the spinner. "default" is the key of the prompt row
     * that getCancellationReasons puts first, and confirm refuses to send while this is still
     * "default".
     */
    String cancellationReasonId = "default"; // default for first option
    /**
     * Stays 0 until a cancel or reschedule succeeds, then becomes -1. These are the values of
     * RESULT_CANCELED and RESULT_OK, so the caller can tell whether any visit changed.
     */
    int returnResult=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        propertyVisitsBinding = DataBindingUtil.setContentView(this, R.layout.activity_property_visits);
        propertyVisitsViewModel = new ViewModelProvider(this).get(PropertyVisitsViewModel.class);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The overlay stays up until the first visit-list response arrives. The view model starts
        // that fetch in its own constructor.
        propertyVisitsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        propertyVisitsBinding.tvNoContent.setVisibility(View.GONE);
        // This observer also fires after every refetch triggered by a cancel or reschedule. It
        // hides the loading overlay again, as does a failed reschedule response.
        propertyVisitsViewModel.getPropertyVisitModelLiveData().observe(this, data -> {
            PropertyVisitModel propertyVisitModel = (PropertyVisitModel) data;
            propertyVisitsBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            // A response code of 1 means success. Any other code shows the server message and
            // closes the screen.
            if (propertyVisitModel.getResponseCode() == 1) {
                // A non-empty list gets a new adapter. An empty list hides the RecyclerView and
                // shows the no-content text instead.
                if (propertyVisitModel.getVisitData().size() > 0) {
                    propertyVisitsBinding.tvNoContent.setVisibility(View.GONE);
                    setPropertyVisitsView(propertyVisitModel);
                } else {
                    propertyVisitsBinding.rvAllPropertyVisits.setVisibility(View.GONE);
                    propertyVisitsBinding.tvNoContent.setVisibility(View.VISIBLE);
                }
            } else {
                Toast.makeText(PropertyVisitsActivity.this, propertyVisitModel.getMessage(), Toast.LENGTH_LONG).show();
                finish();
            }
        });

        // Any non-null status counts as done, whatever its content. The message is shown, the list
        // is refetched (its observer hides the overlay shown at confirm), and the result is marked
        // changed.
        propertyVisitsViewModel.getCancellationStatusLiveData().observe(this, data -> {
            FeedBackStatusModel status = (FeedBackStatusModel) data;

            if (status != null) {
                Toast.makeText(this, status.getMessage(), Toast.LENGTH_SHORT).show();
                propertyVisitsViewModel.getPropertyVisits();
                returnResult=-1;
            }
        });

        // The view model sets isRequestAVisit to true on every reschedule response, so a code of 1
        // always leads to a refetch.
        propertyVisitsViewModel.getCallNowModelLiveData().observe(this, data -> {
            CallNowModel callNowModel = (CallNowModel) data;
            if (callNowModel.getResponseCode() == 1) {
                Toast.makeText(this, callNowModel.getMessage(), Toast.LENGTH_LONG).show();
                if (callNowModel.isRequestAVisit()) {
                    propertyVisitsViewModel.getPropertyVisits();
                    returnResult=-1;
                }
            } else {
                // On failure no refetch happens, so the overlay shown in sendScheduleAVisitDetails
                // has to be hidden here.
                propertyVisitsBinding.layoutLoading.getRoot().setVisibility(View.GONE);
                Toast.makeText(this, callNowModel.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * A new adapter and layout manager are made on every delivery, so after a refetch the rows are
     * rebuilt from the new list rather than updated in place. The activity is passed as the
     * ClickInterface, so row button taps come back to onViewClicked.
     */
    private void setPropertyVisitsView(PropertyVisitModel propertyVisitModel) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        PropertyVisitsAdapter propertyVisitsAdapter = new PropertyVisitsAdapter(this, propertyVisitModel.getVisitData());
        propertyVisitsBinding.rvAllPropertyVisits.setAdapter(propertyVisitsAdapter);
        propertyVisitsBinding.rvAllPropertyVisits.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onBackPressed() {
        // Echoes the property_id it was launched with, together with returnResult, so the caller
        // knows which property to reload if needed.
        Intent i = new Intent();
        i.putExtra("property_id", getIntent().getStringExtra("property_id"));
        setResult(returnResult, i);
        this.finish();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow returns the same result as back.
        if (item.getItemId() == android.R.id.home) {
            Intent i = new Intent();
            i.putExtra("property_id", getIntent().getStringExtra("property_id"));
            setResult(returnResult, i);
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewClicked(String value, int position) {
        // The adapter sends only "cancel" or "reschedule". Any value other than "cancel" opens the
        // reschedule dialog.
        if(value.equalsIgnoreCase("cancel")){
            cancelPropertyVisit(position);
        } else {
            reschedulePropertyVisit(position);
        }
    }

    /**
     * Builds the cancel dialog: the title comes from the visit's confirm message, and a spinner
     * lists the reasons. Confirm sends the visit id, the chosen reason key and the remarks text.
     * Unlike reschedule, the remarks may be empty.
     */
    private void cancelPropertyVisit(int position) {
        VisitDataModel visitDataModel=(VisitDataModel) ((PropertyVisitModel) propertyVisitsViewModel.getPropertyVisitModelLiveData().getValue()).getVisitData().get(position);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(false);
        View cancelAlertView = LayoutInflater.from(this).inflate(R.layout.cancel_property_visit_alert, null);
        alertDialogBuilder.setView(cancelAlertView);
        alertDialogBuilder.create();

        ((TextView)cancelAlertView.findViewById(R.id.txtTitle)).setText(visitDataModel.getCancelConfirmMessage());

        // The spinner shows the map's values, and a selected position is turned back into a key by
        // getReasonIdByIndex. This works because a LinkedHashMap iterates its keys and values in
        // the same insertion order.
        LinkedHashMap cancellationReasons=getCancellationReasons();
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(PropertyVisitsActivity.this, R.layout.item_spinner_dropdown,
                (String[]) cancellationReasons.values().toArray(new String[cancellationReasons.size()])
        );
        // attaching data adapter to spinner
        ((Spinner)cancelAlertView.findViewById(R.id.cancellationReasons)).setAdapter(dataAdapter);

        ((Spinner)cancelAlertView.findViewById(R.id.cancellationReasons)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Runs on every selection, including the prompt at position 0. For example, with
                // reasons {"1":"Busy","2":"Moved"}, the keys run default, 1, 2. Position 2 gives
                // "2", and position 0 resets the field to "default".
                cancellationReasonId= (String) getReasonIdByIndex(cancellationReasons,position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        AlertDialog cancelAlert=alertDialogBuilder.show();
        cancelAlertView.findViewById(R.id.btnClose).setOnClickListener(view->{
            cancelAlert.dismiss();
        });
        cancelAlertView.findViewById(R.id.btnConfirm).setOnClickListener(v->{
            // The prompt row is still selected. Focus goes to the spinner and the dialog stays
            // open.
            if(cancellationReasonId.equalsIgnoreCase("default")){
                cancelAlertView.findViewById(R.id.cancellationReasons).requestFocus();
                Toast.makeText(this,getString(R.string.select_cancellation_reason),Toast.LENGTH_SHORT).show();
            }else {

                cancelAlert.dismiss();
                propertyVisitsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                // The visit is read from the LiveData again at confirm time. The overlay shown
                // here is hidden when the refetched list arrives.
                propertyVisitsViewModel.sendVisitCancellationRequest(new CancelVisit(((VisitDataModel) ((PropertyVisitModel) propertyVisitsViewModel.getPropertyVisitModelLiveData().getValue()).getVisitData().get(position)).getId(), cancellationReasonId,
                        ((TextInputEditText) cancelAlertView.findViewById(R.id.etRemarks)).getText().toString()));
            }
        });
    }

    /**
     * Serializes the CancellationReasonModel with Gson and walks its top-level JSON fields. Each
     * serialized field name becomes a reason key and its value the label. Null fields are left out
     * by Gson's default serialization, so they never show as reasons. getAsString expects each
     * value to be a primitive.
     */
    private LinkedHashMap getCancellationReasons() {
        JsonElement element2 = JsonParser.parseString(new Gson().toJson(((PropertyVisitModel) propertyVisitsViewModel.getPropertyVisitModelLiveData().getValue()).getCancellationReason(), CancellationReasonModel.class));
        Set<Map.Entry<String, JsonElement>> obj=element2.getAsJsonObject().entrySet();
        LinkedHashMap<String,String> reasonsMap=new LinkedHashMap<>();
        // Inserted first so the prompt is spinner position 0, under the key that confirm checks
        // for.
        reasonsMap.put("default",getString(R.string.select_cancellation_reason));
        for(Map.Entry<String, JsonElement>map:obj){
            reasonsMap.put(map.getKey(),map.getValue().getAsString());
        }
        return reasonsMap;
    }

    /**
     * Builds a key array on each call and picks the entry at the spinner position. The index must
     * be below the map's size.
     */
    public Object getReasonIdByIndex(LinkedHashMap map, int index) {
       return map.keySet().toArray()[index];
    }

    /**
     * Builds the reschedule dialog: a date picker, a multi-choice list of time slots and a remarks
     * field. Confirm checks all three, then sends the request for the visit at this position.
     */
    private void reschedulePropertyVisit(int position) {
        AlertDialog.Builder reScheduleDialogBuilder = new AlertDialog.Builder(this);
        reScheduleDialogBuilder.setCancelable(false);
        View reScheduleView = LayoutInflater.from(this).inflate(R.layout.fragment_schedule_a_visit_layout, null);
        reScheduleDialogBuilder.setView(reScheduleView);
        reScheduleDialogBuilder.create();
        ((TextView) reScheduleView.findViewById(R.id.scheduleAVisitTitle)).setText(((VisitDataModel) ((PropertyVisitModel) propertyVisitsViewModel.getPropertyVisitModelLiveData().getValue()).getVisitData().get(position)).getScheduleAVisitData().getMessage());

        reScheduleView.findViewById(R.id.etContactPreferredDate).setOnClickListener(v -> {
            final Calendar c = Calendar.getInstance();
            // DatePicker months are 0-based, hence the +1. The text has no zero padding, so day 5
            // of month index 2 in year Y becomes "5-3-Y".
            DatePickerDialog datePickerDialog = new DatePickerDialog(PropertyVisitsActivity.this, (view, year, monthOfYear, dayOfMonth) -> {
                ((TextInputEditText) reScheduleView.findViewById(R.id.etContactPreferredDate)).setText(String.format(Locale.ENGLISH, "%d-%d-%d",
                        dayOfMonth, (monthOfYear + 1), year));
                ((TextInputLayout) reScheduleView.findViewById(R.id.hint_edittext_date)).setHint(getString(R.string.date_hint));
                ((TextInputEditText) reScheduleView.findViewById(R.id.etContactPreferredDate)).setError(null);
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            long currentTime = System.currentTimeMillis();
            // The earliest date is now plus 24 hours, so today cannot be picked. The latest date
            // is now plus maxDays days. For example, maxDays 7 adds 7 × 86,400,000 = 604,800,000
            // ms, and the 24L keeps that product in long arithmetic.
            datePickerDialog.getDatePicker().setMinDate(currentTime + (24 * 60 * 60 * 1000));
            datePickerDialog.getDatePicker().setMaxDate(currentTime + (((VisitDataModel) ((PropertyVisitModel) propertyVisitsViewModel.getPropertyVisitModelLiveData().getValue()).getVisitData().get(position)).getScheduleAVisitData().getMaxDays() * 24L * 60 * 60 * 1000));
            datePickerDialog.setCancelable(true);
            datePickerDialog.setTitle("");
            datePickerDialog.show();
        });

        reScheduleView.findViewById(R.id.etPreferredTimeSlots).setOnClickListener(v -> {
            // The slot names, selectedList and checkedItems are created fresh on each tap.
            // Reopening the list therefore starts with nothing checked, even when the field still
            // shows an earlier choice.
            String[] listItems = new String[((VisitDataModel) ((PropertyVisitModel) propertyVisitsViewModel.getPropertyVisitModelLiveData().getValue()).getVisitData().get(position)).getScheduleAVisitData().getTimeSlots().size()];
            ArrayList<Integer> selectedList = new ArrayList<>();

            for (int i = 0; i < ((VisitDataModel) ((PropertyVisitModel) propertyVisitsViewModel.getPropertyVisitModelLiveData().getValue()).getVisitData().get(position)).getScheduleAVisitData().getTimeSlots().size(); i++) {
                listItems[i] = ((TimeSlotsModel) ((VisitDataModel) ((PropertyVisitModel) propertyVisitsViewModel.getPropertyVisitModelLiveData().getValue()).getVisitData().get(position)).getScheduleAVisitData().getTimeSlots().get(i)).getName();
            }
            boolean[] checkedItems = new boolean[listItems.length];
            // Alert Builder class for alert dialog
            AlertDialog.Builder preferredTimeDialog = new AlertDialog.Builder(this);
            // set title for alert dialog
            preferredTimeDialog.setTitle(getString(R.string.select_preferred_time_slots_hint));
            // user can not cancel the dialog by tapping outside the dialog area
            preferredTimeDialog.setCancelable(false);
            // selectedList is kept sorted so the joined text follows slot order, not tap order.
            // Tapping index 2 and then index 0 gives [0, 2].
            preferredTimeDialog.setMultiChoiceItems(listItems, checkedItems, (dialogInterface, index, isChecked) -> {
                if (isChecked) {
                    // adding selected item to array list
                    selectedList.add(index);
                    Collections.sort(selectedList);
                } else {
                    // removing selected item from array list
                    selectedList.remove(Integer.valueOf(index));
                }
            });

            // set action buttonLabel when user clicks ok
            preferredTimeDialog.setPositiveButton("OK", (dialogInterface, i) -> {
                // Joins the chosen names with ", ", so "Morning" and "Evening" give "Morning,
                // Evening". With nothing chosen the field becomes empty, and confirm will reject
                // it.
                StringBuilder builder = new StringBuilder();
                for (int j = 0; j < selectedList.size(); j++) {
                    builder.append(listItems[selectedList.get(j)]);
                    // appending ","
                    if (j != selectedList.size() - 1) {
                        builder.append(", ");
                    }
                }
                ((TextInputEditText) reScheduleView.findViewById(R.id.etPreferredTimeSlots)).setText(builder.toString());
                // The hint switches between the select prompt and the filled label, depending on
                // whether any slot is chosen.
                if (selectedList.size() == 0) {
                    ((TextInputLayout) reScheduleView.findViewById(R.id.hint_edittext_contactPreferedTiming)).setHint(getString(R.string.select_preferred_time_slots_hint));
                } else {
                    ((TextInputLayout) reScheduleView.findViewById(R.id.hint_edittext_contactPreferedTiming)).setHint(getString(R.string.preferred_time_slots_hint));
                    ((TextInputEditText) reScheduleView.findViewById(R.id.etPreferredTimeSlots)).setError(null);
                }
            });
            // set action buttonLabel when user clicks negative / cancel
            preferredTimeDialog.setNegativeButton("Cancel", (dialog, which) -> {
                dialog.dismiss();
            });
            preferredTimeDialog.setNeutralButton("Clear All", (dialog, which) -> {
                // Unchecks every slot, empties selectedList and clears the field. With no slots at
                // all, the loop body never runs.
                for (int j = 0; j < checkedItems.length; j++) {
                    checkedItems[j] = false;
                    // clear all items
                    selectedList.clear();
                    ((TextInputEditText) reScheduleView.findViewById(R.id.etPreferredTimeSlots)).setText("");
                    ((TextInputLayout) reScheduleView.findViewById(R.id.hint_edittext_contactPreferedTiming)).setHint(getString(R.string.select_preferred_time_slots_hint));
                }
            });

            // show alert dialog
            preferredTimeDialog.show();
        });

        // show() returns the dialog that the confirm and close buttons dismiss.
        AlertDialog reShedulePropertyVisitDialog = reScheduleDialogBuilder.show();

        reScheduleView.findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            // Checks date, then slots, then remarks, and marks only the first empty field with an
            // error. The request is sent only when all three are filled.
            if (TextUtils.isEmpty(((TextInputEditText) reScheduleView.findViewById(R.id.etContactPreferredDate)).getText())) {
                ((TextInputEditText) reScheduleView.findViewById(R.id.etContactPreferredDate)).setError(getString(R.string.select_preferred_date_hint));
            } else if (TextUtils.isEmpty(((TextInputEditText) reScheduleView.findViewById(R.id.etPreferredTimeSlots)).getText())) {
                ((TextInputEditText) reScheduleView.findViewById(R.id.etPreferredTimeSlots)).setError(getString(R.string.select_preferred_time_slots_hint));
            } else if (TextUtils.isEmpty(((TextInputEditText) reScheduleView.findViewById(R.id.etRemarks)).getText())) {
                ((TextInputEditText) reScheduleView.findViewById(R.id.etRemarks)).setError(getString(R.string.enter_remarks));
            } else {
                // The visit id is read from the list at confirm time. The dialog closes right
                // after the request is sent.
                sendScheduleAVisitDetails(((VisitDataModel) ((PropertyVisitModel) propertyVisitsViewModel.getPropertyVisitModelLiveData().getValue()).getVisitData().get(position)).getId(),
                        ((TextInputEditText) reScheduleView.findViewById(R.id.etContactPreferredDate)).getText().toString(),
                        ((TextInputEditText) reScheduleView.findViewById(R.id.etPreferredTimeSlots)).getText().toString(),
                        ((TextInputEditText) reScheduleView.findViewById(R.id.etRemarks)).getText().toString());
                reShedulePropertyVisitDialog.dismiss();
            }
        });
        reScheduleView.findViewById(R.id.btnClose).setOnClickListener(v -> {
            reShedulePropertyVisitDialog.dismiss();
        });
    }

    /**
     * Shows the overlay while the request runs. The refetched list hides it on success, and the
     * failure branch of the reschedule observer hides it otherwise.
     */
    private void sendScheduleAVisitDetails(int id, String preferredDate, String preferredTimeSlot, String remarks) {
        propertyVisitsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        propertyVisitsViewModel.sendReScheduleVisitRequest(id, preferredDate, preferredTimeSlot, remarks);
    }

    /**
     * Closes the screen when told of a network error.
     */
    @Override
    public void onNetworkResponseError() {
        this.finish();
    }

    /**
     * The body of the cancellation request, serialized by Gson in the view model, for example
     * {"id":12,"cancelled_reason":"2","cancelled_feedback":"..."}. cancelled_reason carries the
     * reason key, not its label.
     */
    static class CancelVisit {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("cancelled_reason")
        @Expose
        private String cancelledReason;
        @SerializedName("cancelled_feedback")
        @Expose
        private String cancelledFeedback;

        public CancelVisit(int id, String cancelledReason, String cancelledFeedback) {
            this.id = id;
            this.cancelledReason = cancelledReason;
            this.cancelledFeedback = cancelledFeedback;
        }
    }
}
