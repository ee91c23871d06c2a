/*
 * Builds the whole dialog layout in code inside the constructor: a white padded vertical column
 * holding the title, a scrollable message and a row of two equal-width buttons. Each button's
 * click dismisses the dialog first and then calls the matching callback method, so the callback
 * runs with the dialog already gone. A null callback makes a click only dismiss. Back presses and
 * taps outside do not close it, so the user leaves it through the buttons.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Centred, non-cancelable dialog with a title, a message and two buttons. Either button dismisses
 * the dialog first and then reports to the {@link Callback}. An empty cancel text hides that
 * button.
 */
public class CenterDialog extends Dialog {

    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    public final Callback callback;
    public TextView titleView;
    public TextView messageView;
    public Button confirmButton;
    public Button cancelButton;

    public CenterDialog(Context context, CharSequence title, CharSequence message,
                        CharSequence confirmText, CharSequence cancelText, Callback callback) {
        super(context);
        this.callback = callback;
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // 16 dp converted to pixels by the screen density (16 × 2.0 = 32 px on a density-2
        // screen). It is used for the outer padding and, halved, for the message's top and bottom
        // padding.
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        ScrollView scroll = new ScrollView(context);
        messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setTextSize(14);
        messageView.setPadding(0, pad / 2, 0, pad / 2);
        // Lets links inside a spanned message respond to taps.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        scroll.addView(messageView);
        // Zero height with weight 1 gives the scroll area the height left over after the title and
        // the button row.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelButton = new Button(context);
        cancelButton.setText(cancelText);
        cancelButton.setOnClickListener(v -> {
            dismiss();
            if (this.callback != null) {
                this.callback.onCancel();
            }
        });
        // The cancel button is still created and wired but is hidden when cancelText is null or
        // empty. A GONE child takes no weight, so the confirm button then fills the whole row.
        if (cancelText == null || cancelText.length() == 0) {
            cancelButton.setVisibility(android.view.View.GONE);
        }
        confirmButton = new Button(context);
        confirmButton.setText(confirmText);
        confirmButton.setOnClickListener(v -> {
            dismiss();
            if (this.callback != null) {
                this.callback.onConfirm();
            }
        });
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);

        setContentView(root);
        // Replaces the window's default background with a transparent one so that only the white
        // root shows.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
