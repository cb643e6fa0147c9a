/*
 * Fills a property visit card from a VisitDataModel: the property name, the city, and three lines
 * built by putting a string resource before the visit date, the status and the description, each
 * rendered as HTML. btnCancel and btnReschedule are shown according to the model's two flags.
 * setVisitData or setVariable store the model and set dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock on this, reads the model once and
 * writes all seven views.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.visits.model.VisitDataModel;

public class ItemPropertyVisitsBindingImpl extends ItemPropertyVisitsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // includeLayoutActions is found by id at index 8 and handed to the superclass as a
    // LinearLayout; no values are bound to it here.
    sViewsWithIds.put(R.id.includeLayoutActions, 8);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public ItemPropertyVisitsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 9 covers indices 0 to 8: card root 0, text views 1 to 5, btnCancel 6, btnReschedule
    // 7, and the id-mapped layout 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemPropertyVisitsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        );
    this.btnCancel.setTag(null);
    this.btnReschedule.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // The first pass runs with no model, so both buttons start hidden because both flags default
    // to false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending 0x1 with 0x2; either bit in mask 0x3 makes the next pass rewrite
        // every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 61 is the only variable accepted; other ids return false and the model is left as it was.
    if (61 == variableId) {
      setVisitData((VisitDataModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisitData(@Nullable VisitDataModel VisitData) {
    // Written before the dirty bit is set, so the pass that clears the bit sees this model;
    // listeners of id 61 are notified before the rebind is scheduled.
    this.mVisitData = VisitData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change inside the model shows only after setVisitData
    // or invalidateAll is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear in one locked step, so a setter call during the pass leaves a fresh bit for
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String visitDataAcceptedVisitDateTimeMboundView3AndroidStringPropertyDateJavaLangString = null;
    // Read once into a local, so every view in this pass comes from one model.
    com.lanvaria.pgo54955240.visits.model.VisitDataModel visitData = mVisitData;
    int visitDataIsCanCancelVISIBLEGONE = 0;
    java.lang.String visitDataPropertyName = null;
    int visitDataIsCanRescheduleVISIBLEGONE = 0;
    android.text.Spanned htmlFromHtmlMboundView5AndroidStringPropertyDescriptionJavaLangString = null;
    java.lang.String visitDataCityName = null;
    android.text.Spanned htmlFromHtmlMboundView4AndroidStringPropertyStatusJavaLangString = null;
    boolean visitDataIsCanCancel = false;
    java.lang.String visitDataStatus = null;
    java.lang.String mboundView4AndroidStringPropertyStatusJavaLangString = null;
    java.lang.String mboundView5AndroidStringPropertyDescriptionJavaLangString = null;
    android.text.Spanned htmlFromHtmlVisitDataAcceptedVisitDateTimeMboundView3AndroidStringPropertyDateJavaLangString = null;
    boolean visitDataIsCanReschedule = false;
    java.lang.String visitDataAcceptedVisitDateTime = null;
    java.lang.String visitDataDescription = null;

    // Skips all reads and writes unless a new model (0x1) or invalidateAll (0x2) is pending.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves every string null and both flags false.
        if (visitData != null) {
          // read visitData.acceptedVisitDateTime
          visitDataAcceptedVisitDateTime = visitData.getAcceptedVisitDateTime();
          // read visitData.cityName
          visitDataCityName = visitData.getCityName();
          // read visitData.propertyName
          visitDataPropertyName = visitData.getPropertyName();
          // read visitData.canCancel
          visitDataIsCanCancel = visitData.isCanCancel();
          // read visitData.canReschedule
          visitDataIsCanReschedule = visitData.isCanReschedule();
          // read visitData.status
          visitDataStatus = visitData.getStatus();
          // read visitData.description
          visitDataDescription = visitData.getDescription();
        }
      // Bits 0x4/0x8 for cancel and 0x10/0x20 for reschedule mark the branch taken, on the local
      // copy only.
      if((dirtyFlags & 0x3L) != 0) {
        if(visitDataIsCanCancel) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(visitDataIsCanReschedule) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        // read date label + visitData.acceptedVisitDateTime
        visitDataAcceptedVisitDateTimeMboundView3AndroidStringPropertyDateJavaLangString = (mboundView3.getResources().getString(2131952233)) + (visitDataAcceptedVisitDateTime);


        // read visitData.canCancel ? View.VISIBLE : View.GONE
        visitDataIsCanCancelVISIBLEGONE = ((visitDataIsCanCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read visitData.canReschedule ? View.VISIBLE : View.GONE
        visitDataIsCanRescheduleVISIBLEGONE = ((visitDataIsCanReschedule) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


        // read status label + visitData.status
        mboundView4AndroidStringPropertyStatusJavaLangString = (mboundView4.getResources().getString(2131952234)) + (visitDataStatus);


        // read description label + visitData.description
        mboundView5AndroidStringPropertyDescriptionJavaLangString = (mboundView5.getResources().getString(2131951786)) + (visitDataDescription);
        // read Html.fromHtml(status label + visitData.status)
        htmlFromHtmlMboundView4AndroidStringPropertyStatusJavaLangString = android.text.Html.fromHtml(mboundView4AndroidStringPropertyStatusJavaLangString);
        // read Html.fromHtml(date label + visitData.acceptedVisitDateTime)
        htmlFromHtmlVisitDataAcceptedVisitDateTimeMboundView3AndroidStringPropertyDateJavaLangString = android.text.Html.fromHtml(visitDataAcceptedVisitDateTimeMboundView3AndroidStringPropertyDateJavaLangString);
        // read Html.fromHtml(description label + visitData.description)
        htmlFromHtmlMboundView5AndroidStringPropertyDescriptionJavaLangString = android.text.Html.fromHtml(mboundView5AndroidStringPropertyDescriptionJavaLangString);
    }
    // Labels come from each text view's own resources, so they follow the active locale and
    // configuration.
    if ((dirtyFlags & 0x3L) != 0) {

      // Each button is VISIBLE when its flag is true and GONE otherwise, so a visit with canCancel
      // true and canReschedule false shows only btnCancel.
      this.btnCancel.setVisibility(visitDataIsCanCancelVISIBLEGONE);
      this.btnReschedule.setVisibility(visitDataIsCanRescheduleVISIBLEGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, visitDataPropertyName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, visitDataCityName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, htmlFromHtmlVisitDataAcceptedVisitDateTimeMboundView3AndroidStringPropertyDateJavaLangString);
      // Label and value are joined before Html.fromHtml, so markup in either part renders; for
      // example, a status of "<b>Accepted</b>" shows that word in bold after the label.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, htmlFromHtmlMboundView4AndroidStringPropertyStatusJavaLangString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, htmlFromHtmlMboundView5AndroidStringPropertyDescriptionJavaLangString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
