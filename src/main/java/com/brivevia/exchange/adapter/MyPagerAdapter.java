/*
 * Supplies a fixed list of fragment pages, built once in a constructor and served by position. The
 * first constructor builds either an instant-trade pair (open orders or a login prompt, then order
 * history) or a market set (order book, last trades, then my orders or a login prompt). The second
 * constructor builds only the order book and last-trades pages. setPrimaryItem asks a CustomPager
 * container to remeasure whenever the visible page changes.
 */
package com.brivevia.exchange.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivevia.exchange.fragment.LastProcessFragment;
import com.brivevia.exchange.fragment.MustLoginFragment;
import com.brivevia.exchange.fragment.MyOrdersFragment;
import com.brivevia.exchange.fragment.OpenOrdersFragment;
import com.brivevia.exchange.fragment.OrderBookFragment;
import com.brivevia.exchange.fragment.OrderHistoryFragment;
import com.brivevia.exchange.util.CustomPager;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    private Boolean isInstantTrade = false;
    private Boolean isDetailScreen = false;
    private String selectedMarketCode;

    public MyPagerAdapter(FragmentManager fm, Boolean isInstantTrade, String selectedMarketCode, String currencyCode, String currencyName){
        super(fm);
        this.isInstantTrade = isInstantTrade;
        this.selectedMarketCode = selectedMarketCode;

        if(isInstantTrade) {
            // A stored access token equal to "0" selects the login prompt in place of the user's
            // open orders.
            if( KeyStoreUtils.getValue( ConstantKeys.accessToken).equals( "0") )
                fragments.add(new MustLoginFragment());
            else
                fragments.add( OpenOrdersFragment.newInstance( currencyCode, currencyName));

            fragments.add(OrderHistoryFragment.newInstance(selectedMarketCode));
        }
        else {
            fragments.add(new OrderBookFragment());
            fragments.add(new LastProcessFragment());
            // The same token test decides whether the third market page is the user's orders or
            // the login prompt.
            if( KeyStoreUtils.getValue( ConstantKeys.accessToken).equals( "0") )
                fragments.add(new MustLoginFragment());
            else
                fragments.add( MyOrdersFragment.newInstance( currencyCode, currencyName));
        }
    }

    public MyPagerAdapter(FragmentManager fm, String baseMarketCode, Boolean isDetailScreen){
        super(fm);
        this.isDetailScreen = isDetailScreen;
        this.selectedMarketCode = baseMarketCode;

        fragments.add(new OrderBookFragment());
        fragments.add(new LastProcessFragment());
    }

    /**
     * The last page that was measured. It starts at -1, so the first primary page always triggers
     * a measure.
     */
    private int mCurrentPosition = -1;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        // remeasure the pager to fit the newly shown page
        if (position != mCurrentPosition) {
            Fragment fragment = (Fragment) object;
            if (container instanceof CustomPager) {
                CustomPager pager = (CustomPager) container;
                if (fragment.getView() != null) {
                    // The position is recorded only once the fragment has a view. If the view is
                    // not created yet, the next setPrimaryItem call tries again.
                    mCurrentPosition = position;
                    pager.measureCurrentView(fragment.getView());
                }
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance. FragmentPagerAdapter calls getItem only when no fragment
        // exists yet for that position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
