/*
 * Shows the rows of the first page on the home screen. One callable on an IO thread first asks for
 * the first page id, then fetches that page's details and builds its rows. Only then, on the main
 * thread, is a MainAdapter without a billing client set on a full-screen RecyclerView.
 */
package com.zenlanix.cameraplus;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenlanix.cameraplus.Utils.NetUtils;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Home screen: loads the first page off the main thread and shows its rows.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);

        // The two network calls are chained inside one callable, so the details request waits for
        // the page id. A failure in either one only prints a stack trace and leaves the list
        // without an adapter.
        Observable.fromCallable(() -> NetUtils.buildItems(
                NetUtils.fetchDetails(this, NetUtils.getFirstPageId(this))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> recyclerView.setAdapter(new MainAdapter(this, new ArrayList<>(items))),
                        Throwable::printStackTrace);
    }
}
