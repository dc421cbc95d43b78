/*
 * Shows the offers of one page in a full-screen RecyclerView. The page id is read from the intent,
 * then the page is fetched and turned into offer rows on an IO thread. The rows reach the list on
 * the main thread as a MainAdapter. The activity's BillingClient is built before that work starts
 * and is handed to the adapter, so every offer row uses this one client.
 */
package com.zenlanix.cameraplus;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenlanix.cameraplus.Utils.AppConfig;
import com.zenlanix.cameraplus.Utils.NetUtils;
import com.zenlanix.cameraplus.Utils.util.BillingClient;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Details screen of the page whose id comes in the extra "pid": its offers, off the main thread.
 */
public class DetailsActivity extends Activity {

    /**
     * Package-private so code in this package can reach the client; DetailsScreenTest calls
     * answerPaidForTest on it.
     */
    BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        billingClient = new BillingClient(this, AppConfig.publicKey);

        // Integer.parseInt throws NumberFormatException when "pid" is missing (null) or not a
        // decimal int, which ends onCreate before any fetch starts.
        final int pageId = Integer.parseInt(getIntent().getStringExtra("pid"));
        // Both the fetch and the row building run inside the callable, so neither touches the main
        // thread. On any failure only the stack trace is printed and no adapter is set, leaving
        // the list blank.
        Observable.fromCallable(() -> NetUtils.buildOfferItems(NetUtils.fetchDetails(this, pageId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> recyclerView.setAdapter(
                        new MainAdapter(this, new ArrayList<>(items), billingClient)),
                        Throwable::printStackTrace);
    }
}
