/*
 * Builds the home screen: a two-column grid of fixed categories, each a CatModel with an id, a
 * label and a drawable. The list is filled in code in display order and passed to a
 * CategoryAdapter. Item spacing is derived from 16dp for the device density. While the view
 * exists, the system back action is intercepted to ask for exit confirmation instead of navigating
 * back. When the host is a MainActivity, its toolbar title is set to "Home".
 */
package com.brivotro.hindi_shayari.Fragments;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CategoryAdapter;
import app.ui.callbacks.DismissAndFinishListener;
import app.ui.callbacks.NoOpDialogButtonListener;
import app.util.GridSpacingItemDecoration;

import com.brivotro.hindi_shayari.Activity.MainActivity;
import com.brivotro.hindi_shayari.Models.CatModel;
import com.brivotro.hindi_shayari.R;

import java.util.ArrayList;

public final class HomeFragment extends Fragment {

    public static final int NO_VALUE = 0;

    public RecyclerView categoryRecyclerView;
    public CategoryAdapter categoryAdapter;
    public ArrayList<CatModel> categories;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first, container, false);

        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.setToolbarTitle("Home");
        }

        categories = new ArrayList<>();

        categoryRecyclerView = (RecyclerView) view.findViewById(R.id.rv_category);
        categoryRecyclerView.setHasFixedSize(true);
        // Two columns, matching the span count given to the spacing decoration below.
        categoryRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // 16dp spacing converted to pixels
        Resources resources = requireContext().getResources();
        // Converts 16dp to pixels for this screen; at a density of 2.0 this gives 32 px, at 3.0 it
        // gives 48 px.
        int spacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, resources.getDisplayMetrics()));
        categoryRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, spacing, true));

        // Eleven categories are added in the order they appear in the grid; the first argument is
        // the category id, which is not always the position (the fifth entry, Best, uses 12).
        CatModel data1 = new CatModel(1, "Good Morning", R.drawable.img_morning);
        if (categories != null) {
            categories.add(data1);
        }

        CatModel data2 = new CatModel(2, "Good Night", R.drawable.img_good_night);
        if (categories != null) {
            categories.add(data2);
        }

        CatModel data3 = new CatModel(3, "Love", R.drawable.img_love);
        if (categories != null) {
            categories.add(data3);
        }

        CatModel data4 = new CatModel(4, "Girlfriend", R.drawable.img_girlfriend);
        if (categories != null) {
            categories.add(data4);
        }

        CatModel data5 = new CatModel(12, "Best", R.drawable.img_good);
        if (categories != null) {
            categories.add(data5);
        }

        CatModel data6 = new CatModel(6, "Holi", R.drawable.img_holi);
        if (categories != null) {
            categories.add(data6);
        }

        CatModel data7 = new CatModel(7, "Attitude", R.drawable.img_attitude);
        if (categories != null) {
            categories.add(data7);
        }

        CatModel data8 = new CatModel(8, "Sad", R.drawable.img_sad);
        if (categories != null) {
            categories.add(data8);
        }

        CatModel data9 = new CatModel(9, "Birthday", R.drawable.img_birthday);
        if (categories != null) {
            categories.add(data9);
        }

        CatModel data10 = new CatModel(10, "Funny", R.drawable.img_funny);
        if (categories != null) {
            categories.add(data10);
        }

        CatModel data11 = new CatModel(11, "Friend", R.drawable.img_friends);
        if (categories != null) {
            categories.add(data11);
        }

        // The adapter receives the filled list together with the context it needs for its rows.
        categoryAdapter = new CategoryAdapter(categories, requireContext());
        categoryRecyclerView.setAdapter(categoryAdapter);

        // Created enabled, so every back press on this screen opens the dialog; Yes is handled by
        // DismissAndFinishListener and No by a listener that does nothing.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext());
                alertDialog.setPositiveButton("Yes", new DismissAndFinishListener(HomeFragment.this));
                alertDialog.setNegativeButton("No", NoOpDialogButtonListener.INSTANCE);
                alertDialog.setTitle("Exit ?");
                alertDialog.setMessage("Are you sure to exit the App");
                alertDialog.create().show();
            }
        };
        // Registered against the view lifecycle owner, so the callback is removed when this view
        // is destroyed. Back on other screens therefore is not captured by it.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
