/*
 * Holds a StyleAttributes object and an AttrsParser constructed around that same object; init
 * hands the view's context and XML attribute set to the parser.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class CustomViewAttrs {

    public StyleAttributes        attrs       = new StyleAttributes();
    public AttrsParser            attrsParser = new AttrsParser(attrs);

    public StyleAttributes getAttrs() {
        if (attrs == null) {
            attrs = new StyleAttributes();
        }
        return attrs;
    }

    public void init(Context context, AttributeSet attrs) {
        attrsParser.parse(context, attrs);
    }


}
