/*
 * Shows every status of one category in a vertical list, in random order. Typed navigation
 * arguments give the category's name and id. The name becomes the screen title and the adapter
 * keyword. The id selects which statuses the shared StatusStore loads from its database. The
 * loaded list is then drawn out item by item into a shuffled list, which becomes the adapter's
 * data. A back button returns to the previous screen.
 */
package com.brivotro.hindi_shayari.Fragments;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.VerticalStatusAdapter;
import app.status.db.StatusStore;
import app.ui.callbacks.CategoryFragmentArgs;
import app.util.AppUtils;

import com.brivotro.hindi_shayari.Models.StatusModel;
import com.brivotro.hindi_shayari.R;

import java.util.ArrayList;
import java.util.Random;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class CategoryFragment extends Fragment {
    public ArrayList<StatusModel> allStatuses;
    public ArrayList<StatusModel> shuffledStatuses;
    public int statusCount;
    public StatusStore databaseAccess;
    /**
     * Parsed from the fragment's Bundle on first getValue() call; CategoryArgsProvider throws if
     * arguments are missing.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CategoryFragmentArgs.class), new CategoryArgsProvider(this));
    /**
     * Built once on first getAdapter() call, so the RecyclerView and later data updates all share
     * one adapter.
     */
    public final Lazy adapterLazy = AppUtils.createLazy(VerticalStatusAdapterFactory.INSTANCE);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vertical_shayari, container, false);

        allStatuses = new ArrayList<>();
        shuffledStatuses = new ArrayList<>();

        Context context = requireContext();

        // StatusStore.instance is created lazily and then reused, so every CategoryFragment opened
        // later shares one store.
        if (StatusStore.instance == null) {
            StatusStore.instance = new StatusStore(context);
        }

        databaseAccess = StatusStore.instance;

        if (getNavArgs().categoryDetails.getName() != null) {
            TextView detailTitle = (TextView) view.findViewById(R.id.tv_detailTitle);
            detailTitle.setText(getNavArgs().categoryDetails.getName());
        }

        int id = getNavArgs().categoryDetails.getId();

        // Every category except 100000 is loaded from the database
        if (id != 100000) {
            // The store's database field is opened just for this query and closed right after it,
            // so no connection stays open while the fragment is alive.
            databaseAccess.database = databaseAccess.helper.getWritableDatabase();
            allStatuses = databaseAccess.getStatusesByCategory(id);
            SQLiteDatabase database = databaseAccess.database;
            if (database != null) {
                database.close();
            }
        }

        // For id 100000 nothing is loaded, so the count is 0, the loop below is skipped and the
        // list shows no rows.
        statusCount = allStatuses.size();

        // Move the statuses into shuffledStatuses in random order
        for (int i = 0; i <= statusCount - 1; i++) {
            Random value = new Random();
            int last = value.nextInt(allStatuses.size());

            shuffledStatuses.add(allStatuses.get(last));
            allStatuses.remove(last);
        }

        RecyclerView verticalShayari = (RecyclerView) view.findViewById(R.id.rv_verticalShayari);
        LinearLayoutManager verticalManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        verticalShayari.setLayoutManager(verticalManager);
        verticalShayari.setAdapter(getAdapter());

        if (shuffledStatuses != null) {
            VerticalStatusAdapter adapter = getAdapter();
            adapter.statuses = shuffledStatuses;
            adapter.notifyDataSetChanged();
        }
        // Set after the data, from the same category name used for the title.
        getAdapter().keyword = getNavArgs().categoryDetails.getName();

        ((ImageView) view.findViewById(R.id.iv_backBtn)).setOnClickListener(v -> requireActivity().onBackPressed());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final CategoryFragmentArgs getNavArgs() {
        return (CategoryFragmentArgs) navArgsLazy.getValue();
    }

    public final VerticalStatusAdapter getAdapter() {
        return (VerticalStatusAdapter) adapterLazy.getValue();
    }
}
