/*
 * Shows a list of review entries in a RecyclerView, inflating one data-bound row per item and
 * binding each item as a ReviewsModel. Clicks on a row's delete icon go to the supplied
 * ClickInterface with the tag "delete" and the row's position, and the listener decides what to do
 * with them.
 */
package com.lanvaria.pgo54955240.review;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.ClickInterface;
import com.lanvaria.pgo54955240.databinding.ItemReviewsBinding;

import java.util.List;

public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ReviewsHolder> {
    private List reviewsAndRatingsList;
    private ClickInterface eventListener;

    public ReviewsAdapter(List reviewsAndRatingsList, ClickInterface eventListener) {
        this.reviewsAndRatingsList = reviewsAndRatingsList;
        this.eventListener = eventListener;
    }

    @NonNull
    @Override
    public ReviewsAdapter.ReviewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemReviewsBinding itemReviewsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_reviews, parent, false);
        return new ReviewsHolder(itemReviewsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ReviewsAdapter.ReviewsHolder holder, final int position) {
        // Items are stored untyped, so every element must be a ReviewsModel or this cast fails.
        ReviewsModel reviewsModel = (ReviewsModel) reviewsAndRatingsList.get(position);
        holder.itemReviewsBinding.setReviews(reviewsModel);

        // The position is read when the click happens rather than captured from this bind call, so
        // it stays correct after earlier rows move; it can be RecyclerView.NO_POSITION while the
        // row is being removed.
        holder.itemReviewsBinding.ivDelete.setOnClickListener(v -> eventListener.onViewClicked("delete", holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return reviewsAndRatingsList.size();
    }

    /**
     * Holds the row binding so onBindViewHolder can set data without looking views up again.
     */
    static class ReviewsHolder extends RecyclerView.ViewHolder {
        ItemReviewsBinding itemReviewsBinding;

        ReviewsHolder(ItemReviewsBinding itemReviewsBinding) {
            super(itemReviewsBinding.getRoot());
            this.itemReviewsBinding = itemReviewsBinding;
        }
    }
}
