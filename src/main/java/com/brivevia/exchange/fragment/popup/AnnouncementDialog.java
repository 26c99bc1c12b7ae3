/*
 * newInstance packs the announcements into the arguments Bundle, and onCreateView reads them back
 * into mAnnouncements before building the pager and the dots from that list, so both see the same
 * count. The pager adapter makes one page per entry. A page-change listener redraws the dot views
 * kept in mDots to mark the selected position. onStart sizes the window, and onDestroyView drops
 * the binding.
 */
package com.brivevia.exchange.fragment.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivevia.exchange.R;
import com.brivevia.exchange.databinding.DialogAnnouncementBinding;
import com.brivevia.exchange.fragment.AnnouncementFragment;
import com.brivevia.exchange.model.ResponseModel.AnnouncementResponseModel;
import com.brivevia.exchange.util.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the new announcements one page each (AnnouncementFragment) in a pager with a dot
 * indicator under it. The announcements travel in the arguments, so a re-created dialog shows the
 * same pages. The back image closes the dialog.
 */
public class AnnouncementDialog extends DialogFragment {

    private static final String ARG_ANNOUNCEMENTS = "announcements";

    private DialogAnnouncementBinding binding;
    private final List<AnnouncementResponseModel> mAnnouncements = new ArrayList<>();
    private final List<View> mDots = new ArrayList<>();

    /**
     * A null input gives an empty list. The items are copied into a fresh ArrayList because
     * putParcelableArrayList takes that type, so later adds or removes on the caller's list do not
     * change the pages.
     */
    public static AnnouncementDialog newInstance(List<AnnouncementResponseModel> announcements) {
        Bundle args = new Bundle();
        ArrayList<AnnouncementResponseModel> list = new ArrayList<>();
        if (announcements != null)
            list.addAll(announcements);
        args.putParcelableArrayList(ARG_ANNOUNCEMENTS, list);

        AnnouncementDialog fragment = new AnnouncementDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public AnnouncementDialog() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAnnouncementBinding.inflate(inflater, container, false);

        // Order matters: initPager reads mAnnouncements for both the page count and the dot count,
        // so the arguments must be loaded first.
        initArguments();
        initPager();

        // dismissAllowingStateLoss does not throw if the host has already saved its state.
        binding.backImg.setOnClickListener(view -> dismissAllowingStateLoss());

        return binding.getRoot();
    }

    private void initArguments() {
        // Cleared first so that a second onCreateView on the same instance does not append the
        // list twice.
        mAnnouncements.clear();
        Bundle arguments = getArguments();
        if (arguments != null) {
            ArrayList<AnnouncementResponseModel> list = arguments.getParcelableArrayList(ARG_ANNOUNCEMENTS);
            if (list != null)
                mAnnouncements.addAll(list);
        }
    }

    private void initPager() {
        // The child fragment manager ties the page fragments to this dialog rather than to its
        // host.
        binding.pager.setAdapter(new AnnouncementPagerAdapter(getChildFragmentManager()));
        initDotIndicator(requireContext(), mAnnouncements.size());
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Fires on page changes only; the first page was already drawn as selected at
                // index 0 by initDotIndicator.
                configDotViews(requireContext(), position);
            }
        });
    }

    /**
     * One dot per page, the active one 32dp wide and the others 8dp, as on the home banners. A
     * single announcement needs no indicator.
     */
    private void initDotIndicator(Context context, int len) {
        LinearLayoutCompat dotIndicator = binding.llDotIndicator;
        // Clearing both the views and mDots keeps the two in step if the indicator is built again.
        dotIndicator.removeAllViews();
        mDots.clear();
        // A count of 0 adds no dots. A count of 1 builds one dot but hides the row.
        dotIndicator.setVisibility(len > 1 ? View.VISIBLE : View.GONE);

        // The 8dp value has three roles: the dot height, the width of an inactive dot and the gap
        // before each dot after the first. With three pages, the widths are 32, 8 and 8 dp and the
        // gaps are 0, 8 and 8 dp.
        int dotWidth = (int) Constant.convertDpToPixel(32, context);
        int dotHeight = (int) Constant.convertDpToPixel(8, context);
        for (int i = 0; i < len; i++) {
            View dot = new View(context);
            LinearLayoutCompat.LayoutParams dotParams = new LinearLayoutCompat.LayoutParams(i == 0 ? dotWidth : dotHeight, dotHeight);
            dot.setBackgroundResource(i == 0 ? R.drawable.bg_rectangle_accent : R.drawable.bg_rectangle_passive);
            if (i != 0)
                dotParams.setMarginStart(dotHeight);
            dotIndicator.addView(dot, dotParams);
            mDots.add(dot);
        }
    }

    private void configDotViews(Context context, int position) {
        int dotWidth = (int) Constant.convertDpToPixel(32, context);
        int dotHeight = (int) Constant.convertDpToPixel(8, context);
        for (int i = 0; i < mDots.size(); i++) {
            View dot = mDots.get(i);
            // Reuses the params set in initDotIndicator and changes only the width, so the start
            // margins stay. With three dots and position 2, the widths become 8, 8 and 32 dp.
            LinearLayoutCompat.LayoutParams dotParams = (LinearLayoutCompat.LayoutParams) dot.getLayoutParams();
            dotParams.width = i == position ? dotWidth : dotHeight;
            dot.setBackgroundResource(i == position ? R.drawable.bg_rectangle_accent : R.drawable.bg_rectangle_passive);
            // Setting the params back makes the view lay out again with the new width.
            dot.setLayoutParams(dotParams);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Done in onStart, when the dialog and its window exist, so the window takes the
                // full width and the height of its content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the destroyed view tree is not held while the fragment lives on.
        binding = null;
    }

    private class AnnouncementPagerAdapter extends FragmentStatePagerAdapter {

        AnnouncementPagerAdapter(FragmentManager fm) {
            // Only the visible page reaches RESUMED; the other pages stop at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Called by the adapter whenever it needs a fragment for a position. The announcement
            // at that index is handed to the page through newInstance.
            return AnnouncementFragment.newInstance(mAnnouncements.get(position));
        }

        @Override
        public int getCount() {
            return mAnnouncements.size();
        }
    }
}
