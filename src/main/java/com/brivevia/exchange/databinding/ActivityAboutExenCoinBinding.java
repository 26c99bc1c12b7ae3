/*
 * Binds the views of the about-coin screen layout to typed fields so callers can reach them
 * without repeated ID lookups. Callers get an instance from either inflate overload, which
 * inflates the layout resource and passes the result to bind, or call bind directly on an already
 * inflated view. Bind checks for six child views by ID and builds the object only when all six are
 * found; otherwise it throws naming the first absent ID.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityAboutExenCoinBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout distributionContainer;

  @NonNull
  public final FrameLayout donationContainer;

  @NonNull
  public final FrameLayout exenInfoContainer;

  @NonNull
  public final FrameLayout revenueContainer;

  @NonNull
  public final TextView textViewNextBuyBackDate;

  @NonNull
  public final RelativeLayout whitePaperContainer;

  private ActivityAboutExenCoinBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout distributionContainer, @NonNull FrameLayout donationContainer,
      @NonNull FrameLayout exenInfoContainer, @NonNull FrameLayout revenueContainer,
      @NonNull TextView textViewNextBuyBackDate, @NonNull RelativeLayout whitePaperContainer) {
    this.rootView = rootView;
    this.distributionContainer = distributionContainer;
    this.donationContainer = donationContainer;
    this.exenInfoContainer = exenInfoContainer;
    this.revenueContainer = revenueContainer;
    this.textViewNextBuyBackDate = textViewNextBuyBackDate;
    this.whitePaperContainer = whitePaperContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutExenCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutExenCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated layout root itself rather than the
    // parent, which bind needs; attaching is then done separately by addView.
    View root = inflater.inflate(R.layout.activity_about_exen_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutExenCoinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block lets any failed lookup jump straight to the throw below, skipping the
    // constructor call; id still holds the ID that was being checked when the jump happened.
    missingId: {
      id = R.id.distribution_container;
      FrameLayout distributionContainer = ViewBindings.findChildViewById(rootView, id);
      if (distributionContainer == null) {
        break missingId;
      }

      id = R.id.donation_container;
      FrameLayout donationContainer = ViewBindings.findChildViewById(rootView, id);
      if (donationContainer == null) {
        break missingId;
      }

      id = R.id.exen_info_container;
      FrameLayout exenInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (exenInfoContainer == null) {
        break missingId;
      }

      id = R.id.revenue_container;
      FrameLayout revenueContainer = ViewBindings.findChildViewById(rootView, id);
      if (revenueContainer == null) {
        break missingId;
      }

      id = R.id.textView_next_buy_back_date;
      TextView textViewNextBuyBackDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewNextBuyBackDate == null) {
        break missingId;
      }

      id = R.id.white_paper_container;
      RelativeLayout whitePaperContainer = ViewBindings.findChildViewById(rootView, id);
      if (whitePaperContainer == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // given root is not a ScrollView.
      return new ActivityAboutExenCoinBinding((ScrollView) rootView, distributionContainer,
          donationContainer, exenInfoContainer, revenueContainer, textViewNextBuyBackDate,
          whitePaperContainer);
    }
    // Converts the numeric ID into its resource name so the exception message names the absent
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
