/*
 * Gives typed access to the single text view of the dialog_read_text layout. The inflate overloads
 * build the tree and pass it to bind, which requires a child with id read_text_txt, exposed as
 * readTextTxt. When that child is absent, bind throws a NullPointerException naming the resource.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogReadTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView readTextTxt;

  private DialogReadTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView readTextTxt) {
    this.rootView = rootView;
    this.readTextTxt = readTextTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_read_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.read_text_txt;
      AppCompatTextView readTextTxt = ViewBindings.findChildViewById(rootView, id);
      if (readTextTxt == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat for this cast to succeed.
      return new DialogReadTextBinding((LinearLayoutCompat) rootView, readTextTxt);
    }
    // getResourceName yields the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
