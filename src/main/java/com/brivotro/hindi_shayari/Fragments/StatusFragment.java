/*
 * Shows a category's statuses as swipeable pages in a ViewPager2. It opens on the page whose index
 * is the selected status's id. Typed navigation arguments carry the selected status and the full
 * list, which AppUtils converts into StatusModel items for the adapter. An activity-scoped
 * FavouriteViewModel is fetched. A FavouriteAddListener attached to the adapter lets a page mark
 * its status as a favourite. Page changes combine a depth effect with a fixed margin.
 */
package com.brivotro.hindi_shayari.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.StatusAdapter;
import app.favourite.viewmodel.FavouriteViewModel;
import app.ui.callbacks.DepthPageTransformer;
import app.ui.callbacks.FavouriteAddListener;
import app.ui.callbacks.StatusFragmentArgs;
import app.util.AppUtils;

import com.brivotro.hindi_shayari.Models.StatusModel;
import com.brivotro.hindi_shayari.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class StatusFragment extends Fragment {

    /**
     * Parsed from the Bundle on first access; StatusArgsProvider throws if the fragment has no
     * arguments.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(StatusFragmentArgs.class), new StatusArgsProvider(this));

    public final Lazy adapterLazy = AppUtils.createLazy(() -> new StatusAdapter(requireContext()));

    public FavouriteViewModel viewModel;
    public List<StatusModel> statuses;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail, container, false);
        statuses = new ArrayList<>();

        // Taken from the activity's ViewModelStore, so it outlives this fragment and is the same
        // instance any fragment gets when it asks the activity.
        viewModel = new ViewModelProvider(requireActivity()).get(FavouriteViewModel.class);

        // The list is converted only when the selected status has text; otherwise the pager is
        // given the empty list made above.
        if (getNavArgs().statusDetails.getStatus() != null) {
            TextView toolbarTitle = (TextView) view.findViewById(R.id.tv_toolbarTitle);
            toolbarTitle.setText(getNavArgs().statusDetails.getStatus());
            statuses = AppUtils.toStatusList(getNavArgs().statusList);
        }

        ViewPager2 statusPager = (ViewPager2) view.findViewById(R.id.rv_status);
        statusPager.setAdapter(getAdapter());
        statusPager.setClipToPadding(false);
        statusPager.setClipChildren(false);
        // Keeps three pages on each side attached; the pager's first child is its internal
        // RecyclerView, whose overscroll glow is turned off.
        statusPager.setOffscreenPageLimit(3);
        statusPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        DepthPageTransformer customPageTransformer = DepthPageTransformer.INSTANCE;
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(customPageTransformer);
        // Transformers run in the order added, so the depth effect is applied before the 22 px
        // margin.
        compositePageTransformer.addTransformer(new MarginPageTransformer(22));
        statusPager.setPageTransformer(compositePageTransformer);

        if (statuses != null) {
            StatusAdapter adapter = getAdapter();
            adapter.statuses = statuses;
            adapter.notifyDataSetChanged();
        }
        // The status id is used directly as a page index, with no animation; an id of 4 opens the
        // fifth page.
        statusPager.setCurrentItem(getNavArgs().statusDetails.getId(), false);
        getAdapter().listener = new FavouriteAddListener(this);

        ((ImageView) view.findViewById(R.id.iv_backBtn)).setOnClickListener(v -> requireActivity().onBackPressed());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final StatusFragmentArgs getNavArgs() {
        return (StatusFragmentArgs) navArgsLazy.getValue();
    }

    public final StatusAdapter getAdapter() {
        return (StatusAdapter) adapterLazy.getValue();
    }
}
