/*
 * Adds no behaviour to CenterDialog. It passes the title, message, agree and refuse texts and the
 * callback straight through, which gives the consent dialog its own type.
 */
package unnamed;

import android.content.Context;

/**
 * The user-agreement and privacy-policy consent dialog (agree / disagree).
 */
public class ProtocolDialog extends CenterDialog {
    public ProtocolDialog(Context context, CharSequence title, CharSequence message,
                          CharSequence agreeText, CharSequence refuseText, Callback callback) {
        super(context, title, message, agreeText, refuseText, callback);
    }
}
