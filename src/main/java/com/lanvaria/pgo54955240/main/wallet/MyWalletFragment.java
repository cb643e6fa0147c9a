/*
 * Shows the user's wallet (balances and a log of wallet entries) and lets them refund an entry or
 * buy promo coupons. onViewCreated shows the loading view, asks the view model for the wallet and
 * observes two LiveData streams. A wallet value fills the texts and list; a refund tap in the list
 * comes back through onViewClicked, which opens a confirm dialog. onDialogDismissed then starts
 * the refund for the same row. The refund status observer shows a toast and fetches the wallet
 * again. A RESULT_OK return from the coupon screen with the matching extra also fetches again.
 */
package com.lanvaria.pgo54955240.main.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.ClickInterface;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.common.dialog.OnDialogDismissListener;
import com.lanvaria.pgo54955240.common.dialog.PGODialogModel;
import com.lanvaria.pgo54955240.databinding.FragmentMyWalletBinding;
import com.lanvaria.pgo54955240.main.bookings.model.RefundStatusModel;
import com.lanvaria.pgo54955240.promocoupons.BuyPromoCouponsActivity;

public class MyWalletFragment extends Fragment implements ClickInterface, OnDialogDismissListener {
    private FragmentMyWalletBinding myWalletBinding;
    private MyWalletViewModel walletViewModel;
    /**
     * Supplies the empty-list text, the dialog title and the format templates for the three
     * balance texts.
     */
    private final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * Row index saved on a refund tap and read again when the dialog closes, since the dialog
     * reports only its result and request code.
     */
    private int clickedPosition;
    /**
     * Assigned at the end of onViewCreated, before any tap on the coupon button can reach
     * launch().
     */
    private ActivityResultLauncher walletFragmentActivityLauncher;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model and its last LiveData values survive a
        // configuration change.
        walletViewModel = new ViewModelProvider(this).get(MyWalletViewModel.class);
        myWalletBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_wallet, container, false);
        return myWalletBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading shown and coupon button hidden until the first wallet value arrives; the same
        // pair of steps comes before each later fetch.
        myWalletBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        myWalletBinding.btnPromoCoupons.setVisibility(View.GONE);
        walletViewModel.getMyWallet();

        // Bound to the view lifecycle, so updates stop once the view is destroyed. A failed
        // request posts no value, so this observer is not called for it.
        walletViewModel.getWalletLogLiveData().observe(getViewLifecycleOwner(), new Observer<WalletLogModel>() {
            @Override
            public void onChanged(WalletLogModel walletLogModel) {
                myWalletBinding.refreshLayout.setRefreshing(false);
                myWalletBinding.layoutLoading.getRoot().setVisibility(View.GONE);
                myWalletBinding.btnPromoCoupons.setVisibility(View.VISIBLE);
                // Only response code 1 fills the screen. Any other code just hides the loading
                // view and leaves the previous content.
                if(walletLogModel.getResponseCode() == 1) {
                    if(walletLogModel.getWalletLogsList().size() == 0) {
                        myWalletBinding.tvNoContent.setText(firebaseRemoteConfig.getString("no_wallet_offers_log"));
                        myWalletBinding.tvNoContent.setVisibility(View.VISIBLE);
                    } else {
                        myWalletBinding.tvNoContent.setVisibility(View.GONE);
                    }
                    myWalletBinding.setMyWallet(walletLogModel);
                    // Each template from remote config gets its placeholder filled by
                    // String.format, and is then parsed as HTML so that markup in the template
                    // styles the number.
                    myWalletBinding.tvTotalWalletPoints.setText(Html.fromHtml(String.format(firebaseRemoteConfig.getString("total_wallet_points"), walletLogModel.getTotalWalletPoints())));
                    myWalletBinding.tvUsableWalletPoints.setText(Html.fromHtml(String.format(firebaseRemoteConfig.getString("usable_wallet_points"), walletLogModel.getNetWalletPoints())));
                    myWalletBinding.tvRefundableAmount.setText(Html.fromHtml(String.format(firebaseRemoteConfig.getString("refundable_amount_updated"), walletLogModel.getNetSettlableAmount())));
                    // A new adapter is built for each wallet value. This fragment is passed as the
                    // click target, so refund taps arrive in onViewClicked.
                    myWalletBinding.rvMyWallet.setAdapter(new MyWalletLogAdapter(walletLogModel.getWalletLogsList(), MyWalletFragment.this));
                    myWalletBinding.rvMyWallet.setLayoutManager(new LinearLayoutManager(getActivity()));
                    myWalletBinding.rvMyWallet.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // Pull-to-refresh is allowed only while row 0 is the first visible
                            // row. If the first visible row is 3, it is turned off, so a downward
                            // drag scrolls the list instead of refreshing.
                            int pos = linearLayoutManager.findFirstVisibleItemPosition();
                            myWalletBinding.refreshLayout.setEnabled(pos == 0);
                        }
                    });
                }

                // The colours and the refresh listener are set only inside this observer, so they
                // take effect once the first wallet value has arrived.
                myWalletBinding.refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
                // A refresh repeats the initial loading state before fetching again, whatever the
                // response code was.
                myWalletBinding.refreshLayout.setOnRefreshListener(() -> {
                    myWalletBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                    myWalletBinding.btnPromoCoupons.setVisibility(View.GONE);
                    walletViewModel.getMyWallet();
                });
            }
        });

        walletViewModel.getRefundStatusModelLiveData().observe(getViewLifecycleOwner(), refundStatusModel -> {
            // The LiveData is untyped, so the value is cast. Fetching the wallet after the toast
            // updates the balances and list, and the arriving wallet value hides the loading view
            // shown at refund start.
            RefundStatusModel refundStatus = (RefundStatusModel) refundStatusModel;
            Toast.makeText(getActivity(), refundStatus.getMessage(), Toast.LENGTH_LONG).show();
            walletViewModel.getMyWallet();
        });

        myWalletBinding.btnPromoCoupons.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), BuyPromoCouponsActivity.class);
            walletFragmentActivityLauncher.launch(intent);
        });

        walletFragmentActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Other result codes, or data without that request_type, leave the screen as
                    // it is.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if(result.getData() != null && result.getData().getStringExtra("request_type").equalsIgnoreCase("PROMO_COUPONS_CALLBACK")) {
                            myWalletBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                            myWalletBinding.btnPromoCoupons.setVisibility(View.GONE);
                            walletViewModel.getMyWallet();
                        }
                    }
                });
    }

    @Override
    public void onViewClicked(String requestType, int position) {
        // Matches, ignoring case, the "refund" string the adapter sends from its refund button.
        if(requestType.equalsIgnoreCase("refund")) {
            clickedPosition = position;
            PGOUtils pgoUtils = new PGOUtils();
            // The message is the confirm text of the tapped row in the wallet value held now.
            // Request code 545 is what onDialogDismissed checks for when routing the dialog's
            // result.
            pgoUtils.showWarningDialog(getActivity(), this,new PGODialogModel(firebaseRemoteConfig.getString("refund_title"), ((MyWalletLogModel) ((WalletLogModel) walletViewModel.getWalletLogLiveData().getValue()).getWalletLogsList().get(position)).getRefundConfirmMsg(), "Proceed", "Cancel", 545));
        }
    }

    @Override
    public void onDialogDismissed(int dialogResult, int dialogRequest) {
        if (dialogRequest == 545) {
            // Only a dialog result of 1 starts the refund. The order id and amount are read from
            // the row at clickedPosition in the wallet value current at dismissal.
            if (dialogResult == 1) {
                myWalletBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                myWalletBinding.btnPromoCoupons.setVisibility(View.GONE);
                walletViewModel.initiateRefundProcess(((MyWalletLogModel) ((WalletLogModel) walletViewModel.getWalletLogLiveData().getValue()).getWalletLogsList().get(clickedPosition)).getPurchaseOrderId(), ((MyWalletLogModel) ((WalletLogModel) walletViewModel.getWalletLogLiveData().getValue()).getWalletLogsList().get(clickedPosition)).getRefundableAmount());
            }
        }
    }
}
