/*
 * Fills one area row from an AreasModel: the area name plus up to three cards, each showing an
 * icon, a properties count and a price from genderData entries 0, 1 and 2. The constructor finds
 * fourteen views by layout index and calls invalidateAll. setPgoCloudAreas or setVariable set
 * dirty bit 0x1 and schedule a rebind. executeBindings takes and clears the dirty bits under the
 * lock on this, reads the model once, and writes every text, icon and clickable state in a single
 * step. A card accepts clicks only when its entry has a non-empty price.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.cloudstays.model.AreasModel;

public class ItemPgoCloudStaysBindingImpl extends ItemPgoCloudStaysBinding {

  /**
   * Both null: there are no includes and no id-only views, so all fourteen views come from layout
   * tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * mboundView1 shows the area name; views 3, 4 and 5 show entry 0, views 7, 8 and 9 show entry 1,
   * and views 11, 12 and 13 show entry 2, each as icon, count and price.
   */
  @NonNull
  private final com.lanvaria.pgo54955240.common.PGOTextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView11;
  @NonNull
  private final com.lanvaria.pgo54955240.common.PGOTextView mboundView12;
  @NonNull
  private final com.lanvaria.pgo54955240.common.PGOTextView mboundView13;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final com.lanvaria.pgo54955240.common.PGOTextView mboundView4;
  @NonNull
  private final com.lanvaria.pgo54955240.common.PGOTextView mboundView5;
  @NonNull
  private final android.widget.ImageView mboundView7;
  @NonNull
  private final com.lanvaria.pgo54955240.common.PGOTextView mboundView8;
  @NonNull
  private final com.lanvaria.pgo54955240.common.PGOTextView mboundView9;

  public ItemPgoCloudStaysBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 14 must cover indices 0 to 13; the three MaterialCardView casts take indices 2, 10
    // and 6 in the order the superclass constructor takes them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemPgoCloudStaysBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[10]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        );
    // Each view's tag is cleared after lookup, and setRootTag then marks the root as held by this
    // binding.
    this.cvPgoStaysOne.setTag(null);
    this.cvPgoStaysThree.setTag(null);
    this.cvPgoStaysTwo.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (android.widget.ImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // The first pass runs with no model, so it binds null to every text and icon URL and leaves
    // all three cards not clickable.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 34 is the only variable accepted; other ids return false and are ignored, and a value
    // that is not an AreasModel fails the cast.
    if (34 == variableId) {
      setPgoCloudAreas((AreasModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPgoCloudAreas(@Nullable AreasModel PgoCloudAreas) {
    // Stored before the dirty bit is set under the lock, so the pass that clears the bit reads
    // this model; listeners of id 34 are notified before the rebind is scheduled.
    this.mPgoCloudAreas = PgoCloudAreas;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are tracked; the local field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy then clear under the same lock, so a setter running mid-pass sets a new bit that
      // triggers a further pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so every view in this pass comes from the same model even if the
    // setter runs meanwhile.
    com.lanvaria.pgo54955240.cloudstays.model.AreasModel pgoCloudAreas = mPgoCloudAreas;
    java.lang.String pgoCloudAreasAreaName = null;
    java.util.List<com.lanvaria.pgo54955240.cloudstays.model.GenderDataModel> pgoCloudAreasGenderData = null;
    com.lanvaria.pgo54955240.cloudstays.model.GenderDataModel genderDataOne = null;
    com.lanvaria.pgo54955240.cloudstays.model.GenderDataModel genderDataTwo = null;
    com.lanvaria.pgo54955240.cloudstays.model.GenderDataModel genderDataThree = null;
    java.lang.String genderDataOneIconUrl = null;
    java.lang.String genderDataOnePrice = null;
    java.lang.String genderDataOnePropertiesCount = null;
    java.lang.String genderDataTwoIconUrl = null;
    java.lang.String genderDataTwoPrice = null;
    java.lang.String genderDataTwoPropertiesCount = null;
    java.lang.String genderDataThreeIconUrl = null;
    java.lang.String genderDataThreePrice = null;
    java.lang.String genderDataThreePropertiesCount = null;
    int genderDataOnePriceLength = 0;
    int genderDataTwoPriceLength = 0;
    int genderDataThreePriceLength = 0;
    boolean genderDataOnePriceLengthGreaterThan0 = false;
    boolean genderDataTwoPriceLengthGreaterThan0 = false;
    boolean genderDataThreePriceLengthGreaterThan0 = false;

    // Runs only for a new model (0x1) or invalidateAll (0x2); otherwise nothing is read or
    // written.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves the name and the list null, and that in turn leaves all three
        // entries null below.
        if (pgoCloudAreas != null) {
          // read pgoCloudAreas.areaName
          pgoCloudAreasAreaName = pgoCloudAreas.getAreaName();
          // read pgoCloudAreas.genderData
          pgoCloudAreasGenderData = pgoCloudAreas.getGenderData();
        }


        // A card whose entry is missing from a short genderData list is left empty. A null list
        // leaves all three cards empty.
        if (pgoCloudAreasGenderData != null) {
          // read pgoCloudAreas.genderData[2]
          genderDataThree = pgoCloudAreasGenderData.size() > 2 ? pgoCloudAreasGenderData.get(2) : null;
          // read pgoCloudAreas.genderData[1]
          genderDataTwo = pgoCloudAreasGenderData.size() > 1 ? pgoCloudAreasGenderData.get(1) : null;
          // read pgoCloudAreas.genderData[0]
          genderDataOne = pgoCloudAreasGenderData.size() > 0 ? pgoCloudAreasGenderData.get(0) : null;
        }


        // Each entry is read only if present; an absent entry leaves its icon, price and count
        // null, so its views are bound with null.
        if (genderDataThree != null) {
          // read pgoCloudAreas.genderData[2].iconUrl
          genderDataThreeIconUrl = genderDataThree.getIconUrl();
          // read pgoCloudAreas.genderData[2].price
          genderDataThreePrice = genderDataThree.getPrice();
          // read pgoCloudAreas.genderData[2].propertiesCount
          genderDataThreePropertiesCount = genderDataThree.getPropertiesCount();
        }
        if (genderDataTwo != null) {
          // read pgoCloudAreas.genderData[1].propertiesCount
          genderDataTwoPropertiesCount = genderDataTwo.getPropertiesCount();
          // read pgoCloudAreas.genderData[1].iconUrl
          genderDataTwoIconUrl = genderDataTwo.getIconUrl();
          // read pgoCloudAreas.genderData[1].price
          genderDataTwoPrice = genderDataTwo.getPrice();
        }
        if (genderDataOne != null) {
          // read pgoCloudAreas.genderData[0].propertiesCount
          genderDataOnePropertiesCount = genderDataOne.getPropertiesCount();
          // read pgoCloudAreas.genderData[0].price
          genderDataOnePrice = genderDataOne.getPrice();
          // read pgoCloudAreas.genderData[0].iconUrl
          genderDataOneIconUrl = genderDataOne.getIconUrl();
        }


        // read pgoCloudAreas.genderData[2].price.length()
        genderDataThreePriceLength = (genderDataThreePrice) != (null) ? (genderDataThreePrice.length()) : (0);
        // read pgoCloudAreas.genderData[1].price.length()
        genderDataTwoPriceLength = (genderDataTwoPrice) != (null) ? (genderDataTwoPrice.length()) : (0);
        // read pgoCloudAreas.genderData[0].price.length()
        genderDataOnePriceLength = (genderDataOnePrice) != (null) ? (genderDataOnePrice.length()) : (0);


        // read pgoCloudAreas.genderData[2].price.length() > 0
        genderDataThreePriceLengthGreaterThan0 = (genderDataThreePriceLength) > (0);
        // read pgoCloudAreas.genderData[1].price.length() > 0
        genderDataTwoPriceLengthGreaterThan0 = (genderDataTwoPriceLength) > (0);
        // read pgoCloudAreas.genderData[0].price.length() > 0
        genderDataOnePriceLengthGreaterThan0 = (genderDataOnePriceLength) > (0);
      // Sets branch bits on the local copy only: 0x10/0x20 for entry 2, 0x40/0x80 for entry 1 and
      // 0x4/0x8 for entry 0; mDirtyFlags is not touched.
      if((dirtyFlags & 0x3L) != 0) {
        if(genderDataThreePriceLengthGreaterThan0) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(genderDataTwoPriceLengthGreaterThan0) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(genderDataOnePriceLengthGreaterThan0) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Clickability follows price length above 0: a price of "500" (length 3) makes the card
      // clickable, while "" or null gives length 0. For example, a two-entry list leaves entry 2
      // null, so cvPgoStaysThree ignores clicks and its texts are null.
      this.cvPgoStaysOne.setClickable(genderDataOnePriceLengthGreaterThan0);
      this.cvPgoStaysThree.setClickable(genderDataThreePriceLengthGreaterThan0);
      this.cvPgoStaysTwo.setClickable(genderDataTwoPriceLengthGreaterThan0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pgoCloudAreasAreaName);
      // Icons go through loadSingleImage, which receives a null URL for an absent entry.
      com.lanvaria.pgo54955240.common.BindingAdapters.loadSingleImage(this.mboundView11, genderDataThreeIconUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, genderDataThreePropertiesCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, genderDataThreePrice);
      com.lanvaria.pgo54955240.common.BindingAdapters.loadSingleImage(this.mboundView3, genderDataOneIconUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, genderDataOnePropertiesCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, genderDataOnePrice);
      com.lanvaria.pgo54955240.common.BindingAdapters.loadSingleImage(this.mboundView7, genderDataTwoIconUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, genderDataTwoPropertiesCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, genderDataTwoPrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
