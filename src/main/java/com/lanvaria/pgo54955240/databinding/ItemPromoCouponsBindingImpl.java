/*
 * Fills a promo coupon card from a PromoCouponsModel: a title, an image loaded by URL, a
 * description rendered from HTML, and a buy button shown only when the coupon can be bought.
 * setPromoCoupons or setVariable store the model and set dirty bit 0x1, and invalidateAll sets
 * 0x2. executeBindings takes and clears the bits under the lock on this, then writes all four
 * views at once.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.promocoupons.PromoCouponsModel;

public class ItemPromoCouponsBindingImpl extends ItemPromoCouponsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // R.id.guideline2 maps to index 5, so mapBindings finds that view by id rather than by a
    // layout tag; the constructor passes it as the second Button argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline2, 5);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemPromoCouponsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 6 covers indices 0 to 5: card root 0, title 1, image 2, description 3, buy button
    // 4, and the id-mapped view 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPromoCouponsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        );
    this.btnBuy.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // The first pass runs with no model, so the buy button starts GONE because canBuy defaults to
    // false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 38 is handled; any other id returns false and changes nothing.
    if (38 == variableId) {
      setPromoCoupons((PromoCouponsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPromoCoupons(@Nullable PromoCouponsModel PromoCoupons) {
    // Assigned before the dirty bit is set, so the next pass reads this model.
    this.mPromoCoupons = PromoCoupons;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a setter call made during the pass keeps its bit for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String promoCouponsImageUrl = null;
    java.lang.String promoCouponsAndroidDescription = null;
    int promoCouponsCanBuyVISIBLEGONE = 0;
    boolean promoCouponsCanBuy = false;
    android.text.Spanned androidDescription = null;
    com.lanvaria.pgo54955240.promocoupons.PromoCouponsModel promoCoupons = mPromoCoupons;
    java.lang.String promoCouponsTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every string stays null and canBuy stays false, so the button is
        // hidden.
        if (promoCoupons != null) {
          // read promoCoupons.imageUrl
          promoCouponsImageUrl = promoCoupons.getImageUrl();
          // read promoCoupons.title
          promoCouponsTitle = promoCoupons.getTitle();
          // read promoCoupons.androidDescription
          promoCouponsAndroidDescription = promoCoupons.getAndroidDescription();
          // read promoCoupons.canBuy
          promoCouponsCanBuy = promoCoupons.isCanBuy();
        }
      // Bits 0x4/0x8 note which branch of canBuy held, on the local copy only.
      if((dirtyFlags & 0x3L) != 0) {
        if(promoCouponsCanBuy) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read promoCoupons.canBuy ? View.VISIBLE : View.GONE
        promoCouponsCanBuyVISIBLEGONE = ((promoCouponsCanBuy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read Html.fromHtml(promoCoupons.androidDescription)
        androidDescription = android.text.Html.fromHtml(promoCouponsAndroidDescription);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.btnBuy.setVisibility(promoCouponsCanBuyVISIBLEGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, promoCouponsTitle);
      com.lanvaria.pgo54955240.common.BindingAdapters.loadSingleImage(this.mboundView2, promoCouponsImageUrl);
      // The description goes through Html.fromHtml, so its tags render as styled text; for example
      // "<b>20%</b> off" shows 20% in bold.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
