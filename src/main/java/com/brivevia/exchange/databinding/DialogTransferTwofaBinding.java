/*
 * Binds the dialog_transfer_twofa layout to eleven typed child views. Instances are created either
 * through inflate, which inflates the tree and optionally attaches it, or through bind on an
 * existing tree. bind resolves each id in order and throws on the first absent one; otherwise it
 * passes all references to the private constructor. Six of the fields are text views numbered one
 * to six, and the only editable widget in the binding is invisibleEdittext.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/** View binding wrapper for {@code dialog_transfer_twofa.xml}. */
public final class DialogTransferTwofaBinding implements ViewBinding {
    /**
     * Root view, returned by getRoot as a LinearLayoutCompat.
     */
    private final LinearLayoutCompat rootView;

    public final AppCompatButton btnContinue;
    public final AppCompatButton btnResend;
    /**
     * codeInput1 to codeInput6 are declared as AppCompatTextView, so nothing in this binding gives
     * them edit behaviour. Their order follows the resource ids code_input_1 to code_input_6 used
     * in bind.
     */
    public final AppCompatTextView codeInput1;
    public final AppCompatTextView codeInput2;
    public final AppCompatTextView codeInput3;
    public final AppCompatTextView codeInput4;
    public final AppCompatTextView codeInput5;
    public final AppCompatTextView codeInput6;
    /**
     * Declared as AppCompatEditText, the one field here with that type; bind still requires it
     * like every other view.
     */
    public final AppCompatEditText invisibleEdittext;
    public final AppCompatTextView tvTitle;

    /**
     * Private constructor. Instances exist only after bind has found all eleven views, so no field
     * is ever null.
     */
    private DialogTransferTwofaBinding(LinearLayoutCompat rootView,
                                        AppCompatButton btnContinue,
                                        AppCompatButton btnResend,
                                        AppCompatTextView codeInput1,
                                        AppCompatTextView codeInput2,
                                        AppCompatTextView codeInput3,
                                        AppCompatTextView codeInput4,
                                        AppCompatTextView codeInput5,
                                        AppCompatTextView codeInput6,
                                        AppCompatEditText invisibleEdittext,
                                        AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnResend = btnResend;
        this.codeInput1 = codeInput1;
        this.codeInput2 = codeInput2;
        this.codeInput3 = codeInput3;
        this.codeInput4 = codeInput4;
        this.codeInput5 = codeInput5;
        this.codeInput6 = codeInput6;
        this.invisibleEdittext = invisibleEdittext;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is neither given a parent's layout
     * parameters nor attached.
     */
    public static DialogTransferTwofaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogTransferTwofaBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. Inflating with true
        // would return parent rather than the layout's root, and getRoot would then hand back the
        // wrong view.
        View root = inflater.inflate(R.layout.dialog_transfer_twofa, parent, false);
        // With attachToParent true, a null parent fails here with NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static DialogTransferTwofaBinding bind(@NonNull View view) {
        // id holds the resource currently being looked up, so each failure message can report its
        // name via getResourceName.
        int id;
        id = R.id.btnContinue;
        AppCompatButton btnContinue = ViewBindings.findChildViewById(view, id);
        if (btnContinue == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.btnResend;
        AppCompatButton btnResend = ViewBindings.findChildViewById(view, id);
        if (btnResend == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        // Ids use snake_case resource names such as code_input_1, while fields use camelCase such
        // as codeInput1. The mapping between them is fixed here, field by field.
        id = R.id.code_input_1;
        AppCompatTextView codeInput1 = ViewBindings.findChildViewById(view, id);
        if (codeInput1 == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.code_input_2;
        AppCompatTextView codeInput2 = ViewBindings.findChildViewById(view, id);
        if (codeInput2 == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.code_input_3;
        AppCompatTextView codeInput3 = ViewBindings.findChildViewById(view, id);
        if (codeInput3 == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.code_input_4;
        AppCompatTextView codeInput4 = ViewBindings.findChildViewById(view, id);
        if (codeInput4 == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.code_input_5;
        AppCompatTextView codeInput5 = ViewBindings.findChildViewById(view, id);
        if (codeInput5 == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.code_input_6;
        AppCompatTextView codeInput6 = ViewBindings.findChildViewById(view, id);
        if (codeInput6 == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.invisible_edittext;
        AppCompatEditText invisibleEdittext = ViewBindings.findChildViewById(view, id);
        if (invisibleEdittext == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        // Argument order must match the constructor's parameter order. All six code inputs share
        // one type, so swapping two would compile but bind the wrong views.
        return new DialogTransferTwofaBinding((LinearLayoutCompat) view,
                btnContinue, btnResend, codeInput1, codeInput2, codeInput3, codeInput4,
                codeInput5, codeInput6, invisibleEdittext, tvTitle);
    }
}
