/*
 * Lists the user's favourite statuses and lets them be removed. The adapter is created lazily with
 * the fragment's context, and a remove listener tied to this fragment is attached to it. The
 * fragment observes the favourites LiveData of a FavouriteViewModel. Each emission both replaces
 * the adapter's items and toggles the empty-state heart icon and message. The activity toolbar
 * title is set when the host is a MainActivity.
 */
package com.brivotro.hindi_shayari.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FavouriteAdapter;
import app.favourite.viewmodel.FavouriteViewModel;
import app.ui.callbacks.FavouriteRemoveListener;
import app.util.AppUtils;

import com.brivotro.hindi_shayari.Activity.MainActivity;
import com.brivotro.hindi_shayari.R;

import java.util.List;

import kotlin.Lazy;

public final class FavouriteFragment extends Fragment {
    public static final int NO_VALUE = 0;

    public FavouriteViewModel favouriteViewModel;
    /**
     * Lazy so requireContext() runs only at the first getAdapter() call inside onCreateView, when
     * the fragment is attached.
     */
    public final Lazy adapterLazy = AppUtils.createLazy(() -> new FavouriteAdapter(requireContext()));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second, container, false);

        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.setToolbarTitle("Favourite");
        }

        // Scoped to this fragment, not the activity, so this is a separate instance from the
        // activity-scoped ViewModel in StatusFragment.
        favouriteViewModel = new ViewModelProvider(this).get(FavouriteViewModel.class);
        RecyclerView favouriteList = (RecyclerView) view.findViewById(R.id.rv_favourite);
        favouriteList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        favouriteList.setAdapter(getAdapter());

        // Removal actions raised by rows are routed back through this fragment.
        getAdapter().listener = new FavouriteRemoveListener(this);

        LiveData favourites = favouriteViewModel.favourites;
        // Bound to the view lifecycle, so updates stop when the view is destroyed and a recreated
        // view registers a fresh observer.
        favourites.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                List favouriteData = (List) value;
                // The empty-state views are shown only when there are no favourites
                if (favouriteData == null || favouriteData.isEmpty()) {
                    ((ImageView) view.findViewById(R.id.iv_heartIcon)).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.tv_noData)).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) view.findViewById(R.id.iv_heartIcon)).setVisibility(View.INVISIBLE);
                    ((TextView) view.findViewById(R.id.tv_noData)).setVisibility(View.INVISIBLE);
                }
                FavouriteAdapter adapter = getAdapter();
                // The list from the LiveData is handed over directly; a null value leaves the
                // adapter with null items after the empty-state views are shown.
                adapter.items = favouriteData;
                adapter.notifyDataSetChanged();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final FavouriteAdapter getAdapter() {
        return (FavouriteAdapter) adapterLazy.getValue();
    }
}
